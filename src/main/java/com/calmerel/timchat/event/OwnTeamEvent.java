/*
 * An empty type: its class identity is the whole payload.
 */
package com.calmerel.timchat.event;

public class OwnTeamEvent {
    public OwnTeamEvent() {

    }
}
