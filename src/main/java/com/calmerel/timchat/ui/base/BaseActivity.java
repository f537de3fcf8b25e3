package com.calmerel.timchat.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.calmerel.timchat.MyApplication;
import com.calmerel.timchat.R;
import com.calmerel.timchat.utils.ActivityManager;
import com.jaeger.library.StatusBarUtil;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

import java.util.List;
import java.util.Map;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Base of the app's screens: context and intent fields, a loading dialog, the status bar colour,
 * analytics events, EventBus registration for screens with @Subscribe methods, and EasyPermissions
 * results (onPermissionsGranted/Denied, @AfterPermissionGranted methods).
 */
public class BaseActivity extends AppCompatActivity implements EasyPermissions.PermissionCallbacks {

    protected String TAG = getClass().getSimpleName();
    protected Context mContext;
    protected Context context;
    /** The intent that started the screen; subclasses may reuse it to start others. */
    protected Intent intent;

    /** Message 0 shows the loading dialog, so a worker thread can ask for it. */
    protected Handler handlerBaseUpdateUI = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                showLoading();
            }
        }
    };

    private boolean setStatusBar = true;
    private ProgressDialog loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        context = this;
        intent = getIntent();
        ActivityManager.getInstance().addActivity(this);
        if (setStatusBar) {
            setStatusBarColor();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        register(this);
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        handlerBaseUpdateUI.removeCallbacksAndMessages(null);
        unregister(this);
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    /** Call before super.onCreate; false leaves the status bar to the subclass. */
    public void setSetStatusBar(boolean setStatusBar) {
        this.setStatusBar = setStatusBar;
    }

    public void setStatusBarColor() {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.title_bg), 0);
    }

    /** Hook for subclasses that bind their views after setContentView. */
    protected void bindControls() {
    }

    protected MyApplication AppContext() {
        return MyApplication.getInstance();
    }

    /** Shows a non-cancelable loading dialog; may be called from any thread. */
    public void showLoading() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(this::showLoading);
            return;
        }
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setCancelable(false);
        }
        if (!loading.isShowing()) {
            loading.show();
        }
    }

    public void hideLoading() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(this::hideLoading);
            return;
        }
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    /** Analytics event, with optional parameters. */
    public void onEvent(String eventId, Map<String, Object> params) {
        logEvent(this, eventId, params);
    }

    static void logEvent(Context context, String eventId, Map<String, Object> params) {
        Logger.d("event %s %s", eventId, params);
        if (params == null) {
            MobclickAgent.onEvent(context, eventId);
        } else {
            MobclickAgent.onEventObject(context, eventId, params);
        }
    }

    /** Registers a screen with EventBus once; classes without @Subscribe methods are skipped. */
    static void register(Object subscriber) {
        EventBus bus = EventBus.getDefault();
        if (!bus.isRegistered(subscriber)) {
            try {
                bus.register(subscriber);
            } catch (EventBusException noSubscribeMethods) {
                // nothing to deliver to this screen
            }
        }
    }

    static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }
}
