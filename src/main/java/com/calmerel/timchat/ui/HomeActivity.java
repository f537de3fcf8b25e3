/*
 * Hosts the main screen's four bottom tabs and swaps their fragments in one container. Tab clicks,
 * EventBus events and the first layout pass all go through onClick, which opens one
 * FragmentTransaction, and through setContent, which adds a tab's fragment once under its simple
 * class name, hides every fragment and shows the chosen one. Tab badges are driven by events and
 * by the pending request that runs on each onResume. onResume also decides, in priority order,
 * whether to show the certification prompt, forward to an activity named in the launch intent, or
 * show a one-time message dialog.
 */
package com.calmerel.timchat.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.jaeger.library.StatusBarUtil;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.HomeTabCountEvent;
import com.calmerel.timchat.event.InitBidFragmentEvent;
import com.calmerel.timchat.event.MessageCountEvent;
import com.calmerel.timchat.event.OpenMessageCenterEvent;
import com.calmerel.timchat.event.ToWorkHomeEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.HttpUtils;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.MessageEntity;
import com.calmerel.timchat.model.MessageType;
import com.calmerel.timchat.model.PendingModel;
import com.calmerel.timchat.model.ProjectAttendanceInfo;
import com.calmerel.timchat.model.VersionInfo;
import com.calmerel.timchat.ui.attendance.ClockActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.company.CompanyHomeFragment;
import com.calmerel.timchat.ui.cretification.CretificationDescActivity;
import com.calmerel.timchat.ui.cretification.CretificationResultActivity;
import com.calmerel.timchat.ui.me.MyFragment;
import com.calmerel.timchat.ui.work.WorkFragment;
import com.calmerel.timchat.utils.DialogTipsKt;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.DialogUtils;
import com.calmerel.timchat.widget.RemindRadioButton;
import com.calmerel.timchat.widget.UpdateVersionDialog;
import com.orhanobut.logger.Logger;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import java.io.Serializable;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述: 主页面
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener {
    private RemindRadioButton home_work;
    private RemindRadioButton home_message;
    private RemindRadioButton home_my;
    private RemindRadioButton home_conmany;
    private FragmentManager manager;
    /**
     * Set in onCreate. checkVersion sends it and compares it digit by digit with the server's
     * latest version.
     */
    private String version;
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * never exits.
     */
    private long firstPressedTime;
    private DialogUtils certifivationDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        manager = getSupportFragmentManager();
        initView();
        String userId = SPHelper.getString(this, "user", "userId");
        SPHelper.getString(this, "user", userId).isEmpty();

        version = "3.7.5";
        // Built here so that onResume, which follows onCreate, can call isShowing on an existing
        // dialog.
        initCertificationDialog();
        onEvent("app_sy", null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void toMessageCenter(OpenMessageCenterEvent event){
        home_message.callOnClick();
        home_message.setChecked(true);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageCountUpdata(MessageCountEvent event) {
        home_message.setShowCount(event.getMessageCount());
    }

    /**
     * Routes a count update to the tab named by the event's type. Any other type leaves every tab
     * unchanged.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tabCount(HomeTabCountEvent event) {

        switch (event.getType()) {
            case company:
                setCount(event, home_conmany);
                break;
            case work:
                setCount(event, home_work);
                break;
            case message:
                setCount(event, home_message);
                break;
            case my:
                setCount(event, home_my);
                break;
        }

    }

    /**
     * If the event asks for it, the tab is first selected through its click listener. The sign of
     * the count then picks the badge, because Integer.compare gives 1, 0 or -1. For example, 3
     * shows "3", 0 clears both the number and the dot, and -2 clears the number but shows a bare
     * remind dot.
     */
    private void setCount(HomeTabCountEvent event, RemindRadioButton home_tab) {
        if (event.getAction()){
            home_tab.callOnClick();
        }


        switch (Integer.compare(event.getCount(), 0)) {
            case 1:
                home_tab.setShowCount(event.getCount());
                break;
            case 0:
                home_tab.setShowRemind(false);
                home_tab.setShowCount(0);
                break;
            case -1:
                home_tab.setShowCount(0);
                home_tab.setShowRemind(true);
                break;

        }
    }

    @Subscribe(sticky = true)
    public void pushNotificationClick(UMessage uMessage) {
        EventBus.getDefault().removeStickyEvent(UMessage.class);
        PushAgent.getInstance(this).getNotificationClickHandler().handleMessage(this, uMessage);
    }

    /**
     * The dialog is not cancelable and its close button is hidden, so the user must answer through
     * cancel or the certification button.
     */
    private void initCertificationDialog() {
        certifivationDialog = DialogUtils.Builder.create(HomeActivity.this)
                .setLayoutView(R.layout.certification_dialog)
                .setCancelable(false)
                .setDialogClickListener(new DialogUtils.DialogClickListener() {
                    @Override
                    public void initView(DialogUtils dialogUtils) {
                        setOnClickListener(R.id.certification_dialog_cancel, R.id.certification_dialog_close, R.id.certification_dialog_toCertification)
                                .setVisibility(R.id.certification_dialog_close, View.GONE);
                        // Stamps today's date for this user; onResume skips the dialog while this
                        // stamp equals today's date.
                        SPHelper.putUserSPString("certification_tmpe" + SPHelper.getUserSpString("userId"), TimeUtil.getDateShortText(System.currentTimeMillis()));
                        TextView textView = (TextView) dialogUtils.findViewById(R.id.textView2);
                        textView.setText("亲，请完成实名认证确认您的身份，提升找活、找人的可信度。");
                    }

                    @Override
                    public boolean onClick(View v, DialogUtils dialogUtils) {
                        switch (v.getId()) {
                            case R.id.certification_dialog_toCertification:
                                CretificationDescActivity.toCretificationDescActivity(HomeActivity.this);
                                break;
                            case R.id.certification_dialog_close:
                            case R.id.certification_dialog_cancel:
                            default:
                                // Any button other than the certification one turns the per-user
                                // isShow flag off, which stops onResume from offering the dialog
                                // again.
                                SPHelper.putUserSpBoolean("isShow" + SPHelper.getUserSpString("userId"), false);
                                break;
                        }
                        return true;
                    }
                }).build();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All four must hold: the per-user goStatus flag is set, the dialog is not already up,
        // isShow is still true, and the dialog has not been stamped with today's date.
        boolean goCertificationStatus = SPHelper.getUserSpBoolean("goStatus" + SPHelper.getUserSpString("userId"));
        if (goCertificationStatus && !certifivationDialog.isShowing()
                && SPHelper.getUserSpBoolean("isShow" + SPHelper.getUserSpString("userId"))
                && !TimeUtil.getDateShortText(System.currentTimeMillis()).equals(SPHelper.getUserSpString("certification_tmpe" + SPHelper.getUserSpString("userId")))) {
            certifivationDialog.show();
        }else if (getIntent().getSerializableExtra("class")!=null){
            Intent intent = getIntent();
            Class targetClass = (Class) intent.getSerializableExtra("class");
            intent.setClass(this, targetClass);
            intent.putExtra("class",(Serializable) null);
            startActivity(intent);
        }else if (getIntent().getBooleanExtra("showDialog",false)){
            MessageEntity message = getIntent().getParcelableExtra("message");
            getIntent().putExtra("showDialog",false);
            if (message.getMessageType() == MessageType.deviceRegisterFailed){
                DialogTipsKt.showBond(mContext, message.getContent(), "我知道了", "立即上传", new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        if (view.getId() == R.id.tips_commit){
                            CretificationResultActivity.toCretificationResultShowActivity(HomeActivity.this);
                        }
                        return null;
                    }
                });
            }
        }
        // Runs on every resume, whichever branch was taken, to refresh the work tab's pending
        // badge.
        pending();
    }


    /**
     * 初始化控件
     */
    private void initView() {
        home_conmany =  findViewById(R.id.home_conmany);
        home_work =  findViewById(R.id.home_work);
        home_my =  findViewById(R.id.home_my);
        home_message =  findViewById(R.id.home_message);

        // The clock button first requests the attendance project info. Any error is reported as
        // having no construction project, and any response opens ClockActivity.
        findViewById(R.id.iv_clock).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                HttpUtils.getInstance().getRequest(Constant.getURL()+"/attendance/v2/project/info", null, TAG, new HttpResult<BaseModel<ProjectAttendanceInfo>>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        hideLoading();
                        ToastUtils.showShort("暂无施工项目");
                    }

                    @Override
                    public void onResponse(BaseModel<ProjectAttendanceInfo> response) {
                        hideLoading();
                        ClockActivity.toClockActivity(null, HomeActivity.this);
                    }
                });
            }
        });

        home_conmany.setOnClickListener(this);
        home_work.setOnClickListener(this);
        home_my.setOnClickListener(this);
        home_message.setOnClickListener(this);
        // Runs on the first layout only and then removes itself, so later layouts do not reset the
        // tabs or check the version again. Posted tasks run in order on the UI thread: the
        // message, my and work clicks each add their fragment, then the version check runs. The
        // company click is delayed 100 ms so it runs last, which leaves CompanyHomeFragment shown
        // and matching the tab checked here.
        home_conmany.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                home_conmany.setChecked(true);
                v.post(() -> {
                    home_message.callOnClick();
                });
                v.post(() -> {
                    home_my.callOnClick();
                });
                v.post(() -> {
                    home_work.callOnClick();
                });
                v.postDelayed(() -> {
                    home_conmany.callOnClick();
                }, 100);
                v.post(() -> {
                    checkVersion();
                });

                home_conmany.removeOnLayoutChangeListener(this);
            }
        });

    }


    @Override
    public void onClick(View v) {

        FragmentTransaction transaction = manager.beginTransaction();

        switch (v.getId()) {
            case R.id.home_conmany:
                setContent(transaction, CompanyHomeFragment.class.getSimpleName());
                break;
            case R.id.home_work:
                setContent(transaction, WorkFragment.class.getSimpleName());
                break;
            case R.id.home_message:
                setContent(transaction, MessageCenterFragment.class.getSimpleName());
                break;
            case R.id.home_my:
                setContent(transaction, MyFragment.class.getSimpleName());
                break;

        }

        transaction.commitAllowingStateLoss();
    }

    /**
     * Fragments are kept in the manager under their simple class name. The first visit creates and
     * adds one, and later visits find it by tag with its state intact. An unrecognized tag returns
     * without hiding or showing anything. Every switch, even to the tab already showing, posts an
     * InitBidFragmentEvent.
     */
    public void setContent(FragmentTransaction transaction, String tag) {
        Fragment fragmentByTag = manager.findFragmentByTag(tag);
        if (fragmentByTag == null) {
            if (tag.equals(WorkFragment.class.getSimpleName())) {
                fragmentByTag = new WorkFragment();
            } else if (tag.equals(MyFragment.class.getSimpleName())) {
                fragmentByTag = new MyFragment();
            } else if (tag.equals(MessageCenterFragment.class.getSimpleName())) {
                fragmentByTag = new MessageCenterFragment();
            } else if (tag.equals(CompanyHomeFragment.class.getSimpleName())) {
                fragmentByTag = new CompanyHomeFragment();
            } else {
                return;
            }

            transaction.add(R.id.contentPanel, fragmentByTag, tag);
        }

        // Hides every fragment the manager holds, then shows the target in the same transaction,
        // so the target is the one left visible.
        hideFragment(transaction);
        transaction.show(fragmentByTag);
        EventBus.getDefault().post(new InitBidFragmentEvent());
    }

    /**
     * 隐藏fragment，隐藏的时候有可能存在多个，所以得遍历
     */
    private void hideFragment(FragmentTransaction transaction) {
        List<Fragment> fragments = manager.getFragments();
        for (Fragment fragment : fragments
        ) {
            transaction.hide(fragment);
        }
    }


    @Override
    public void onBackPressed() {
        // Two presses within 2000 ms exit the app. A press at 10000 followed by one at 11500 (a
        // gap of 1500) exits. A second press at 12500 (a gap of 2500) shows the toast again and
        // restarts the window.
        if (System.currentTimeMillis() - firstPressedTime < 2000) {
            super.onBackPressed();
            System.exit(0);
        } else {
            Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show();
            firstPressedTime = System.currentTimeMillis();
        }
    }


    /**
     * Versions are compared by removing the dots and reading the digits as one integer. With
     * "3.7.5" and a latest version of "3.8.0", 375 < 380, so the update dialog is shown with the
     * server's forced flag. Its button opens the download URL in a viewing app and ends the
     * process.
     */
    private void checkVersion() {
        RequestManager.checkVersion(version, TAG, new HttpResult<BaseModel<VersionInfo>>() {
            @Override
            public void onError(int errorCode, String error) {
                ToastUtils.showShort(error);
                Logger.d("code:" + errorCode + ",msg:" + error);
            }

            @Override
            public void onResponse(BaseModel<VersionInfo> taskModelBaseModel) {
                VersionInfo versionInfo = taskModelBaseModel.getData();
                int versionCode = Integer.valueOf(version.replace(".", ""));
                int newVersionCode = Integer.valueOf(versionInfo.getLatestVersion().replace(".", ""));
                if (newVersionCode > versionCode) {
                    UpdateVersionDialog updateVersionDialog = new UpdateVersionDialog(HomeActivity.this);
                    updateVersionDialog.show(versionInfo.getDesc(), versionInfo.isForcedUpdate(), getSupportFragmentManager(), v -> {
                        Uri uri = Uri.parse(versionInfo.getApkDownloadUrl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        System.exit(0);
                    });

                }
            }
        });

    }

    @Subscribe
    public void pending(PendingModel pendingModel) {
        pending();
    }

    private void pending() {

        // The work tab's badge becomes the number of pending items returned. On error the badge
        // keeps its previous count.
        RequestManager.pending(TAG, new HttpResult<BaseModel<List<PendingModel>>>() {
            @Override
            public void onError(int errorCode, String error) {

            }

            @Override
            public void onResponse(BaseModel<List<PendingModel>> response) {

                home_work.setShowCount(response.getData().size());

            }
        });
    }
    @Subscribe
    public void toWorkHome(ToWorkHomeEvent event){
        home_work.setChecked(true);
        onClick(home_work);
    }

}
