/*
 * Carries a CREATE or UPDATA action set at construction, with no getter.
 */
package com.calmerel.timchat.event;

public class ProjectPreEvent {

    public enum Action {
        CREATE, UPDATA
    }

    Action action;

    public ProjectPreEvent(Action action) {
        this.action = action;
    }
}
