/*
 * Lists the current user's companies so a hero post can be published for one of them, or so its
 * already-published list can be opened. Data loads on the first onResume, and again on a later
 * resume only after a CompanyEvent has set the refresh flag. Publishing takes two steps:
 * addHeropost checks that WeChat is installed and that the company has a service area, then
 * registers a fresh UUID with the server; only after success does sendHeropost share a link built
 * from the share base, the company id and that UUID. With no companies, an empty view offers team
 * creation, gated on the stored authStatus.
 */
package com.calmerel.timchat.ui.heropost;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.DpUtils;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.HeroPostAdapter;
import com.calmerel.timchat.event.CompanyEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.company.team.SelectTeamTypeActivity;
import com.calmerel.timchat.ui.cretification.CretificationDescActivity;
import com.calmerel.timchat.utils.SysUtil;
import com.calmerel.timchat.widget.DialogUtils;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.calmerel.timchat.wxapi.WXShare;
import com.calmerel.ui.TitleBar;

import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SendHeropostActivity extends BaseActivity {


    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.refreshLayout)
    MySwipeRefreshLayout refreshLayout;
    @BindView(R.id.listView)
    RecyclerView listView;

    private HeroPostAdapter adapter;

    /**
     * Created after initView in onCreate; sendHeropost uses it for the WeChat share.
     */
    private WXShare wxShare;

    public static void toSendHeropostActivity(Activity activity) {
        Intent intent = new Intent(activity, SendHeropostActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_heropost);
        ButterKnife.bind(this);
        initView();
        wxShare = new WXShare(this);

    }

    /**
     * Starts true so the first onResume loads. It is cleared before loading, so later resumes skip
     * the request until onTeamCreate sets it again.
     */
    public boolean refresh = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (refresh) {
            refresh = false;
            getData();
        }

    }

    public void initView() {
        listView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // Every row gets a 10dp bottom gap. onDraw fills that gap with the line colour across the
        // full parent width, but only below rows that contain the group logo view, so other rows
        // keep an unpainted gap.
        listView.addItemDecoration(new RecyclerView.ItemDecoration() {

            Paint paint = new Paint();
            View temp = null;

            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.onDraw(c, parent, state);
                paint.setColor(getResources().getColor(R.color.line));
                for (int x = 0; x < parent.getChildCount(); x++) {
                    if ((parent.getChildAt(x).findViewById(R.id.heropost_grouplogo) != null)) {
                        temp = parent.getChildAt(x);
                        c.drawRect(0, temp.getBottom(), parent.getWidth(), temp.getBottom() + DpUtils.dp2px(SendHeropostActivity.this, 10), paint);
                    }

                }
                // temp only carries the current child inside the loop; clearing it drops the
                // reference between draws.
                temp = null;
            }

            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.bottom = DpUtils.dp2px(SendHeropostActivity.this, 10);
            }
        });
        adapter = new HeroPostAdapter();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Dispatches on the clicked view's id: the published button opens the already-sent
                // list for the company id, and the publish button starts addHeropost for that
                // company.
                switch (view.getId()) {
                    case R.id.heropost_groupissend://已发布
                        AlreadySendHeropostActivity.toAlreadySendHeropostActivity(((Companies) adapter.getData().get(position)).getId(), SendHeropostActivity.this);
                        break;
                    case R.id.heropost_groupsend://发布
                        addHeropost(((Companies) adapter.getData().get(position)));
                        break;
                }
            }
        });
        refreshLayout.setOnRefreshListener(this::onRefresh);
        // setEmptyView with a layout id inflates into the bound RecyclerView, so binding must come
        // first.
        adapter.bindToRecyclerView(listView);
        adapter.setEmptyView(R.layout.send_heropost_empty);
        adapter.getEmptyView().findViewById(R.id.heropost_createTeam).setOnClickListener(view -> {
            // The certification dialog appears unless the value stored under "authStatus" plus the
            // current userId equals "30"; when it does, team creation starts directly.
            if (!"30".equals(SPHelper.getUserSpString("authStatus" + SPHelper.getUserSpString("userId")))) {
                DialogUtils.Builder.create(mContext)
                        .setLayoutView(R.layout.certification_dialog)
                        .setCancelable(false)
                        .setDialogClickListener(new DialogUtils.DialogClickListener() {

                            @Override
                            public void initView(DialogUtils dialogUtils) {
                                dialogUtils.setOnClickListener(R.id.certification_dialog_cancel,
                                        R.id.certification_dialog_close,
                                        R.id.certification_dialog_toCertification);
                                // With the cancel button hidden, the certify button is stretched:
                                // startToStart 0 is the parent id and width 0 is match-constraint,
                                // so it spans from the parent's start to its other horizontal
                                // constraint.
                                dialogUtils.findViewById(R.id.certification_dialog_cancel).setVisibility(View.GONE);
                                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) dialogUtils.findViewById(R.id.certification_dialog_toCertification).getLayoutParams();
                                layoutParams.startToStart = 0;
                                layoutParams.width = 0;
                            }

                            @Override
                            public boolean onClick(View v, DialogUtils dialogUtils) {
                                switch (v.getId()) {
                                    case R.id.certification_dialog_toCertification:
                                        CretificationDescActivity.toCretificationDescActivity(SendHeropostActivity.this);
                                        break;
                                }
                                // Close and cancel fall through with no action other than
                                // returning true; only the certify button navigates.
                                return true;
                            }
                        })
                        .build()
                        .show();

            } else {
                SelectTeamTypeActivity.toSelectTeamTypeActivity(this);

            }
        });
        // Hidden until a response reports a total of zero, so the empty layout does not show
        // before the first load.
        adapter.getEmptyView().setVisibility(View.GONE);

    }

    public void getData() {
        // Shows the spinner for every load, including the one started from onResume rather than by
        // a pull.
        refreshLayout.setRefreshing(true);
        RequestManager.myCcompanyList(TAG, new HttpResult<BaseModel<List<Companies>>>() {
            @Override
            public void onError(int errorCode, String error) {
                ToastUtils.showShort(error);
                refreshLayout.setRefreshing(false);
            }

            @Override
            public void onResponse(BaseModel<List<Companies>> response) {
                refreshLayout.setRefreshing(false);
                adapter.setNewData(response.getData());
                // Emptiness is judged from getTotalCount, not from the size of the returned list.
                if (response.getTotalCount() == 0) {
                    adapter.getEmptyView().setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    public void onRefresh() {
        getData();
    }

    public void addHeropost(Companies companyResume) {
        if (!SysUtil.isWeixinAvilible(this)) {
            ToastUtils.showShort("请检查手机上是否安装微信");
            return;
        }
        // A company without a service area is stopped here, before any server call or share.
        if (companyResume.getServiceArea().isEmpty()) {
            ToastUtils.showShort("请先补全服务地区");
            return;
        }
        // The same UUID is sent to the server and then placed in the shared link, which ties the
        // share to the registered post; a new one is made on each tap.
        String uuid = UUID.randomUUID().toString();
        RequestManager.addHeroPost(String.valueOf(companyResume.getId()), uuid, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                // Sharing happens only after the server accepts the post; on error only a toast is
                // shown and nothing is shared.
                sendHeropost(companyResume, uuid);
            }
        });
    }

    public void sendHeropost(Companies companyResume, String uuid) {
        // The link is share base + company id + "/" + uuid; for example, id 42 with uuid u gives
        // base + "42/u".
        wxShare.wxFriendShare(this, Constant.getWEIXIN_SHARE() + companyResume.getId() + "/" + uuid, companyResume.getName(), R.drawable.weixin_hero,
                "邀您入伙,共商大事!");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeamCreate(CompanyEvent event) {
        // Only marks the list as stale; the reload waits for the next onResume.
        refresh = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the default EventBus, which ends CompanyEvent delivery.
        EventBus.getDefault().unregister(this);
    }
}
