/*
 * Shows the details of one acceptance application. It is opened with a project name, project id
 * and apply id, loads the record from the server, and fills the header, photo strip, four review
 * sections (security, quality, quantity, composite) and the progress list. Each section's colour,
 * label and clickability come from setStatus. Tapping a section opens EditAcceptanceActivity for
 * it when the user holds approval permission. mBean, projectName and sizeUnitDesc are set by each
 * successful load and then used by the click handlers, the edit button and cancellation.
 * Cancelling asks for confirmation, calls the server, closes the screen and posts
 * DeleteAccceptanceEvent; an AccetpanceEvent reloads the data.
 */
package com.calmerel.timchat.ui.work.acceptance;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.AcceptanceProgressAdapter;
import com.calmerel.timchat.adapters.NewPictureAdapter;
import com.calmerel.timchat.event.AccetpanceEvent;
import com.calmerel.timchat.event.DeleteAccceptanceEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.AcceptacceListBean;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AcceptanceInfoActivity extends BaseActivity {
    /**
     * Intent extra keys shared by toAcceptanceInfoActivity and onCreate; a caller building its own
     * Intent must use the same keys.
     */
    public static final String NAME_KEY = "name";
    public static final String PROJECTID_KEY = "projectId";
    public static final String APPLYID_KEY = "applyId";
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_acceptanceTime)
    TextView tvAcceptanceTime;
    @BindView(R.id.tv_acceptanceFinishedTime)
    TextView tvAcceptanceFinishedTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.rv_photo)
    RecyclerView rvPhoto;
    @BindView(R.id.ll_security)
    LinearLayout llSecurity;
    @BindView(R.id.tv_security_title)
    TextView tvSecurityTitle;
    @BindView(R.id.tv_security)
    TextView tvSecurity;
    @BindView(R.id.ll_quality)
    LinearLayout llQuality;
    @BindView(R.id.tv_quality_title)
    TextView tvQualityTitle;
    @BindView(R.id.tv_quality)
    TextView tvQuality;
    @BindView(R.id.ll_quantity)
    LinearLayout llQuantity;
    @BindView(R.id.tv_quantity_title)
    TextView tvQuantityTitle;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.ll_composite)
    LinearLayout llComposite;
    @BindView(R.id.tv_composite_title)
    TextView tvCompositeTitle;
    @BindView(R.id.tv_composite)
    TextView tvComposite;
    @BindView(R.id.rv_progress)
    RecyclerView rvProgress;
    /**
     * Cancel button: it is enabled only while status is "0" and canCancel holds; otherwise it is
     * hidden or shown disabled.
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;


    /**
     * projectId and applyId come from the intent and identify the record to load. projectName
     * starts as the intent's name and is replaced by the server's value.
     */
    String projectId;
    String projectName;
    /**
     * sizeUnitDesc and mBean stay null until the first successful getData; mBean backs every click
     * handler below.
     */
    String sizeUnitDesc;
    String applyId;
    AcceptacceListBean mBean;

    /**
     * Starts this screen from activity with the three extras; onCreate null-checks only the name.
     */
    public static void toAcceptanceInfoActivity(String name, String projectId, String applyId, Activity activity) {
        Intent intent = new Intent(activity, AcceptanceInfoActivity.class);
        intent.putExtra(NAME_KEY, name);
        intent.putExtra(PROJECTID_KEY, projectId);
        intent.putExtra(APPLYID_KEY, applyId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, because bind looks the annotated views
        // up in the content view. Binding also attaches onViewClicked to the four section layouts
        // and tv_cancel.
        setContentView(R.layout.activity_acceptance_info);
        ButterKnife.bind(this);
        projectName = getIntent().getStringExtra(NAME_KEY);
        // Shows the intent's name right away so the title is not blank while loading; getData
        // later replaces it with the server's project name.
        if (projectName != null)
            titleBar.setTitle(projectName);
        projectId = getIntent().getStringExtra(PROJECTID_KEY);
        applyId = getIntent().getStringExtra(APPLYID_KEY);
        // Photos scroll sideways, while progress entries stack vertically.
        rvPhoto.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvProgress.setLayoutManager(new LinearLayoutManager(this));
        rvProgress.setNestedScrollingEnabled(false);
        initListener();
        getData();
    }

    private void initListener() {
        titleBar.setLeftOnClick(v -> finish());
        // The right title button opens AddAcceptanceActivity with whatever projectName,
        // sizeUnitDesc and mBean hold at the moment of the tap.
        titleBar.setRightOnClick(v -> AddAcceptanceActivity.toAddAcceptanceActivity(projectId, projectName, sizeUnitDesc, mBean, this));
    }

    /**
     * Fetches the record for projectId and applyId behind a loading indicator and redraws the
     * views from the response. It runs from onCreate and again on each AccetpanceEvent.
     */
    private void getData() {
        showLoading();
        RequestManager.acceptanceView(projectId, applyId, TAG, new HttpResult<BaseModel<AcceptacceListBean>>() {
            @Override
            public void onError(int code, String message) {
                // A failed load shows the server's message and closes the screen, since nothing
                // can be drawn without mBean.
                hideLoading();
                ToastUtils.showShort(message);
                finish();
            }

            @Override
            public void onResponse(BaseModel<AcceptacceListBean> baseModel) {
                hideLoading();
                mBean = baseModel.getData();
                // Stores the server's projectName and sizeUnitDesc so the edit button passes these
                // rather than the intent's values.
                projectName = mBean.projectName;
                sizeUnitDesc = mBean.sizeUnitDesc;
                titleBar.setTitle(mBean.projectName);
                tvName.setText(mBean.title);
                // finished equal to "1" gives the green badge with the layout's own text. Any
                // other value, including null, gives the yellow badge labelled 进度验收.
                if ("1".equals(mBean.finished)) {
                    tvStatus.setTextColor(ContextCompat.getColor(AcceptanceInfoActivity.this, R.color.green_status60));
                    tvStatus.setBackgroundResource(R.drawable.frame_status60);
                } else {
                    tvStatus.setTextColor(ContextCompat.getColor(AcceptanceInfoActivity.this, R.color.yellow_status20));
                    tvStatus.setBackgroundResource(R.drawable.frame_status20);
                    tvStatus.setText("进度验收");
                }
                // The three time fields must be numeric strings: Long.valueOf parses them before
                // TimeUtil formats them, and a null or non-numeric value throws
                // NumberFormatException here.
                tvTime.setText(TimeUtil.longToString(Long.valueOf(mBean.createTime)));
                // Count and unit are joined with no space; for example, count 12 with unit m²
                // reads 12m².
                tvNum.setText(String.valueOf(mBean.acceptanceCount) + sizeUnitDesc);
                tvAcceptanceTime.setText("预约时间：" + TimeUtil.longToString(Long.valueOf(mBean.acceptanceTime)));
                tvAcceptanceFinishedTime.setText("通过时间：" + TimeUtil.longToString(Long.valueOf(mBean.acceptanceFinishedTime)));
                tvRemark.setText(mBean.acceptanceRemark);
                rvPhoto.setAdapter(new NewPictureAdapter(R.layout.item_acceptance_image, mBean.attachmentList));
                // The map must hold security, quality and quantity entries, since setStatus
                // dereferences each one.
                setStatus(mBean.acceptanceApproveVoMap.get("security"), llSecurity, tvSecurity, tvSecurityTitle);
                setStatus(mBean.acceptanceApproveVoMap.get("quality"), llQuality, tvQuality, tvQualityTitle);
                setStatus(mBean.acceptanceApproveVoMap.get("quantity"), llQuantity, tvQuantity, tvQuantityTitle);
                // The composite review is opened up only once both security and quality results
                // equal "agree". For example, security "agree" with quality null takes the else
                // branch: composite is greyed, unclickable and keeps its layout text, whatever its
                // own result is.
                if (mBean.acceptanceApproveVoMap.get("security").result != null && mBean.acceptanceApproveVoMap.get("quality").result != null && "agree".equals(mBean.acceptanceApproveVoMap.get("security").result) && "agree".equals(mBean.acceptanceApproveVoMap.get("quality").result)) {
                    AcceptacceListBean.AcceptanceProgressBean composite = mBean.acceptanceApproveVoMap.get("composite");
                    setStatus(composite, llComposite, tvComposite, tvCompositeTitle);
                } else {
                    llComposite.setClickable(false);
                    llComposite.setBackgroundResource(R.drawable.frame_gray);
                    tvCompositeTitle.setTextColor(ContextCompat.getColor(AcceptanceInfoActivity.this, R.color.black_gray));
                    tvComposite.setTextColor(ContextCompat.getColor(AcceptanceInfoActivity.this, R.color.colorGray3));
                }
                rvProgress.setAdapter(new AcceptanceProgressAdapter(mBean.acceptanceApproveVoList));
                // A status of "0" shows cancel only when canCancel is true. Any other status shows
                // a disabled button relabelled 已撤销 with its icons removed, so it cannot open the
                // dialog.
                if ("0".equals(mBean.status)) {
                    if (mBean.canCancel) {
                        tvCancel.setVisibility(View.VISIBLE);
                        tvCancel.setEnabled(true);
                    } else {
                        tvCancel.setVisibility(View.GONE);
                    }
                } else {
                    tvCancel.setVisibility(View.VISIBLE);
                    tvCancel.setText("已撤销");
                    tvCancel.setCompoundDrawables(null, null, null, null);
                    tvCancel.setEnabled(false);
                }
                // The edit button is only turned on here, never off, so a reload with canUpdate
                // false leaves it as it was.
                if (mBean.canUpdate) {
                    titleBar.setRightShow(true);
                }
            }
        });
    }

    /**
     * Maps one review's result to a look. A null result gives the blue 未验收 state and a clickable
     * section; "agree" gives grey 已通过 and an unclickable one; any other result gives red 整改中 and a
     * clickable one. Setting a click listener makes a view clickable, so this setClickable(false),
     * running after bind, is what stops taps on passed sections. item must not be null.
     */
    private void setStatus(AcceptacceListBean.AcceptanceProgressBean item, LinearLayout ll,
                           TextView tvStatus, TextView tvTitle) {
        if (item.result == null) {
            ll.setBackgroundResource(R.drawable.frame_status40);
            tvStatus.setTextColor(ContextCompat.getColor(AcceptanceInfoActivity.this, R.color.blue_status40));
            tvTitle.setTextColor(ContextCompat.getColor(AcceptanceInfoActivity.this, R.color.black_gray));
            ll.setClickable(true);
            tvStatus.setText("未验收");
        } else if ("agree".equals(item.result)) {
            ll.setBackgroundResource(R.drawable.frame_gray);
            tvStatus.setTextColor(ContextCompat.getColor(AcceptanceInfoActivity.this, R.color.colorGray3));
            tvTitle.setTextColor(ContextCompat.getColor(AcceptanceInfoActivity.this, R.color.colorGray3));
            ll.setClickable(false);
            tvStatus.setText("已通过");
        } else {
            ll.setBackgroundResource(R.drawable.frame_status10);
            tvStatus.setTextColor(ContextCompat.getColor(AcceptanceInfoActivity.this, R.color.red_status10));
            tvTitle.setTextColor(ContextCompat.getColor(AcceptanceInfoActivity.this, R.color.black_gray));
            ll.setClickable(true);
            tvStatus.setText("整改中");
        }
    }


    @OnClick({R.id.ll_security, R.id.ll_quality, R.id.ll_quantity, R.id.ll_composite, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Each section opens EditAcceptanceActivity with its own key and mBean.id, but only when
        // that review's approvePerm is true; otherwise the tap does nothing. All branches read
        // mBean as set by getData.
        switch (view.getId()) {
            case R.id.ll_security:
                AcceptacceListBean.AcceptanceProgressBean security = mBean.acceptanceApproveVoMap.get("security");
                if (security.approvePerm)
                    EditAcceptanceActivity.toEditAcceptanceActivity(projectId, "security", mBean.id, this);
                break;
            case R.id.ll_quality:
                AcceptacceListBean.AcceptanceProgressBean quality = mBean.acceptanceApproveVoMap.get("quality");
                if (quality.approvePerm)
                    EditAcceptanceActivity.toEditAcceptanceActivity(projectId, "quality", mBean.id, this);
                break;
            case R.id.ll_quantity:
                AcceptacceListBean.AcceptanceProgressBean quantity = mBean.acceptanceApproveVoMap.get("quantity");
                if (quantity.approvePerm)
                    EditAcceptanceActivity.toEditAcceptanceActivity(projectId, "quantity", mBean.id, this);
                break;
            case R.id.ll_composite:
                AcceptacceListBean.AcceptanceProgressBean composite = mBean.acceptanceApproveVoMap.get("composite");
                if (composite.approvePerm)
                    EditAcceptanceActivity.toEditAcceptanceActivity(projectId, "composite", mBean.id, this);
                break;
            case R.id.tv_cancel:
                // Cancelling goes through a yes/no dialog: 否 only closes it, and 是 calls delete
                // and then dismisses.
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("您是否确认要取消本次验收申请。")
                        .setNegativeButton("否", null)
                        .setPositiveButton("是", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                delete();
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                break;
        }
    }

    /**
     * Uses the loaded record's projectId and id, not the intent extras. On success the screen
     * closes and DeleteAccceptanceEvent is posted for other subscribers. On failure the message is
     * shown and the screen stays open, so the user can try again.
     */
    private void delete() {
        showLoading();
        RequestManager.cancelAcceptance(mBean.projectId, mBean.id, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int code, String message) {
                hideLoading();
                ToastUtils.showShort(message);
            }

            @Override
            public void onResponse(BaseModel baseModel) {
                hideLoading();
                finish();
                EventBus.getDefault().post(new DeleteAccceptanceEvent());
            }
        });
    }

    /**
     * Each AccetpanceEvent delivered through EventBus reloads the record and redraws the screen.
     */
    @Subscribe
    public void onRefresh(AccetpanceEvent event) {
        getData();
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so no further AccetpanceEvent reaches this screen
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


}
