/*
 * An empty type: its class identity is the whole payload.
 */
package com.calmerel.timchat.event;

/**
 * 设置管理人员事件
 */

public class SetManagerEvent {
    public SetManagerEvent() {
    }
}
