/*
 * Shows a menu of report entries and records which one the user tapped. Each tap builds a map with
 * one "name" entry for that item and passes it, together with a fixed event key, to onEvent from
 * BaseActivity. Only the contract entry also opens another screen.
 */
package com.calmerel.timchat.ui.work.from;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.contract.ContractListActivity;
import com.calmerel.ui.TitleBar;

import java.util.HashMap;
import java.util.Map;

public class ReportFormActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_report_from);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_contract, R.id.tv_log, R.id.tv_kaoqin})
    public void onViewClicked(View view) {
        // A new map is made for each click, so every event carries exactly one name.
        Map<String, Object> map = new HashMap<>();
        switch (view.getId()) {
            case R.id.tv_contract:
                map.put("name", "ldht");
                // Navigation starts before onEvent is called below, so the tap is still recorded
                // while the contract list opens.
                ContractListActivity.toContractListActivity(null, this);
                break;
            case R.id.tv_log:
                map.put("name", "dcsgrz");
                break;
            case R.id.tv_kaoqin:
                map.put("name", "kqtj");
                break;
        }
        // This runs for all three bound ids; the @OnClick list is limited to these three, so the
        // map is never empty here.
        onEvent("zngl_gnrk", map);
    }
}
