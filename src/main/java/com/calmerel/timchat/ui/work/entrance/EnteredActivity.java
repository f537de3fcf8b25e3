/*
 * Shows one worker's entry record, passed in as a Serializable extra: name, latest entry time,
 * project name, and the address when it is not empty. Each of the four clickable views closes this
 * screen; tv_end and iv_close also ask ActivityManager to finish EntranceActivity, so the user
 * lands on whatever screen lies below both.
 */
package com.calmerel.timchat.ui.work.entrance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.timchat.R;
import com.calmerel.timchat.model.EntranceListBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.ActivityManager;

public class EnteredActivity extends BaseActivity {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    public static void toEnteredActivity(EntranceListBean.UserWorkersBean.EntryExitWorkerListBean bean, Activity activity) {
        Intent intent = new Intent(activity, EnteredActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entered);
        ButterKnife.bind(this);
        // The extra must be the bean that toEnteredActivity stored under "bean"; any other type
        // fails this cast.
        EntranceListBean.UserWorkersBean.EntryExitWorkerListBean mBean = (EntranceListBean.UserWorkersBean.EntryExitWorkerListBean) getIntent().getSerializableExtra("bean");
        tvName.setText(new StringBuffer("姓名：").append(mBean.workerName));
        tvTime.setText(new StringBuffer("最近入场时间：").append(mBean.latestTime));
        tvProjectName.setText(new StringBuffer("项目名称：").append(mBean.projectName));
        // With an empty or null address the view keeps the visibility set in the layout.
        if (!TextUtils.isEmpty(mBean.address)) {
            tvAddress.setVisibility(View.VISIBLE);
            tvAddress.setText(mBean.address);
        }

    }

    @OnClick({R.id.tv_left_btn, R.id.iv_close, R.id.tv_end, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left_btn:
                finish();
                break;
            case R.id.tv_finish:
                finish();
                break;
            case R.id.tv_end:
                // EntranceActivity is closed through the shared ActivityManager, which does not go
                // through the back stack.
                ActivityManager.getInstance().finishActivity(EntranceActivity.class);
                finish();
                break;
            case R.id.iv_close:
                ActivityManager.getInstance().finishActivity(EntranceActivity.class);
                finish();
                break;
        }
    }
}
