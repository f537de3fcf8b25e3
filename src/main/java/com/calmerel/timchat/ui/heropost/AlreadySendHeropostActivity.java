/*
 * Lists the hero posts one company has sent. When opened with source true, it also shows a company
 * header from which a new post can be created and shared to WeChat. The company id and source flag
 * travel in the launching Intent. Every resume calls autoRefresh on the layout whose refresh
 * listener is getData, which fetches the posts and the company data in one request. Sending runs
 * addHeropost, then a server request carrying a fresh UUID, then sendHeropost, which shares a link
 * built from that same company id and UUID.
 */
package com.calmerel.timchat.ui.heropost;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.DpUtils;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.AlreadySendHeropostAdapter;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.CircleImageTransformation;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.model.CompanyHeroPost;
import com.calmerel.timchat.model.HeroPost;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.SysUtil;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.calmerel.timchat.widget.StatusLayout;
import com.calmerel.timchat.widget.ViewExpansionKt;
import com.calmerel.timchat.wxapi.WXShare;
import com.calmerel.ui.TitleBar;
import com.squareup.picasso.Picasso;

import java.util.UUID;

public class AlreadySendHeropostActivity extends BaseActivity {
    /**
     * Intent extra key for the company whose posts are loaded; getData reads it on every refresh.
     */
    public static final String COMPANYID_KEY = "companyId";
    /**
     * Intent extra key for the header flag read into source.
     */
    public static final String SOURCE_KEY = "source";
    private TitleBar title_bar;

    private ImageView heropost_grouplogo;
    private TextView heropost_groupname;
    private TextView heropost_grouptag;
    private TextView tv_power_tip;
    private TextView heropost_grouppower;

    private TextView heropost_groupsend;
    private RelativeLayout heropost_groupissend;
    private RecyclerView already_heropost_list;
    private MySwipeRefreshLayout refresh;
    private StatusLayout already_heropost_status;
    private LinearLayout head;

    private AlreadySendHeropostAdapter heropostAdapter;
    private WXShare wxShare;
    /**
     * Read once in onCreate. When true, the header stays and getData fills it. When false, the
     * header is removed and a fixed title is set.
     */
    private boolean source;

    /**
     * Defaults source to false, so callers using this overload get the list without the company
     * header.
     */
    public static void toAlreadySendHeropostActivity(String string, Context mContext) {
        toAlreadySendHeropostActivity(string, false, mContext);
    }

    public static void toAlreadySendHeropostActivity(String string, boolean source, Context mContext) {
        mContext.startActivity(new Intent(mContext, AlreadySendHeropostActivity.class)
                .putExtra(COMPANYID_KEY, string)
                .putExtra(SOURCE_KEY, source));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_already_send_heropost);
        // Set here, before onResume starts the first load, so getData's response sees the right
        // value.
        source = getIntent().getBooleanExtra(SOURCE_KEY, false);
        initView();
        initListener();

        // Removing head from the status layout takes the header off screen; getData then skips
        // setSourceHead for this case.
        if (!source) {
            title_bar.setTitle("已发英雄帖");
            already_heropost_status.removeView(head);
        }
        // Used only by sendHeropost when a new post is shared.
        wxShare = new WXShare(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume reloads the list each time the screen returns to the
        // foreground, not only on first launch.
        refresh.autoRefresh();
    }

    /**
     * Must run before initListener, which attaches listeners and the adapter to the views found
     * here.
     */
    private void initView() {
        title_bar = (TitleBar) findViewById(R.id.title_bar);
        heropost_grouplogo = (ImageView) findViewById(R.id.heropost_grouplogo);
        heropost_groupname = (TextView) findViewById(R.id.heropost_groupname);
        heropost_grouptag = (TextView) findViewById(R.id.heropost_grouptag);
        tv_power_tip = (TextView) findViewById(R.id.tv_power_tip);
        heropost_grouppower = (TextView) findViewById(R.id.heropost_grouppower);

        heropost_groupsend = (TextView) findViewById(R.id.heropost_groupsend);
        heropost_groupissend = (RelativeLayout) findViewById(R.id.heropost_groupissend);
        already_heropost_list = (RecyclerView) findViewById(R.id.already_heropost_list);
        refresh = (MySwipeRefreshLayout) findViewById(R.id.refresh);
        already_heropost_status = (StatusLayout) findViewById(R.id.already_heropost_status);
        head = (LinearLayout) findViewById(R.id.already_head);
    }

    private void initListener() {
        // getData is the only loader; onResume and all three status-click handlers reach it
        // through autoRefresh.
        refresh.setOnRefreshListener(() -> getData());

        already_heropost_status.setOnStatusClickListener(new StatusLayout.OnStatusClickListener() {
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

        // One span in vertical orientation gives a single column of posts.
        already_heropost_list.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        heropostAdapter = new AlreadySendHeropostAdapter();
        // The adapter is bound before setEmptyView(int) because it inflates the empty layout
        // against its bound RecyclerView.
        heropostAdapter.bindToRecyclerView(already_heropost_list);
        heropostAdapter.setEmptyView(R.layout.not_alreadysend_heropost);
        heropostAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the adapter's current data, which is the list last passed to
            // setNewData.
            HeroPost heroPost = heropostAdapter.getData().get(position);
            HeropostInfoActivity.toHeropostInfoActivity(heroPost.getHeroPostId(), mContext);
        });
    }

    private void getData() {
        RequestManager.getHeroPostByCompanyId(getIntent().getStringExtra(COMPANYID_KEY), null, TAG, new HttpResult<BaseModel<CompanyHeroPost>>() {
            @Override
            public void onError(int code, String throwable) {
                already_heropost_status.notNetWorkStatus();
                // finishRefresh is called in both callbacks so the refresh indicator stops on
                // failure as well as success.
                refresh.finishRefresh();
            }

            @Override
            public void onResponse(BaseModel<CompanyHeroPost> baseModel) {
                refresh.finishRefresh();
                already_heropost_status.normalStatus();
                if (source) {
                    // Filled only with source, since otherwise the header was removed in onCreate.
                    setSourceHead(baseModel.getData().getCompanyVO());
                }
                ImageView ivVip = findViewById(R.id.iv_vip);
                // The VIP badge is set in both modes from the company's VIP info, using the logo
                // view as its reference.
                ViewExpansionKt.setVipIcon(ivVip, heropost_grouplogo, baseModel.getData().getCompanyVO().companyVipInfo);

                // With zero posts the already-sent section goes GONE while the adapter shows its
                // empty layout; any posts make it VISIBLE.
                heropost_groupissend.setVisibility(baseModel.getData().getHeroPostList().isEmpty() ? View.GONE : View.VISIBLE);
                heropostAdapter.setNewData(baseModel.getData().getHeroPostList());
                heropostAdapter.notifyDataSetChanged();
            }
        });
    }

    private void setSourceHead(Companies item) {
        heropost_groupname.setText(item.getName());
        heropost_grouptag.setText(item.getCompanyTypeDesc());
        heropost_grouppower.setText(item.score);
        // The click captures this item, so each refresh rebinds sending to the latest company
        // data.
        heropost_groupsend.setOnClickListener(view -> addHeropost(item));

        // The logo is requested by its attachment id from the configured server, resized to a 40dp
        // square, center-cropped and made circular. The default company header is shown while it
        // loads and if it fails.
        Picasso.get()
                .load(Constant.getURL() + "/attach/image?attachmentId=" + item.getLogoId())
                .error(R.drawable.icon_def_company_header)
                .placeholder(R.drawable.icon_def_company_header)
                .resize(DpUtils.dp2px(this, 40), DpUtils.dp2px(this, 40))
                .centerCrop()
                .transform(new CircleImageTransformation(true))
                .priority(Picasso.Priority.HIGH)
                .into(heropost_grouplogo);
    }


    public void addHeropost(Companies companyResume) {
        // Both checks run before any request, so nothing is created on the server when WeChat is
        // missing or the service area is empty.
        if (!SysUtil.isWeixinAvilible(this)) {
            ToastUtils.showShort("请检查手机上是否安装微信");
            return;
        }
        if (companyResume.getServiceArea().isEmpty()) {
            ToastUtils.showShort("请先补全服务地区");
            return;
        }
        // The same UUID goes to the server here and into the share link in sendHeropost, so it is
        // generated once and passed along.
        final String uuid = UUID.randomUUID().toString();
        RequestManager.addHeroPost(String.valueOf(companyResume.getId()), uuid, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int code, String throwable) {
                // The server's message is shown as given, and no share happens.
                ToastUtils.showShort(throwable);
            }


            @Override
            public void onResponse(BaseModel<String> baseModel) {
                // Sharing starts only after the server accepts the post, so the link points to a
                // post that was just created.
                sendHeropost(companyResume, uuid);
            }
        });
    }

    public void sendHeropost(Companies companyResume, String uuid) {
        // The link is the share base followed by the company id, a slash and the UUID. Example: id
        // 7 with UUID u gives the base plus "7/u".
        String url = Constant.getWEIXIN_SHARE() + companyResume.getId() + "/" + uuid;
        wxShare.wxFriendShare(this, url, companyResume.getName(),
                R.drawable.weixin_hero, "邀您入伙,共商大事!", Constant.ShareType.yxt.toString());
    }


}
