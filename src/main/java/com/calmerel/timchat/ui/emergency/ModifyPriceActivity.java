/*
 * Lets the user edit the per-work-type daily prices of a tender bid and submit them. The launcher
 * passes a bid id and a serialized TenderCompanyBean. onCreate hands that bean's own
 * tenderPriceList to the TenderPriceAdapter, so the list shown is the same object that is later
 * filtered for the request and posted in ModifyPriceEvent. On confirm, only entries with a
 * positive price are sent; success toasts, posts the event and closes the screen. The title bar's
 * right action opens HistoryPriceActivity for the bean's tenderId.
 */
package com.calmerel.timchat.ui.emergency;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.TenderPriceAdapter;
import com.calmerel.timchat.event.ModifyPriceEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.TenderCompanyBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.ui.TitleBar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ModifyPriceActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    String bidId;
    TenderCompanyBean mBean;
    TenderPriceAdapter priceAdapter;

    public static void toModifyPriceActivity(String bidId, TenderCompanyBean tenderCompanyBean, Activity activity) {
        Intent intent = new Intent(activity, ModifyPriceActivity.class);
        intent.putExtra("bidId", bidId);
        intent.putExtra("tender", tenderCompanyBean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_price);
        ButterKnife.bind(this);
        // initView runs before mBean is assigned; the right-click lambda it installs reads mBean
        // only when tapped, by which time onCreate has set it.
        initView();
        bidId = getIntent().getStringExtra("bidId");
        mBean = (TenderCompanyBean) getIntent().getSerializableExtra("tender");
        // The right action is requested only when tenderStatus equals 20; any other status passes
        // false.
        titleBar.setRightShow(mBean.tenderStatus == 20);
        priceAdapter.setNewData(mBean.tenderPriceList);
    }

    private void initView() {
        priceAdapter = new TenderPriceAdapter();
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        priceAdapter.bindToRecyclerView(recyclerview);
        titleBar.setRightClick(v -> HistoryPriceActivity.toHistoryPriceActivity(mBean.tenderId, ModifyPriceActivity.this));
    }

    @OnClick(R.id.tv_ok)
    public void onViewClicked() {
        tenderPrice();
    }

    private void tenderPrice() {
        List<TenderCompanyBean.TenderPriceListBean> tenderPriceList = new ArrayList<>();
        for (TenderCompanyBean.TenderPriceListBean bean : mBean.tenderPriceList) {
            // BigDecimal.compareTo returns -1, 0 or 1, so == 1 means strictly greater than zero;
            // for example "" and "0" are dropped while "150.5" is kept.
            if (!TextUtils.isEmpty(bean.workTypePrice) && new BigDecimal(bean.workTypePrice).compareTo(BigDecimal.ZERO) == 1) {
                tenderPriceList.add(bean);
            }
        }
        // When no entry has a positive price, nothing is sent and the toast asks for a daily wage
        // above 0.
        if (tenderPriceList.size() == 0) {
            ToastUtils.showShort("日薪要求大于0，请修改");
            return;
        }
        showLoading();
        // The request carries only the filtered entries, together with the bid id and the bean's
        // tenderId.
        RequestManager.tenderPrice(bidId, mBean.tenderId, tenderPriceList, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }
            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                ToastUtils.showShort("修改成功");
                // The event carries the full mBean.tenderPriceList, including entries that were
                // filtered out of the request.
                EventBus.getDefault().post(new ModifyPriceEvent(mBean.tenderPriceList));
                ModifyPriceActivity.this.finish();
            }
        });
    }
}
