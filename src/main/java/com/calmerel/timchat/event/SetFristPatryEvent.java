/*
 * Stateless marker type whose only content is its own class.
 */
package com.calmerel.timchat.event;

/**
 * 设置一级甲方
 */

public class SetFristPatryEvent {
    public SetFristPatryEvent() {

    }
}
