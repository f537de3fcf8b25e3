/*
 * Holds no fields, so an instance only signals that something happened.
 */
package com.calmerel.timchat.event;

public class EditDeviceEvent {
    public EditDeviceEvent() {

    }
}
