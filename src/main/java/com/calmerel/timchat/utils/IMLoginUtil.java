package com.calmerel.timchat.utils;

import android.content.Intent;

import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.sdk.util.Utils;
import com.calmerel.timchat.model.LoginBean;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.guide.UserGuideActivity;
import com.calmerel.timchat.ui.me.info.WorkerActivity;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;

/** Signs the app user in to and out of the IM service. */
public class IMLoginUtil {

    /**
     * Stores the session of a login answer, signs in to IM with it and opens the profile form (while
     * the profile must still be filled in), the first-run guide (once) or the home screen, closing the login screen.
     */
    public static void imLogin(final BaseActivity activity, final LoginBean bean, String phone) {
        SPHelper.putUserSPString(SPHelper.KEY_TOKEN, bean.token);
        SPHelper.putUserSPString(SPHelper.KEY_USERID, bean.id);
        SPHelper.putUserSPString(SPHelper.KEY_USER_SIG, bean.signatureInfo);
        SPHelper.putUserSPString(SPHelper.KEY_PHONE, phone);
        SPHelper.putUserSpBoolean(SPHelper.KEY_NEED_UPDATE_USERINFO, bean.needUpdateUserInfo);
        SPHelper.putUserSPString(Constant.USER_AUTH_STATUS_KEY + bean.id, bean.authStatus);
        SPHelper.putUserSpBoolean(Constant.USER_GO_STATUS_KEY + bean.id, bean.goAuth);
        SPHelper.putUserSpBoolean(Constant.USER_ISSHOW + bean.id, true);
        TUILogin.login(activity, Constant.getSDK_APPID(), bean.id, bean.signatureInfo, new TUICallback() {
            @Override
            public void onSuccess() {
                activity.hideLoading();
                if (bean.needUpdateUserInfo) {
                    WorkerActivity.toWorkerActivity(activity);
                } else if (SPHelper.getUserSpBoolean(SPHelper.Key_FirstOpen)) {
                    // WelcomeActivity stores firstOpen at the first agreement: the guide shows once, its last page goes on to Home.
                    SPHelper.putUserSpBoolean(SPHelper.Key_FirstOpen, false);
                    activity.startActivity(new Intent(activity, UserGuideActivity.class));
                } else {
                    activity.startActivity(new Intent(activity, HomeActivity.class));
                }
                activity.finish();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                activity.hideLoading();
                SPHelper.putUserSPString(SPHelper.KEY_TOKEN, "");
                ToastUtils.showShort("登录失败：" + errorMessage);
            }
        });
    }

    /** Signs out of IM, forgets the session and opens the login screen in place of every open screen. */
    public static void imLoginOut() {
        TUILogin.logout(new TUICallback() {
            @Override
            public void onSuccess() {
                toLogin();
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                toLogin();
            }
        });
    }

    private static void toLogin() {
        SPHelper.putUserSPString(SPHelper.KEY_TOKEN, "");
        SPHelper.putUserSPString(SPHelper.KEY_USERID, "");
        SPHelper.putUserSPString(SPHelper.KEY_USER_SIG, "");
        Intent intent = new Intent("com.lbgj.login");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        Utils.getContext().startActivity(intent);
    }
}
