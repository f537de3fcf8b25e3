/*
 * An empty type: its class identity is the whole payload.
 */
package com.calmerel.timchat.event;

/**
 * 返回工作主页面
 */

public class ToWorkHomeEvent {
    public ToWorkHomeEvent() {

    }
}
