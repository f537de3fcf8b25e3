/*
 * Shows the result of a successful site entry for one worker and offers follow-up actions. A
 * caller starts it through toSuccessActivity, which packs the worker record and bid id into the
 * Intent. onCreate reads them back and fills the labels, and shows the identity card image only
 * for authorized workers. Clicks close screens, open the worker's log, or send a cancel-entry
 * request that finishes the screen once the server replies.
 */
package com.calmerel.timchat.ui.work.entrance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.EntranceListBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.ActivityManager;

/**
 * 入场成功
 */
public class SuccessActivity extends BaseActivity {

    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_card_id)
    TextView tvCardId;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.iv_card)
    ImageView ivCard;
    /**
     * Worker record passed in under the "bean" extra. It is read once in onCreate and reused by
     * the click and cancel handlers.
     */
    EntranceListBean.UserWorkersBean.EntryExitWorkerListBean mBean;
    String bidId;

    public static void toSuccessActivity(EntranceListBean.UserWorkersBean.EntryExitWorkerListBean bean, String bidId,
                                         Activity activity) {
        Intent intent = new Intent(activity, SuccessActivity.class);
        intent.putExtra("bean", bean);
        intent.putExtra("bidId", bidId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_success);
        ButterKnife.bind(this);
        // These keys must match the ones written in toSuccessActivity. If the activity is started
        // without the "bean" extra, mBean stays null and the next line throws.
        mBean = (EntranceListBean.UserWorkersBean.EntryExitWorkerListBean) getIntent().getSerializableExtra("bean");
        bidId = getIntent().getStringExtra("bidId");
        // The hint embeds mBean.entryNum as today's entry count, so an entryNum of 2 reports the
        // second entry of the day.
        tvHint.setText("入场成功，今天第" + mBean.entryNum + "次入场");
        tvName.setText(new StringBuffer("姓名：").append(mBean.workerName));
        tvCardId.setText(new StringBuffer("身份证号：")
                .append(TextUtils.isEmpty(mBean.certNo) ? "未填写" : mBean.certNo));
        tvWorkType.setText(new StringBuffer("工种：").append(mBean.workType));
        tvPrice.setText(new StringBuffer("日薪(元)：").append(mBean.dailyWage));
        // Only authorized workers make the real-name label and card image visible. The image is
        // loaded from the server's attachment endpoint, keyed by certNoId.
        if (mBean.authorized) {
            tvRealName.setVisibility(View.VISIBLE);
            ivCard.setVisibility(View.VISIBLE);
            PicassoUtils.getInstance().loadImageEasy(Constant.getURL() + "/attach/image?attachmentId=" + mBean.certNoId
                    , ivCard);
        }
    }

    @OnClick({R.id.tv_left_btn, R.id.iv_close, R.id.tv_hint, R.id.tv_cancel_entry, R.id.tv_finish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closing also passes EntranceActivity.class to ActivityManager.finishActivity before
            // finishing itself. The back and finish buttons only close this screen.
            case R.id.iv_close:
                ActivityManager.getInstance().finishActivity(EntranceActivity.class);
                finish();
                break;
            case R.id.tv_left_btn:
            case R.id.tv_finish:
                finish();
                break;
            case R.id.tv_hint:
                // Tapping the hint opens the person log with a null first argument, this bid id
                // and the worker's id.
                PersonLogActivity.toPersonLogActivity(null, bidId, mBean.workerId, this);
                break;
            case R.id.tv_cancel_entry:
                cancelEntry();
                break;
            default:
                break;
        }
    }

    /**
     * Cancels the entry identified by mBean.id. The loading indicator is hidden on both outcomes.
     * An error shows a toast and keeps the screen open, while success closes it.
     */
    private void cancelEntry() {
        showLoading();
        RequestManager.cancelEntry(mBean.id, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                finish();
            }
        });
    }
}
