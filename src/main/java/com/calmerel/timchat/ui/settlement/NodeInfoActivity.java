/*
 * Displays the details of a single node item passed in through the intent. toNodeInfoActivity puts
 * the bean as a Serializable extra, and onCreate reads it back. It then formats each field of the
 * bean into a text view, substituting placeholder text where a value is null.
 */
package com.calmerel.timchat.ui.settlement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.timchat.R;
import com.calmerel.timchat.model.SettlementBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TextValueUtils;

import java.text.DecimalFormat;

public class NodeInfoActivity extends BaseActivity {


    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_node_name)
    TextView tvNodeName;
    @BindView(R.id.tv_project_size)
    TextView tvProjectSize;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    public static void toNodeInfoActivity(SettlementBean.NodeListBean bean, Activity activity) {
        Intent intent = new Intent(activity, NodeInfoActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    SettlementBean.NodeListBean mBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_node_info);
        ButterKnife.bind(this);
        // The cast assumes the activity was started with a "bean" extra. Without one, mBean is
        // null and the field reads below throw.
        mBean = (SettlementBean.NodeListBean) getIntent().getSerializableExtra("bean");
        tvProjectName.setText(mBean.projectName);
        tvNodeName.setText(mBean.nodeName);

        // The pattern keeps at most two decimals and drops trailing zeros: 12.5 shows as 12.5,
        // 3.456 as 3.46, and 7.0 as 7.
        DecimalFormat df = new DecimalFormat("0.##");

        // A null size shows placeholder text. Otherwise the formatted size is joined to the unit,
        // so 12.5 with unit "m" becomes "12.5m".
        tvProjectSize.setText(mBean.projectSize == null ? "未填写" : (df.format(mBean.projectSize) + mBean.sizeUnitDesc));
        tvPrice.setText(mBean.priceDesc + "元/" + mBean.sizeUnitDesc);
        tvAmount.setText(TextValueUtils.moneyToString(mBean.amountDesc) + "元");
        // Only null gets the placeholder; an empty remark string is shown as empty.
        tvRemark.setText(mBean.workRemarks != null ? mBean.workRemarks : "未填写");

    }
}
