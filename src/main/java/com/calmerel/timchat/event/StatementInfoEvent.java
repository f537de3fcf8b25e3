/*
 * Carries one message string, set at construction and read through getMessage.
 */
package com.calmerel.timchat.event;

public class StatementInfoEvent {
    private String message;

    public StatementInfoEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

}
