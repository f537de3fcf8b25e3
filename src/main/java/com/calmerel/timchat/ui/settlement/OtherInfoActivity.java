/*
 * Shows one other-cost item read-only, filling each field from the OtherCostBean passed as a
 * serializable extra; optional fields fall back to the "unfilled" string.
 */
package com.calmerel.timchat.ui.settlement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.timchat.R;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TextValueUtils;

import java.text.DecimalFormat;

/**
 * Read-only detail of one other-cost item, built from the bean passed in the intent.
 */
public class OtherInfoActivity extends BaseActivity {

    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_cost_type)
    TextView tvCostType;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    public static void toOtherInfoActivity(SettlementBean.OtherCostBean bean, Activity activity) {
        Intent intent = new Intent(activity, OtherInfoActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_info);
        ButterKnife.bind(this);
        // The bean must be present, since every field below reads from it.
        SettlementBean.OtherCostBean bean = (SettlementBean.OtherCostBean) getIntent().getSerializableExtra("bean");
        String none = getString(R.string.unfilled);
        tvProjectName.setText(bean.projectName);
        tvCostType.setText(bean.costTypeDesc);
        // "0.##" keeps at most two decimals and drops trailing zeros, so 3.50 shows as "3.5", 2.0
        // as "2" and 1.234 as "1.23".
        tvCount.setText(bean.quantity == null ? none : new DecimalFormat("0.##").format(bean.quantity));
        // Money values go through moneyToString and get the currency suffix; the amount has no
        // null fallback, unlike quantity and price.
        tvPrice.setText(bean.priceDesc == null ? none : TextValueUtils.moneyToString(bean.priceDesc) + "元");
        tvAmount.setText(TextValueUtils.moneyToString(bean.amountDesc) + "元");
        // A null or empty month list counts as unfilled; otherwise dateList2String joins the
        // months into one line.
        tvMonth.setText(bean.settlementMonthList == null || bean.settlementMonthList.isEmpty() ? none
                : TextValueUtils.dateList2String(bean.settlementMonthList));
        tvRemark.setText(TextUtils.isEmpty(bean.costRemarks) ? none : bean.costRemarks);
    }
}
