/*
 * Shows company types loaded from a server dictionary as a single-choice list and opens the
 * matching creation screen on confirm. onCreate binds the views, builds the adapter, requests the
 * "companyType" dictionary and installs the item click listener. The response preselects the first
 * entry. Taps replace selectDict and redraw every row. Confirm sends specialtyTeam and
 * integrateLaborTeam codes to CreateLabourActivity and every other code to CreateTeamActivity, and
 * a delivered CompanyEvent closes the screen.
 */
package com.calmerel.timchat.ui.company.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.CompanyEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.model.DictList;
import com.calmerel.timchat.ui.base.BaseActivity;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectTeamTypeActivity extends BaseActivity {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    BaseQuickAdapter<Dict, BaseViewHolder> adapter;
    /**
     * Null until the dictionary response arrives; the confirm handler returns early while it is
     * null.
     */
    Dict selectDict;

    public static void toSelectTeamTypeActivity(Activity activity) {
        Intent intent = new Intent(activity, SelectTeamTypeActivity.class);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_tyem_type);
        ButterKnife.bind(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setBackgroundColor(getResources().getColor(R.color.background_bg));

        adapter = new BaseQuickAdapter<Dict, BaseViewHolder>(R.layout.item_select_company_type) {
            @Override
            protected void convert(BaseViewHolder helper, Dict item) {
                helper.setText(R.id.tv_value, item.getName());
                // In this adapter, setGone(id, true) makes the tip visible, so only these two type
                // codes show a hint line; all other rows hide it.
                if (item.getCode().equals(Constant.TeamType.laborCompany.toString())) {
                    helper.setText(R.id.tv_tips, "总承包单位、劳务公司").setGone(R.id.tv_tips, true);
                } else if (item.getCode().equals(Constant.TeamType.integrateLaborTeam.toString())) {
                    helper.setText(R.id.tv_tips, "未办理营业执照的分公司或内部独立经营机构").setGone(R.id.tv_tips, true);
                } else {
                    helper.setGone(R.id.tv_tips, false);
                }
                // Works like a radio button: only the row whose code equals selectDict's code gets
                // the selected icon. selectDict is set before the list is handed to the adapter,
                // so it is not null here.
                helper.setImageResource(R.id.iv_image, item.getCode().equals(selectDict.getCode()) ? R.drawable.icon_select_point : R.drawable
                        .default_icon);
            }
        };
        adapter.bindToRecyclerView(recyclerview);
        getDict();
        initListener();
    }

    private void getDict() {
        showLoading();
        // The same key is sent as the request parameter and read back from the response map.
        RequestManager.dictList("companyType", TAG, new HttpResult<BaseModel<Map<String, DictList>>>() {
            @Override
            public void onError(int errCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<Map<String, DictList>> bean) {
                hideLoading();
                List<Dict> list = bean.getData().get("companyType").getCodeVoList();
                // Preselecting the first entry lets the user confirm without tapping a row.
                selectDict = list.get(0);
                adapter.setNewData(list);
            }
        });

    }

    public void initListener() {

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads the item through the outer, typed adapter field to get a Dict. The raw
                // callback parameter is then used only to trigger the redraw.
                selectDict = SelectTeamTypeActivity.this.adapter.getItem(position);
                // Redraws every row, so the previously selected row falls back to the default
                // icon.
                adapter.notifyDataSetChanged();
            }
        });
    }

    @OnClick(R.id.btn_confirm)
    public void onViewClicked() {
        if (selectDict == null) {
            return;
        }
        // String.valueOf on the enum gives the same text as the toString comparisons used in the
        // adapter.
        if (selectDict.getCode().equals(String.valueOf(Constant.TeamType.specialtyTeam)) || selectDict.getCode().equals(String.valueOf(Constant
                .TeamType.integrateLaborTeam))) {
            CreateLabourActivity.toCreateLabourActivity(selectDict.getCode(), this);
        } else {
            CreateTeamActivity.toCreateTeamActivity(selectDict.getCode(), this);
        }

    }

    @Subscribe
    public void complete(CompanyEvent event) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops the bus from holding, or delivering events to, a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }
}
