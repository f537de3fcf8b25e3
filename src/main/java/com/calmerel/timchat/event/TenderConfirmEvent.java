/*
 * Stateless marker type whose only content is its own class.
 */
package com.calmerel.timchat.event;

/**
 * 投标确认的事件
 */

public class TenderConfirmEvent {
    public TenderConfirmEvent() {
    }
}
