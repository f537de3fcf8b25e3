/*
 * Sets up push messaging through the Umeng SDK in two static stages. preInit hands the app key,
 * channel and message secret to PushAgent and UMConfigure for early setup, and init completes
 * initialization, configures the shared PushAgent and registers the device. After a successful
 * registration, the device token is saved through SPHelper under "data"/"deviceToken". The MiPush
 * and HuaWei channels are then registered as well.
 */
package com.calmerel.timchat.push;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.calmerel.sdk.util.SPHelper;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.xiaomi.MiPushRegistar;

public class PushHelper {
    private static final String TAG = PushHelper.class.getName();
    private static final String APP_KEY = "YOUR_UMENG_APP_KEY";
    private static final String CHANNEL = "Umeng";

    public final static String MESSAGE_SECRET = "YOUR_UMENG_MESSAGE_SECRET";


    public static void preInit(Context context) {
        PushAgent.setup(context, APP_KEY, MESSAGE_SECRET);
        UMConfigure.preInit(context, APP_KEY, CHANNEL);
    }

    public static void init(Context context) {
        UMConfigure.init(context, APP_KEY, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, MESSAGE_SECRET);
        PushAgent mPushAgent = PushAgent.getInstance(context);
        mPushAgent.setResourcePackageName("com.calmerel.timchat");
        // HomeActivity.pushNotificationClick fetches this handler back from the same PushAgent to
        // handle clicked notifications.
        mPushAgent.setNotificationClickHandler(new NotificationClickHandler());
        mPushAgent.setDisplayNotificationNumber(10);
        //注册推送服务
        mPushAgent.register(new UPushRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                Log.i(TAG, "注册成功 deviceToken:" + deviceToken);
                SPHelper.putString(context, "data", "deviceToken", deviceToken);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e(TAG, "注册失败 code:" + errCode + ", desc:" + errDesc);
            }
        });

        // Vendor channels are registered right after the register call and do not depend on either
        // of its callbacks.
        registerDeviceChannel(context);
    }

    private static void registerDeviceChannel(Context context){
        //MIPUSH注册
        MiPushRegistar.register(context,"YOUR_MIPUSH_APP_ID","YOUR_MIPUSH_APP_KEY",false);

        //华为推送注册
        HuaWeiRegister.register((Application)context.getApplicationContext());
    }


}
