/*
 * Shows one team's settlement for a bid as a worker list with a header and a footer, plus editable
 * duty, fare and other fee fields and a grand total. The team bean comes either serialized in the
 * launching intent or, when the intent has none, from a detail request built from the project,
 * bid, team, time range and id extras. Each time the soft keyboard closes, the labour total and
 * the grand total are recomputed from the workers' amounts and the three fee fields. Pressing the
 * settle button writes the amounts and totals back into the bean and returns it to the caller with
 * RESULT_OK.
 */
package com.calmerel.timchat.ui.work.settlement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.util.KeyboardUtils;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SettlementWorkerAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.SettlmentBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.emergency.HistoryPriceActivity;
import com.calmerel.timchat.ui.work.entrance.PersonLogActivity;
import com.calmerel.timchat.widget.MoneyTextWatcher;
import com.calmerel.ui.TitleBar;

import java.math.BigDecimal;

public class SettlementWorkerActivity extends BaseActivity implements KeyboardUtils.OnSoftInputChangedListener {

    @BindView(R.id.tv_yuan)
    TextView tvYuan;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.cl_bottom)
    View clBottom;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.rv_worker)
    RecyclerView rvWorker;

    /**
     * Request parameters for the detail call; they stay null when the activity is opened with a
     * ready-made bean.
     */
    String projectId, bidId, teamId, startTime, endTime, id;
    SettlmentBean.TeamsBean mBean;

    /**
     * Header and footer child views are looked up by hand in initView, because they live in views
     * inflated for the adapter rather than in the layout bound by ButterKnife.
     */
    TextView tvTeamName;
    TextView tvHistory;
    TextView tvLabour;
    TextView tvDaiban;
    EditText etDuty;
    TextView tvChefei;
    EditText etfare;
    TextView tvOther;
    EditText etOther;
    SettlementWorkerAdapter mAdapter;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    /**
     * When false, initViewData makes the screen read-only; it comes from an intent extra or from
     * the response's perms map.
     */
    boolean statementPerm = false;

    /**
     * This launcher passes no bean, so onCreate fetches the team detail with these ids and times,
     * and the permission comes from the response.
     */
    public static void toSettlementWorkerActivity(String projectId, String bidId, String teamId, String startTime, String endTime, String id, Activity activity, String topic, int requestCode) {
        Intent intent = new Intent(activity, SettlementWorkerActivity.class);
        intent.putExtra("projectId", projectId);
        intent.putExtra("bidId", bidId);
        intent.putExtra("teamId", teamId);
        intent.putExtra("startTime", startTime);
        intent.putExtra("id", id);
        intent.putExtra("endTime", endTime);
        intent.putExtra("topic", topic);
        activity.startActivityForResult(intent, requestCode);
    }
    /**
     * This launcher passes the bean itself, which must be Serializable, along with the permission,
     * so onCreate skips the network request.
     */
    public static void toSettlementWorkerActivity(String bidId,  SettlmentBean.TeamsBean bean, Activity activity, String topic,boolean status, int requestCode) {
        Intent intent = new Intent(activity, SettlementWorkerActivity.class);
        intent.putExtra("bidId", bidId);
        intent.putExtra("bean", bean);
        intent.putExtra("topic", topic);
        intent.putExtra("statementPerm", status);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_worker);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        bidId = getIntent().getStringExtra("bidId");
        teamId = getIntent().getStringExtra("teamId");
        startTime = getIntent().getStringExtra("startTime");
        endTime = getIntent().getStringExtra("endTime");
        id = getIntent().getStringExtra("id");
        initView();
        // The keyboard listener drives every recomputation of the totals, so the sums on screen
        // only update when the keyboard closes.
        KeyboardUtils.registerSoftInputChangedListener(this, this);
        if (!TextUtils.isEmpty(getIntent().getStringExtra("topic"))) {
            titleBar.setTitle(getIntent().getStringExtra("topic"));
        }
        // The bean's presence decides the data source; both branches end in initViewData once
        // mBean is set.
        if (getIntent().getSerializableExtra("bean")==null){
            getStatementDetail();
        }else {
            mBean=((SettlmentBean.TeamsBean) getIntent().getSerializableExtra("bean"));
            statementPerm = getIntent().getBooleanExtra("statementPerm",false);
            initViewData();
        }
    }

    private void initView() {
        rvWorker.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SettlementWorkerAdapter();
        mAdapter.bindToRecyclerView(rvWorker);

        View headerView = LayoutInflater.from(this).inflate(R.layout.item_settlment_worker_header, null);
        tvTeamName = headerView.findViewById(R.id.tv_team_name);
        tvHistory = headerView.findViewById(R.id.tv_history);
        mAdapter.setHeaderView(headerView);

        View footerView = LayoutInflater.from(this).inflate(R.layout.item_settlment_worker_footer, null);
        tvLabour = footerView.findViewById(R.id.tv_labour);
        tvDaiban = footerView.findViewById(R.id.tv_daiban);
        etDuty = footerView.findViewById(R.id.et_duty);
        tvChefei = footerView.findViewById(R.id.tv_chefei);
        etfare = footerView.findViewById(R.id.et_fare);
        tvOther = footerView.findViewById(R.id.tv_other);
        etOther = footerView.findViewById(R.id.et_other);
        // All three fee fields are later parsed with new BigDecimal, which throws on text that
        // isn't a plain decimal; empty text is treated as zero.
        etDuty.addTextChangedListener(new MoneyTextWatcher(etDuty));
        etfare.addTextChangedListener(new MoneyTextWatcher(etfare));
        etOther.addTextChangedListener(new MoneyTextWatcher(etOther));
        mAdapter.setFooterView(footerView);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PersonLogActivity.toPersonLogActivity(null, bidId, mAdapter.getItem(position).workerId, SettlementWorkerActivity.this);
            }
        });

        // Does nothing until mBean is set, which happens either in onCreate or after the detail
        // request returns.
        tvHistory.setOnClickListener(v -> {
            if (mBean != null) {
                HistoryPriceActivity.toHistoryPriceActivity(mBean.tenderId, this);
            }
        });
    }

    /**
     * The loading indicator is hidden in both callbacks, so it never stays up after the request
     * ends.
     */
    private void getStatementDetail() {
        showLoading();
        RequestManager.getStatementDetail(projectId, bidId, teamId, startTime, endTime, id, TAG,
                new HttpResult<BaseModel<SettlmentBean.TeamsBean>>() {
                    @Override
                    public void onError(int errorNo, String strMsg) {
                        hideLoading();
                        ToastUtils.showShort(strMsg);
                    }

                    @Override
                    public void onResponse(BaseModel<SettlmentBean.TeamsBean> response) {
                        hideLoading();
                        mBean = response.getData();
                        statementPerm = response.getPerms().get("statementPerm");
                        initViewData();
                    }
                });
    }

    /**
     * Requires mBean and every header and footer view to be set; totalAmount and labourAmount are
     * used without null checks, while the three fee amounts may be null and are shown as empty
     * fields.
     */
    private void initViewData() {
        tvTeamName.setText(mBean.teamName + "(" + mBean.workerNum + "人)");
        tvPrice.setText(mBean.totalAmount.toString());
        mAdapter.setNewData(mBean.workers);

        tvLabour.setText(mBean.labourAmount.toString());
        // The day count is appended to each fee label, for example a dayNum of 5 gives 代班费合计(5天).
        tvDaiban.setText(new StringBuffer("代班费合计").append("(").append(mBean.dayNum).append("天)"));
        tvChefei.setText(new StringBuffer("车费合计").append("(").append(mBean.dayNum).append("天)"));
        tvOther.setText(new StringBuffer("其他费用合计").append("(").append(mBean.dayNum).append("天)"));
        etDuty.setText(mBean.dutyAmount==null?"":mBean.dutyAmount.toString());
        etfare.setText(mBean.fareAmount==null?"":mBean.fareAmount.toString());
        etOther.setText(mBean.otherAmount!=null? mBean.otherAmount.toString():"");
        // Hides the settle button and locks the fee fields and the worker rows when the permission
        // is false or the status is "20".
        if (!statementPerm || "20".equals(mBean.statementStatus)) {
            tvSettlement.setVisibility(View.GONE);
            etDuty.setEnabled(false);
            etfare.setEnabled(false);
            etOther.setEnabled(false);
            mAdapter.setEnable(false);
        }

        // The status view depends only on the status, not on the permission.
        if ("20".equals(mBean.statementStatus)){
            tvStatus.setVisibility(View.VISIBLE);
        }
    }


    @OnClick(R.id.tv_settlement)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_settlement:
                if (mBean == null) {
                    return;
                }
                boolean isToast = false;
                // A cached amount overwrites the saved amount. A worker with neither sets the
                // flag, but the loop still copies the caches of all remaining workers, so the bean
                // is already changed when the toast returns early.
                for (SettlmentBean.WorkersBean bean : mBean.workers) {
                    if (bean.amountCache != null) {
                        bean.amount = bean.amountCache;
                    } else {
                        if (bean.amount == null) {
                            isToast = true;
                        }
                    }
                }

                if (isToast) {
                    ToastUtils.showShort("工人的实结金额都要填写，请检查");
                    return;
                }
                // An empty field becomes zero: duty "", fare "12.5" and other "" give 0, 12.5 and
                // 0.
                mBean.dutyAmount = new BigDecimal(TextUtils.isEmpty(etDuty.getText().toString()) ? "0" : etDuty.getText().toString());
                mBean.fareAmount = new BigDecimal(TextUtils.isEmpty(etfare.getText().toString()) ? "0" : etfare.getText().toString());
                mBean.otherAmount = new BigDecimal(TextUtils.isEmpty(etOther.getText().toString()) ? "0" : etOther.getText().toString());
                // The labour and grand totals are read back from the displayed text. They hold the
                // values from the last keyboard close, or the server values if the keyboard never
                // opened. tvPrice is never empty here because initViewData always fills it.
                mBean.labourAmount = new BigDecimal(!TextUtils.isEmpty(tvLabour.getText().toString()) ? tvLabour.getText().toString() : "0");
                mBean.totalAmount = new BigDecimal(tvPrice.getText().toString());
                Intent intent = new Intent();
                intent.putExtra("teamBean", mBean);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onSoftInputChanged(int height) {
        // A height of 0 means the keyboard is hidden. The bottom bar is shown then and hidden
        // while typing, so it doesn't sit above the keyboard.
        if (height == 0) {
            clBottom.setVisibility(View.VISIBLE);
            if (mBean == null) {
                return;
            }
            // The cached amount takes priority over the saved one, and a worker with neither adds
            // nothing. For example, cached 100, nothing, and saved 50 give a labour total of 150.
            BigDecimal labour = new BigDecimal(0);
            for (SettlmentBean.WorkersBean bean : mBean.workers) {
                if (bean.amountCache != null) {
                    labour = labour.add(bean.amountCache);
                } else {
                    if (bean.amount != null) {
                        labour = labour.add(bean.amount);
                    }
                }
            }
            tvLabour.setText(labour.toString());

            // The fees are added on top of labour. With labour 150, duty 20, fare empty and other
            // 5, the grand total becomes 175.
            BigDecimal duty = new BigDecimal(TextUtils.isEmpty(etDuty.getText().toString()) ? "0" : etDuty.getText().toString());
            labour = labour.add(duty);

            BigDecimal fare = new BigDecimal(TextUtils.isEmpty(etfare.getText().toString()) ? "0" : etfare.getText().toString());
            labour = labour.add(fare);

            BigDecimal other = new BigDecimal(!TextUtils.isEmpty(etOther.getText().toString()) ? etOther.getText().toString() : "0");
            labour = labour.add(other);

            tvPrice.setText(labour.toString());
        } else {
            clBottom.setVisibility(View.GONE);
        }
    }
}
