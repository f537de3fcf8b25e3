package com.calmerel.sdk.okHttp.listener;

/**
 * Pairs the listener with the class the JSON answer is parsed into; with no class the listener
 * gets the body text.
 */
public class DisposeDataHandle {
    public DisposeDataListener mListener;
    public Class<?> mClass;

    public DisposeDataHandle(DisposeDataListener listener) {
        this.mListener = listener;
    }

    public DisposeDataHandle(DisposeDataListener listener, Class<?> clazz) {
        this.mListener = listener;
        this.mClass = clazz;
    }
}
