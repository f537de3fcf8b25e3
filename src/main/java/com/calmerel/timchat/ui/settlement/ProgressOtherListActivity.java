/*
 * Shows the other-cost entries handed in through an Intent as a sectioned list, one section per
 * cost type. The launcher packs the entries and a total string, and onCreate shows that string,
 * builds an empty adapter, then fetches the settlementCostType dictionary. When the dictionary
 * arrives, entries are grouped by dictionary name. Each non-empty group becomes a header carrying
 * its sum and entry count, followed by its rows, and the result replaces the adapter data. Tapping
 * an entry row opens OtherInfoActivity for that entry.
 */
package com.calmerel.timchat.ui.settlement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TextValueUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class ProgressOtherListActivity extends BaseActivity {

    @BindView(R.id.rvData)
    RecyclerView rvData;
    @BindView(R.id.tv_amount)
    TextView tvAmount;

    /**
     * Stays null until the dictionary response arrives; each response builds a new list rather
     * than appending.
     */
    ArrayList<ProgressOtherBean> mData;
    BaseSectionQuickAdapter<ProgressOtherBean, BaseViewHolder> mAdapter;

    /**
     * The list travels as a Serializable extra and is read back with getSerializableExtra in
     * onCreate, so its elements must be serializable as well.
     */
    public static void toProgressOtherListActivity(ArrayList<SettlementBean.OtherCostBean> data, String amount, Activity activity) {
        Intent intent = new Intent(activity, ProgressOtherListActivity.class);
        intent.putExtra("data", data);
        intent.putExtra("amount", amount);
        activity.startActivity(intent);
    }

    String mAmount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_progress_other_list);
        ButterKnife.bind(this);
        // The total shown comes from the caller and is not recomputed from the list.
        mAmount = getIntent().getStringExtra("amount");
        tvAmount.setText(mAmount);
        ArrayList<SettlementBean.OtherCostBean> data = (ArrayList<SettlementBean.OtherCostBean>) getIntent().getSerializableExtra("data");
        // The adapter must exist before the request, because the response handler writes into
        // mAdapter; mData is still null here, so the adapter starts empty.
        initAdapter();
        initData(data);
    }

    private void initData(ArrayList<SettlementBean.OtherCostBean> data) {
        // On error the message is shown, and the list stays empty.
        RequestManager.dictList("settlementCostType", TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(int error_code, String error_msg) {
                ToastUtils.showShort(error_msg);
            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> response) {
                mData = new ArrayList<>();
                // TreeMap orders sections by dictionary name as strings, not by the dictionary's
                // own order. Two codes with the same name share a key, and the later put replaces
                // the earlier list.
                Map<String, List<SettlementBean.OtherCostBean>> dataMap = new TreeMap<>();
                for (Dict dict : response.getData().get("settlementCostType").codeVoList) {
                    dataMap.put(dict.getName(), new ArrayList<>());
                    // Every entry is tested against every code, so an entry whose costType matches
                    // no code appears in no section.
                    for (SettlementBean.OtherCostBean bean : data) {
                        if (bean.costType.equals(dict.getCode())) {
                            dataMap.get(dict.getName()).add(bean);
                        }
                    }
                }
                for (String key : dataMap.keySet()) {
                    List<SettlementBean.OtherCostBean> list = dataMap.get(key);
                    // Empty groups get no header.
                    if (list.size() > 0) {
                        int i = 0;
                        // Example: entries with amountDesc 100.50 and 20 give a header amount of
                        // 120.50 and a count of 2.
                        BigDecimal bg = new BigDecimal(0);
                        ProgressOtherBean progressOtherBean = new ProgressOtherBean(true, key);
                        mData.add(progressOtherBean);
                        for (SettlementBean.OtherCostBean otherCostBean : list) {
                            mData.add(new ProgressOtherBean(otherCostBean));
                            bg = bg.add(otherCostBean.amountDesc);
                            i++;
                        }
                        // The header was added to mData before the loop, but it is the same
                        // object, so setting amount and count afterwards still reaches its row.
                        progressOtherBean.setAmount(bg);
                        progressOtherBean.setCount(i);
                    }

                }
                mAdapter.setNewData(mData);
            }
        });
    }

    private void initAdapter() {
        rvData.setLayoutManager(new LinearLayoutManager(this));
        // Entry rows use item_progress_other and headers use item_progress_other_list_header; the
        // adapter calls convertHead or convert according to each bean's isHeader flag.
        mAdapter = new BaseSectionQuickAdapter<ProgressOtherBean, BaseViewHolder>(R.layout.item_progress_other, R.layout.item_progress_other_list_header, mData) {
            @Override
            protected void convertHead(BaseViewHolder helper, ProgressOtherBean item) {
                helper.setText(R.id.tvName, item.header);
                helper.setText(R.id.tv_amount, "金额合计：" + TextValueUtils.moneyToString(item.getAmount()) + "元（" + item.getCount() + "项）");
            }

            @Override
            protected void convert(BaseViewHolder helper, ProgressOtherBean item) {
                helper.setText(R.id.tv_amount, "金额：" + TextValueUtils.moneyToString(item.t.amountDesc) + "元");
                // With BaseViewHolder.setGone, true means visible, so the count line always shows.
                // Fields left null, or an empty remark, show the placeholder text instead of a
                // value.
                helper.setGone(R.id.tvCount, true)
                        .setText(R.id.tvCount, "数量：" + (item.t.quantity != null ? item.t.quantity : "未填写"))
                        .setText(R.id.tv_price, "单价：" + (item.t.priceDesc != null ? item.t.priceDesc + "元" : "未填写"))
                        .setText(R.id.tv_month, "报量月份：" + (item.t.settlementMonthList != null ? TextValueUtils.dateList2String(item.t.settlementMonthList) : "未填写"))
                        .setText(R.id.tvForm, "费用项说明：" + (!TextUtils.isEmpty(item.t.costRemarks) ? item.t.costRemarks : "未填写"));
            }
        };
        mAdapter.bindToRecyclerView(rvData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Header rows carry no entry in t, so clicks on them are ignored.
                ProgressOtherBean bean = mAdapter.getItem(position);
                if (!bean.isHeader) {
                    OtherInfoActivity.toOtherInfoActivity(bean.t, ProgressOtherListActivity.this);
                }
            }
        });
    }

    /**
     * One list row: either a header with a name, a summed amount and an entry count, or an entry
     * wrapping one OtherCostBean in t; amount and count are only set on headers.
     */
    public static class ProgressOtherBean extends SectionEntity<SettlementBean.OtherCostBean> {

        /**
         * 金额
         */
        private BigDecimal amount;
        private int count;

        public BigDecimal getAmount() {
            return amount;
        }

        public void setAmount(BigDecimal amount) {
            this.amount = amount;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public ProgressOtherBean(boolean isHeader, String header) {
            super(isHeader, header);
        }

        public ProgressOtherBean(SettlementBean.OtherCostBean bean) {
            super(bean);
        }
    }
}
