/*
 * Shows a safety text fetched from the server in a WebView, and lets the user start work on a
 * project after ticking a checkbox. onCreate reads the project id, binds the views, configures the
 * WebView and requests the HTML right away. The checkbox only recolors the start button, so
 * onViewClicked checks it again before opening a confirmation dialog. Confirming calls
 * startWork(), which on success posts two events on the default EventBus and closes the screen.
 */
package com.calmerel.timchat.ui.contract;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.RefreshNormalProjectEvent;
import com.calmerel.timchat.event.UpdateProjectEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;

public class SafeProduceActivity extends BaseActivity {
    private String TAG = SafeProduceActivity.class.getSimpleName();
    @BindView(R.id.safe_produce_wv)
    WebView safeProduceWv;
    @BindView(R.id.read_safe_produce)
    CheckBox readSafeProduce;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    private String projectId;


    /**
     * The project id travels as the "projectId" extra, is read back in onCreate and is sent with
     * the start-work request.
     */
    public static void toSafeProduceActivity(String projectId, Activity activity) {
        Intent intent = new Intent(activity, SafeProduceActivity.class);
        intent.putExtra("projectId", projectId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is null when the activity is started without the extra, and it is passed unchanged
        // to RequestManager.startWork.
        projectId = getIntent().getStringExtra("projectId");
        setContentView(R.layout.activity_safe_produce);
        // Binding must follow setContentView, because the annotated fields are looked up in the
        // inflated layout and stay null until then.
        ButterKnife.bind(this);
        titleBar.setLeftOnClick(view -> {
            finish();
        });

        safeProduceWv.getSettings().setDomStorageEnabled(true);
        safeProduceWv.getSettings().setAllowFileAccess(true);
        safeProduceWv.getSettings().setJavaScriptEnabled(true);
        safeProduceWv.getSettings().setDatabaseEnabled(true);
        safeProduceWv.getSettings().setSupportZoom(true);
        safeProduceWv.getSettings().setBuiltInZoomControls(true);
        safeProduceWv.getSettings().setDisplayZoomControls(false);


        getSignContract();
        // Only the button's background follows the checkbox; taps still arrive while it is
        // unchecked, which is why onViewClicked tests isChecked itself.
        readSafeProduce.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                tvStart.setBackgroundResource(R.drawable.radius_yellow_bg);
            } else {
                tvStart.setBackgroundResource(R.drawable.radius_gray_bg);
            }
        });
    }

    @OnClick(R.id.tv_start)
    public void onViewClicked() {
        // The event key is sent on every tap, whether or not the box is checked.
        onEvent("aqscxz_kg",null);
        if (readSafeProduce.isChecked()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setMessage("是否确认要开工？");
            // With a null listener the negative button just dismisses the dialog.
            builder.setNegativeButton("取消", null);
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    startWork();
                }
            });
            builder.create().show();
        }
    }

    private void getSignContract() {
        showLoading();
        RequestManager.safeProduce(TAG, new HttpResult() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
            }

            @Override
            public void onResponse(Object response) {
                hideLoading();
            }

            @Override
            public void onResponseString(String result) {
                hideLoading();
                // Loads the returned string as HTML text rather than navigating to a URL; with a
                // null base URL the page is treated as about:blank.
                safeProduceWv.loadDataWithBaseURL(null, result, "text/html", "utf-8", null);

            }
        });
    }

    /**
     * 开工
     */
    private void startWork() {
        showLoading();
        RequestManager.startWork(projectId, TAG, new HttpResult() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(Object response) {
                onEvent("kg_wc",null);
                ToastUtils.showShort("已开工！");
                // Both events are posted before finish(), so their subscribers are notified while
                // this activity still exists.
                EventBus.getDefault().post(new RefreshNormalProjectEvent());
                EventBus.getDefault().post(new UpdateProjectEvent());
                finish();
            }
        });
    }


}
