/*
 * Shows a settlement summary and sends an export request for it to an email address the user
 * enters. Callers start it through one of two toExportSettlementActivity overloads, which differ
 * only in passing a list of months or a single time string. onCreate reads whichever extras are
 * present and fills the summary views. Tapping confirm validates the address and calls
 * RequestManager.settlementExport with the stored settlementId, showing a loading state until a
 * callback hides it.
 */
package com.calmerel.timchat.ui.settlement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.RegexUtils;
import com.calmerel.timchat.utils.TextValueUtils;

import java.util.ArrayList;

public class ExportSettlementActivity extends BaseActivity {


    @BindView(R.id.tv_project_name)
    TextView tvProjectName;
    @BindView(R.id.tv_team_name)
    TextView tvTeamName;
    @BindView(R.id.tv_month)
    TextView tvMonth;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.et_eamil)
    EditText etEamil;

    /**
     * Filled from intent extras in onCreate; any of them is null when its extra was not put.
     * months and time come from different overloads, so a start through one overload leaves the
     * other field null.
     */
    private String settlementId;
    private String projectName;
    private String companyName;
    private String amount;
    private String time;
    ArrayList<String> months;

    /**
     * Puts months as a list extra and no time extra, so onCreate takes the month-list branch.
     */
    public static void toExportSettlementActivity(String settlementId, String projectName, String companyName, ArrayList<String> months, String amount, Activity context) {
        Intent intent = new Intent(context, ExportSettlementActivity.class);
        intent.putExtra("settlementId", settlementId);
        intent.putExtra("projectName", projectName);
        intent.putExtra("companyName", companyName);
        intent.putExtra("months", months);
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }

    /**
     * Puts a single time string and no months. When time is non-empty, onCreate relabels the row
     * and shows time instead.
     */
    public static void toExportSettlementActivity(String settlementId, String projectName, String companyName, String time, String amount, Activity context) {
        Intent intent = new Intent(context, ExportSettlementActivity.class);
        intent.putExtra("settlementId", settlementId);
        intent.putExtra("projectName", projectName);
        intent.putExtra("companyName", companyName);
        intent.putExtra("time", time);
        intent.putExtra("amount", amount);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export_settlement);
        // Binding must follow setContentView so the BindView fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);
        settlementId = getIntent().getStringExtra("settlementId");
        projectName = getIntent().getStringExtra("projectName");
        companyName = getIntent().getStringExtra("companyName");
        amount = getIntent().getStringExtra("amount");
        months = getIntent().getStringArrayListExtra("months");
        time = getIntent().getStringExtra("time");
        // A null or empty extra is shown as an empty string.
        tvProjectName.setText(!TextUtils.isEmpty(projectName) ? projectName : "");
        tvTeamName.setText(!TextUtils.isEmpty(companyName) ? companyName : "");
        tvAmount.setText(!TextUtils.isEmpty(amount) ? amount : "");
        // A non-empty time takes precedence over months. tv2 has no bound field, so it is looked
        // up directly and its label replaced.
        if (!TextUtils.isEmpty(time)) {
            TextView tvtime = findViewById(R.id.tv2);
            tvtime.setText("结算时间：");
            tvMonth.setText(time);
        } else {
            tvMonth.setText(TextValueUtils.dateList2String(months));
        }

    }

    /**
     * Checks run in order: an empty address shows a toast and stops, then a malformed address does
     * the same. Only a non-empty, valid address triggers the request.
     */
    @OnClick(R.id.tv_confirm)
    public void onViewClicked() {
        String email = etEamil.getText().toString();
        if (TextUtils.isEmpty(email)) {
            ToastUtils.showShort("请填写电子邮箱");
            return;
        }
        if (!RegexUtils.isEmail(email)) {
            ToastUtils.showShort("电子邮箱地址不正确");
            return;
        }
        settlementExport(email);

    }

    /**
     * showLoading pairs with hideLoading in both callbacks, so each completed request clears the
     * indicator. On error the server message is shown and the screen stays open for another try.
     * On success the activity finishes.
     */
    private void settlementExport(String email) {
        showLoading();
        RequestManager.settlementExport(settlementId, email, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int i, String s) {
                hideLoading();
                ToastUtils.showShort(s);

            }

            @Override
            public void onResponse(BaseModel<String> baseModel) {
                hideLoading();
                ToastUtils.showShort("导出成功");
                finish();
            }
        });
    }
}
