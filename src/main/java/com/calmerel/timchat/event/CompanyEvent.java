/*
 * Carries one of four Action values, stored in a public, mutable field.
 */
package com.calmerel.timchat.event;

public class CompanyEvent {

    public enum Action {
        CREATE, UPDATE, DELETE,
        PERMS_UPDATE
    }

    public CompanyEvent(Action action) {
        this.action = action;
    }

    public Action action;
}
