/*
 * Shows a paged list of bid posts fetched through RequestManager.recommendAndMe, with optional
 * area and business-scope/work-type filters picked in a SalaryPopWin dropdown. The arguments set
 * the tab position (0 asks for normal bids, any other value for emergency ones), the company id,
 * whether this instance is the top one, and whether the filter bar is visible. A pick in the popup
 * goes to getCodes, which stores the codes, resets page to 1 and calls recommend; load-more calls
 * recommend with the page left by the last reply. requestSeq lets only the newest request's reply
 * change the list. EventBus events reload the list, collapse the popup or raise view counts.
 */
package com.calmerel.timchat.ui.work.bid;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calmerel.sdk.Constant;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.TalkWithBossAdapter;
import com.calmerel.timchat.event.BidPublishSuccessEvent;
import com.calmerel.timchat.event.InitBidFragmentEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BackAreaRangeWorkEvent;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.ItemTalkBusiWithBoss;
import com.calmerel.timchat.ui.base.BaseFragment;
import com.calmerel.timchat.ui.emergency.EmergencyActivity;
import com.calmerel.timchat.utils.TextValueUtils;
import com.calmerel.timchat.widget.popwindown.SalaryPopWin;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TalkWithBossFragment extends BaseFragment {
    @BindView(R.id.rv_tendering)
    RecyclerView listview;
    @BindView(R.id.select_area)
    TextView tvSelectArea;
    @BindView(R.id.iv_select_area)
    ImageView ivSelectArea;
    @BindView(R.id.scope_work_type)
    TextView tvScopeWorkType;
    @BindView(R.id.iv_scope_work_type)
    ImageView ivScopeWorkType;
    @BindView(R.id.view_pop)
    View viewPop;
    @BindView(R.id.iv_go_top)
    ImageView ivGoTop;
    @BindView(R.id.ll_screen)
    View llScreen;

    /**
     * Tab index from the arguments: 0 requests normal bids, any other value emergency ones, and 1
     * also picks the empty-list text.
     */
    private int position;
    /**
     * When true, the filter headers open the popup and nested scrolling is on; when false, filter
     * taps are forwarded to mListener.
     */
    private boolean isTop;
    private String companyId;
    private TalkWithBossAdapter mTalkWithBossAdapter;
    private SalaryPopWin salaryPopWin;
    /**
     * Starts as an empty event so the selected-state checks can read it before the popup has
     * reported any choice.
     */
    BackAreaRangeWorkEvent selectData = new BackAreaRangeWorkEvent();
    private String familyProvinceCode;
    private String familyCityCode;
    private String familyCountyCode;
    private String bizScopeType;//业务范围或工种，二选一上传
    private List<String> bizScope;
    private boolean selectAreaSelected = false;//点击了工程所在地区的标志
    private boolean selectRangeSelected = false;//点击了业务范围或工种的标志
    Unbinder unbinder;

    /**
     * Next page to request; reset to 1 by a filter change or publish event so the reply replaces
     * the list.
     */
    private int page = 1;
    private int pageSize = 50;
    private int requestSeq = 0;//最近一次请求的序号
    private boolean canScreen = true;

    private OnClickScreenListener mListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_talk_with_boss, null, false);
        // getArguments must be non-null; missing keys fall back to position 0, a null companyId,
        // and true for both flags.
        position = getArguments().getInt("position");
        companyId = getArguments().getString("companyId");
        isTop = getArguments().getBoolean("isTop", true);
        canScreen = getArguments().getBoolean("canScreen", true);
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView creates the adapter, so it must run before initListener attaches listeners to
        // it.
        initView();
        initPopWin();
        initListener();
    }

    private void initView() {
        llScreen.setVisibility(canScreen ? View.VISIBLE : View.GONE);//是否显示筛选条
        listview.setLayoutManager(new LinearLayoutManager(getActivity()));
        listview.setNestedScrollingEnabled(isTop);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.dicider_line5));
        listview.addItemDecoration(dividerItemDecoration);
        mTalkWithBossAdapter = new TalkWithBossAdapter();
        mTalkWithBossAdapter.bindToRecyclerView(listview);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_no_tendering, null);
        TextView tvNoBid = view.findViewById(R.id.tv_no_bid);

        if (position == 1) {
            tvNoBid.setText("暂无谈过的任务帖");
        } else {
            tvNoBid.setText("暂无适合您的任务帖");
        }
        mTalkWithBossAdapter.setEmptyView(view);
        // Tapping the empty view retries the request with the current filters and page.
        mTalkWithBossAdapter.getEmptyView().setOnClickListener(v -> {
            showLoading();
            recommend();
        });
        listview.setAdapter(mTalkWithBossAdapter);
        showLoading();
        recommend();
    }

    private void initPopWin() {
        salaryPopWin = new SalaryPopWin(getActivity());
        // Builds the area label from the province, city and county names and the scope label from
        // the picked names joined with '、', then passes the codes to getCodes to refetch.
        salaryPopWin.setOnSelectSalaryListener(backAreaRangeWorkEvent -> {
            selectData = backAreaRangeWorkEvent;
            if (!TextUtils.isEmpty(backAreaRangeWorkEvent.getProvinceName())) {
                StringBuffer stringBuffer = new StringBuffer(selectData.getProvinceName());
                stringBuffer.append(selectData.getCityName());
                stringBuffer.append(selectData.getCountyName());
                tvSelectArea.setText(stringBuffer);
            } else {
                tvSelectArea.setText("工程所在地区");
            }

            if (selectData.getBizCode().size() > 0) {
                tvScopeWorkType.setText(TextValueUtils.list2String(selectData.getBizName(), '、'));
            } else {
                tvScopeWorkType.setText("业务范围/工种");
            }
            getCodes(backAreaRangeWorkEvent);
        });


        // Any dismissal of the popup resets both filter headers and their flags.
        salaryPopWin.setOnLuPopDismissListener(() -> {
            setNoSelect();
        });
    }

    private void initListener() {
        // Clears the unread reply count locally and redraws the row before opening the post;
        // bidType "normal" opens PostDetailActivity, any other value EmergencyActivity.
        mTalkWithBossAdapter.setOnItemClickListener((adapter, view, position) -> {
            ItemTalkBusiWithBoss bean = ((ItemTalkBusiWithBoss) mTalkWithBossAdapter.getData().get(position));
            bean.setNewReplyCount("0");
            adapter.notifyItemChanged(position);
            if ("normal".equals(bean.bidType))
                PostDetailActivity.toPostDetailActivity(getActivity(), bean.getId(), companyId);
            else
                EmergencyActivity.toEmergencyActivity(getActivity(), bean.getId(), companyId);
        });

        mTalkWithBossAdapter.setOnLoadMoreListener(this::recommend, listview);
    }

    /**
     * Copies the popup's codes into the fields that recommend sends, then refetches from page 1
     * unless the condition below rejects the pick.
     */
    public void getCodes(BackAreaRangeWorkEvent back) {
        familyProvinceCode = back.getProvinceCode();
        familyCityCode = back.getCityCode();
        familyCountyCode = back.getCountyCode();
        bizScopeType = back.getBizCodeType();
        bizScope = back.getBizCode();
        // Refetch when whichType is 16 (the value setSelectArea passes to showStatus), when no
        // scope type is set, or when codes exist; a scope type with a null or empty code list only
        // stores the fields.
        if (back.getWhichType() == 16 || TextUtils.isEmpty(bizScopeType) || (bizScope != null && bizScope.size() != 0)) {
            page = 1;
            showLoading();
            recommend();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    private void recommend() {
        // Each call takes a new sequence number, and callbacks whose number is no longer the
        // latest return early; a slow page-2 reply (seq 2) arriving after a filter refresh (seq 3)
        // is dropped.
        final int seq = ++requestSeq;
        RequestManager.recommendAndMe(String.valueOf(position == 0 ? Constant.BidType.normal : Constant.BidType.emergency), familyProvinceCode, familyCityCode, familyCountyCode,
                bizScope, bizScopeType, companyId, page, pageSize, "recommend", TAG, new HttpResult<BaseModel<List<ItemTalkBusiWithBoss>>>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        if (seq != requestSeq) return;
                        hideLoading();
                        mTalkWithBossAdapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(BaseModel<List<ItemTalkBusiWithBoss>> response) {
                        if (seq != requestSeq) return;
                        hideLoading();
                        if (response == null || response.getData() == null) {
                            mTalkWithBossAdapter.loadMoreEnd();
                            return;
                        }
                        if (page == 1) {
                            mTalkWithBossAdapter.setNewData(response.getData());
                        } else {
                            mTalkWithBossAdapter.addData(response.getData());
                        }
                        // Only a non-empty reply advances page, so an empty page is requested
                        // again on the next load-more.
                        if (response.getData().size() > 0) {
                            page += 1;
                        }

                        // A short page ends paging: with pageSize 50, a reply of 50 items allows
                        // another load, while a reply of 30 items calls loadMoreEnd.
                        if (response.getData().size() < pageSize) {
                            mTalkWithBossAdapter.loadMoreEnd();
                        } else {
                            mTalkWithBossAdapter.loadMoreComplete();
                        }
                    }
                });
    }

    @OnClick({R.id.ll_select_area, R.id.ll_scope_work_type, R.id.iv_go_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // On a non-top instance both filter headers only notify mListener and never open the
            // popup.
            case R.id.ll_select_area:
                if (isTop) setSelectArea();
                else if (mListener != null) mListener.onClickScreen();
                break;
            case R.id.ll_scope_work_type:
                if (isTop) setSelectRange();
                else if (mListener != null) mListener.onClickScreen();
                break;
            case R.id.iv_go_top:
                listview.scrollToPosition(0);
                if (mListener != null) mListener.onClickTop();
                break;
        }
    }

    private void setSelectArea() {
        // The negated flag is applied to the views before it flips; opening the area filter clears
        // the scope one, so the popup closes only when both flags end up false.
        setSelectAreaSelect(!selectAreaSelected);//点击工程所在地区后给控件设置状态
        selectAreaSelected = !selectAreaSelected;
        selectRangeSelected = false;
        setScopeWorkTypeSelected(false);
        if (selectAreaSelected) {//选中后弹窗
            salaryPopWin.showStatus(16);
            salaryPopWin.showAsDropDown(listview, viewPop);
        }
        if (!selectAreaSelected && !selectRangeSelected) {//取消选中后隐藏弹窗
            salaryPopWin.dismiss();
        }
    }

    private void setSelectAreaSelect(boolean isSelect) {
        if (isSelect) {
            tvSelectArea.setSelected(true);
            ivSelectArea.setSelected(true);
        } else {
            // While closed, the label stays highlighted if a province is chosen, which marks an
            // active filter; the arrow icon is always cleared.
            tvSelectArea.setSelected(selectData != null && !TextUtils.isEmpty(selectData.getProvinceCode()));
            ivSelectArea.setSelected(false);
        }
    }

    private void setSelectRange() {
        setScopeWorkTypeSelected(!selectRangeSelected);//点击业务范围工种后给控件设置状态
        selectRangeSelected = !selectRangeSelected;
        selectAreaSelected = false;
        setSelectAreaSelect(false);
        if (selectRangeSelected) {//选中后弹窗
            salaryPopWin.showStatus(17);
            salaryPopWin.showAsDropDown(listview, viewPop);
        }
        if (!selectAreaSelected && !selectRangeSelected) {
            salaryPopWin.dismiss();
        }
    }

    private void setScopeWorkTypeSelected(boolean isSelect) {
        if (isSelect) {
            tvScopeWorkType.setSelected(true);
            ivScopeWorkType.setSelected(true);
        } else {
            // Same rule for scope: the label stays highlighted while any biz code is chosen.
            tvScopeWorkType.setSelected(selectData.getBizCode() != null && selectData.getBizCode().size() > 0);
            ivScopeWorkType.setSelected(false);
        }
    }

    private void setNoSelect() {
        setSelectAreaSelect(false);
        setScopeWorkTypeSelected(false);
        selectAreaSelected = false;
        selectRangeSelected = false;
        salaryPopWin.dismiss();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes the popup so it does not stay open while the fragment is paused.
        salaryPopWin.dismiss();
    }

    /**
     * 筛选弹窗正在显示时，收起弹窗并清除选中状态
     */
    @Subscribe
    public void initPopWin(InitBidFragmentEvent initBidFragmentEvent) {
        if (salaryPopWin.createPopWin().isShowing()) {
            setNoSelect();
        }
    }

    @Subscribe
    public void refreshTalkBoss(BidPublishSuccessEvent successEvent) {
        // Resetting to page 1 makes the reply replace the list; no loading indicator is shown for
        // this refresh.
        page = 1;
        recommend();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void browseCount(ItemTalkBusiWithBoss itemTalkBusiWithBoss) {
        // Matches by equals; the matched item's pvCount string is parsed, raised by one and
        // written back, so "12" becomes "13", and then its row is redrawn.
        if (mTalkWithBossAdapter.getData().contains(itemTalkBusiWithBoss)) {
            ItemTalkBusiWithBoss bean = (ItemTalkBusiWithBoss) mTalkWithBossAdapter.getData().get(mTalkWithBossAdapter.getData().indexOf(itemTalkBusiWithBoss));
            bean.setPvCount(String.valueOf(Long.parseLong(bean.getPvCount()) + 1));
            mTalkWithBossAdapter.notifyItemChanged(mTalkWithBossAdapter.getData().indexOf(itemTalkBusiWithBoss));
        }
    }

    /**
     * Needs the views bound by onCreateView; the flag also decides whether filter taps open the
     * popup or go to mListener.
     */
    public void setTop(boolean top) {
        isTop = top;
        listview.setNestedScrollingEnabled(isTop);
        ivGoTop.setVisibility(isTop ? View.VISIBLE : View.GONE);
    }

    public void setOnClickScreenListener(OnClickScreenListener listener) {
        mListener = listener;
    }

    /**
     * Host callbacks: onClickScreen for filter taps on a non-top instance, and onClickTop after
     * the list scrolls back to its start.
     */
    public interface OnClickScreenListener {
        void onClickScreen();

        void onClickTop();
    }
}
