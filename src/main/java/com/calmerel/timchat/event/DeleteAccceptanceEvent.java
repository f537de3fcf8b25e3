/*
 * An empty type: its class identity is the whole payload.
 */
package com.calmerel.timchat.event;

/**
 * 撤销验收的事件
 */

public class DeleteAccceptanceEvent {
    public DeleteAccceptanceEvent() {
    }
}
