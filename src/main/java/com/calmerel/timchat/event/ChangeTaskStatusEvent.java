/*
 * Carries no data; receiving an instance is the entire message.
 */
package com.calmerel.timchat.event;

public class ChangeTaskStatusEvent {
    public ChangeTaskStatusEvent(){
    }
}
