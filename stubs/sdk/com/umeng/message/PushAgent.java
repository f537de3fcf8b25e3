// Stand-in for Umeng's PushAgent (push service): there is no push service here, so registration fails;
// the click handler is kept.
package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;

public class PushAgent {
    /** Error code answered by register(). */
    public static final String NO_SERVICE = "-1";

    private static final PushAgent INSTANCE = new PushAgent();

    private UmengNotificationClickHandler clickHandler = new UmengNotificationClickHandler();

    public static void setup(Context context, String appKey, String messageSecret) {
    }

    public static PushAgent getInstance(Context context) {
        return INSTANCE;
    }

    public void setResourcePackageName(String packageName) {
    }

    public void setDisplayNotificationNumber(int number) {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        clickHandler = handler;
    }

    public UmengNotificationClickHandler getNotificationClickHandler() {
        return clickHandler;
    }

    public void register(UPushRegisterCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure(NO_SERVICE, "no push service"));
    }
}
