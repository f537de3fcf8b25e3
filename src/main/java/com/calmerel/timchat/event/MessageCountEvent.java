package com.calmerel.timchat.event;

/**
 * This class is an event sent through EventBus containing the current
 * messages count
 */

public class MessageCountEvent {

    /**
     * Final, so the count stays what it was when the event was built.
     */
    private final int messageCount;

    public MessageCountEvent(int messageCount) {
        this.messageCount = messageCount;
    }

    public int getMessageCount() {
        return this.messageCount;
    }

}
