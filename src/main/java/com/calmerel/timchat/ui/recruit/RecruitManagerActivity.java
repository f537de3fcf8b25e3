/*
 * Lists the recruitment positions of one company and opens the editor for the position tapped. The
 * company id comes from the launch intent and is used for the list request and for each edit. The
 * response fills the header with name and logo and replaces the adapter's data. A
 * RecruitPostionEvent delivered to onRefresh runs the same request again, and onDestroy
 * unregisters the activity from the default EventBus.
 */
package com.calmerel.timchat.ui.recruit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.RecruitPostionEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.RecruitManagerModel;
import com.calmerel.timchat.model.RecruitPositionModel;
import com.calmerel.timchat.ui.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecruitManagerActivity extends BaseActivity {
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.rv_position)
    RecyclerView rvPosition;

    BaseQuickAdapter<RecruitPositionModel, BaseViewHolder> mAdapter;

    /**
     * Read from the "companyId" extra and null if the screen was started without it.
     */
    String companyId;

    public static void toRecruitManagerActivity(String companyId, Activity activity) {
        Intent it = new Intent(activity, RecruitManagerActivity.class);
        it.putExtra("companyId", companyId);
        activity.startActivity(it);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recruit_manager);
        ButterKnife.bind(this);
        companyId = getIntent().getStringExtra("companyId");
        rvPosition.setLayoutManager(new LinearLayoutManager(this));
        initAdapter();
        getPostionList();
    }

    private void initAdapter() {
        mAdapter = new BaseQuickAdapter<RecruitPositionModel, BaseViewHolder>(R.layout.item_recruit_position) {
            @Override
            protected void convert(BaseViewHolder helper, RecruitPositionModel item) {
                helper.setText(R.id.tv_position, item.positionDesc);
                // Status 10 is shown as "已开启", and every other status shows an empty value.
                helper.setText(R.id.tv_value, item.positionStatus == 10 ? "已开启" : "");
            }
        };
        mAdapter.bindToRecyclerView(rvPosition);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Opens the editor with the company id and the tapped item's position field.
            EditRecruitActivity.toEditRecruitActivity(companyId, mAdapter.getItem(position).position, RecruitManagerActivity.this);
        });
    }

    private void getPostionList() {
        showLoading();
        RequestManager.recruitPositionList(companyId, TAG, new HttpResult<BaseModel<RecruitManagerModel>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<RecruitManagerModel> response) {
                hideLoading();
                // The header is filled only when company details are present. A missing name shows
                // empty text, and the logo id is loaded with icon_def_company_header passed
                // alongside it.
                if (response.getData().companyDetailVo != null) {
                    String name = response.getData().companyDetailVo.getCompanyName();
                    tvCompanyName.setText(TextUtils.isEmpty(name) ? "" : name);
                    PicassoUtils.getInstance().loadCricleImage(response.getData().companyDetailVo.getLogoId(), R.drawable.icon_def_company_header, ivLogo);
                }
                // The whole list is replaced, so repeated reloads do not duplicate rows.
                mAdapter.setNewData(response.getData().recruitmentPositionList);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each event reloads both the header and the position list from the server.
     */
    @Subscribe
    public void onRefresh(RecruitPostionEvent recruitPostionEvent) {
        getPostionList();
    }
}
