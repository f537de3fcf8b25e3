/*
 * Every public entry point builds its request through newRequest, which sets the url, the tag that
 * cancelRequest matches and the token header, and then calls send. send enqueues the request on
 * the one client. OkHttp's callback thread reads the body and posts it to the main-thread handler,
 * where handleResponse reads code and msg with org.json, routes by code and parses the whole body
 * with Gson into the type from HttpResult.getType. Failures take deliverError and also arrive on
 * the main thread.
 */
package com.calmerel.timchat.httpUtil;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.Utils;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the app's API requests: GET with the parameters in the query, POST with a JSON body or
 * multipart files, the stored token in the "token" header. The answer reaches the HttpResult on
 * the main thread: code 0 as the parsed model, any other code as an error with the server's msg;
 * code 600 (session expired) also opens the login screen (action com.lbgj.login).
 */
public class HttpUtils {
    /**
     * These local codes are negative and reach onError just as a server code does;
     * HttpResult.onResponseString also reports JSON_ERROR.
     */
    public static final int NETWORK_ERROR = -1;
    public static final int JSON_ERROR = -2;
    private static final int SESSION_EXPIRED = 600;
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * Created lazily in getInstance, which is synchronized so that two threads cannot build two
     * clients.
     */
    private static HttpUtils instance;

    private final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();
    /**
     * OkHttp calls back on its own threads, so every delivery to an HttpResult is posted through
     * this main-looper handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }

    /**
     * A null map adds nothing, and an entry with a null value is skipped, so an unset parameter is
     * left out of the query rather than sent as text. HttpUrl.get throws IllegalArgumentException
     * on the caller's thread for a malformed url, before anything is sent.
     */
    public <T> void getRequest(String url, Map<String, String> params, String tag, HttpResult<T> callback) {
        HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    builder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
        }
        send(newRequest(builder.build().toString(), tag).get().build(), callback);
    }

    /**
     * The map is serialized with Gson; a null map becomes the JSON text null.
     */
    public <T> void postRequest(String url, Map<String, Object> params, String tag, HttpResult<T> callback) {
        postRequestBase(url, toJson(params), tag, callback);
    }

    public <T> void postRequestBase(String url, String json, String tag, HttpResult<T> callback) {
        send(newRequest(url, tag).post(RequestBody.create(JSON, json)).build(), callback);
    }

    public <T> void postAsynFile(String url, FormImage image, String fileType, String tag, HttpResult<T> callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        addFile(body, image);
        send(newRequest(url, tag).post(body.build()).build(), callback);
    }

    /**
     * Each file becomes one part, in list order. An empty list leaves the builder with no parts,
     * and MultipartBody.Builder.build throws IllegalStateException on the caller's thread.
     */
    public <T> void postFiles(String url, List<FormImage> images, String tag, HttpResult<T> callback) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (FormImage image : images) {
            addFile(body, image);
        }
        send(newRequest(url, tag).post(body.build()).build(), callback);
    }

    /**
     * Both the queued and the running calls are searched, because a call not yet started sits only
     * in the first list. Tags are compared with equals, and a null tag cancels nothing.
     */
    public void cancelRequest(String tag) {
        for (Call call : client.dispatcher().queuedCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if (tag != null && tag.equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * The file is read only when the body is written, so a missing file fails during sending and
     * reaches onError as NETWORK_ERROR rather than throwing here.
     */
    private void addFile(MultipartBody.Builder body, FormImage image) {
        File file = new File(image.getFilepath());
        body.addFormDataPart(image.getName(), image.getFileName(), RequestBody.create(image.getType(), file));
    }

    /**
     * The token is read from SPHelper for each request, so a new login's token applies from the
     * next call on.
     */
    private Request.Builder newRequest(String url, String tag) {
        return new Request.Builder().url(url).tag(tag)
                .header(SPHelper.KEY_TOKEN, SPHelper.getUserSpString(SPHelper.KEY_TOKEN));
    }

    private <T> void send(Request request, final HttpResult<T> callback) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A cancelled call also ends in onFailure; skipping it keeps cancelRequest from
                // showing a network error on a screen that has already gone.
                if (!call.isCanceled()) {
                    deliverError(callback, NETWORK_ERROR, "网络异常，请检查网络后重试");
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String body;
                try {
                    // The body is read here, off the main thread, because string() can block on
                    // network I/O; only the finished text is passed to the handler.
                    body = response.body().string();
                } catch (IOException e) {
                    if (!call.isCanceled()) {
                        deliverError(callback, NETWORK_ERROR, "网络异常，请检查网络后重试");
                    }
                    return;
                }
                // handleResponse runs on the main thread, so every HttpResult callback may touch
                // views.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        handleResponse(body, callback);
                    }
                });
            }
        });
    }

    /**
     * The routing works like this: a body that is not a JSON object with an int code goes to
     * onResponseString, any code other than 0 goes to onError with msg, a String callback gets the
     * raw body, and any other type gets Gson's parse. For example, {"code":600,"msg":"x"} opens
     * the login screen and then calls onError(600, "x").
     */
    private <T> void handleResponse(String body, HttpResult<T> callback) {
        int code;
        String msg;
        try {
            JSONObject result = new JSONObject(body);
            code = result.getInt("code");
            // optString gives an empty string when the msg key is absent, so a missing msg does
            // not become null.
            msg = result.optString("msg");
        } catch (Exception e) {
            callback.onResponseString(body);
            return;
        }
        if (code != 0) {
            if (code == SESSION_EXPIRED) {
                // The intent is started from the application context, which has no task of its
                // own, so FLAG_ACTIVITY_NEW_TASK is required; onError still runs after it.
                Intent intent = new Intent("com.lbgj.login");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Utils.getContext().startActivity(intent);
            }
            callback.onError(code, msg);
            return;
        }
        // This check comes before Gson so that an HttpResult<String> gets the whole envelope text
        // instead of an attempt to parse JSON into a String.
        if (callback.getType() == String.class) {
            callback.onResponse((T) body);
            return;
        }
        T model;
        try {
            model = gson.fromJson(body, callback.getType());
        } catch (Exception e) {
            callback.onError(JSON_ERROR, "数据解析错误");
            return;
        }
        callback.onResponse(model);
    }

    /**
     * Errors are posted just as answers are, so onError always runs on the main thread.
     */
    private <T> void deliverError(final HttpResult<T> callback, final int code, final String msg) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                callback.onError(code, msg);
            }
        });
    }
}
