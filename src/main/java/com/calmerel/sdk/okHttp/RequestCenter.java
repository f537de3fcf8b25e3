package com.calmerel.sdk.okHttp;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * Builds the requests of the old OkHttp layer: a GET of a full url, a POST of the parameters as a
 * JSON body, each with the given token in the "token" header.
 */
public class RequestCenter {
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    public static Request getRequestResult(String url) throws IllegalAccessException, InstantiationException {
        return getRequestResult(url, null);
    }

    public static Request getRequestResult(String url, String token) throws IllegalAccessException, InstantiationException {
        return builder(url, token).get().build();
    }

    public static Request postRequest(Map<String, Object> params, String url, String token) throws IllegalAccessException, InstantiationException {
        return builder(url, token).post(RequestBody.create(JSON, new Gson().toJson(params))).build();
    }

    private static Request.Builder builder(String url, String token) {
        Request.Builder builder = new Request.Builder().url(url);
        if (token != null) {
            builder.header("token", token);
        }
        return builder;
    }
}
