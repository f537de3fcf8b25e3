package com.calmerel.timchat.event;

/**
 * A living-expense sheet was withdrawn; id is the sheet's.
 */
public class WithdrawEvent {
    public final String id;

    public WithdrawEvent(String id) {
        this.id = id;
    }
}
