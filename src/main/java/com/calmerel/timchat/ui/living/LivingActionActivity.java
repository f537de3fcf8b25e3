/*
 * Lets the user pick workers from a list fetched by an id and either give them all one
 * living-allowance amount or remove them, depending on the mode passed at launch. onCreate reads
 * the id and mode, adapts the screen to the mode, then loads the worker list into the adapter. Row
 * taps and the select-all box both update each worker's isSelect flag and the shared selectCount,
 * which feeds the "selected/total" label. The confirm and remove buttons gather selected user ids,
 * validate, send one request, and close the screen on success.
 */
package com.calmerel.timchat.ui.living;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.LivingWorkerAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.LivingBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.widget.MoneyTextWatcher;
import com.calmerel.ui.TitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LivingActionActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener{
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.cl_bottom)
    ConstraintLayout clBottom;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.cb_select_all)
    CheckBox cbSelectAll;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.tv_remove)
    TextView tvRemove;
    @BindView(R.id.rv_worker)
    RecyclerView rvWorker;
    LivingWorkerAdapter mAdapter;
    @BindView(R.id.tv_top)
    TextView tvTop;
    String id;
    @BindView(R.id.include)
    View include;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    ActionType mActionType;//模式类型

    /**
     * Both extras must be set here, because onCreate reads "id" and "actionType" by these exact
     * keys; the enum goes in as a Serializable.
     */
    public static void toLivingActionActivity(String id, ActionType type, Activity activity) {
        Intent intent = new Intent(activity, LivingActionActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("actionType", type);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_living_action);
        ButterKnife.bind(this);
        // If the extra is missing this is null, and initView then falls through to the batch-setup
        // layout.
        mActionType = (ActionType) getIntent().getSerializableExtra("actionType");
        id = getIntent().getStringExtra("id");
        initView();
        initListener();
        getInfo();
    }

    private void initView() {
        View no_list = LayoutInflater.from(this).inflate(R.layout.layout_no_list, null);
        // Remove mode hides the price area and the confirm button and shows the remove button
        // instead; batch mode keeps the layout's default visibility.
        if (mActionType == ActionType.remove) {
            clBottom.setVisibility(View.GONE);
            tvOk.setVisibility(View.GONE);
            tvRemove.setVisibility(View.VISIBLE);
            titleBar.setTitle("移除人员");
            tvTop.setText("待编辑、待通知的生活费可以移除");
            TextView tv_no_text = no_list.findViewById(R.id.tv_no_text);
            tv_no_text.setText("暂无可以移除的人员");
        } else {
            titleBar.setTitle("批量设置生活费");
            TextView tv_no_text = no_list.findViewById(R.id.tv_no_text);
            tv_no_text.setText("暂无可以批量设置的人员");
        }


        rvWorker.setLayoutManager(new LinearLayoutManager(this));

        mAdapter = new LivingWorkerAdapter(true);
        mAdapter.bindToRecyclerView(rvWorker);
        // The empty view carries the mode-specific text set above, so it must be inflated and
        // labelled before this call.
        mAdapter.setEmptyView(no_list);

        etPrice.addTextChangedListener(new MoneyTextWatcher(etPrice, 5));
        cbSelectAll.setOnCheckedChangeListener(this);

    }

    private void initListener() {
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LivingBean.LivingWorker bean = mAdapter.getItem(position);
                // Only workers with status under 30 can be toggled; taps on other rows are ignored
                // and leave the count unchanged.
                if (bean.livingWorkerStatus < 30) {
                    bean.isSelect = !bean.isSelect;
                    mAdapter.notifyItemChanged(position);
                    if (bean.isSelect) {
                        // selectCount is adjusted one step per tap rather than recounted, so it
                        // stays correct only while every toggle passes through here or through
                        // onCheckedChanged.
                        selectCount++;
                    } else {
                        selectCount--;
                    }
                    tvNum.setText(selectCount + "/" + mAdapter.getItemCount());
                    // Detached while the box is set from code, because setChecked would otherwise
                    // call onCheckedChanged and overwrite every row's selection.
                    cbSelectAll.setOnCheckedChangeListener(null);
                    // Checked only when the count equals every selectable row. With 7 rows and
                    // 2 locked, reaching 5/7 checks it.
                    cbSelectAll.setChecked(selectCount == selectableCount());
                    cbSelectAll.setOnCheckedChangeListener(LivingActionActivity.this);
                }
            }
        });
    }

    @OnClick({R.id.tv_ok, R.id.tv_remove})
    public void onViewClicked(View view) {
        // Selected user ids are collected in list order before the button is identified, so both
        // actions send the same kind of list.
        List<String> ids = new ArrayList<>();
        for (LivingBean.LivingWorker worker : mAdapter.getData()) {
            if (worker.isSelect) {
                ids.add(worker.userId);
            }
        }
        switch (view.getId()) {
            case R.id.tv_ok:
                if (ids.size() == 0) {
                    ToastUtils.showShort("请选择要批量设置的工人");
                    return;
                }
                if (TextUtils.isEmpty(etPrice.getText().toString())) {
                    ToastUtils.showShort("请输入生活费金额,金额大于0");
                    return;
                }
                BigDecimal bg = new BigDecimal(etPrice.getText().toString());
                // compareTo returns 0 for equal values, so "< 1" rejects zero as well as
                // negatives; "0.00" compares equal to ZERO and is refused.
                if (bg.compareTo(BigDecimal.ZERO) < 1) {
                    ToastUtils.showShort("请输入生活费金额,金额大于0");
                    return;
                }
                livingSetAmount(ids);
                break;
            case R.id.tv_remove:
                if (ids.size() == 0) {
                    ToastUtils.showShort("请选择要移除的工人");
                    return;
                }
                livingRemove(ids);
                break;
        }
    }

    /**
     * Shared by the row-tap handler and onCheckedChanged; it counts only selected rows, never
     * locked ones.
     */
    int selectCount=0;

    /**
     * Counts rows with status under 30, the same test used for toggling, so select-all can be
     * matched against it.
     */
    private int selectableCount() {
        int count = 0;
        for (LivingBean.LivingWorker worker : mAdapter.getData()) {
            if (worker.livingWorkerStatus < 30) {
                count++;
            }
        }
        return count;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Recounted from zero; locked rows keep their isSelect and are not counted. With 7 rows
        // and 2 locked, checking gives 5/7 and unchecking gives 0/7.
        selectCount=0;
        for (LivingBean.LivingWorker worker : mAdapter.getData()) {
            if (worker.livingWorkerStatus < 30) {
                worker.isSelect = isChecked;
                if (worker.isSelect) {
                    selectCount++;
                }
            }
        }
        // A full refresh is needed because any number of rows may have changed.
        mAdapter.notifyDataSetChanged();

        tvNum.setText(selectCount + "/" + mAdapter.getItemCount());
    }

    private void getInfo() {
        showLoading();
        RequestManager.livingInfo2(id, TAG, new HttpResult<BaseModel<List<LivingBean.LivingWorker>>>() {
            @Override
            public void onError(int code, String err) {
                hideLoading();
                ToastUtils.showShort(err);
            }

            @Override
            public void onResponse(BaseModel<List<LivingBean.LivingWorker>> response) {
                hideLoading();
                mAdapter.setNewData(response.getData());
                // The total is the list size, with a null list treated as 0, giving "0/0".
                tvNum.setText("0" + "/" + (response.getData() == null ? 0 : response.getData().size()));
                // With no workers, the header, bottom bar and price area are hidden so only the
                // empty view remains.
                if (response.getData() == null || response.getData().size() == 0) {
                    include.setVisibility(View.GONE);
                    llBottom.setVisibility(View.GONE);
                    clBottom.setVisibility(View.GONE);
                }
            }
        });
    }

    //批量设置生活费
    private void livingSetAmount(List<String> ids) {
        showLoading();
        // Sends the same text that onViewClicked checked as a positive number, unchanged.
        RequestManager.livingSetAmount(id, ids, etPrice.getText().toString(), TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int code, String err) {
                hideLoading();
                ToastUtils.showShort(err);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                ToastUtils.showShort("批量设置成功");
                finish();
            }
        });
    }


    //移除人员
    private void livingRemove(List<String> ids) {
        showLoading();
        RequestManager.livingRemove(id, ids,  TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int code, String err) {
                hideLoading();
                ToastUtils.showShort(err);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                // Unlike batch setup, which shows a fixed message, removal shows the server's own
                // message before closing.
                ToastUtils.showShort(response.getMsg());
                finish();
            }
        });
    }

    /**
     * Chooses between setting one amount for many workers and removing workers; it travels through
     * the launch Intent.
     */
    public enum ActionType {
        batchSetup, remove
    }
}
