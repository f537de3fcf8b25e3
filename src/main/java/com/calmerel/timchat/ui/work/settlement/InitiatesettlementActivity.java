/*
 * Collects a date range and a set of bids for a project, then hands them to SettlementBidActivity.
 * Both dates start at today and show as short date text; each picker opens a time picker bounded
 * by the other date. getStatementBid loads the project's bids into the adapter and tapping a row
 * flips its isSelect flag. The title bar's right button gathers the bidId of each selected row
 * and, if there is at least one, starts SettlementBidActivity with the project id, both dates as
 * short text and the id list.
 */
package com.calmerel.timchat.ui.work.settlement;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.KeyboardUtils;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.SettlmentBean;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.utils.viewstyle.PickerViewStyle;
import com.calmerel.timchat.widget.LuItemPicker;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class InitiatesettlementActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.lu_start_time)
    LuItemPicker luStartTime;
    @BindView(R.id.lu_end_time)
    LuItemPicker luEndTime;
    @BindView(R.id.rv_bid)
    RecyclerView rvBid;

    /**
     * Both start at the current moment and are replaced by new Calendar objects whenever a date is
     * picked.
     */
    Calendar startTime = Calendar.getInstance();
    Calendar endTime = Calendar.getInstance();

    String projectId;
    BaseQuickAdapter<SettlmentBean.TeamsBean, BaseViewHolder> mAdapter;

    public static void toInitiatesettlementActivity(String projectId, Activity activity) {
        Intent intent = new Intent(activity, InitiatesettlementActivity.class);
        intent.putExtra("projectId", projectId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_initiate_settlement);
        ButterKnife.bind(this);
        projectId = getIntent().getStringExtra("projectId");
        startTime.setTime(new Date());
        endTime.setTime(new Date());
        luStartTime.setRightSth(TimeUtil.getDateShortText(startTime.getTime()));
        luEndTime.setRightSth(TimeUtil.getDateShortText(endTime.getTime()));
        initAdapter();
        getStatementBid();
        titleBar.setRightClick((v) -> {
            if (startTime == null) {
                ToastUtils.showShort("请选择结算开始时间");
                return;
            }
            if (endTime == null) {
                ToastUtils.showShort("请选择结算结束时间");
                return;
            }
            ArrayList<String> bidIds = new ArrayList<>();
            // Walks the adapter data in order, so bidIds keep the list order of the selected rows.
            for (SettlmentBean.TeamsBean bean : mAdapter.getData()) {
                if (bean.isSelect)
                    bidIds.add(bean.bidId);
            }
            // With no row selected the user stays on this screen.
            if (bidIds.size() == 0) {
                ToastUtils.showShort("至少有一个应急用工");
                return;
            }
            SettlementBidActivity.toSettlementBidActivity(projectId,
                    TimeUtil.getDateShortText(startTime.getTime()),
                    TimeUtil.getDateShortText(endTime.getTime()),
                    bidIds,
                    InitiatesettlementActivity.this);
        });
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<SettlmentBean.TeamsBean, BaseViewHolder>(R.layout.item_statement_bid) {
            @Override
            protected void convert(BaseViewHolder helper, SettlmentBean.TeamsBean item) {
                // The StringBuffer is passed as a CharSequence; topic and time come straight from
                // the bean.
                helper.setText(R.id.tv_topic, new StringBuffer("【应急用工】").append(item.topic));
                helper.setText(R.id.tv_time, new StringBuffer("招标时间：")
                        .append(TimeUtil.getDateShortText(item.time)));
                // The icon only mirrors isSelect, so a row changes look only after the adapter is
                // told to redraw.
                helper.setImageResource(R.id.iv_select, item.isSelect ?
                        R.drawable.selected_icon : R.drawable.default_icon);
            }
        };
        rvBid.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(rvBid);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                boolean select = mAdapter.getItem(position).isSelect;
                mAdapter.getItem(position).isSelect = !select;
                // Redraws every row so convert picks up the flipped flag.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    private void getStatementBid() {
        showLoading();
        RequestManager.getStatementBid(projectId, TAG, new HttpResult<BaseModel<List<SettlmentBean.TeamsBean>>>() {
            @Override
            public void onError(int code, String msg) {
                hideLoading();
                ToastUtils.showShort(msg);
            }

            @Override
            public void onResponse(BaseModel<List<SettlmentBean.TeamsBean>> response) {
                hideLoading();
                // Replaces any earlier list; the initial isSelect values come from the response
                // data.
                mAdapter.setNewData(response.getData());
            }
        });
    }

    @OnClick({R.id.lu_start_time, R.id.lu_end_time})
    public void onViewClicked(View view) {
        TimePickerBuilder builder;
        TimePickerView startTimePickerView;
        switch (view.getId()) {
            case R.id.lu_start_time:
                KeyboardUtils.hideSoftInput(this);
                // The callback writes both the shown text and startTime, so the next end picker
                // opened uses the new start as its lower bound.
                builder = PickerViewStyle.getTimePickerBuilder(this, (date, v) -> {
                    luStartTime.setRightSth(TimeUtil.getDateShortText(date));
                    startTime = Calendar.getInstance();
                    startTime.setTime(date);
                });
                if (endTime != null) {
                    // Only an upper bound is given: if the end is three days ahead, the start
                    // picker stops at that day.
                    builder.setRangDate(null, endTime);
                }
                startTimePickerView = builder.build();
                if (startTime != null) {
                    // Opens on the current start rather than on the picker's default date.
                    startTimePickerView.setDate(startTime);
                }
                startTimePickerView.show();
                break;
            case R.id.lu_end_time:
                KeyboardUtils.hideSoftInput(this);
                TimePickerBuilder endbuilder = PickerViewStyle.getTimePickerBuilder(this, (date, v) -> {
                    luEndTime.setRightSth(TimeUtil.getDateShortText(date));
                    endTime = Calendar.getInstance();
                    endTime.setTime(date);
                });
                if (startTime != null) {
                    // Only a lower bound is given, so the end cannot be set before the chosen
                    // start.
                    endbuilder.setRangDate(startTime, null);
                }
                TimePickerView endTimePicker = endbuilder.build();
                if (endTime != null) {
                    endTimePicker.setDate(endTime);
                }
                endTimePicker.show();
                break;
        }
    }
}
