/*
 * Carries no data; receiving an instance is the entire message.
 */
package com.calmerel.timchat.event;

/**
 * 打卡事件
 */

public class PunchClockEvent {
    public PunchClockEvent() {

    }
}
