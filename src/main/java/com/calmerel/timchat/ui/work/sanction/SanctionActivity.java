/*
 * Shows one reward or punishment record and lets its issuer edit or repeal it until it takes
 * effect. toSanctionActivity packs the id, project id and type into the intent. onCreate binds
 * views and builds the photo grid, then initData reads the extras and getRewardPunish loads the
 * record. If the record is neither repealed nor effective yet, the response fills the views and
 * starts countDown from the server's current time to the effective time. cancel repeals the record
 * and posts a remove EditSanctionEvent, and refresh reloads the record when an edit event arrives
 * for the same id.
 */
package com.calmerel.timchat.ui.work.sanction;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.NewPictureAdapter;
import com.calmerel.timchat.event.EditSanctionEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.model.RewardPunishListBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.ui.TitleBar;

import java.text.DecimalFormat;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SanctionActivity extends BaseActivity {

    /**
     * Intent extra keys written by toSanctionActivity and read back in initData.
     */
    public static final String ID = "id";
    public static final String PROJECT_ID = "mProjectId";
    public static final String TYPE = "type";
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_recipient)
    TextView tvRecipient;
    @BindView(R.id.tv_num_tip)
    TextView tvNumTip;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_time_tip)
    TextView tvTimeTip;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_cause_tip)
    TextView tvCauseTip;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    NewPictureAdapter mAdapter;
    /**
     * Stays null until the first response with data, and is handed to the edit screen as it
     * stands.
     */
    RewardPunishListBean mRewardPunishListBean;
    /**
     * Starts from the "parentId" extra, then is replaced by the loaded record's own parentId.
     */
    private String parentId;
    @BindView(R.id.tv_hours)
    TextView tvHours;
    @BindView(R.id.tv_min)
    TextView tvMin;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    /**
     * At most one timer is kept. countDown replaces it and onDestroy cancels it.
     */
    CountDownTimer mCountDownTimer;
    private String mId;
    private String mProjectId;
    private String mType;

    /**
     * Puts no "parentId" extra, so parentId stays null until the record loads.
     */
    public static void toSanctionActivity(String id, String projectId, String type, Activity activity) {
        Intent intent = new Intent(activity, SanctionActivity.class);
        intent.putExtra(ID, id);
        intent.putExtra(PROJECT_ID, projectId);
        intent.putExtra(TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sanction);
        ButterKnife.bind(this);
        titleBar.setLeftOnClick(v -> {
            finish();
        });
        // Three-column grid for the record's attachments, filled by setNewData once the record
        // arrives.
        rvPhoto.setLayoutManager(new GridLayoutManager(this, 3));
        mAdapter = new NewPictureAdapter(R.layout.item_image);
        rvPhoto.setAdapter(mAdapter);
        initData();
    }

    private void initData() {
        if (getIntent() != null) {
            parentId = getIntent().getStringExtra("parentId");
            mId = getIntent().getStringExtra(ID);
            mProjectId = getIntent().getStringExtra(PROJECT_ID);
            mType = getIntent().getStringExtra(TYPE);
            // Without an id nothing is requested, and the views keep their layout contents.
            if (mId != null) {
                getRewardPunish();
            }
            // Only the exact type "reward" swaps in the reward labels. Any other type, including
            // null, keeps the layout's labels.
            if ("reward".equals(getIntent().getStringExtra(TYPE))) {
                titleBar.setTitle("奖励通知单");
                tvNumTip.setText("奖励金额：");
                tvTimeTip.setText("日期:");
                tvCauseTip.setText("奖励事由");
            }
        }
        titleBar.setRightText("编辑");
        // Passes mRewardPunishListBean as it is at tap time, which is null if the record has not
        // loaded.
        titleBar.setRightOnClick(v -> {
            EditSanctionActivity.toEditSanctionActivity(mType, mProjectId, parentId, mRewardPunishListBean, this);
        });
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClicked() {
        cancel();
    }

    private void getRewardPunish() {
        showLoading();
        RequestManager.getRewardPunish(mId, mProjectId, TAG, new HttpResult<BaseModel<RewardPunishListBean>>() {
            @Override
            public void onError(int code, String s) {
                hideLoading();
                ToastUtils.showShort(s);
            }

            @Override
            public void onResponse(BaseModel<RewardPunishListBean> result) {
                hideLoading();
                // Null data leaves the loader hidden and every view unchanged.
                if (result.getData() == null)
                    return;
                mRewardPunishListBean = result.getData();
                parentId = mRewardPunishListBean.parentId;
                tvProjectName.setText(mRewardPunishListBean.getProjectIdDesc());
                tvCompanyName.setText(mRewardPunishListBean.getOriginDepartmentDesc());
                // The integer part is optional and two decimals are forced. For example, 1234567.5
                // gives "1,234,567.50" and 0.5 gives ".50".
                DecimalFormat df = new DecimalFormat("###,###.00");
                tvNum.setText(df.format(mRewardPunishListBean.getAmount()) + "元");
                tvPerson.setText(mRewardPunishListBean.getIssuanceIdDesc());
                // For user targets the names are joined with a one-character separator, and the
                // final one is cut by length-1, so ["A","B"] gives "A、B". An empty list falls back
                // to the target department.
                if ("user".equals(mRewardPunishListBean.targetType)) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (PersonInfo bean : mRewardPunishListBean.targetUsers) {
                        stringBuffer.append(bean.getName()).append("、");
                    }
                    if (stringBuffer.length() > 0) {
                        tvRecipient.setText(stringBuffer.substring(0, (stringBuffer.length() - 1)));
                    } else {
                        tvRecipient.setText(mRewardPunishListBean.getTargetDepartmentDesc());
                    }
                } else {
                    tvRecipient.setText(mRewardPunishListBean.getTargetDepartmentDesc());
                }
                tvCause.setText(mRewardPunishListBean.getRemark());
                mAdapter.setNewData(result.getData().getAttachmentList());
                // A repealed record turns the cancel view into a disabled status label with its
                // icons removed, and hides every time row.
                if (result.getData().repeal) {
                    tvCancel.setVisibility(View.VISIBLE);
                    tvCancel.setText("已撤销");
                    tvCancel.setCompoundDrawables(null, null, null, null);
                    tvCancel.setEnabled(false);
                    tvTimeTip.setVisibility(View.GONE);
                    tvTime.setVisibility(View.GONE);
                    llTime.setVisibility(View.GONE);
                    findViewById(R.id.v_line4).setVisibility(View.GONE);
                } else {
                    // An already effective record shows its fixed effective time, and no countdown
                    // starts.
                    if (mRewardPunishListBean.isEffeckStatus()) {
                        tvTime.setText(TimeUtil.longToString(mRewardPunishListBean.getEffectiveTime()));
                    } else {
                        // Only the user whose stored userId matches the issuer gets the cancel
                        // view and the edit button.
                        if (mRewardPunishListBean.getIssuanceId().equals(SPHelper.getUserSpString("userId"))){
                            tvCancel.setVisibility(View.VISIBLE);
                            titleBar.setRightShow(true);
                        }
                        tvTimeTip.setText("reward".equals(mType) ? "生效时间：" : "处罚生效时间：");
                        tvTime.setVisibility(View.GONE);
                        llTime.setVisibility(View.VISIBLE);
                        // The countdown length is a difference of two server values, so the device
                        // clock does not shift it.
                        countDown(result.getData().getCurrentTime(), result.getData().getEffectiveTime());
                    }
                }
            }
        });
    }

    private void countDown(long currentTime, long effectiveTime) {
        // Cancels the old timer so a reload from refresh does not leave two timers writing the
        // same views.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // If effectiveTime is not after currentTime, CountDownTimer calls onFinish at once and no
        // tick runs.
        mCountDownTimer = new CountDownTimer(effectiveTime - currentTime, 1000) {
            @Override
            public void onTick(long l) {
                // Splits the remaining milliseconds into parts. For 90061000 ms: day 1, hour
                // 25-24=1, minute 1501-1440-60=1, second 1. Days are subtracted but not shown, so
                // this displays 01:01:01.
                Long day = l / (1000 * 24 * 60 * 60);   //单位天
                Long hour = (l / (60 * 60 * 1000) - day * 24);
                Long minute = ((l / 60000) - day * 24 * 60 - hour * 60);
                Long second = (l / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - minute * 60);

                tvHours.setText(String.format("%02d", hour));
                tvMin.setText(String.format("%02d", minute));
                tvSecond.setText(String.format("%02d", second));
            }

            @Override
            public void onFinish() {
                titleBar.setRightShow(false);
                tvCancel.setVisibility(View.GONE);
                llTime.setVisibility(View.GONE);
                tvTime.setVisibility(View.VISIBLE);
                tvTimeTip.setText("生效时间：");
                tvTime.setText(TimeUtil.longToString(effectiveTime));
            }
        }.start();
    }

    private void cancel() {
        showLoading();
        // The repeal request takes a list of ids, so the single mId is wrapped.
        RequestManager.repealReward(Arrays.asList(mId),mProjectId,TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int code, String s) {
                hideLoading();
                ToastUtils.showShort(s);
            }

            @Override
            public void onResponse(BaseModel result) {
                hideLoading();
                // Posts the remove event after finishing, so other subscribers can drop this
                // record.
                finish();
                EventBus.getDefault().post(new EditSanctionEvent(mId, mProjectId, mType, EditSanctionEvent.Action.remove));
            }
        });
    }

    @Subscribe
    public void refresh(EditSanctionEvent event) {
        // Only edit actions for this same id reload the record; remove events are ignored here.
        if (mId.equals(event.getId()) && event.getAction() == EditSanctionEvent.Action.edit) {
            getRewardPunish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks from writing to the views of a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
