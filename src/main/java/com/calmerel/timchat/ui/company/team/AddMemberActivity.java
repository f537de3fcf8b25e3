/*
 * Invites a person to a company by phone number, or shares an invitation post to WeChat when
 * nobody is found. Typing exactly 11 characters triggers searchUser, which shows at most one
 * person. Tapping that person opens a confirm dialog whose confirm calls inviteUser with the same
 * phone. When the list is empty, the adapter's empty view shows a tip and a send button. send
 * fetches the company data, addHeropost checks WeChat and the service area and registers a
 * client-made post id, and sendHeropost shares a link built from the company id and that post id.
 * inviteType from the intent sets the title and tip text and is sent as a string with each search
 * and invite.
 */
package com.calmerel.timchat.ui.company.team;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.model.CompanyHeroPost;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.company.AddTypeActivity;
import com.calmerel.timchat.ui.company.AddTypeActivity.Companion.InviteType;
import com.calmerel.timchat.utils.SysUtil;
import com.calmerel.timchat.widget.InvitingNewsDialogActivity;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.timchat.wxapi.WXShare;
import com.calmerel.ui.TitleBar;

import java.util.Arrays;
import java.util.UUID;

public class AddMemberActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.lu_search_view)
    LuSearchView luSearchView;
    @BindView(R.id.rv_people)
    RecyclerView rvPeople;

    BaseQuickAdapter<PersonInfo, BaseViewHolder> adapter;
    /**
     * tvTip and tvSend live in the empty view inflated in initView. They are null before that
     * point, which is why the text listener checks them.
     */
    TextView tvTip;
    TextView tvSend;

    private String companyId;
    /**
     * Holds the last 11-character query. inviteUser sends this value, not whatever the search box
     * holds at that moment.
     */
    private String phone;
    private AddTypeActivity.Companion.InviteType inviteType;
    private String companyName;
    private WXShare wxShare;

    /**
     * inviteType travels as a Serializable extra and is cast back in onCreate.
     */
    public static void toAddMemberActivity(AddTypeActivity.Companion.InviteType inviteType,
                                           String companyId,String companyName, Activity activity) {
        Intent intent = new Intent(activity, AddMemberActivity.class);
        intent.putExtra("inviteType", inviteType);
        intent.putExtra("companyId", companyId);
        intent.putExtra("companyName", companyName);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_member);
        ButterKnife.bind(this);
        companyId = getIntent().getStringExtra("companyId");
        inviteType = (AddTypeActivity.Companion.InviteType) getIntent().getSerializableExtra("inviteType");
        companyName = getIntent().getStringExtra("companyName");
        // A single WXShare is created here and reused by every sendHeropost call.
        wxShare = new WXShare(this);
        initView();
    }

    private void initView() {
        // Only professionWorker changes the title. Other types keep the one from the layout.
        if(inviteType == InviteType.professionWorker){
            titleBar.setTitle("添加管理人员");
        }

        // Switches the search box to the phone keypad.
        luSearchView.getEditText().setInputType(InputType.TYPE_CLASS_PHONE);
        luSearchView.setLuSearchTextChangedListen(new LuSearchView.LuSearchTextChangedListener() {
            @Override
            public void onTextChanged() {
                // Only the length is checked. With 10 digits the list is cleared and the tip
                // hidden, and typing the 11th digit starts a search.
                if (!TextUtils.isEmpty(luSearchView.getText()) &&
                        luSearchView.getText().length() == 11) {
                    phone = luSearchView.getText();
                    if(tvTip != null){
                        tvTip.setVisibility(View.VISIBLE);
                        tvSend.setVisibility(View.VISIBLE);
                    }
                    searchUser();
                }else{
                    if(tvTip != null) {
                        tvTip.setVisibility(View.GONE);
                        tvSend.setVisibility(View.GONE);
                    }
                    // Clearing the data makes the empty view appear with its tip and button
                    // hidden, so a send is offered only while a full-length number is entered.
                    adapter.setNewData(null);
                }
            }
        });

        rvPeople.setLayoutManager(new LinearLayoutManager(this));
        // Each row shows the avatar with a fallback drawable, the name, and the phone wrapped in a
        // font tag that Html.fromHtml renders as styled text.
        adapter = new BaseQuickAdapter<PersonInfo, BaseViewHolder>(R.layout.item_search_user) {
            @Override
            protected void convert(BaseViewHolder helper, PersonInfo item) {
                PicassoUtils.getInstance().loadCricleImage(item.getHeadImage(),
                        R.drawable.icon_project_user_head, (ImageView) helper.getView(R.id.iv_head));
                helper.setText(R.id.tv_name, item.getName());
                String phoneStr = String.format("手机：<font color='#333333'>%s</font>", item.getCellPhone());
                helper.setText(R.id.tv_phone, Html.fromHtml(phoneStr));
            }
        };
        adapter.bindToRecyclerView(rvPeople);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The dialog shows the person's name and head image. Confirm sends the invite and
                // dismisses, while cancel only dismisses.
                PersonInfo personInfo = AddMemberActivity.this.adapter.getItem(position);
                String title = personInfo.getName();
                String code = "您邀请" + personInfo.getName() + "加入" + companyName;
                InvitingNewsDialogActivity dialogActivity = new InvitingNewsDialogActivity(AddMemberActivity.this,
                        title, code, "取消", "发送", personInfo.getHeadImage());
                dialogActivity.show();
                dialogActivity.setClicklistener(new InvitingNewsDialogActivity.ClickListenerInterface() {
                    @Override
                    public void doConfirm() {
                        inviteUser();
                        dialogActivity.dismiss();
                    }

                    @Override
                    public void doCancel() {
                        dialogActivity.dismiss();
                    }
                });
            }
        });
        // The view is inflated without a parent because the adapter takes it over as its empty
        // view below.
        View view = LayoutInflater.from(this).inflate(R.layout.layout_add_no_data, null);
        tvTip = view.findViewById(R.id.tv_tip);
        tvSend = view.findViewById(R.id.tv_send);
        // The tip wording follows the invite type, matching the title choice above.
        tvTip.setText(inviteType == InviteType.professionWorker ?
                "发送英雄帖到微信，邀请工人加入技术管理人员" : "发送英雄帖到微信，邀请工人加入自有作业工人");
        tvSend.setOnClickListener(view1 -> send());

        adapter.setEmptyView(view);
    }

    private void searchUser() {
        // An error and a null result both clear the list, so the empty view with the send option
        // appears in either case.
        RequestManager.searchUser(phone, String.valueOf(inviteType), TAG,
                new HttpResult<BaseModel<PersonInfo>>() {
                    @Override
                    public void onError(int errorCode, String error) {
                        adapter.setNewData(null);
                    }

                    @Override
                    public void onResponse(BaseModel<PersonInfo> response) {
                        if (response.getData() == null) {
                            adapter.setNewData(null);
                        } else {
                            // The single person found is wrapped in a one-element list for the
                            // adapter.
                            adapter.setNewData(Arrays.asList(response.getData()));
                        }
                    }
                });
    }

    private void inviteUser() {
        showLoading();
        // The invite carries the stored phone, the company id and the invite type's string form.
        // Success only shows a toast and the screen stays open.
        RequestManager.inviteUser(phone, companyId, String.valueOf(inviteType), TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel response) {
                hideLoading();
                ToastUtils.showShort("邀请发送成功!");
            }
        });
    }


    /**
     * The loading indicator started here is hidden in onError or on each exit path of addHeropost.
     */
    private void send() {
        showLoading();
        RequestManager.getHeroPostByCompanyId(companyId, null, TAG, new HttpResult<BaseModel<CompanyHeroPost>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<CompanyHeroPost> response) {
                // The company record inside the hero post data drives the checks and the share
                // link.
                addHeropost(response.getData().getCompanyVO());
            }
        });
    }


    private void addHeropost(Companies companyResume) {
        // WeChat must be installed and the company's service area must be non-empty. Either
        // failure shows a toast and stops before any post is registered on the server.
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
        // The post id is made on the client, so the same value can be registered with the server
        // and embedded in the share link.
        String id = UUID.randomUUID().toString();
        RequestManager.addHeroPost(companyResume.getId().toString(), id, TAG, new HttpResult<BaseModel<String>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
                ToastUtils.showShort(error);
            }

            @Override
            public void onResponse(BaseModel<String> response) {
                hideLoading();
                // Sharing starts only after the server accepts the id, so the link points to a
                // registered post.
                sendHeropost(companyResume, id);
            }
        });
    }

    private void sendHeropost(Companies companyResume, String id) {
        // The link is the share base plus company id, "/" and post id, for example base + "42/" +
        // the UUID.
        wxShare.wxFriendShare(AddMemberActivity.this,
                Constant.getWEIXIN_SHARE() + companyResume.getId() + "/" + id,
                companyResume.getName(), R.drawable.weixin_hero,
                "邀您入伙,共商大事!", Constant.ShareType.yxt.toString());
    }

}
