/*
 * Loads one progress settlement by its id from the server and shows its number, task name, months,
 * node value items, other cost items and total amount. From this screen the user can edit the
 * progress description and remarks, then save, submit for approval, export or delete the
 * settlement. getData stores the server reply in mBean and initView redraws every view from it.
 * Deleting an item, or an AddNodeEvent or AddOtherEvent, calls getData again so counts and totals
 * come back from the server. isChange records unsaved edits so that leaving the screen can offer
 * to save first.
 */
package com.calmerel.timchat.ui.settlement;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import com.calmerel.timchat.wxapi.WXShare;
import com.calmerel.ui.TitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Uses showLoading, hideLoading and TAG from BaseActivity; every request passes TAG and pairs
 * showLoading with hideLoading in both its error and success callbacks.
 */
public class ProgressApplyActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_projectName)
    TextView tvProjectName;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_other_all)
    TextView tvOtherAll;
    @BindView(R.id.rv_other)
    RecyclerView rvOther;
    @BindView(R.id.tv_other_title)
    TextView tvOtherTitle;
    @BindView(R.id.tv_other_amount)
    TextView tvOtherAmount;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_node_all)
    TextView tvNodeAll;
    @BindView(R.id.rv_node)
    RecyclerView rvNode;
    @BindView(R.id.tv_node_title)
    TextView tvNodeTitle;
    @BindView(R.id.tv_node_amount)
    TextView tvNodeAmount;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.et_progressDesc)
    EditText etProgressDesc;
    @BindView(R.id.tv_progressDesc_count)
    TextView tvProgressDescCount;
    @BindView(R.id.et_settlementRemarks)
    EditText etSettlementRemarks;
    @BindView(R.id.tv_settlementRemarks_count)
    TextView tvSettlementRemarksCount;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    SettlementNodeAdapter mNodeAdapter;
    SettlementOtherAdapter mOtherAdapter;
    /**
     * Read from the launching intent; it keys the detail, save/apply and delete requests, while
     * mBean.id keys the screens opened from here.
     */
    String settlementId;
    /**
     * Stays null until the first detail response arrives; the share button and onViewClicked
     * return early while it is null.
     */
    SettlementBean mBean;
    /**
     * Months picked on the date screen, kept apart from mBean because each reload replaces mBean;
     * getData copies them back onto the new bean when non-empty, so an unsaved month choice
     * survives an item refresh.
     */
    ArrayList<String> settlementMonthList;

    /**
     * Request code for the month picker, matched in onActivityResult.
     */
    public static final int TO_MONTH = 1001;

    /**
     * Only the id is passed; everything else is fetched in onCreate.
     */
    public static void toProgressApplyActivity(String id, Activity activity) {
        Intent intent = new Intent(activity, ProgressApplyActivity.class);
        intent.putExtra("settlementId", id);
        activity.startActivity(intent);
    }
    /**
     * Set by the text watcher and by a month pick, cleared only after a successful save or apply;
     * finishActivity reads it to decide whether to prompt.
     */
    boolean isChange = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_apply);
        ButterKnife.bind(this);
        settlementId = getIntent().getStringExtra("settlementId");

        // Both item lists scroll sideways, so initNode and initOther scroll to the last index to
        // reveal a newly added item.
        rvNode.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mNodeAdapter = new SettlementNodeAdapter();
        mNodeAdapter.bindToRecyclerView(rvNode);

        rvOther.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mOtherAdapter = new SettlementOtherAdapter();
        mOtherAdapter.bindToRecyclerView(rvOther);


        // The node list shows the layout's own empty message, while the other-cost list inflates
        // the same layout and swaps its text for a "no other costs" message.
        mNodeAdapter.setEmptyView(R.layout.layout_no_cast);
        View otherView = LayoutInflater.from(this).inflate(R.layout.layout_no_cast,null);
        ((TextView)otherView.findViewById(R.id.tv_message)).setText("没有其他费用");
        mOtherAdapter.setEmptyView(otherView);

        initListener();
        // The first load does not scroll either list.
        getData(false, false);
    }

    /**
     * Shows the current length against 300, e.g. 42 typed characters show "42/300".
     */
    @OnTextChanged(value = R.id.et_progressDesc, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextprogressDescChange(Editable editable) {
        int index = editable.length();
        tvProgressDescCount.setText(index + "/" + 300);
    }

    @OnTextChanged(value = R.id.et_settlementRemarks, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void editTextsettlementRemarksChange(Editable editable) {
        int index = editable.length();
        tvSettlementRemarksCount.setText(index + "/" + 300);
    }
    private void initListener() {
        titleBar.setLeftClick(new TitleBar.TitleBarLeftClick() {
            @Override
            public void onLeftClick(View v) {
                ProgressApplyActivity.this.finishActivity();
            }
        });

        // The share description is the root project name, with "的" and the sub-project name
        // appended when projectId differs from rootProjectId. The title joins the company name,
        // the formatted months and a report label, and the link is the share base URL plus the
        // settlement path and settlementId.
        titleBar.setRightOnClick(v -> {
            if (mBean==null) return;
            WXShare wxShare = new WXShare(this);
            StringBuffer sb = new StringBuffer(mBean.rootProjectName);
            if(!mBean.rootProjectId.equals(mBean.projectId)){
                sb.append("的").append(mBean.projectName);
            }
            wxShare.wxFriendShare(this, Constant.WEIXIN_SHARE_URL +"finance/settlementOrder/"+settlementId,
                    new StringBuffer(mBean.companyName).append(",").append( TextValueUtils.dateList2String(mBean.settlementMonthList)).append("进度报量单").toString(),
                    R.drawable.icon_share_logo, sb.toString());

        });

        // The same watcher is attached to both fields; initView detaches and reattaches it around
        // its setText calls.
        etSettlementRemarks.addTextChangedListener(changeListener);
        etProgressDesc.addTextChangedListener(changeListener);

        // A child click (the item's delete control) asks for confirmation and then deletes the
        // node on the server; a plain item click opens AddNodeActivity with that node for editing.
        mNodeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SettlementBean.NodeListBean bean = mNodeAdapter.getItem(position);
                AlertDialog.Builder builder = new AlertDialog.Builder(ProgressApplyActivity.this);
                builder.setMessage("确定要删除" + bean.nodeName + "节点产值？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteNode(bean.id);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create().show();
            }
        });

        mNodeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SettlementBean.NodeListBean bean = mNodeAdapter.getItem(position);
                AddNodeActivity.toAddNodeActivity(bean, ProgressApplyActivity.this);
            }
        });

        // Mirrors the node handlers for other cost items: a child click confirms and deletes, and
        // an item click opens AddOtherActivity for editing.
        mOtherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                SettlementBean.OtherCostBean bean = mOtherAdapter.getItem(position);
                AlertDialog.Builder builder = new AlertDialog.Builder(ProgressApplyActivity.this);
                builder.setMessage("确定要删除" + bean.costTypeDesc + "？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                deleteOther(bean.id);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create().show();
            }
        });


        mOtherAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SettlementBean.OtherCostBean bean = mOtherAdapter.getItem(position);
                AddOtherActivity.toAddOtherActivity(bean, ProgressApplyActivity.this);
            }
        });

    }

    TextWatcher changeListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            isChange = true;
        }
    };

    /**
     * Requires mBean to be set; getData calls it only after a successful response.
     */
    private void initView(boolean nodeScroll, boolean otherScroll) {
        tvNo.setText("结算单编号：" + mBean.settlementNo);
        tvProjectName.setText("任务名称：" + mBean.projectName);
        tvMonth.setText(TextValueUtils.dateList2String(mBean.settlementMonthList));

        initNode(nodeScroll);

        initOther(otherScroll);

        // Detaching the watcher first stops server text written by setText from marking the screen
        // as changed; it is reattached below.
        etSettlementRemarks.removeTextChangedListener(changeListener);
        etProgressDesc.removeTextChangedListener(changeListener);
        // An empty server value leaves the field's current text in place, so after a reload text
        // the user typed earlier still shows when the server has none.
        if (!TextUtils.isEmpty(mBean.progressDesc)) {
            etProgressDesc.setText(mBean.progressDesc);
        }
        if (!TextUtils.isEmpty(mBean.settlementRemarks)) {
            etSettlementRemarks.setText(mBean.settlementRemarks);
        }

        etSettlementRemarks.addTextChangedListener(changeListener);
        etProgressDesc.addTextChangedListener(changeListener);


        tvAmount.setText(TextValueUtils.moneyToString(mBean.totalAmount));
    }

    private void initNode(boolean isScroll) {
        // A null or empty list hides the summary label, the view-all link and the total; the title
        // still shows a count, which is 0 for a null list.
        if (mBean.nodeList == null || mBean.nodeList.size() <= 0) {
            tv1.setVisibility(View.GONE);
            tvNodeAll.setVisibility(View.GONE);
            tvNodeAmount.setVisibility(View.GONE);
        }else {
            tv1.setVisibility(View.VISIBLE);
            tvNodeAll.setVisibility(View.VISIBLE);
            tvNodeAmount.setVisibility(View.VISIBLE);
            tvNodeAmount.setText(TextValueUtils.moneyToString(mBean.nodeTotalAmount)+"元");
        }
        tvNodeTitle.setText("已完成节点产值（" + (mBean.nodeList == null ? 0 : mBean.nodeList.size()) + "项）");
        mNodeAdapter.setNewData(mBean.nodeList);
        // With n items this scrolls to index n - 1, the newest entry.
        if(isScroll) {
            rvNode.scrollToPosition(mNodeAdapter.getData().size() - 1);
        }
    }

    /**
     * Same rules as initNode, applied to the other-cost list and its total.
     */
    private void initOther(boolean isScroll) {
        if (mBean.otherCostList == null || mBean.otherCostList.size() <= 0) {
            tv2.setVisibility(View.GONE);
            tvOtherAll.setVisibility(View.GONE);
            tvOtherAmount.setVisibility(View.GONE);
        }else {
            tv2.setVisibility(View.VISIBLE);
            tvOtherAll.setVisibility(View.VISIBLE);
            tvOtherAmount.setVisibility(View.VISIBLE);
            tvOtherAmount.setText(TextValueUtils.moneyToString(mBean.otherCostTotalAmount)+"元");
        }
        tvOtherTitle.setText("其他费用（" + (mBean.otherCostList == null ? 0 : mBean.otherCostList.size()) + "项）");
        mOtherAdapter.setNewData(mBean.otherCostList);

        if(isScroll) {
            rvOther.scrollToPosition(mOtherAdapter.getData().size() - 1);
        }
    }

    /**
     * The two flags are passed through to initView so that only the list that just gained an item
     * is scrolled. On error only a toast appears and mBean keeps its previous value.
     */
    private void getData(boolean nodeScroll, boolean otherScroll) {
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
                mBean = response.getData();
                // Reapplies locally picked months over the server's months; see
                // settlementMonthList.
                if(settlementMonthList!=null && settlementMonthList.size()>0)
                    mBean.settlementMonthList = settlementMonthList;
                initView(nodeScroll, otherScroll);
            }
        });
    }

    /**
     * On success the whole detail is reloaded rather than the item removed locally, so the count,
     * node total and overall amount are recomputed by the server.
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
                getData(false,false);
            }
        });
    }

    /**
     * Same flow as deleteNode, for an other cost item.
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
                getData(false,false);
            }
        });
    }

    /**
     * Every button needs the loaded bean, so clicks are ignored until the first response.
     */
    @OnClick({R.id.ll_month, R.id.tv_other_all, R.id.tv_other_add, R.id.tv_node_add, R.id.tv_node_select,
            R.id.tv_node_all, R.id.tv_submit, R.id.tv_save, R.id.tv_export,R.id.tv_delete})
    public void onViewClicked(View view) {
        if(mBean==null) return;
        switch (view.getId()) {
            case R.id.ll_month:
                SelectDateActivity.toSelectDateActivity(mBean.settlementMonthList,this,TO_MONTH);
                break;
            case R.id.tv_other_all:
                OtherListActivity.toOtherListActivity(mBean.id, mBean.projectName, this);
                break;
            case R.id.tv_other_add:
                AddOtherActivity.toAddOtherActivity(mBean.id, mBean.projectName, this);
                break;
            case R.id.tv_node_add:
                AddNodeActivity.toAddNodeActivity(mBean.id, mBean.projectName, this);
                break;
            case R.id.tv_node_select:
                SelectNodeActivity.toSelectNodeActivity(mBean.projectId, mBean.id, this);
                break;
            case R.id.tv_node_all:
                NodeListActivity.toNodeListActivity(mBean.projectId, mBean.id, mBean.projectName, this);
                break;
            case R.id.tv_submit:
                // Submit checks run in order: months, then nodes, then amount. Only an amount
                // strictly above zero submits at once; compareTo returns 1 only then, so 0.00 or a
                // negative total goes through the confirmation dialog.
                if (mBean.settlementMonthList == null||mBean.settlementMonthList.size()==0){
                    ToastUtils.showShort("请选择月份");
                    return;
                }
                if (mBean.nodeList == null || mBean.nodeList.size() == 0) {
                    ToastUtils.showShort("请添加节点产值");
                    return;
                }
                if (mBean.totalAmount.compareTo(BigDecimal.ZERO)==1){
                    saveOrApply("saveAndApply",true, false);
                }else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(ProgressApplyActivity.this);
                    builder.setMessage("本次报量总金额是0元,"+"确定要提交审核？")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    saveOrApply("saveAndApply",true, false);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", null)
                            .create().show();
                }

                break;
            case R.id.tv_save:
                // Saves without closing or opening the approver screen.
                saveOrApply("save",false, false);
                break;
            case R.id.tv_export: //汇出
                // The total is passed as BigDecimal.toString text, e.g. "1250.50".
                ExportSettlementActivity.toExportSettlementActivity(mBean.id,mBean.projectName,mBean.companyName,mBean.settlementMonthList,mBean.totalAmount.toString(),this);
                break;
            case R.id.tv_delete: //删除
                AlertDialog.Builder builder = new AlertDialog.Builder(ProgressApplyActivity.this);
                builder.setMessage("确定要删除该进度报量单？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                delete();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create().show();
                break;
        }
    }

    /**
     * Months are joined with commas, so a list of two months a and b is sent as "a,b". Texts are
     * read from the edit fields, not from mBean, so unsaved edits are included.
     */
    private void saveOrApply(String operateType, boolean isCommit, boolean isFinish) {
        String month = TextValueUtils.list2String(mBean.settlementMonthList,',');
        showLoading();
        RequestManager.saveOrApply(settlementId, operateType, etProgressDesc.getText().toString(),month,
                etSettlementRemarks.getText().toString(),TAG, new HttpResult<String>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        hideLoading();
                        ToastUtils.showShort(error);
                    }

                    // On success it clears isChange and posts SettlementApplyEvent for other
                    // listeners. A commit then opens approver selection and a plain save shows a
                    // toast; isFinish closes the screen, which the leave prompt uses so the screen
                    // only closes after the save succeeds.
                    @Override
                    public void onResponse(String response) {
                        hideLoading();
                        isChange = false;
                        EventBus.getDefault().post(new SettlementApplyEvent());
                        if (isCommit) {
                            SelectApproversActivity.toSelectApproversActivity(mBean.projectId, mBean.id, ProgressApplyActivity.this);
                        } else
                            ToastUtils.showShort("保存成功");
                        if (isFinish) {
                            finish();
                        }
                    }
                });
    }

    /**
     * Deletes the whole settlement, notifies listeners through SettlementApplyEvent and closes; on
     * error the screen stays open.
     */
    private void delete(){
        showLoading();
        RequestManager.deleteSettlement(settlementId,TAG,new HttpResult<BaseModel<String>>(){
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                EventBus.getDefault().post(new SettlementApplyEvent());
                finish();
            }
        });
    }

    /**
     * Only a RESULT_OK from the month picker is handled; other request codes fall through the
     * switch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TO_MONTH:
                    isChange = true;
                    // The picked list is stored in both the field and the current bean and shown
                    // at once, without a reload; it is sent on the next save.
                    settlementMonthList = data.getStringArrayListExtra("monthList");
                    mBean.settlementMonthList = settlementMonthList;
                    tvMonth.setText(TextValueUtils.dateList2String(mBean.settlementMonthList));
                    break;
            }
        }
    }

    /**
     * A node was added or edited elsewhere: reload and scroll the node list to its end.
     */
    @Subscribe
    public void refresh(AddNodeEvent event) {
        getData(true, false);
    }

    /**
     * An other cost was added or edited: reload and scroll the other-cost list to its end.
     */
    @Subscribe
    public void refresh(AddOtherEvent event) {
        getData(false, true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through finishActivity so unsaved edits trigger the save prompt.
        if(keyCode==KeyEvent.KEYCODE_BACK){
            finishActivity();
        }
        return false;
    }

    /**
     * With unsaved changes it asks whether to save. "Save" runs a plain save that closes only on
     * success, and "don't save" discards the edits and closes; with no changes it closes directly.
     */
    public void finishActivity(){
        if(isChange){
            new AlertDialog.Builder(ProgressApplyActivity.this)
                    .setMessage("是否要保存修改的信息？")
                    .setPositiveButton("保存", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            saveOrApply("save",false, true);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("不保存", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .create().show();
        }else{
            finish();
        }
    }
}
