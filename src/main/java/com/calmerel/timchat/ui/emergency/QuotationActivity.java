/*
 * Shows one bidding team's quoted prices read-only and lets the user award the tender to that
 * team. The launcher passes a bid id and a serialized TenderCompanyBean. onCreate shows the
 * company name and hands the bean's price list to an inline adapter whose price fields are
 * disabled. When tenderStatus is 20, the back and confirm buttons are hidden. Confirm opens a
 * dialog, and only its positive button sends tenderConfirm; success posts TenderConfirmEvent and
 * closes the screen.
 */
package com.calmerel.timchat.ui.emergency;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.TenderConfirmEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.TenderCompanyBean;
import com.calmerel.timchat.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

public class QuotationActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    BaseQuickAdapter<TenderCompanyBean.TenderPriceListBean, BaseViewHolder> priceAdapter;

    TenderCompanyBean mBean;
    String bidId;

    public static void toQuotationActivity(String bidId, TenderCompanyBean tenderCompanyBean, Activity activity) {
        Intent intent = new Intent(activity, QuotationActivity.class);
        intent.putExtra("bidId", bidId);
        intent.putExtra("tender", tenderCompanyBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotation);
        ButterKnife.bind(this);
        // initView must run first so that priceAdapter exists when setNewData is called below.
        initView();
        bidId = getIntent().getStringExtra("bidId");
        mBean = (TenderCompanyBean) getIntent().getSerializableExtra("tender");
        tvCompanyName.setText("投标队伍：" + mBean.getCompanyName());
        priceAdapter.setNewData(mBean.tenderPriceList);
        // Status 20 hides both buttons, leaving only a read-only view of the quote.
        if (mBean.tenderStatus == 20) {
            tvBack.setVisibility(View.GONE);
            tvOk.setVisibility(View.GONE);
        }
    }

    private void initView() {
        // Each row uses item_bidder_price and is filled in convert from one TenderPriceListBean.
        priceAdapter = new BaseQuickAdapter<TenderCompanyBean.TenderPriceListBean, BaseViewHolder>(R.layout.item_bidder_price) {
            @Override
            protected void convert(BaseViewHolder helper, TenderCompanyBean.TenderPriceListBean item) {
                helper.setText(R.id.tv_work_type, "工种：" + item.workTypeName);
                EditText ed = helper.getView(R.id.et_price);
                // Disabled so the EditText only displays the price and cannot be edited here.
                ed.setEnabled(false);
                // A null price shows the "暂无工人" placeholder; otherwise the value is prefixed with
                // ¥, so "200" shows "¥200".
                ed.setText(item.workTypePrice == null ? "暂无工人" : "¥" + item.workTypePrice);
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(QuotationActivity.this));
        priceAdapter.bindToRecyclerView(recyclerview);
    }

    /**
     * Both buttons share this handler and are told apart by their view id.
     */
    @OnClick({R.id.tv_ok, R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                // Back only closes the screen and sends no request.
                finish();
                break;
            case R.id.tv_ok:
                // The message names the company that will win. The negative button has a null
                // listener, so cancelling just closes the dialog.
                new AlertDialog.Builder(this)
                        .setMessage("确认后" + mBean.getCompanyName() + "即成功中标，是否确定？")
                        .setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The request starts before the dialog closes; its result arrives
                                // later through the HttpResult callback.
                                tenderConfirm();
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton("取消", null)
                        .create().show();
                break;
        }
    }

    private void tenderConfirm() {
        showLoading();
        // Only the bean's tenderId is sent to confirm the award.
        RequestManager.tenderConfirm(mBean.tenderId, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                ToastUtils.showShort("已确认");
                // The event carries no data. It is posted before finish so that other screens can
                // react to the award.
                EventBus.getDefault().post(new TenderConfirmEvent());
                finish();
            }
        });
    }
}
