/*
 * Lets the user pick several codes from one server-side dictionary group and hands the picks back
 * to the caller. A caller starts it with toSelectDiceActivity, passing a group key, a title and
 * the codes already chosen. onCreate reads those extras, and initData fetches the group and marks
 * each Dict whose code is in selectData before giving the list to the adapter. The title bar's
 * right button runs finishActivity, which rebuilds the selection from the adapter and returns it
 * with RESULT_OK, while the left button closes with no result set.
 */
package com.calmerel.timchat.ui.work;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.SelectDictAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.Map;

public class SelectDictActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    RecyclerView rvValue;

    SelectDictAdapter mAdapter;
    /**
     * Starts out holding the preselected codes from the caller, then is cleared and refilled with
     * the result codes in finishActivity.
     */
    ArrayList<String> selectData = new ArrayList<>();
    ArrayList<String> selectDesc = new ArrayList<>();

    /**
     * Opens the screen for a result, so the caller's onActivityResult receives the "codeList",
     * "codeDesc" and "valueString" extras; the extra keys here must match the ones onCreate reads.
     */
    public static void toSelectDiceActivity(String groups, String name, ArrayList<String> selectData, Activity activity, int requestCode) {
        Intent intent = new Intent(activity, SelectDictActivity.class);
        intent.putExtra("groups", groups);
        intent.putExtra("name", name);
        intent.putStringArrayListExtra("selectData", selectData);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        ButterKnife.bind(this);

        titleBar.setLeftOnClick(v -> finish());
        titleBar.setRightShow(true);
        titleBar.setRightText("确定");
        titleBar.setRightOnClick(v -> finishActivity());

        rvValue.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new SelectDictAdapter();
        rvValue.setAdapter(mAdapter);

        if (getIntent() != null) {
            if (!TextUtils.isEmpty(getIntent().getStringExtra("name"))) {
                titleBar.setTitle(getIntent().getStringExtra("name"));
            }
            // Without this extra the default empty list stays, so nothing is preselected.
            if (getIntent().getStringArrayListExtra("selectData") != null) {
                selectData = getIntent().getStringArrayListExtra("selectData");
            }
            // If "groups" is missing, no request is made and the list stays empty.
            if (getIntent().getStringExtra("groups") != null) {
                initData(getIntent().getStringExtra("groups"));
            }
        }
    }

    private void initData(final String group) {
        showLoading();
        RequestManager.dictList(group, TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
                // Closing here leaves the result unset, so the caller gets RESULT_CANCELED.
                finish();
            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> response) {
                hideLoading();

                // The group key doubles as the map key of the response; e.g. with selectData
                // ["A","C"], only items with code A or C start checked.
                for (Dict dict : response.getData().get(group).getCodeVoList()) {
                    dict.setSelected(selectData.contains(dict.getCode()));
                }

                mAdapter.setNewData(response.getData().get(group).getCodeVoList());
            }
        });
    }

    private void finishActivity() {
        // Clearing first means codes that were unchecked on this screen are dropped, so the result
        // reflects only the current checks.
        selectData.clear();
        StringBuffer sb = new StringBuffer();
        for (Dict dict : mAdapter.getData()) {
            if (dict.isSelected()) {
                selectData.add(dict.getCode());
                selectDesc.add(dict.getName());
                sb.append(dict.getName());
                sb.append(",");
            }
        }
        Intent data = new Intent();
        data.putStringArrayListExtra("codeList", selectData);
        data.putStringArrayListExtra("codeDesc", selectDesc);
        // Drops the trailing comma: selected names "X" and "Y" build "X,Y," and return "X,Y"; with
        // nothing selected an empty string is sent.
        if (sb.length() > 0) {
            data.putExtra("valueString", sb.substring(0, sb.length() - 1));
        } else {
            data.putExtra("valueString", "");
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
