/*
 * A search screen that finds companies by an 11-digit phone number. It runs in cooperation mode or
 * branch mode, chosen by the enum passed in the start intent. Each complete number triggers a
 * server query whose results replace the list, and tapping a row opens TeamDetailActivity. In
 * cooperation mode only, the empty-list view offers a send button that starts a chain: fetch this
 * company's data, check WeChat and the service area, register a record under a fresh UUID, then
 * share a WeChat link built from that UUID. The extras must be read before initRecyclerView,
 * because that method already checks the mode.
 */
package com.calmerel.timchat.ui.company.cooperation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.CompanieList;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.model.CompanyHeroPost;
import com.calmerel.timchat.model.CompanyListInfo;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.company.team.TeamDetailActivity;
import com.calmerel.timchat.utils.SysUtil;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.timchat.widget.ViewExpansionKt;
import com.calmerel.timchat.wxapi.WXShare;
import com.calmerel.ui.TitleBar;

import java.util.UUID;

public class AddCooperationActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.lu_search_view)
    LuSearchView luSearchView;
    @BindView(R.id.rv_people)
    RecyclerView rvPeople;

    /**
     * Not bound by ButterKnife. It is set only from the empty view inflated in cooperation mode,
     * so it stays null in branch mode, and the code checks tvTip as a proxy for tvSend as well.
     */
    TextView tvTip;

    private String companyId;
    /**
     * Null if the intent carried no "type" extra. isCooperation then returns false, so the screen
     * behaves as branch mode.
     */
    private Constant.CompanyCooperationType type;

    private BaseQuickAdapter<CompanyListInfo, BaseViewHolder> mAdapter;

    /**
     * The last complete 11-character query. Both the search request and the server lookup use it.
     */
    private String mPhone;

    private WXShare wxShare;

    TextView tvSend;

    /**
     * Always starts in cooperation mode. Use toAddBranchActivity to pass another type.
     */
    public static void toAddCooperationActivity(String companyId, Activity activity) {
        toAddBranchActivity(companyId, Constant.CompanyCooperationType.cooperation, activity);
    }

    /**
     * The keys "companyId" and "type" must match the reads in onCreate. The enum travels as a
     * Serializable extra.
     */
    public static void toAddBranchActivity(String companyId, Constant.CompanyCooperationType type, Activity activity) {
        Intent intent = new Intent(activity, AddCooperationActivity.class);
        intent.putExtra("companyId", companyId);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member);

        companyId = getIntent().getStringExtra("companyId");
        type = (Constant.CompanyCooperationType) getIntent().getSerializableExtra("type");
        // bind runs after setContentView so the layout exists. The title bar, search view and list
        // are all used right after this.
        ButterKnife.bind(this);

        wxShare = new WXShare(this);

        // The title is one of two fixed strings, chosen by the mode.
        titleBar.setTitle(isCooperation() ? "添加商务合作单位" : "添加分支机构");

        initRecyclerView();
        initView();

    }

    private boolean isCooperation() {
        // The constant is the receiver, so a null type returns false instead of throwing.
        return Constant.CompanyCooperationType.cooperation.equals(type);
    }

    private void initRecyclerView() {
        mAdapter = new BaseQuickAdapter<CompanyListInfo, BaseViewHolder>(R.layout.item_add_cooperation) {
            @Override
            protected void convert(BaseViewHolder helper, CompanyListInfo item) {
                PicassoUtils.getInstance().loadCricleImage(item.logoId, R.drawable.icon_def_company_header,
                        (ImageView) helper.getView(R.id.iv_logo));
                // setVipIcon receives both the VIP badge view and the logo view, together with the
                // item's VIP info.
                ViewExpansionKt.setVipIcon((ImageView) helper.getView(R.id.iv_vip), (ImageView) helper.getView(R.id.iv_logo), item.companyVipInfo);

                helper.setText(2131298636, item.getName());
                helper.setText(2131298921, item.getCompanyTypeDesc());
                helper.setText(R.id.tv_power, String.valueOf(item.getScore()));
                // Html.fromHtml renders the font tag, so only the phone number inside it gets the
                // darker color. The user name and phone are inserted into the markup as-is.
                String str = "包含：" + item.userName + "（手机：<font color='#333333'>" + item.cellPhone + "</font>）";
                helper.setText(2131298579, Html.fromHtml(str));

            }
        };
        rvPeople.setLayoutManager(new LinearLayoutManager(this));
        mAdapter.bindToRecyclerView(rvPeople);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.divider_line));
        rvPeople.addItemDecoration(dividerItemDecoration);

        // Only cooperation mode gets an empty view with a tip and a send button. In branch mode an
        // empty result simply shows an empty list.
        if (isCooperation()) {
            View emptyView = LayoutInflater.from(this).inflate(R.layout.layout_add_no_data, null);
            tvTip = emptyView.findViewById(R.id.tv_tip);
            tvSend = emptyView.findViewById(R.id.tv_send);
            tvSend.setOnClickListener(v -> {
                send();
            });
            mAdapter.setEmptyView(emptyView);
        }
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes the tapped company's id together with this screen's companyId and type,
                // so the detail screen knows which relationship is being added.
                TeamDetailActivity.toAddBranchActivity(mAdapter.getItem(position).getId(), companyId, type
                        , AddCooperationActivity.this);
            }
        });
    }

    private void initView() {
        luSearchView.setLuSearchTextChangedListen(new LuSearchView.LuSearchTextChangedListener() {
            @Override
            public void onTextChanged() {
                // Search only once a full 11-digit phone number has been entered
                if (!TextUtils.isEmpty(luSearchView.getText()) && luSearchView.getText().length() == 11) {
                    mPhone = luSearchView.getText();
                    // The tip and the send button live inside the empty view, so in practice they
                    // show only when the search returns no rows.
                    if (tvTip != null) {
                        tvTip.setVisibility(View.VISIBLE);
                        tvSend.setVisibility(View.VISIBLE);
                    }
                    searchCompany();
                } else {
                    if (tvTip != null) {
                        tvTip.setVisibility(View.GONE);
                        tvSend.setVisibility(View.GONE);
                    }
                    // Clearing the list on any incomplete input stops stale rows from staying
                    // visible. In cooperation mode this also brings back the empty view with its
                    // tip hidden.
                    mAdapter.setNewData(null);
                }
            }
        });
    }

    private void searchCompany() {
        // The cooperation query also sends this company's id, while the branch query is keyed by
        // phone alone.
        if (isCooperation())
            RequestManager.queryCooperation(mPhone, companyId, TAG, searchResult());
        else
            RequestManager.queryBranch(mPhone, TAG, searchResult());
    }

    private HttpResult<BaseModel<CompanieList>> searchResult() {
        return new HttpResult<BaseModel<CompanieList>>() {
            @Override
            public void onError(int i, String Msg) {
                ToastUtils.showShort(Msg);
            }

            @Override
            public void onResponse(BaseModel<CompanieList> bean) {
                // Each response replaces the whole list. Both modes read the same
                // companyCooperationVoList field.
                mAdapter.setNewData(bean.getData().companyCooperationVoList);
            }
        };
    }

    /**
     * showLoading here is matched by hideLoading on every exit of the chain: both onError
     * callbacks, the two precondition returns in addHeropost, and the success path before sharing.
     */
    private void send() {
        showLoading();
        RequestManager.getHeroPostByCompanyId(companyId, null, TAG,
                new HttpResult<BaseModel<CompanyHeroPost>>() {
                    @Override
                    public void onError(int i, String Msg) {
                        hideLoading();
                        ToastUtils.showShort(Msg);
                    }

                    @Override
                    public void onResponse(BaseModel<CompanyHeroPost> bean) {
                        addHeropost(bean.getData().getCompanyVO());
                    }

                });
    }

    private void addHeropost(Companies companyResume) {
        // The WeChat and service-area checks run before addHeroPost, so nothing is registered on
        // the server when the share could not go out.
        if (!SysUtil.isWeixinAvilible(this)) {
            ToastUtils.showShort("请检查手机上是否安装微信");
            hideLoading();
            return;
        }
        if (companyResume.getServiceArea().isEmpty()) {
            ToastUtils.showShort("请先补全服务地区");
            hideLoading();
            return;
        }
        // The UUID is created here and used twice: it registers the record and forms the last
        // segment of the share link. Both uses must get this same value.
        String uuid = UUID.randomUUID().toString();
        RequestManager.addHeroPost(companyResume.getId().toString(), uuid, TAG,
                new HttpResult<BaseModel<String>>() {
                    @Override
                    public void onError(int i, String Msg) {
                        hideLoading();
                        ToastUtils.showShort(Msg);
                    }

                    @Override
                    public void onResponse(BaseModel<String> bean) {
                        // Loading is hidden before the share starts, because wxFriendShare hands
                        // control to WeChat.
                        hideLoading();
                        sendHeropost(companyResume, uuid);
                    }

                });
    }

    private void sendHeropost(Companies companyResume, String heropostId) {
        // The link is the share base URL plus the company id, "/", and the UUID. For example, id
        // 42 with UUID u gives base + "42/" + u.
        wxShare.wxFriendShare(this, Constant.getWEIXIN_SHARE() + companyResume.getId() +
                "/" + heropostId, companyResume.getName(), R.drawable.weixin_hero, "邀您入伙,共商大事!", Constant.ShareType.yxt.toString());
    }

}
