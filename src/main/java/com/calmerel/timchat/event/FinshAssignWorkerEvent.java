/*
 * Carries no data; receiving an instance is the entire message.
 */
package com.calmerel.timchat.event;

/**
 * 分派选人页面完成后
 */

public class FinshAssignWorkerEvent {
    public FinshAssignWorkerEvent() {
    }
}
