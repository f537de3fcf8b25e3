/*
 * Sets up the process at start: image path, logging, third-party SDKs, a StrictMode VM policy,
 * shared statics and a thread pool, and then foreground tracking. The privacy-agreement flag, read
 * once from the "data" preference store, decides whether the location, face-check and full push
 * SDKs start. Activity lifecycle callbacks count started activities. When the count drops to zero
 * the app is marked as backgrounded. The next start asks the server whether face-device
 * registration failed and, if it did, shows a dialog offering re-upload.
 */
package com.calmerel.timchat;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;

import com.alipay.face.api.ZIMFacade;
import com.amap.api.location.AMapLocationClient;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.LoggerUtil;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.sdk.util.Utils;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.push.PushHelper;
import com.calmerel.timchat.ui.cretification.CretificationResultActivity;
import com.calmerel.timchat.ui.login.SmsLoginActivity;
import com.calmerel.timchat.ui.login.WelcomeActivity;
import com.calmerel.timchat.utils.DialogTipsKt;
import com.calmerel.timchat.utils.Foreground;
import com.calmerel.timchat.utils.ThreadManager;
import com.calmerel.timchat.widget.StatusLayout;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyApplication extends Application {
    public static Map<String, String> groupName = new HashMap<>();
    /**
     * Set in onCreate, as is the instance below; both are null before that.
     */
    private static Context context;
    private static MyApplication applicationContext = null;
    private static ThreadManager.ThreadPool mThreadPool;

    public static Context getContext() {
        return context;
    }

    public static MyApplication getInstance() {
        return applicationContext;
    }

    public List<Dict> DictList_Weekday = null;
    public List<Dict> DictList_LocationScope = null;

    boolean agreed = false;

    protected String userToken = null;

    @Override
    public void onCreate() {
        super.onCreate();
        // Images go into an "Image" folder under the app-specific external files directory.
        Constant.path.IMAGE_DIR = getExternalFilesDir(null).getAbsolutePath() + "/Image";

        Utils.init(this);
        LoggerUtil.initLogger();
        // The flag is read once here, so agreement given later in this run neither updates agreed
        // nor starts these SDKs from this method.
        boolean agree = SPHelper.getBoolean(SPHelper.AGREE, false);
        this.agreed = agree;

        if (agree) {
            AMapLocationClient.updatePrivacyShow(this, true, true);
            AMapLocationClient.updatePrivacyAgree(this, true);
            ZIMFacade.install(this);
        }
        //初始化友盟
        initUM();
        closeStrictMode();
        Foreground.init(this);
        context = getApplicationContext();
        applicationContext = this;
        mThreadPool = ThreadManager.getThreadPool();
        StatusLayout.Companion.setNotNetWorkView(() -> R.layout.not_network_layout);

        initBackgroundCallBack();
    }

    private void initUM() {
        UMConfigure.setLogEnabled(Constant.publishEnv != Constant.PublishEnv.prod);
        // Push pre-initialisation runs even without agreement; the full init below is gated on it.
        PushHelper.preInit(this);

        if (!agreed) {
            return;
        }

        // In the main process push init runs on a new thread so that onCreate does not wait for
        // it; other processes run it inline.
        boolean isMainProcess = UMUtils.isMainProgress(this);
        if (isMainProcess) {
            new Thread(() -> {
                PushHelper.init(getApplicationContext());
            }).start();
        } else {
            PushHelper.init(getApplicationContext());
        }
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL);
    }

    ///////////////////////////////////////////////////////////////////////////
    //app进/退后台录入 一般的收集方式只收集在activity界面
    ///////////////////////////////////////////////////////////////////////////
    private int appCount = 0;
    /**
     * This starts false, so the first launch never triggers back2App; only a return after every
     * activity has stopped does.
     */
    private boolean isRunInBackground = false;

    public boolean isRunInBackground() {
        return isRunInBackground;
    }

    private void initBackgroundCallBack() {
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // appCount is started minus stopped activities. When switching screens the new
                // activity starts before the old one stops, so the count stays above zero.
                appCount++;
                if (isRunInBackground) {
                    back2App(activity);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                appCount--;
                // With one activity open, stopping it takes appCount from 1 to 0 and marks the app
                // as backgrounded.
                if (appCount == 0) {
                    leaveApp(activity);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    //从后台切换到前台，如果人脸失败，展示失败弹窗
    private void back2App(Activity activity) {
        isRunInBackground = false;
        // Login and welcome screens skip the server check, though the background flag has already
        // been cleared above.
        if (activity.getClass().getCanonicalName().equals(SmsLoginActivity.class.getCanonicalName())
                || activity.getClass().getCanonicalName().equals(WelcomeActivity.class.getCanonicalName()))
        {
            return;
        }
        Logger.d("back2App %s", activity.getClass().getSimpleName());
        RequestManager.getDeviceRegisterFailed(activity.getClass().getSimpleName(), new HttpResult<BaseModel<Map<String, Boolean>>>() {
            @Override
            public void onError(int errorCode, String error) {
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<Map<String, Boolean>> response) {
                // The dialog appears only when the server's data map reports deviceRegisterFailed
                // as true.
                if (response.getData().get("deviceRegisterFailed")) {
                    DialogTipsKt.showBond(activity, "您的照片在人脸机注册失败，请重新上传", "我知道了", "立即上传", v -> {
                        // Only the commit button opens the upload screen; any other button does
                        // nothing here.
                        if (v.getId() == R.id.tips_commit) {
                            CretificationResultActivity.toCretificationResultShowActivity(activity);
                        }
                        return null;
                    });
                }
            }
        });
    }

    private void leaveApp(Activity activity) {
        isRunInBackground = true;
    }

    public ThreadManager.ThreadPool getThreadPool() {
        return mThreadPool;
    }

    public void setThreadPool(ThreadManager.ThreadPool threadPool) {
        mThreadPool = threadPool;
    }


    protected void closeStrictMode() {
        // On API 24 and up, a fresh builder's policy enables no VM checks and replaces any policy
        // set earlier.
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }

    }

}
