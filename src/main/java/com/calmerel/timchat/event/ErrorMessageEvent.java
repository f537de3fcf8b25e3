package com.calmerel.timchat.event;

/** A request error to show on the screen below the one that closed on it. */
public class ErrorMessageEvent {
    private final int errorCode;
    private final String errorMessage;

    public ErrorMessageEvent(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
