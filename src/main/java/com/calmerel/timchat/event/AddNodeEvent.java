/*
 * Holds no fields, so an instance only signals that something happened.
 */
package com.calmerel.timchat.event;

/**
 * 刷新进度的事件
 */

public class AddNodeEvent {

    public AddNodeEvent() {
    }
}
