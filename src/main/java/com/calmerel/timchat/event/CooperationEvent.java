/*
 * Stateless marker type whose only content is its own class.
 */
package com.calmerel.timchat.event;

public class CooperationEvent {
    public CooperationEvent(){

    }
}
