/*
 * Shows who sent one hero post and when, and lists the companies and people who applied to it,
 * split into pending, agreed and rejected tabs. The post id arrives as an intent extra. Each
 * refresh fetches the whole approve list into the data field, rewrites the tab labels with
 * per-group counts, and replays the current tab selection so the adapter is loaded with that
 * group. Agree and reject buttons in the list send a decision for the hero post id carried on the
 * clicked row, then reload everything so the counts and tabs match the server.
 */
package com.calmerel.timchat.ui.heropost;

import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.calmerel.sdk.util.DpUtils;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.HeropostInfoAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.model.HeropostApproveList;
import com.calmerel.timchat.model.MyInfo;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.company.team.TeamDetailActivity;
import com.calmerel.timchat.ui.me.resume.MyResumeActivity;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.calmerel.timchat.widget.StatusLayout;

/**
 * Acts as its own tab listener; only selection is handled, and unselect and reselect do nothing.
 */
public class HeropostInfoActivity extends BaseActivity implements TabLayout.BaseOnTabSelectedListener {

    /**
     * Intent extra key under which toHeropostInfoActivity passes the post id that onCreate reads
     * back.
     */
    public static final String HEROPOSTID_KEY = "HeroPostId";
    private TextView tvTip;
    private TextView heropost_send_person;
    private TextView heropost_send_time;
    private TabLayout heropost_tab;
    private RecyclerView heropost_list;
    private MySwipeRefreshLayout refresh;
    private HeropostInfoAdapter adapter;
    private LinearLayout not_heropost;

    private StatusLayout statusLayout;

    private String heroPostId;

    public static void toHeropostInfoActivity(String heroPostId, Context mContext) {
        mContext.startActivity(new Intent(mContext, HeropostInfoActivity.class).putExtra(HEROPOSTID_KEY, heroPostId));
    }

    /**
     * Last successful response; it is null until the first load succeeds, and onTabSelected does
     * nothing while it is null.
     */
    private HeropostApproveList data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heropost_info);

        heroPostId = getIntent().getStringExtra(HEROPOSTID_KEY);

        // Views and listeners must exist before the refresh starts, because the refresh callback
        // uses statusLayout and reaches getData; nothing else here loads data directly.
        initView();
        showLoading();
        statusLayout.initStatus();
        refresh.autoRefresh();

    }

    private void initView() {
        tvTip = (TextView) findViewById(R.id.tv_tip);
        heropost_send_person = (TextView) findViewById(R.id.heropost_send_person);
        heropost_send_time = (TextView) findViewById(R.id.heropost_send_time);
        heropost_tab = (TabLayout) findViewById(R.id.heropost_tab);
        heropost_list = (RecyclerView) findViewById(R.id.heropost_list);
        refresh = (MySwipeRefreshLayout) findViewById(R.id.refresh);
        statusLayout = (StatusLayout) findViewById(R.id.statusLayout);
        not_heropost = (LinearLayout) findViewById(R.id.not_alreadysend_heropost);
        ((TextView) findViewById(R.id.notalreadysend_heropost_text)).setText("暂无申请");

        // Each pull resets the status view before fetching, so an earlier error screen is cleared
        // while the request runs.
        refresh.setOnRefreshListener(() -> {
            statusLayout.normalStatus();
            getData();
        });

        // Every status-screen tap retries the same way, by starting the pull-to-refresh rather
        // than calling getData, which is the same path a manual pull takes.
        statusLayout.setOnStatusClickListener(new StatusLayout.OnStatusClickListener() {
            @Override
            public void OnErrorNetWorkClick() {
                refresh.autoRefresh();
            }

            @Override
            public void OnNotNetWorkClick() {
                refresh.autoRefresh();
            }

            @Override
            public void OnExpandClick() {
                refresh.autoRefresh();
            }
        });

        // Separates rows: every item gets a 1dp bottom gap, and onDraw, which paints beneath the
        // item views, fills a 50dp band below each child starting at its bottom edge.
        heropost_list.addItemDecoration(new RecyclerView.ItemDecoration() {

            Paint paint = new Paint();

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                outRect.bottom = DpUtils.dp2px(mContext, 1);
            }

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                for (int x = 0; x < parent.getChildCount(); x++) {

                    View child = parent.getChildAt(x);

                    int position = parent.getChildAdapterPosition(child);
                    int viewType = parent.getAdapter().getItemViewType(position);
                    // The last item has no next position, so it is compared with position 0
                    // instead; with 4 items, position 3 is compared with position 0.
                    int viewTypeEnd = parent.getAdapter().getItemViewType(position + 1 == parent.getAdapter().getItemCount() ? 0 : position + 1);

                    // When the next row has the same view type, the row is inside a group and gets
                    // a grey divider inset 15dp on both sides; a change of type marks a group
                    // boundary and gets a full-width white band instead.
                    if (viewType == viewTypeEnd) {
                        paint.setColor(Color.parseColor("#EEEEEE"));

                        c.drawRect(DpUtils.dp2px(mContext, 15), child.getBottom(), child.getRight() - DpUtils.dp2px(mContext, 15), child.getBottom() + DpUtils.dp2px(mContext, 50), paint);
                    } else {
                        paint.setColor(Color.parseColor("#FFFFFF"));
                        c.drawRect(0, child.getBottom(), child.getRight(), child.getBottom() + DpUtils.dp2px(mContext, 50), paint);
                    }
                }
            }
        });

        // One span makes the staggered grid behave as a plain vertical list.
        heropost_list.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        adapter = new HeropostInfoAdapter();
        adapter.setOnItemClickListener(new HeropostInfoAdapter.OnItemClickListener() {
            @Override
            public void onCompanysItemClick(Companies companies) {
                TeamDetailActivity.toTeamDetailActivity(String.valueOf(companies.id), HeropostInfoActivity.this);
            }

            @Override
            public void onCompanysRefuse(Companies companies) {
                // Company rows give the id through getHeroPostId() and person rows through the
                // heroPostId field; in both cases the id sent is the one on the clicked row, not
                // this screen's heroPostId field.
                heroPostApprove(companies.getHeroPostId(), "reject");
            }

            @Override
            public void onCompanysAgree(Companies companies) {
                heroPostApprove(companies.getHeroPostId(), "agree");
            }

            @Override
            public void onPersonItemClick(MyInfo personInfo) {
                MyResumeActivity.toMyResumeActivity(personInfo.id, HeropostInfoActivity.this);
            }

            @Override
            public void onPersonRefuse(MyInfo personInfo) {
                heroPostApprove(personInfo.heroPostId, "reject");
            }

            @Override
            public void onPersonAgree(MyInfo personInfo) {
                heroPostApprove(personInfo.heroPostId, "agree");
            }
        });

        heropost_list.setAdapter(adapter);

        // Registered last, once the adapter exists, because onTabSelected writes into it.
        heropost_tab.addOnTabSelectedListener(this);
    }

    public void getData() {
        // Fetches the pending, agreed and rejected applicants plus the post's sender and time in
        // one request tagged with this activity's TAG.
        RequestManager.getHeroPostApprove(heroPostId, TAG, new HttpResult<BaseModel<HeropostApproveList>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
                refresh.finishRefresh();
                // Any failure, whatever its code, shows the no-network status screen, and taps on
                // that screen retry through autoRefresh.
                statusLayout.notNetWorkStatus();
            }

            @Override
            public void onResponse(BaseModel<HeropostApproveList> response) {
                hideLoading();
                data = response.getData();

                refresh.finishRefresh();
                statusLayout.normalStatus();
                heropost_send_person.setText("发帖人: " + data.getHeroPostVO().getUserName());
                // The time arrives as a string and is parsed to a long before TimeUtil formats it.
                heropost_send_time.setText(TimeUtil.getLuTimeString(Long.valueOf(data.getHeroPostVO().getTime())));

                // Each tab count adds companies and people for its group, so tabs 0, 1 and 2 must
                // be pending, agreed and rejected in the layout, matching the switch in
                // onTabSelected.
                updataTab(heropost_tab.getTabAt(0), data.getPending().getCompanys().size() + data.getPending().getMys().size());
                updataTab(heropost_tab.getTabAt(1), data.getAgree().getCompanys().size() + data.getAgree().getMys().size());
                updataTab(heropost_tab.getTabAt(2), data.getReject().getCompanys().size() + data.getReject().getMys().size());

                // Replays the current selection so the adapter receives the freshly loaded group
                // without the user switching tabs.
                onTabSelected(heropost_tab.getTabAt(heropost_tab.getSelectedTabPosition()));

                not_heropost.setVisibility(adapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);

                adapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * Replaces each parenthesised run of word characters in the label with the new count; for
     * example "Agreed(2)" with i = 5 becomes "Agreed(5)". A label with no parentheses is left
     * unchanged.
     */
    public void updataTab(TabLayout.Tab tab, int i) {
        String t = tab.getText().toString();
        tab.setText(t.replaceAll("\\(\\w+\\)", "(" + i + ")"));
    }

    /**
     * Shows the loader and sends the decision. On success getData reloads the lists and hides the
     * loader; on error the loader is hidden here and the message is shown as a toast.
     */
    private void heroPostApprove(String id, String approveStatus) {
        showLoading();
        RequestManager.heroPostApprove(id, approveStatus, TAG, new HttpResult() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(Object response) {
                getData();
            }
        });
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab events can arrive before the first response, for example on a tap during the initial
        // load.
        if (data == null) {
            return;
        }
        // Only the pending tab shows the tip text. Each branch sets the adapter's mode and copies
        // that group into the adapter's approve holder.
        switch (tab.getPosition()) {
            case 0:
                tvTip.setVisibility(View.VISIBLE);
                adapter.setHeropostType(HeropostInfoAdapter.HeropostType.Toexamine);
                adapter.getApprove().copy(data.getPending());
                break;
            case 1:
                tvTip.setVisibility(View.GONE);
                adapter.setHeropostType(HeropostInfoAdapter.HeropostType.Agree);
                adapter.getApprove().copy(data.getAgree());
                break;
            case 2:
                tvTip.setVisibility(View.GONE);
                adapter.setHeropostType(HeropostInfoAdapter.HeropostType.Refuse);
                adapter.getApprove().copy(data.getReject());
                break;
        }

        // The empty placeholder follows the adapter's count after the copy, so an empty group
        // shows it.
        not_heropost.setVisibility(adapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
