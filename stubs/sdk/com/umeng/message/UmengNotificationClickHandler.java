// Stand-in for Umeng push's UmengNotificationClickHandler: what a click on a push notification does
// (nothing by default).
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {
    public void handleMessage(Context context, UMessage message) {
    }

    public void dismissNotification(Context context, UMessage message) {
    }
}
