/*
 * Holds no fields, so an instance only signals that something happened.
 */
package com.calmerel.timchat.event;

/**
 * 招标或者发布比价发布成功后的事件
 */

public class BidPublishSuccessEvent {
    public BidPublishSuccessEvent() {
    }
}
