/*
 * Shows a read-only rating and remark for an evaluation. toEvaluateActivity puts an EvaluateBean
 * into the intent as a Serializable under the "bean" key. onCreate binds the views and copies the
 * bean's score and evaluateRemark into the rating bar and text view. If no bean is passed, both
 * views keep their layout defaults. The title bar's left action only closes the screen.
 */
package com.calmerel.timchat.ui.work.evaluate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.EvaluateBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

public class EvaluateActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.ratingBar)
    RatingBar ratingBar;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    String mProjectId;

    public static void toEvaluateActivity(EvaluateBean evaluateBean, Activity activity) {
        Intent intent = new Intent(activity, EvaluateActivity.class);
        // The "bean" key must match the key onCreate reads; the Serializable overload of putExtra
        // is used, so EvaluateBean has to be Serializable.
        intent.putExtra("bean", evaluateBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evaluate);
        ButterKnife.bind(this);

        titleBar.setLeftOnClick(v -> finish());
        // A missing extra skips both assignments instead of failing on the cast or on a null field
        // access.
        if(getIntent().getSerializableExtra("bean") != null)  {
            EvaluateBean evaluateBean = (EvaluateBean) getIntent().getSerializableExtra("bean");
            // score is passed to setRating, which takes a float, so the stored value is shown
            // without rounding here.
            ratingBar.setRating(evaluateBean.score);
            tvInfo.setText(evaluateBean.evaluateRemark);
        }
    }

    private void initData() {
        showLoading();
        RequestManager.queryEvaluate(mProjectId, TAG, new HttpResult<BaseModel<EvaluateBean>>() {
            @Override
            public void onError(int code, String msg) {
                EvaluateActivity.this.hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<EvaluateBean> response) {
                EvaluateActivity.this.hideLoading();
                ratingBar.setRating(response.getData().score);
                tvInfo.setText(response.getData().evaluateRemark);
            }
        });
    }
}
