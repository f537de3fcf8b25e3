/*
 * Stateless marker type whose only content is its own class.
 */
package com.calmerel.timchat.event;

/**
 * 添加新的工单后，刷新招标市场和比价市场
 */

public class InitBidFragmentEvent {
    public InitBidFragmentEvent() {
    }
}
