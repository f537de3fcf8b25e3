/*
 * Shows one worker's profile header and time records for a date within a bid. It is started with
 * date, bidId and workerId. onCreate attaches an empty list, reads these extras and requests the
 * records. On success, the same response fills the head image, name, real-name label, power score
 * and record list.
 */
package com.calmerel.timchat.ui.work.entrance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.PersonLogAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ExitConfirmBean;
import com.calmerel.timchat.model.MyInfo;
import com.calmerel.timchat.ui.base.BaseActivity;

public class PersonLogActivity extends BaseActivity {
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.tv_power)
    TextView tvPower;
    @BindView(R.id.rv_log)
    RecyclerView rvLog;
    /**
     * Passed through unchanged to the record request. HistoryActivity supplies the date as
     * TimeUtil short date text.
     */
    String workerId, bidId, date;
    PersonLogAdapter mAdapter;

    public static void toPersonLogActivity(String date, String bidId, String workerId, Activity activity) {
        Intent intent = new Intent(activity, PersonLogActivity.class);
        intent.putExtra("date", date);
        intent.putExtra("bidId", bidId);
        intent.putExtra("workerId", workerId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_log);
        ButterKnife.bind(this);
        // The adapter is bound before any data arrives, so the list stays empty until the
        // response.
        rvLog.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new PersonLogAdapter();
        mAdapter.bindToRecyclerView(rvLog);
        date = getIntent().getStringExtra("date");
        bidId = getIntent().getStringExtra("bidId");
        workerId = getIntent().getStringExtra("workerId");
        getData();
    }

    private void getData() {
        showLoading();
        RequestManager.getEntryExitRecord(date, bidId, workerId, TAG, new HttpResult<BaseModel<ExitConfirmBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                // On failure only a toast is shown, and the header and list stay unfilled.
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<ExitConfirmBean> response) {
                hideLoading();
                // The header data comes from myVO, and the list comes from workTimeList in the
                // same response.
                MyInfo myInfo = response.getData().myVO;
                PicassoUtils.getInstance().loadCricleImage(myInfo.headImage, R.drawable.icon_project_user_head, ivHead);
                tvName.setText(myInfo.name);

                // The real-name label is shown only when the worker is authorized.
                tvRealName.setVisibility(myInfo.authorized ? View.VISIBLE : View.GONE);
                tvPower.setText(String.valueOf(myInfo.competitivePower.getScore()));
                mAdapter.setNewData(response.getData().workTimeList);
            }
        });
    }
}
