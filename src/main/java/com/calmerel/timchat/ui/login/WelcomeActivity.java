/*
 * A splash screen that waits two seconds and then decides where the user goes. If the stored
 * "agree" flag is false, it shows the agreement dialog first; accepting it records consent and
 * starts the location, face and push SDKs before routing. Routing checks the stored token: an
 * empty token opens SMS login, otherwise the app logs into the TUI chat with the stored userId and
 * userSig and opens the worker or home screen. The timer subscription lives in a
 * CompositeDisposable that is cleared in onDestroy, so a pending route cannot fire after the
 * activity is gone.
 */
package com.calmerel.timchat.ui.login;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.alipay.face.api.ZIMFacade;
import com.amap.api.location.AMapLocationClient;
import com.jaeger.library.StatusBarUtil;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.push.PushHelper;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.me.info.WorkerActivity;
import com.calmerel.timchat.widget.dialog.AgreementDialog;
import com.orhanobut.logger.Logger;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.umeng.commonsdk.statistics.common.DeviceConfig;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class WelcomeActivity extends BaseActivity {
    /**
     * Request code matched in onRequestPermissionsResult; a result with this code re-runs the
     * splash routing.
     */
    private final int REQUEST_PHONE_PERMISSIONS = 0;

    /**
     * Holds each splash timer subscription so onDestroy can cancel any that are still pending.
     */
    private final CompositeDisposable mDisposables = new CompositeDisposable();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        StatusBarUtil.setTranslucent(this, 0);
        toLogin();

        String[] test = getTestDeviceInfo(this);
        Arrays.toString(test);
    }

    @Override
    protected void onDestroy() {
        // clear() disposes the pending timer so its callback never shows a dialog or starts an
        // activity from a destroyed screen.
        mDisposables.clear();
        super.onDestroy();
    }

    /**
     * 获取当前设备的设备ID与MAC地址
     *
     * @return String[] 下标0为设备ID，下标1为MAC地址
     */
    public static String[] getTestDeviceInfo(Context context) {
        // Both slots start as null. If the context is null, both stay null. If the MAC lookup
        // throws, index 0 keeps the device ID and index 1 stays null.
        String[] deviceInfo = new String[2];
        if (context != null) {
            try {
                deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
                Logger.i("device_id" + deviceInfo[0]);
                deviceInfo[1] = DeviceConfig.getMac(context);
                Logger.i("mac" + deviceInfo[1]);
            } catch (Exception e) {
                // 设备信息获取失败时返回已取得的部分
            }
        }
        return deviceInfo;
    }

    private void toLogin() {
        // The timer emits once after two seconds on a background scheduler. observeOn moves the
        // callback to the main thread, because showing the dialog and starting activities need the
        // UI thread.
        mDisposables.add(Observable.timer(2, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> {
                    // Defaults to false, so a fresh install always sees the agreement dialog
                    // first.
                    boolean agree = SPHelper.getBoolean("agree", false);
                    if (!agree) {
                        AgreementDialog dialog = new AgreementDialog(WelcomeActivity.this);
                        dialog.setListener(new AgreementDialog.AgreementDialogListener() {
                            @Override
                            public void know(boolean ok) {
                                if (ok) {
                                    // Consent is stored before the SDKs start, so later launches
                                    // take the else branch and skip the dialog.
                                    SPHelper.putBoolean("agree", ok);
                                    // Tells the location SDK that the privacy notice was shown and
                                    // accepted, after the user agreed.
                                    AMapLocationClient.updatePrivacyShow(context, true, true);
                                    AMapLocationClient.updatePrivacyAgree(context, true);
                                    ZIMFacade.install(getApplicationContext());
                                    // Push setup runs on its own thread so it does not block the
                                    // main thread during routing.
                                    new Thread(() -> PushHelper.init(getApplicationContext())).start();
                                    SPHelper.putUserSpBoolean("firstOpen", true);
                                    // TextUtils.isEmpty treats both null and "" as empty, so a
                                    // missing token also leads to SMS login.
                                    if (TextUtils.isEmpty(SPHelper.getUserSpString("token"))) {
                                        SmsLoginActivity.toSmsLoginActivity(WelcomeActivity.this);
                                        finish();
                                    } else
                                        loginToHome();
                                } else {
                                    // Declining closes the app screen without storing consent, so
                                    // the dialog appears again on the next launch.
                                    finish();
                                }
                            }

                            @Override
                            public void agreement() {
                                RegisterProtocolActivity.toRegisterProtocolActivity(WelcomeActivity.this);
                            }

                            @Override
                            public void privacy() {
                                PrivacyActivity.toPrivacyActivity(WelcomeActivity.this);
                            }
                        }).show();

                    } else {
                        // Same routing as the accepted-dialog branch, but the SDK setup is skipped
                        // because consent was stored earlier.
                        if (TextUtils.isEmpty(SPHelper.getUserSpString("token"))) {
                            SmsLoginActivity.toSmsLoginActivity(this);
                            finish();
                        } else
                            loginToHome();
                    }
                }));
    }

    /**
     * Logs into the chat SDK with the stored credentials and routes on the asynchronous result.
     * Both callbacks finish this activity, so Back never returns to the splash.
     */
    final void loginToHome() {
        TUILogin.login(this, Constant.getSDK_APPID(), SPHelper.getUserSpString("userId"), SPHelper.getUserSpString("userSig"), new TUICallback() {
            @Override
            public void onSuccess() {
                // When the stored flag asks for a profile update, the user goes to WorkerActivity
                // instead of HomeActivity.
                if (SPHelper.getUserSpBoolean("needUpdateUserInfo"))
                    WorkerActivity.toWorkerActivity(WelcomeActivity.this);
                else {
                    Intent intent = new Intent(WelcomeActivity.this, HomeActivity.class);
                    startActivity(intent);
                }
                finish();
            }

            @Override
            public void onError(int code, String msg) {
                Logger.i("login failed. code: " + code + " errmsg: " + msg);
                ToastUtils.showShort("账号已过期请重新登录");
                // Clearing token, userId and userSig makes the next launch route straight to SMS
                // login instead of retrying expired credentials.
                SPHelper.putUserSPString("token", "");
                SPHelper.putUserSPString("userId", "");
                SPHelper.putUserSPString("userSig", "");
                SmsLoginActivity.toSmsLoginActivity(WelcomeActivity.this);
                finish();
            }
        });

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Android delivers empty arrays when the permission request was interrupted, so nothing is
        // checked or routed then.
        if (permissions.length <= 0) {
            return;
        }

        switch (requestCode) {
            case REQUEST_PHONE_PERMISSIONS:
                // Only the first result is checked; the other permissions are checked below
                // through AppOps.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // AppOps can report an operation as ignored even though the permission was
                    // granted. Each ignored operation shows a toast, but routing still continues.
                    AppOpsManager mAppOpsManager = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
                    int mode = mAppOpsManager.checkOp(AppOpsManager.OPSTR_WRITE_EXTERNAL_STORAGE,
                            android.os.Process.myUid(),
                            this.getPackageName());
                    if (mode == AppOpsManager.MODE_IGNORED) {
                        ToastUtils.showShort("应用需要有写sd卡的权限");
                    }
                    int mode2 = mAppOpsManager.checkOp(AppOpsManager.OPSTR_READ_EXTERNAL_STORAGE,
                            android.os.Process.myUid(),
                            this.getPackageName());
                    if (mode2 == AppOpsManager.MODE_IGNORED) {
                        ToastUtils.showShort("应用需要有读sd卡的权限");
                    }
                    int mode4 = mAppOpsManager.checkOp(AppOpsManager.OPSTR_FINE_LOCATION,
                            android.os.Process.myUid(),
                            this.getPackageName());
                    if (mode4 == AppOpsManager.MODE_IGNORED) {
                        ToastUtils.showShort("获取天气、打卡等功能需要定位信息");
                    }

                    int mode5 = mAppOpsManager.checkOp(AppOpsManager.OPSTR_CAMERA,
                            android.os.Process.myUid(),
                            this.getPackageName());
                    if (mode5 == AppOpsManager.MODE_IGNORED) {
                        ToastUtils.showShort("上传照片需要照相机权限");
                    }
                    int mode6 = mAppOpsManager.checkOp(AppOpsManager.OPSTR_READ_PHONE_STATE,
                            android.os.Process.myUid(),
                            this.getPackageName());
                    if (mode6 == AppOpsManager.MODE_IGNORED) {
                        ToastUtils.showShort("需要读取手机识别码权限");
                    }
                    // Restarts the two-second timer and routing once the first permission is
                    // granted.
                    toLogin();
                } else {
                    // On denial only a toast is shown, and the splash stays open with no route
                    // taken.
                    ToastUtils.showShort(R.string.need_permission);
                }
                break;
            default:
                // Request codes this screen does not own go to the base class.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }
}
