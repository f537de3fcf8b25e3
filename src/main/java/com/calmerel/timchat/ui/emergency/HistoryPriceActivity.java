/*
 * Shows the saved price history for one tender as a read-only list. The launcher puts an id into
 * the intent, and onCreate reads it back, binds a vertical list to a HistoryPriceAdapter and
 * starts the request at once. The callback hides the loading indicator on both outcomes, then
 * either toasts the error text or fills the adapter.
 */
package com.calmerel.timchat.ui.emergency;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.HistoryPriceAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.TenderHistouryPriceBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import java.util.List;

public class HistoryPriceActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    HistoryPriceAdapter mAdapter;
    String id;

    /**
     * The id is the only extra, and onCreate reads it back under the same "id" key.
     */
    public static void toHistoryPriceActivity(String id, Activity activity) {
        Intent intent = new Intent(activity, HistoryPriceActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_price);
        ButterKnife.bind(this);
        titleBar.setTitle("历史报价");
        // Must be read before tenderPriceList runs, because the request sends this id; if the
        // extra was never set, getStringExtra yields null.
        id=getIntent().getStringExtra("id");
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HistoryPriceAdapter();
        mAdapter.bindToRecyclerView(recyclerview);
        tenderPriceList();
    }

    private void tenderPriceList() {
        showLoading();
        RequestManager.tenderPriceList(id, TAG, new HttpResult<BaseModel<List<TenderHistouryPriceBean>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }
            @Override
            public void onResponse(BaseModel<List<TenderHistouryPriceBean>> response) {
                hideLoading();
                // setNewData replaces whatever rows the adapter held instead of appending to them.
                mAdapter.setNewData(response.getData());
            }
        });
    }
}
