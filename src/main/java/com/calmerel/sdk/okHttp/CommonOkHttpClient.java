/*
 * Both get and post pass the already built Request to the same send, so the Request's own method
 * decides whether it is a GET or a POST. One static client with 30-second connect and read
 * timeouts serves every call, and the returned Call lets the caller cancel it.
 */
package com.calmerel.sdk.okHttp;

import android.content.Context;

import com.calmerel.sdk.okHttp.listener.DisposeDataHandle;
import com.calmerel.sdk.okHttp.response.CommonJsonCallback;

import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * Sends a request of the old OkHttp layer; CommonJsonCallback reads the answer and tells the
 * handle's listener on the main thread.
 */
public class CommonOkHttpClient {
    private static final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    public static Call get(Context context, Request request, DisposeDataHandle handle) {
        return send(context, request, handle);
    }

    public static Call post(Context context, Request request, DisposeDataHandle handle) {
        return send(context, request, handle);
    }

    /**
     * enqueue runs the call on OkHttp's worker threads, so send returns at once, before any answer
     * arrives.
     */
    private static Call send(Context context, Request request, DisposeDataHandle handle) {
        Call call = client.newCall(request);
        call.enqueue(new CommonJsonCallback(context, handle));
        return call;
    }
}
