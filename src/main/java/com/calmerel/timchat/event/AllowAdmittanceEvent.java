/*
 * An empty type: its class identity is the whole payload.
 */
package com.calmerel.timchat.event;

/**
 * 允许入场事件
 */

public class AllowAdmittanceEvent {
    public AllowAdmittanceEvent() {
    }
}
