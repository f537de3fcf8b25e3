/*
 * Carries one type string; the no-argument constructor leaves it null for getType.
 */
package com.calmerel.timchat.event;

public class DirectlyEvent {
    private String type;

    public DirectlyEvent() {

    }

    public DirectlyEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }
}
