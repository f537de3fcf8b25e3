package com.calmerel.sdk.okHttp.exception;

/**
 * A failed request as the listener receives it: a code (server code, or a negative local one)
 * and the message or cause.
 */
public class OkHttpException extends Exception {
    private final int ecode;
    private final Object emsg;

    public OkHttpException(int ecode, Object emsg) {
        this.ecode = ecode;
        this.emsg = emsg;
    }

    public int getEcode() {
        return ecode;
    }

    public Object getEmsg() {
        return emsg;
    }
}
