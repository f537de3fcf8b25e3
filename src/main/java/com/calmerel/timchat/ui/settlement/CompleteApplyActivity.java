/*
 * Shows one completion settlement, fetched by the id passed in the launching intent, and lets the
 * user edit, save, submit, share, export or delete it. getData fetches the settlement into mBean,
 * then initView rebuilds the header fields, the horizontal node list and the horizontal other-cost
 * list. After any change, the whole settlement is fetched again instead of patching the lists
 * locally: a node or cost deletion, or an AddNodeEvent or AddOtherEvent from the add screens. A
 * successful save, submit or delete posts a SettlementApplyEvent. Submit then opens approver
 * selection, and delete finishes the screen.
 */
package com.calmerel.timchat.ui.settlement;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SettlementNodeAdapter;
import com.calmerel.timchat.adapters.SettlementOtherAdapter;
import com.calmerel.timchat.event.AddNodeEvent;
import com.calmerel.timchat.event.AddOtherEvent;
import com.calmerel.timchat.event.SettlementApplyEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.wxapi.WXShare;
import com.calmerel.ui.TitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Every user action that reads the settlement, including sharing, the button clicks and item
 * actions, depends on mBean. mBean stays null until the first fetch succeeds.
 */
public class CompleteApplyActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.rv_node)
    RecyclerView rvNode;
    @BindView(R.id.rv_other)
    RecyclerView rvOther;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_node_all)
    TextView tvNodeAll;
    @BindView(R.id.tv_node_amount)
    TextView tvNodeAmount;
    @BindView(R.id.tv_node_title)
    TextView tvNodeTitle;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_other_all)
    TextView tvOtherAll;
    @BindView(R.id.tv_other_amount)
    TextView tvOtherAmount;
    @BindView(R.id.tv_other_title)
    TextView tvOtherTitle;
    @BindView(R.id.et_remarks)
    EditText etRemarks;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    /**
     * Holds the most recently fetched settlement and is replaced whole on each successful fetch.
     * Until then the share handler and onViewClicked return early.
     */
    SettlementBean mBean;
    /**
     * Read from the intent in onCreate. It is used for fetching, saving, deleting and the share
     * link, while the child screens get mBean.id instead.
     */
    String settlementId;
    SettlementNodeAdapter mNodeAdapter;
    SettlementOtherAdapter mOtherAdapter;
    /**
     * Inflated once so that getData can compare it by identity with the adapter's current empty
     * view and skip resetting it on every refresh.
     */
    View noOtherLayout;

    /**
     * Stores the id under the "settlementId" extra key, which onCreate reads back with the same
     * key.
     */
    public static void toCompleteApplyActivity(String id, Activity activity) {
        Intent i = new Intent(activity, CompleteApplyActivity.class);
        i.putExtra("settlementId", id);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_apply);
        ButterKnife.bind(this);
        settlementId = getIntent().getStringExtra("settlementId");
        // The tip text is built as a span so that only part of it is coloured.
        SpannableString ss = new SpannableString("重要提示：本次完工结算产值总金额经审核生效后，以前已报进度 节点报量产值将同时废止。");
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(this, R.color.red_cco22d));
        // The span runs from 0 up to 5 exclusive, covering the first five characters, which
        // include the full-width colon. SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either
        // edge from taking the colour.
        ss.setSpan(colorSpan, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips.setText(ss);
        initAdapter();
        // The first load passes false for both flags, so neither list scrolls.
        getData(false, false);
    }

    private void initAdapter() {
        rvNode.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mNodeAdapter = new SettlementNodeAdapter();
        mNodeAdapter.bindToRecyclerView(rvNode);
        rvOther.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mOtherAdapter = new SettlementOtherAdapter();
        mOtherAdapter.bindToRecyclerView(rvOther);
        // The node list gets its empty layout straight away. The other-cost list's empty view is
        // decided in getData, because that list may carry a header instead.
        mNodeAdapter.setEmptyView(R.layout.layout_no_cast);
        noOtherLayout = LayoutInflater.from(this).inflate(R.layout.layout_no_cast, null);
        TextView tv = noOtherLayout.findViewById(R.id.tv_message);
        tv.setText("没有其他费用");
        // A child click inside a node item asks for confirmation and then deletes the node by the
        // id of the bean captured at click time. The list is then fetched again by deleteNode.
        mNodeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SettlementBean.NodeListBean bean = mNodeAdapter.getItem(position);
                AlertDialog.Builder builder = new AlertDialog.Builder(CompleteApplyActivity.this);
                builder.setMessage("确定要删除" + bean.nodeName + "节点产值？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteNode(bean.id);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", null).create().show();
            }
        });
        // Tapping the body of a node item opens AddNodeActivity with that item's bean. When the
        // screen posts an AddNodeEvent, this activity fetches the settlement again.
        mNodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SettlementBean.NodeListBean bean = mNodeAdapter.getItem(position);
                AddNodeActivity.toAddNodeActivity(bean, CompleteApplyActivity.this);
            }
        });
        // Mirrors the node handlers for other costs. The confirmation names the cost type, and
        // deleteOther is called with the item's id.
        mOtherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SettlementBean.OtherCostBean bean = mOtherAdapter.getItem(position);
                AlertDialog.Builder builder = new AlertDialog.Builder(CompleteApplyActivity.this);
                builder.setMessage("确定要删除" + bean.costTypeDesc + "？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteOther(bean.id);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", null).create().show();
            }
        });
        mOtherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SettlementBean.OtherCostBean bean = mOtherAdapter.getItem(position);
                AddOtherActivity.toAddOtherActivity(bean, CompleteApplyActivity.this);
            }
        });
        // Shares a link built from the share base URL plus the settlement id. The title is the
        // company name followed by a fixed suffix. The description is the root project name, plus
        // "的" and the project name when projectId differs from rootProjectId. For example, root
        // "A" and project "B" give "A的B".
        titleBar.setRightOnClick(v -> {
            if (mBean == null) return;
            WXShare wxShare = new WXShare(CompleteApplyActivity.this);
            StringBuffer sb = new StringBuffer(mBean.rootProjectName);
            if (!mBean.rootProjectId.equals(mBean.projectId)) {
                sb.append("的");
                sb.append(mBean.projectName);
            }
            wxShare.wxFriendShare(CompleteApplyActivity.this, Constant.WEIXIN_SHARE_URL + "finance/settlementOrder/" + settlementId, new StringBuffer(mBean.companyName).append(",").append("完工结算单").toString(), R.drawable.icon_share_logo, sb.toString());
        });
    }

    /**
     * Runs after every change to the remarks field, including the setText in initView. Typing 12
     * characters shows "12/300".
     */
    @OnTextChanged(value = R.id.et_remarks, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextRemarksChange(Editable s) {
        int detailLength = s.length();
        tvCount.setText(detailLength + "/300");
    }

    /**
     * isAdd and isOther are only forwarded to initView, where they make the node or other-cost
     * list scroll to its last position after a refresh triggered by an add event.
     */
    private void getData(boolean isAdd, boolean isOther) {
        showLoading();
        RequestManager.settlementDetail(settlementId, TAG, new HttpResult<BaseModel<SettlementBean>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<SettlementBean> response) {
                hideLoading();
                // mBean is replaced before the header and the views are rebuilt, so everything
                // below reads the new data.
                mBean = response.getData();
                // The check on header count means the progressing-costs header is added at most
                // once per activity. Its click listener and texts come from the response in which
                // it was added.
                if (mOtherAdapter.getHeaderLayoutCount() == 0
                        && response.getData().progressingOtherCostList != null && response.getData().progressingOtherCostList.size() > 0) {
                    View headView = LayoutInflater.from(CompleteApplyActivity.this).inflate(R.layout.item_settlement_other_header, null);
                    headView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The list is copied into a new ArrayList before being passed on, and
                            // the total is handed over as text.
                            ProgressOtherListActivity.toProgressOtherListActivity(new ArrayList<>(response.getData().progressingOtherCostList),
                                    response.getData().progressingOtherCostTotalAmount.toString(),
                                    CompleteApplyActivity.this);
                        }
                    });
                    TextView tvProgressingOtherTitle = headView.findViewById(R.id.tv_title);
                    TextView tvProgressingOtherAmount = headView.findViewById(R.id.tv_amount);
                    // An index of -1 appends the header. Orientation 0 matches
                    // LinearLayout.HORIZONTAL, the direction of rvOther.
                    mOtherAdapter.addHeaderView(headView, -1, 0);
                    tvProgressingOtherTitle.setText("进度报量其他费用 汇总（" + response.getData().progressingOtherCostList.size() + "项）");
                    tvProgressingOtherAmount.setText(response.getData().progressingOtherCostTotalAmount + "元");
                } else {
                    // Compared by reference, so the empty view is set only once and later
                    // refreshes leave it alone.
                    if (mOtherAdapter.getEmptyView() != noOtherLayout) {
                        mOtherAdapter.setEmptyView(noOtherLayout);
                    }
                }
                // initView runs only after the header and empty-view decisions, so setNewData in
                // initOther sees the final adapter decorations.
                initView(isAdd, isOther);
            }
        });
    }

    private void initView(boolean isAdd, boolean isOther) {
        // Fills the number, project name and short-form apply date from the fetched bean.
        tvNo.setText("结算单编号：" + mBean.settlementNo);
        tvProjectName.setText("任务名称：" + mBean.projectName);
        tvApplyTime.setText("结算时间：" + TimeUtil.getDateShortText(mBean.applyTime));
        initNode(isAdd);
        initOther(isOther);
        // Remarks are overwritten only when the server returns non-empty text, so a refresh with
        // empty remarks keeps whatever the user has typed.
        if (!TextUtils.isEmpty(mBean.settlementRemarks)) {
            etRemarks.setText(mBean.settlementRemarks);
        }
        tvAmount.setText(TextValueUtils.moneyToString(mBean.totalAmount));
    }

    /**
     * The node summary views (tv1, the view-all link and the amount) are shown only when at least
     * one node exists.
     */
    private void initNode(boolean isAdd) {
        if (mBean.nodeList != null && mBean.nodeList.size() > 0) {
            tv1.setVisibility(View.VISIBLE);
            tvNodeAll.setVisibility(View.VISIBLE);
            tvNodeAmount.setVisibility(View.VISIBLE);
            tvNodeAmount.setText(TextValueUtils.moneyToString(mBean.nodeTotalAmount) + "元");
        } else {
            tv1.setVisibility(View.GONE);
            tvNodeAll.setVisibility(View.GONE);
            tvNodeAmount.setVisibility(View.GONE);
        }
        // The count falls back to 0 when nodeList is null. For example, three nodes give "（3项）".
        tvNodeTitle.setText("已完成节点产值（" + (mBean.nodeList != null ? mBean.nodeList.size() : 0) + "项）");
        mNodeAdapter.setNewData(mBean.nodeList);
        if (isAdd) rvNode.scrollToPosition(mNodeAdapter.getData().size() - 1);
    }

    private void initOther(boolean isOther) {
        // The shown count adds both lists. For example, 2 progressing costs and 3 other costs show
        // 5 items, yet the adapter holds only the 3 from otherCostList. The progressing ones
        // appear through the header.
        int progressCost = mBean.progressingOtherCostList == null ? 0 : mBean.progressingOtherCostList.size();
        int otherCost = mBean.otherCostList == null ? 0 : mBean.otherCostList.size();
        if ((progressCost + otherCost) > 0) {
            tv2.setVisibility(View.VISIBLE);
            tvOtherAll.setVisibility(View.VISIBLE);
            tvOtherAmount.setVisibility(View.VISIBLE);
            tvOtherAmount.setText(TextValueUtils.moneyToString(mBean.otherCostTotalAmount) + "元");
        } else {
            tv2.setVisibility(View.GONE);
            tvOtherAll.setVisibility(View.GONE);
            tvOtherAmount.setVisibility(View.GONE);
        }
        tvOtherTitle.setText("其他费用（" + (otherCost + progressCost) + "项）");
        mOtherAdapter.setNewData(mBean.otherCostList);
        // Scrolls to the adapter's last data position after an AddOtherEvent refresh.
        if (isOther) rvOther.scrollToPosition(mOtherAdapter.getData().size() - 1);
    }

    @OnClick({R.id.tv_node_select, R.id.tv_node_add, R.id.tv_other_add, R.id.tv_other_all, R.id.tv_node_all, R.id.tv_submit, R.id.tv_save, R.id.tv_delete, R.id.tv_export})
    public void onViewClicked(View v) {
        // Every button needs the loaded settlement, so taps before the first successful fetch do
        // nothing.
        if (mBean == null) return;
        switch (v.getId()) {
            case R.id.tv_node_select:
                SelectNodeActivity.toSelectNodeActivity(mBean.projectId, mBean.id, this);
                break;
            case R.id.tv_node_add:
                AddNodeActivity.toAddNodeActivity(mBean.id, mBean.projectName, this);
                break;
            case R.id.tv_other_add:
                AddOtherActivity.toAddOtherActivity(mBean.id, mBean.projectName, this);
                break;
            case R.id.tv_other_all:
                OtherListActivity.toOtherListActivity(mBean.id, mBean.projectName, this);
                break;
            case R.id.tv_node_all:
                NodeListActivity.toNodeListActivity(mBean.projectId, mBean.id, mBean.projectName, this);
                break;
            case R.id.tv_submit:
                // Submission needs at least one node. Without one, only a toast appears and no
                // request is made.
                if (mBean.nodeList == null || mBean.nodeList.size() == 0) {
                    ToastUtils.showShort("请添加节点产值");
                    return;
                }
                // BigDecimal.compareTo returns 1 only when totalAmount is greater than zero. A
                // total of 0 (or less) needs explicit confirmation before submitting.
                if (mBean.totalAmount.compareTo(BigDecimal.ZERO) == 1) {
                    saveOrApply("saveAndApply", true);
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setMessage("本次结算总金额是0元,确定要提交审核？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    saveOrApply("saveAndApply", true);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", null).create().show();
                }
                break;
            case R.id.tv_save:
                saveOrApply("save", false);
                break;
            case R.id.tv_delete:
                AlertDialog.Builder builder = new AlertDialog.Builder(this);
                builder.setMessage("确定要删除该完工结算单？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                delete();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", null).create().show();
                break;
            case R.id.tv_export:
                // Hands the export screen the id, project name, company name, formatted creation
                // date and total amount as text.
                ExportSettlementActivity.toExportSettlementActivity(mBean.id, mBean.projectName, mBean.companyName, TimeUtil.getDateShortText(mBean.createTime), mBean.totalAmount.toString(), this);
                break;
        }
    }

    /**
     * operateType is "save" or "saveAndApply". The two null arguments go unfilled, and the current
     * remarks text is sent. On success a SettlementApplyEvent is posted. Submission then continues
     * to approver selection, while a plain save only shows a toast and the screen stays open.
     */
    private void saveOrApply(String operateType, boolean isSubmit) {
        showLoading();
        RequestManager.saveOrApply(settlementId, operateType, null, null, etRemarks.getText().toString(), TAG, new HttpResult<String>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(String response) {
                hideLoading();
                EventBus.getDefault().post(new SettlementApplyEvent());
                if (isSubmit) {
                    SelectApproversActivity.toSelectApproversActivity(mBean.projectId, mBean.id, CompleteApplyActivity.this);
                } else {
                    ToastUtils.showShort("保存成功");
                }
            }
        });
    }

    /**
     * Deletes the whole settlement by settlementId. On success it posts SettlementApplyEvent and
     * then finishes the activity. On error it shows the message and stays.
     */
    private void delete() {
        showLoading();
        RequestManager.deleteSettlement(settlementId, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                EventBus.getDefault().post(new SettlementApplyEvent());
                CompleteApplyActivity.this.finish();
            }
        });
    }

    /**
     * Refetches with isAdd set, so the node list scrolls to its end once the new data is shown.
     */
    @Subscribe
    public void refresh(AddNodeEvent event) {
        getData(true, false);
    }

    /**
     * Refetches with isOther set, so the other-cost list scrolls to its end.
     */
    @Subscribe
    public void refresh(AddOtherEvent event) {
        getData(false, true);
    }

    /**
     * After the server deletes the node, the whole settlement is fetched again, so counts and
     * totals come from the fresh response rather than local arithmetic.
     */
    private void deleteNode(String id) {
        showLoading();
        RequestManager.deleteNode(id, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                getData(false, false);
            }
        });
    }

    /**
     * Same flow as deleteNode for an other-cost entry. It refreshes without scrolling either list.
     */
    private void deleteOther(String id) {
        showLoading();
        RequestManager.deleteOther(id, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                getData(false, false);
            }
        });
    }
}
