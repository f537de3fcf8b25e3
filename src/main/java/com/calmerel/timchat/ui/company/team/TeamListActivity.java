/*
 * Lists the user's teams under three tabs and opens the chosen team's home screen. getMyTeam
 * fetches a map holding two lists, keeps them plus their concatenation in fields, puts counts in
 * the tab titles and shows the list for the selected tab. Tab changes and search text both read
 * those same fields, so nothing is shown until the first successful load, and a CompanyEvent
 * reloads them. The add button opens team creation only when the user's stored auth status equals
 * "30", and otherwise shows a dialog that leads to certification.
 */
package com.calmerel.timchat.ui.company.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.TeamAdapter;
import com.calmerel.timchat.event.CompanyEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.cretification.CretificationDescActivity;
import com.calmerel.timchat.widget.DialogUtils;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TeamListActivity extends BaseActivity implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.lu_search_view)
    LuSearchView luSearchView;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.refresh_layout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.rv)
    RecyclerView rvTeam;

    TeamAdapter teamAdapter;
    /**
     * Titles are in tab order, and positions 0, 1 and 2 match the cases in every switch below.
     */
    String[] titles = new String[]{"全部", "我的队伍", "我就职的"};


    /**
     * Position 0 shows allCompanys, made of myCompanys followed by companys; all three stay null
     * until the first successful response.
     */
    List<Companies> allCompanys;
    List<Companies> myCompanys;
    List<Companies> companys;
    public static void toTeamListActivity(Activity activity) {
        Intent intent = new Intent(activity, TeamListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_list);
        ButterKnife.bind(this);

        // Tabs are added before the listener is attached, so the first tab becoming selected on
        // add does not call onTabSelected.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(titles[i]);
            tabLayout.addTab(tab);
        }
        tabLayout.addOnTabSelectedListener(this);

        rvTeam.setLayoutManager(new LinearLayoutManager(this));
        teamAdapter = new TeamAdapter();
        teamAdapter.bindToRecyclerView(rvTeam);
        // Pull to refresh is turned off; data reloads only through getMyTeam.
        refreshLayout.setEnabled(false);
        showLoading();
        getMyTeam();

        initListener();
    }


    private void getMyTeam() {
        // Both the first load and each CompanyEvent come through here.
        RequestManager.getMyTeam(TAG, new HttpResult<BaseModel<Map<String, List<Companies>>>>() {
            @Override
            public void onError(int errorCode, String error) {
                // On error the lists keep whatever values they had before.
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<Map<String, List<Companies>>> response) {
                hideLoading();
                // A fresh list is built on each response: with 2 entries under "myCompanies" and 3
                // under "companies", allCompanys holds 5, mine first.
                allCompanys = new ArrayList<>();
                myCompanys = response.getData().get("myCompanies");
                if (myCompanys != null) allCompanys.addAll(myCompanys);
                companys = response.getData().get("companies");
                if (companys != null) allCompanys.addAll(response.getData().get("companies"));
                // The counts are appended to the titles, e.g. "全部(5)", "…(2)" and "…(3)" for the
                // example above.
                tabLayout.getTabAt(0).setText("全部("+(allCompanys == null ? 0 : allCompanys.size())+")");
                tabLayout.getTabAt(1).setText("我的队伍("+(myCompanys == null ? 0 : myCompanys.size())+")");
                tabLayout.getTabAt(2).setText("我就职的("+(companys == null ? 0 : companys.size())+")");
                // The list for the selected tab is shown again so a reload updates the visible
                // tab; search text, if any, is not applied here.
                switch (tabLayout.getSelectedTabPosition()) {
                    case 0:
                        teamAdapter.setNewData(allCompanys);
                        break ;
                    case 1:
                        teamAdapter.setNewData(myCompanys);
                        break;
                    case 2:
                        teamAdapter.setNewData(companys);
                        break;
                }
            }
        });

    }

    private void initListener() {
        luSearchView.setLuSearchTextChangedListen(new LuSearchView.LuSearchTextChangedListener() {
            @Override
            public void onTextChanged() {
                // Filtering always starts from the stored full list for the tab, not from the
                // adapter's current contents, so deleting characters widens the results again.
                List<Companies> oldList = new ArrayList<>();
                switch (tabLayout.getSelectedTabPosition()) {
                    case 0:
                        oldList = allCompanys;
                        break ;
                    case 1:
                        oldList = myCompanys;
                        break;
                    case 2:
                        oldList = companys;
                        break;
                }
                // Empty search text, or a tab whose list has not loaded, shows the stored list
                // unchanged.
                if (oldList != null && !TextUtils.isEmpty(luSearchView.getText())) {
                    List<Companies> list = new ArrayList<>();
                    for (Companies cp : oldList) {
                        // contains is a case-sensitive substring match on the company name.
                        if (cp.companyName.contains(luSearchView.getText())) {
                            list.add(cp);
                        }
                    }
                    teamAdapter.setNewData(list);
                } else {
                    teamAdapter.setNewData(oldList);
                }
            }
        });
        teamAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the team home screen using the id of the tapped item.
                TeamHomeActivity.toTeamHomeActivity(teamAdapter.getItem(position).id, TeamListActivity.this);
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The search box is cleared on every tab change so the new tab starts unfiltered.
        luSearchView.clearEdit();
        teamAdapter.setNewData(null);
        switch (tab.getPosition()) {
            case 0:
                teamAdapter.setNewData(allCompanys);
                break ;
            case 1:
                teamAdapter.setNewData(myCompanys);
                break;
            case 2:
                teamAdapter.setNewData(companys);
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @OnClick(R.id.iv_add)
    public void onViewClicked() {
        // The auth status key is built from the stored userId, so each user has their own entry.
        String joinUserId = SPHelper.getUserSpString("userId");
        // Any stored value other than "30", including a missing one, blocks team creation and
        // shows the certification dialog.
        if(!"30".equals(SPHelper.getUserSpString("authStatus" + joinUserId))){
            DialogUtils.Builder.create(mContext)
                    .setLayoutView(R.layout.certification_dialog).setCancelable(false).
                    setDialogClickListener(new DialogUtils.DialogClickListener() {
                        @Override
                        public void initView(DialogUtils dialogUtils) {
                            // Clicks are registered for all three buttons, then cancel is hidden
                            // and the certification button's constraints are changed.
                            dialogUtils.setOnClickListener(R.id.certification_dialog_cancel, R.id.certification_dialog_close, R.id.certification_dialog_toCertification);
                            dialogUtils.findViewById(R.id.certification_dialog_cancel).setVisibility(View.GONE);
                            ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) dialogUtils.findViewById(R.id.certification_dialog_toCertification).getLayoutParams();
                            // startToStart 0 is ConstraintLayout's parent id and width 0 is
                            // match-constraint, so the button stretches from the parent's start
                            // edge.
                            lp.startToStart = 0;
                            lp.width = 0;
                        }

                        @Override
                        public boolean onClick(View v, DialogUtils dialogUtils) {
                            switch (v.getId()){
                                case R.id.certification_dialog_toCertification:
                                    CretificationDescActivity.toCretificationDescActivity(TeamListActivity.this);
                                    break;
                            }
                            return true;
                        }
                    }).build()
                    .show();
            // Returning here means the team-type screen is never opened for a user who is not
            // certified.
            return ;
        }

        // Only reached when the stored status equals "30".
        SelectTeamTypeActivity.toSelectTeamTypeActivity(this);
    }

    @Subscribe
    public void refresh(CompanyEvent event) {
        getMyTeam();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
