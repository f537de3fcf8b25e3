/*
 * Collects a star rating and a written evaluation for one project and sends them to the server. A
 * caller starts it through toAddEvaluateActivity, which stores the project id in the intent.
 * onCreate binds the views, reads that id back, and wires the title bar: the left action closes
 * the screen and the right action calls submit. On success it posts an AccetpanceEvent on the
 * default EventBus and then closes. On failure it shows the server's message and keeps the entered
 * text.
 */
package com.calmerel.timchat.ui.work.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.AccetpanceEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;

public class AddEvaluateActivity extends BaseActivity {
    public static final String PROJECT_ID = "projectId";
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.tv_count)
    TextView tvCount;
    public String projectId;

    /**
     * Static entry point and the only place projectId is written into the intent, under the
     * PROJECT_ID key that onCreate reads back.
     */
    public static void toAddEvaluateActivity(String projectId, Activity activity) {
        Intent intent = new Intent(activity, AddEvaluateActivity.class);
        intent.putExtra(PROJECT_ID, projectId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_evaluate);
        // Binding has to come before the title bar listeners are set, because titleBar stays null
        // until ButterKnife fills it.
        ButterKnife.bind(this);
        titleBar.setLeftOnClick(v -> finish());
        titleBar.setRightOnClick(v -> submit());
        projectId = getIntent().getStringExtra(PROJECT_ID);
    }

    @OnTextChanged(value = R.id.et_info, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextDetailChange(Editable editable) {
        // Runs after every edit and shows the current length against 300, for example 12
        // characters show "12/300".
        int length = editable.length();
        tvCount.setText(length + "/300");
    }

    private void submit() {
        // TextUtils.isEmpty rejects only a zero-length string, so text made only of spaces passes
        // and is sent.
        if (TextUtils.isEmpty(etInfo.getText().toString())) {
            ToastUtils.showShort("请输入评价");
            return;
        }
        // The int cast drops any fraction of the rating, so 3.5 stars is sent as 3.
        RequestManager.ecaluateSuperior(projectId, etInfo.getText().toString(), (int) ratingBar.getRating(), TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int code, String msg) {
                AddEvaluateActivity.this.hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel response) {
                AddEvaluateActivity.this.hideLoading();
                // The event is posted before finish, so subscribers are told about the new
                // evaluation while this screen closes.
                EventBus.getDefault().post(new AccetpanceEvent());
                AddEvaluateActivity.this.finish();
            }
        });
    }
}
