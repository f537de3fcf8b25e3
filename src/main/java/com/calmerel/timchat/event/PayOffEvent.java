/*
 * Holds no fields, so an instance only signals that something happened.
 */
package com.calmerel.timchat.event;

/**
 * 支付完成事件
 */

public class PayOffEvent {
    public PayOffEvent() {
    }
}
