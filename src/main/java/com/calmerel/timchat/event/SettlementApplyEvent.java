/*
 * Holds no fields, so an instance only signals that something happened.
 */
package com.calmerel.timchat.event;

/**
 * 申请结算事件
 */

public class SettlementApplyEvent {
    public SettlementApplyEvent() {

    }
}
