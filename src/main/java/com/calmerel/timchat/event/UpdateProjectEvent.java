/*
 * Carries no data; receiving an instance is the entire message.
 */
package com.calmerel.timchat.event;

public class UpdateProjectEvent {
    public UpdateProjectEvent() {

    }
}
