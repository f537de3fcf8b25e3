/*
 * Shows one team's header and member list, and lets the user add, remove or promote members.
 * onCreate reads the ids from the launch intent, sets up the adapter and popup menu, wires the
 * listeners and loads the members. Every successful add, delete or owner change ends in
 * getOwnMembers, which reloads the list and works out again which title-bar actions show. The ids
 * list and each PersonInfo's checked flag are shared selection state. Item taps, the select-all
 * box and the bottom delete bar all read that state and must keep it in step.
 */
package com.calmerel.timchat.ui.company.ownteam;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.OwnHomeMemberAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.me.resume.MyResumeActivity;
import com.calmerel.timchat.widget.popwindown.OwnMenuPopWin;
import com.calmerel.ui.TitleBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Acts as the select-all box's listener itself, so the item tap handler can detach and reattach it
 * by reference.
 */
public class OwnTeamHomeActivity extends BaseActivity implements
        CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.rv_members)
    RecyclerView rvMembers;
    @BindView(R.id.include_bottom)
    View includeBottom;
    @BindView(R.id.ck_select_all)
    CheckBox ckSelectAll;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    private OwnHomeMemberAdapter mAdapter;
    OwnMenuPopWin popWin;
    /**
     * Team identity read once from the launch intent and passed to every request and child screen.
     */
    private String companyId, ownId;
    /**
     * Ids of members ticked in edit mode; kept in step with each item's checked flag and compared
     * with the list size to drive the counter and the select-all box.
     */
    List<String> ids = new ArrayList<>();

    /**
     * Request codes matched in onActivityResult to decide whether to refresh the header or reload
     * the members.
     */
    private static final int TO_INFO = 10001;
    private static final int TO_ADD_MEMBERS = 10002;

    /**
     * Each perms entry becomes its own extra under its key, and getOwnMembers reads these back
     * with getBooleanExtra as a fallback to the server's permissions. logoId and name only seed
     * the header until the info screen returns.
     */
    public static void toOwnTeamHomeActivity(String companyId, String ownId, String logoId,
            String name, Map<String, Boolean> perms, Activity activity) {
        Intent intent = new Intent(activity, OwnTeamHomeActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("ownId", ownId);
        intent.putExtra("logoId", logoId);
        intent.putExtra("name", name);
        for (String key : perms.keySet()) {
            intent.putExtra(key, perms.get(key));
        }
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_own_team_home);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);
        ButterKnife.bind(this);
        companyId = getIntent().getStringExtra("companyId");
        ownId = getIntent().getStringExtra("ownId");
        String name = getIntent().getStringExtra("name");
        tvDelete.setText("移出班组");

        if (!TextUtils.isEmpty(name)) {
            tvName.setText(name);
        }
        PicassoUtils.getInstance().loadCricleImage(getIntent().getStringExtra("logoId"),
                R.drawable.icon_def_company_header, ivHead);

        rvMembers.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new OwnHomeMemberAdapter();
        mAdapter.bindToRecyclerView(rvMembers);

        popWin = new OwnMenuPopWin(this);

        initListener();
        getOwnMembers();
    }

    private void initListener() {
        titleBar.setRightOnClick(v -> AddOwnMemberActivity.toAddOwnMemberActivity(companyId, ownId, this, TO_ADD_MEMBERS));

        // Toggles edit mode. Both directions first clear ids and reset the counter. Unticking the
        // select-all box here also fires onCheckedChanged if it was ticked. Leaving edit mode
        // unticks every item, hides the bottom bar and restores the neutral label.
        titleBar.setNeutralOnClick(v -> {
            //编辑的时候  点完成
            ids.clear();
            ckSelectAll.setChecked(false);
            tvCount.setText("0/" + mAdapter.getData().size());
            if (includeBottom.getVisibility() == View.VISIBLE) {
                for (PersonInfo personInfo : mAdapter.getData()) {
                    personInfo.setChecked(false);
                }
                includeBottom.setVisibility(View.GONE);
                titleBar.setNeutralText("编辑");
                mAdapter.setSelect(false);
            } else {
                includeBottom.setVisibility(View.VISIBLE);
                titleBar.setNeutralText("完成");
                mAdapter.setSelect(true);
            }
            mAdapter.notifyDataSetChanged();
        });
        // A tap on a row's child view opens the popup menu for that member, passing its id and
        // position.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                popWin.show(view, mAdapter.getItem(position).getId(), position);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PersonInfo item = mAdapter.getItem(position);
                // In edit mode a tap toggles that member's selection; otherwise it opens the
                // member's resume.
                if (mAdapter.isSelect()) {
                    item.setChecked(!item.isChecked());
                    if (item.isChecked()) {
                        ids.add(item.getId());
                    } else {
                        ids.remove(item.getId());
                    }
                    tvCount.setText(ids.size() + "/" + mAdapter.getData().size());
                    // The listener is detached while the box is synced so onCheckedChanged does
                    // not run. With 3 members all ticked, unticking one leaves 2 ids. Without the
                    // detach, setChecked(false) would clear every id and untick the other two.
                    ckSelectAll.setOnCheckedChangeListener(null);
                    ckSelectAll.setChecked(ids.size() == mAdapter.getData().size());
                    ckSelectAll.setOnCheckedChangeListener(OwnTeamHomeActivity.this);
                    // Only this row is redrawn, since no other item changed.
                    mAdapter.notifyItemChanged(position);
                } else {
                    MyResumeActivity.toMyResumeActivity(mAdapter.getItem(position).getId(), OwnTeamHomeActivity.this);
                }
            }
        });

        ckSelectAll.setOnCheckedChangeListener(this);

        popWin.setOnOwnMenuListener(new OwnMenuPopWin.OnOwnMenuListener() {
            @Override
            public void onDelete(String id, int position) {
                popWin.dismiss();
                //删除班组成员
                deleteOwnNember(id, position);
            }

            @Override
            public void onSetOwner(String id) {
                popWin.dismiss();
                setOwner(id);
            }
        });
    }

    /**
     * cl_top opens team info for a result, and tv_delete removes all ticked members in one
     * request.
     */
    @OnClick({R.id.cl_top,R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_top:
                OwnTeamInfoActivity.toOwnTeamInfoActivity(companyId, ownId, this, TO_INFO);
                break;
            case R.id.tv_delete:
                deleteOwnNember();
                break;
        }
    }

    /**
     * Loads the members and applies permissions. A control shows when the server's perms map has a
     * non-null entry for its key or the matching launch flag is true. For example, perms without
     * workmateAdd but ownTeamAddMember=true still shows the add button.
     */
    private void getOwnMembers() {
        showLoading();
        RequestManager.ownMembers(companyId, ownId, TAG, new HttpResult<BaseModel<List<PersonInfo>>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<List<PersonInfo>> response) {
                hideLoading();

                if (response.getPerms().get("adminSettings") != null || getIntent().getBooleanExtra
                        ("ownTeamSetOwner", false)) {
                    // Enables the adapter's edit state when admin settings or owner setting is
                    // allowed; this is the only place it is set.
                    mAdapter.setEdit(true);
                }
                mAdapter.setNewData(response.getData());
                // The counter restarts at 0 over the new list size.
                tvCount.setText("0/" + response.getData().size());

                if (response.getPerms().get("workmateAdd") != null || getIntent().getBooleanExtra("ownTeamAddMember", false)) {
                    titleBar.setRightShow(true);
                } else {
                    titleBar.setRightShow(false);
                }

                if (response.getPerms().get("workmateDel") != null || getIntent().getBooleanExtra("ownTeamDelMember", false)) {
                    titleBar.setNeutralShow(true);
                } else {
                    titleBar.setNeutralShow(false);
                }
            }
        });
    }

    /**
     * Removes the ticked members in one batch. With nothing ticked it only leaves edit mode and
     * sends no request.
     */
    private void deleteOwnNember() {
        if (ids.isEmpty()) {
            includeBottom.setVisibility(View.GONE);
            titleBar.setNeutralText("编辑");
            mAdapter.setSelect(false);
            return;
        }
        showLoading();
        RequestManager.deleteOwnMemebers(companyId, ownId, ids, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                includeBottom.setVisibility(View.GONE);
                titleBar.setNeutralText("编辑");
                mAdapter.setSelect(false);
                getOwnMembers();
            }
        });
    }

    /**
     * Removes the single member chosen in the popup menu. The id is wrapped in a one-element list
     * so the batch request can be reused.
     */
    private void deleteOwnNember(String id, int position) {
        showLoading();
        RequestManager.deleteOwnMemebers(companyId, ownId, Arrays.asList(id), TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                getOwnMembers();
            }
        });
    }

    /**
     * Promotes one member chosen in the popup, then reloads so the new owner and the permissions
     * show.
     */
    private void setOwner(String id) {
        showLoading();
        RequestManager.setOwner(companyId, ownId, Arrays.asList(id), TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                getOwnMembers();
            }
        });
    }

    /**
     * Only RESULT_OK results are handled. The info screen always finishes with RESULT_OK plus its
     * last loaded name and logo, so the header updates even after a plain back press. An empty
     * name keeps the current one.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case TO_INFO:
                    String name = data.getStringExtra("name");
                    if (!TextUtils.isEmpty(name)) {
                        tvName.setText(name);
                    }
                    PicassoUtils.getInstance().loadCricleImage(data.getStringExtra("logoId"),
                            R.drawable.icon_def_company_header, ivHead);
                    break;
                // After members are added, edit mode and the selection are reset before reloading
                // so no stale ids remain.
                case TO_ADD_MEMBERS:
                    ids.clear();
                    ckSelectAll.setChecked(false);
                    includeBottom.setVisibility(View.GONE);
                    titleBar.setNeutralText("编辑");
                    mAdapter.setSelect(false);
                    getOwnMembers();
                    break;
            }
        }
    }


    /**
     * Rebuilds ids from scratch. When checked, it ticks every item and adds its id; when
     * unchecked, it unticks all items and leaves ids empty. It also runs on the setChecked calls
     * in the edit toggle and after adding members, whenever the box's state actually changes.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ids.clear();
        for (PersonInfo personInfo : mAdapter.getData()) {
            personInfo.setChecked(isChecked);
            if (isChecked) {
                ids.add(personInfo.getId());
            }
        }
        mAdapter.notifyDataSetChanged();
        tvCount.setText(ids.size() + "/" + mAdapter.getData().size());
    }
}
