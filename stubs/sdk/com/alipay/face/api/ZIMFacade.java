// Stand-in for the face-verification SDK's ZIMFacade (camera device and verification service): with neither here,
// verify() answers NO_DEVICE, never the success code 1000, unless a test sets nextResponseCode for one call.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {
    /** The answer of verify(): no camera device and no verification service here. */
    public static final int NO_DEVICE = 1001;

    /** Test-only: the code the next verify() answers; it falls back to NO_DEVICE after that call. */
    public static int nextResponseCode = NO_DEVICE;

    ZIMFacade() {
    }

    public static void install(Context context) {
    }

    /** The device description sent to the server with a verification-token request. */
    public static String getMetaInfos(Context context) {
        try {
            return new JSONObject()
                    .put("deviceType", "android")
                    .put("deviceModel", Build.MODEL)
                    .put("osVersion", Build.VERSION.RELEASE)
                    .put("appName", context.getPackageName())
                    .toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = nextResponseCode;
        nextResponseCode = NO_DEVICE;
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}
