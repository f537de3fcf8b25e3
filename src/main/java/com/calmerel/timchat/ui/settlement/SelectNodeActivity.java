/*
 * Lists the accepted nodes of a project and lets the user add several of them to a settlement at
 * once. getData loads the nodes into the adapter. Taps on rows and on the select-all checkbox both
 * change each bean's isSelect and keep mSelectCount and the checkbox text in step. Submitting
 * gathers the selected ids, refuses an empty choice, and sends them with settlementId through
 * addMultiNode, which posts AddNodeEvent and closes the screen on success.
 */
package com.calmerel.timchat.ui.settlement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.AddNodeEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.AcceptacceListBean;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @des 选择验收节点
 */
public class SelectNodeActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.rv_node)
    RecyclerView rvNode;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;

    String projectId;
    String settlementId;

    BaseQuickAdapter<AcceptacceListBean, BaseViewHolder> mAdapter;
    /**
     * Number of beans with isSelect set; the row handler adjusts it by one per tap and
     * onCheckedChanged recounts it, and both rebuild the 全选(n/total) label from it.
     */
    int mSelectCount = 0;

    public static void toSelectNodeActivity(String projectId, String settlementId,
                                            Activity activity) {
        Intent intent = new Intent(activity, SelectNodeActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("settlementId", settlementId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_node);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        settlementId = getIntent().getStringExtra("settlementId");
        initView();
        getData();
    }

    private void initView() {
        rvNode.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<AcceptacceListBean, BaseViewHolder>(R.layout.item_select_node) {
            @Override
            protected void convert(BaseViewHolder helper, AcceptacceListBean item) {
                helper.setText(R.id.tv_title, item.title);
                // A zero acceptanceCount shows a placeholder text instead of a count with its
                // unit.
                if (item.acceptanceCount != 0) {
                    helper.setText(R.id.tv_project_size, item.acceptanceCount + item.sizeUnitDesc);
                } else {
                    helper.setText(R.id.tv_project_size, "未填写");
                }
                // The span covers only the last character, the appended 元, so the unit is drawn in
                // a different colour from the number; for 1200元, only 元 is recoloured.
                SpannableString spannableString = new SpannableString(item.amount.toString() + "元");
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(ContextCompat.getColor(SelectNodeActivity.this,
                        R.color.black_gray));
                spannableString.setSpan(colorSpan, spannableString.length() - 1, spannableString.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                helper.setText(R.id.tv_amount, spannableString);
                helper.setImageResource(R.id.iv_select, (item.isSelect) ? R.drawable.selected_icon : R.drawable.default_icon);
                // A finished value of "0" picks the blue text and frame; any other value,
                // including null, picks the green ones.
                helper.setText(R.id.tv_status, item.finishedDesc)
                        .setTextColor(R.id.tv_status,
                                ContextCompat.getColor(mContext, "0".equals(item.finished) ? R.color.blue_status40 : R.color.green_status60))
                        .setBackgroundRes(R.id.tv_status, "0".equals(item.finished) ? R.drawable.frame_status40 : R.drawable.frame_status60);
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                AcceptacceListBean bean = mAdapter.getItem(position);
                // Flips the bean in place and moves the count by one, so the count stays correct
                // only while every change goes through this handler or onCheckedChanged.
                bean.isSelect = !bean.isSelect;
                if (bean.isSelect) {
                    mSelectCount++;
                } else {
                    mSelectCount--;
                }
                cbSelectAll.setText("全选(" + mSelectCount + "/" + mAdapter.getData().size() + ")");
                // The listener is detached while the checkbox is synced, because setChecked would
                // otherwise call onCheckedChanged and overwrite every row. For example, with 3 of
                // 3 selected, untapping one gives 2/3 and unchecks the box, which would otherwise
                // deselect all three.
                cbSelectAll.setOnCheckedChangeListener(null);
                cbSelectAll.setChecked(mSelectCount == mAdapter.getData().size());
                cbSelectAll.setOnCheckedChangeListener(SelectNodeActivity.this);
                mAdapter.notifyItemChanged(position);
            }
        });
        // The adapter shows this view in place of rows when the loaded list is empty.
        View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null);
        ((ImageView) emptyView.findViewById(R.id.iv_no_icon)).setImageResource(R.drawable.acceptancle_icon);
        ((TextView) emptyView.findViewById(R.id.tv_no_text)).setText("暂无可选的已验收节点");
        mAdapter.setEmptyView(emptyView);
        mAdapter.bindToRecyclerView(rvNode);
        // Attached after the adapter exists, since onCheckedChanged reads mAdapter's data.
        cbSelectAll.setOnCheckedChangeListener(this);
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        List<String> ids = new ArrayList<>();
        for (AcceptacceListBean listBean : mAdapter.getData()) {
            if (listBean.isSelect) {
                ids.add(listBean.id);
            }
        }
        // Nothing is sent when no node is selected; the user gets a prompt instead.
        if (ids.size() == 0) {
            ToastUtils.showShort("请选择验收节点");
            return;
        }
        addMultiNode(ids);
    }

    private void getData() {
        showLoading();
        RequestManager.selectApplyList(projectId, TAG, new HttpResult<BaseModel<List<AcceptacceListBean>>>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<List<AcceptacceListBean>> response) {
                hideLoading();
                mAdapter.setNewData(response.getData());
                // The label is first filled here because the total is only known after the load;
                // mSelectCount is still zero, as no row could be tapped before the data arrived.
                cbSelectAll.setText("全选(" + mSelectCount + "/" + mAdapter.getData().size() + ")");
            }
        });
    }

    private void addMultiNode(List<String> ids) {
        showLoading();
        RequestManager.addMultiNode(ids, settlementId, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                // AddNodeEvent is posted before the screen closes, so subscribers are told the
                // nodes were added.
                EventBus.getDefault().post(new AddNodeEvent());
                finish();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Recounts from scratch instead of adjusting, which gives either the full size or 0; with
        // 5 rows, checking gives 5/5 and unchecking gives 0/5.
        mSelectCount = 0;
        for (AcceptacceListBean bean : mAdapter.getData()) {
            bean.isSelect = isChecked;
            if (isChecked)
                mSelectCount++;
        }
        // Redraws every row, since any of them may have changed.
        mAdapter.notifyDataSetChanged();
        cbSelectAll.setText("全选(" + mSelectCount + "/" + mAdapter.getData().size() + ")");
    }
}
