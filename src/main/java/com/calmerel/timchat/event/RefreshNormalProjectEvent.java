/*
 * Holds no fields, so an instance only signals that something happened.
 */
package com.calmerel.timchat.event;

/**
 * 刷新普通工单
 */

public class RefreshNormalProjectEvent {
    public RefreshNormalProjectEvent() {
    }
}
