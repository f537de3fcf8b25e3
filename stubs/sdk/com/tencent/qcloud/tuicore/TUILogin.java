// Stand-in for Tencent TUICore's TUILogin (IM sign-in service): signs in whenever userId and userSig are given.
package com.tencent.qcloud.tuicore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.qcloud.tuicore.interfaces.TUICallback;

public final class TUILogin {
    /** Error code answered for a missing userId or userSig. */
    public static final int ERR_INVALID_PARAMETERS = 6017;

    private static String loginUser;

    private TUILogin() {
    }

    public static void login(Context context, int sdkAppId, String userId, String userSig, TUICallback callback) {
        if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            post(() -> callback.onError(ERR_INVALID_PARAMETERS, "userId or userSig is empty"));
            return;
        }
        loginUser = userId;
        post(callback::onSuccess);
    }

    public static void logout(TUICallback callback) {
        loginUser = null;
        post(callback::onSuccess);
    }

    private static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    /** The signed-in user id, null when signed out. */
    public static String getLoginUser() {
        return loginUser;
    }
}
