/*
 * Carries no data; receiving an instance is the entire message.
 */
package com.calmerel.timchat.event;

/**
 * 消息处理之后的事件
 */

public class MessageProcessFinishEvent {
    public MessageProcessFinishEvent() {
    }
}
