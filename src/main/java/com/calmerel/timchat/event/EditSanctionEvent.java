/*
 * Bundles an id, a project id, a type string and an add, remove or edit action, all set by the one
 * constructor and read through getters.
 */
package com.calmerel.timchat.event;

/**
 * 编辑该功能
 */

public class EditSanctionEvent {
    String id;
    String projectId;
    String type;
    Action action;

    public EditSanctionEvent(String id, String projectId, String type, Action action) {
        this.id = id;
        this.projectId = projectId;
        this.type = type;
        this.action = action;
    }

    public String getId() {
        return id;
    }

    public String getProjectId() {
        return projectId;
    }

    public Action getAction() {
        return action;
    }

    public String getType() {
        return type;
    }

    /**
     * Constants are lowercase, so their name() strings are exactly add, remove and edit.
     */
    public enum Action {
        add, remove, edit
    }

}
