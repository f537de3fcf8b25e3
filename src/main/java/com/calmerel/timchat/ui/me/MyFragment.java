/*
 * Shows the signed-in user's profile tab. On each resume it fetches the user's info and VIP
 * company list through RequestManager and fills the name, avatar, score, badges and pending counts
 * from the replies. The replies are kept in personResume, expectJobVo and vipCompanys so that
 * later taps in onViewClicked can open the wallet, wages, job-intention and member screens or the
 * radar dialog with that data. ButterKnife binds the views in onCreateView and nulls them in
 * onDestroyView. Both network callbacks check a view field for null because a reply may arrive
 * after that.
 */
package com.calmerel.timchat.ui.me;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.HomeTabCountEvent;
import com.calmerel.timchat.event.HomeTabType;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.model.ExpectJob;
import com.calmerel.timchat.model.MyInfo;
import com.calmerel.timchat.ui.base.BaseFragment;
import com.calmerel.timchat.ui.cretification.HelpAuthentication;
import com.calmerel.timchat.ui.me.info.WorkerActivity;
import com.calmerel.timchat.ui.me.jobintention.IntentionJobActivity;
import com.calmerel.timchat.ui.me.resume.MyResumeActivity;
import com.calmerel.timchat.ui.me.setting.SetActivity;
import com.calmerel.timchat.ui.mywages.MyWagesActivity;
import com.calmerel.timchat.ui.order.MyOrderActivity;
import com.calmerel.timchat.ui.performance.ProjectPerActivityTwo;
import com.calmerel.timchat.ui.vip.MemberActivity;
import com.calmerel.timchat.ui.wallet.UnWalletActivity;
import com.calmerel.timchat.ui.wallet.WalletActivity;
import com.calmerel.timchat.widget.RadarMapDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyFragment extends BaseFragment {

    @BindView(R.id.iv_top_bg)
    ImageView ivTopBg;
    @BindView(R.id.head_me)
    ImageView headMe;
    @BindView(R.id.tv_real_name)
    TextView tvRealName;
    @BindView(R.id.my_name)
    TextView myName;
    @BindView(R.id.tv_power)
    TextView tvPower;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.my_order_group)
    ConstraintLayout myOrderGroup;
    @BindView(R.id.tv_vip_center)
    TextView tvVipCenter;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.my_order_count)
    TextView myOrderCount;
    @BindView(R.id.my_wallet_group)
    ConstraintLayout myWalletGroup;
    @BindView(R.id.my_wages_group)
    ConstraintLayout myWagesGroup;
    @BindView(R.id.my_wages_count)
    TextView myWagesCount;
    @BindView(R.id.tv_help_authentication)
    TextView tvHelpAuthentication;
    private View view;
    /**
     * Filled by getVipCompany and null until its first reply with data; ll_vip taps do nothing
     * while it is null or empty.
     */
    ArrayList<Companies> vipCompanys;
    /**
     * Taken from the last info reply and handed to IntentionJobActivity; null until that reply
     * arrives.
     */
    ExpectJob expectJobVo;
    /**
     * Latest MyInfo from initData, null before the first successful reply; the wallet, wages and
     * power tap branches check for that.
     */
    MyInfo personResume;
    /**
     * Returned by ButterKnife.bind; onDestroyView must call unbind exactly once, since the binding
     * throws IllegalStateException on a second call.
     */
    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my, container, false);
        // Binding must follow inflation so the @BindView fields and @OnClick listeners attach to
        // this view tree.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so coming back from a pushed activity refreshes the
        // counts and the VIP state.
        initData();
        getVipCompany();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
//        返回到当前页面时自动刷新页面不销毁页面
        if (!hidden) {
            // Only the info is refreshed when the fragment is shown again; the VIP list keeps its
            // last value until the next onResume.
            initData();
        }
    }

    private void initData() {
        // showLoading is paired with hideLoading in both callbacks, so the indicator clears on
        // error as well as on success.
        showLoading();
        RequestManager.getMyInfo(TAG, new HttpResult<BaseModel<MyInfo>>() {
            @Override
            public void onError(int errorCode, String error) {
                hideLoading();
            }

            @Override
            public void onResponse(BaseModel<MyInfo> response) {
                hideLoading();
                // myName is null once onDestroyView has unbound the views; the reply is then
                // dropped without storing personResume.
                if (myName == null) {
                    return;
                }
                if (response != null && response.getData() != null) {
                    personResume = response.getData();
                    // For a verified user two per-user preference entries are written, each key
                    // suffixed with the stored userId.
                    if (personResume.authorized) {
                        SPHelper.putUserSpBoolean("goStatus" + SPHelper.getUserSpString("userId"), false);
                        SPHelper.putUserSPString("authStatus" + SPHelper.getUserSpString("userId"), "30");
                    }
                    // count totals payable orders plus wage items, e.g. payableNum "2",
                    // livingCostNum 1 and paySlipNum 3 give count 6, an order badge of "2" and a
                    // wages badge of "4".
                    int count = 0;
                    // An empty or "0" payableNum hides the order badge; otherwise the string is
                    // parsed, added to count and shown as received.
                    if (!TextUtils.isEmpty(personResume.payableNum) && Integer.parseInt(personResume.payableNum) != 0) {
                        count += Integer.parseInt(personResume.payableNum);
                        myOrderCount.setVisibility(View.VISIBLE);
                        myOrderCount.setText(personResume.payableNum);
                    } else {
                        myOrderCount.setVisibility(View.GONE);
                    }
                    // The wages badge shows livingCostNum plus paySlipNum and is hidden only when
                    // both are zero.
                    if (personResume.livingCostNum == 0 && personResume.paySlipNum == 0) {
                        myWagesCount.setVisibility(View.GONE);
                    } else {
                        int num = personResume.livingCostNum + personResume.paySlipNum;
                        count += num;
                        myWagesCount.setVisibility(View.VISIBLE);
                        myWagesCount.setText(String.valueOf(num));
                    }
                    // Only whether count is positive is sent: -1 when any item is pending and 0
                    // otherwise, never the total itself.
                    EventBus.getDefault().post(new HomeTabCountEvent(HomeTabType.my, count > 0 ? -1 : 0, false));

                    myName.setText(response.getData().name);
                    // tvPower keeps its previous text when the reply carries no competitivePower.
                    if (response.getData().competitivePower != null) {
                        tvPower.setText(String.valueOf(response.getData().competitivePower.getScore()));
                    }
                    PicassoUtils.getInstance().loadCricleImage(response.getData().headImage, R.drawable.icon_project_user_head, headMe, true);
                    expectJobVo = response.getData().expectJobVo;
                    // The real-name label follows authorized on every reply, so it hides again if
                    // the flag turns false.
                    tvRealName.setVisibility(personResume.authorized ? View.VISIBLE : View.GONE);
                }
            }
        });
    }


    @OnClick({R.id.tv_my_project, R.id.tv_want_job, R.id.tv_resume, R.id.tv_set, R.id.tv_power_tip, R.id.tv_power, R.id.tv_zcode, R.id.my_order_group, R.id.ll_vip, R.id.my_wages_group, R.id.my_wallet_group, R.id.tv_help_authentication, R.id.tv_worker_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_my_project:
                // Each of the first five branches logs under one shared event, with its own name
                // as the parameter.
                onEvent("gcyj");
                ProjectPerActivityTwo.toProjectPerActivityTwo(getActivity());
                break;
            case R.id.tv_want_job:
                onEvent("qzyx");
                IntentionJobActivity.toIntentionJobActivity(getActivity(), expectJobVo, 0);
                break;
            case R.id.tv_resume:
                onEvent("jianli");
                MyResumeActivity.toMyResumeActivity(SPHelper.getString(getActivity(), "user", "userId"), getActivity());
                break;
            case R.id.tv_worker_info:
                onEvent("jbxx");
                WorkerActivity.toWorkerActivity(getActivity(), 0);
                break;
            case R.id.tv_set:
                onEvent("shezhi");
                SetActivity.toSetActivity(getActivity());
                break;
            case R.id.tv_power_tip:
            case R.id.tv_power:
                // The power branch logs its own event name with no parameters instead of going
                // through the one-argument wrapper.
                onEvent("wd_shouye_jzl", null);
                // No dialog opens until an info reply that has competitivePower has arrived.
                if (personResume != null && personResume.competitivePower != null) {
                    RadarMapDialog radarMapDialog = new RadarMapDialog(getActivity(), personResume.competitivePower, "personal");
                    radarMapDialog.show();
                }
                break;
            case R.id.tv_zcode:
                MyQRCodeActivity.toMyQRCodeActivity(getActivity());
                break;
            case R.id.my_order_group:
                startActivity(new Intent(mContext, MyOrderActivity.class));
                break;
            case R.id.my_wages_group:
                // Passes index 1 only when there are living-cost items but no payslips, e.g.
                // livingCostNum 2 and paySlipNum 0; any other mix, or no reply yet, opens the
                // default page.
                if (personResume != null && personResume.livingCostNum > 0 && personResume.paySlipNum == 0) {
                    startActivity(new Intent(mContext, MyWagesActivity.class).putExtra("index", 1));
                } else {
                    startActivity(new Intent(mContext, MyWagesActivity.class));
                }
                break;
            case R.id.my_wallet_group:
                // Before the first info reply the tap is ignored; after it, openAcct picks the
                // opened-wallet screen or the not-opened one.
                if (personResume != null) {
                    if (personResume.openAcct) {
                        startActivity(new Intent(mContext, WalletActivity.class));
                    } else {
                        startActivity(new Intent(mContext, UnWalletActivity.class));
                    }
                }
                break;
            case R.id.tv_help_authentication:
                startActivity(new Intent(mContext, HelpAuthentication.class));
                break;
            case R.id.ll_vip:
                // Tapping ll_vip does nothing until getVipCompany has stored a non-empty list.
                if (vipCompanys != null && vipCompanys.size() > 0) {
                    MemberActivity.toMemberActivity(vipCompanys, getActivity());
                }
                break;
        }
    }

    //自定义事件埋点
    private void onEvent(String name) {
        // Wraps a feature name as the "name" parameter and logs it under the fixed event
        // wd_sy_gnrk through the two-argument onEvent.
        Map<String, Object> eventParams = new HashMap<>();
        eventParams.put("name", name);//计算词
        onEvent("wd_sy_gnrk", eventParams);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls every @BindView field, which the null checks in both network callbacks
        // rely on.
        unbinder.unbind();
    }

    /**
     * 获取会员类型
     */
    public void getVipCompany() {
        // On error nothing changes, so the VIP entry and order group keep whatever state the last
        // successful reply left.
        RequestManager.getVipCompanys("0", TAG, new HttpResult<BaseModel<List<Companies>>>() {
            @Override
            public void onError(int errorCode, String error) {
            }

            @Override
            public void onResponse(BaseModel<List<Companies>> response) {
                if (response.getData() == null) {
                    return;
                }
                // The list is copied and stored before the view check, so taps on a later view
                // still find the data even if this reply came after unbinding.
                vipCompanys = new ArrayList<>(response.getData());
                // views are already unbound when the response arrives after onDestroyView
                if (llVip == null) {
                    return;
                }
                // level ends as the highest non-zero vipLevel across all companies, e.g. levels
                // 10, 0 and 30 give 30; with no VIP info anywhere it stays 0.
                int level = 0;
                for (Companies team : response.getData()) {
                    if (team.companyVipInfo != null && team.companyVipInfo.vipLevel != 0) {
                        if (team.companyVipInfo.vipLevel > level) {
                            level = team.companyVipInfo.vipLevel;
                        }
                    }
                }
                // Any company in the list shows the VIP entry and the order group; an empty list
                // hides both.
                if (vipCompanys.size() > 0) {
                    llVip.setVisibility(View.VISIBLE);
                    myOrderGroup.setVisibility(View.VISIBLE);
                    // With a paid level the plain VIP label is swapped for the greeting text; at
                    // level 0 the plain label shows and the greeting hides.
                    if (level > 0) {
                        myOrderGroup.setVisibility(View.VISIBLE);
                        tvVip.setVisibility(View.GONE);
                        tvVipCenter.setVisibility(View.VISIBLE);
                        StringBuffer vipSp = new StringBuffer("尊敬的");
                        // Levels 10, 20, 30 and 40 each append a four-character level name and a
                        // second line; any other positive level adds nothing after the opening
                        // greeting.
                        switch (level) {
                            case 10:
                                vipSp.append("普通会员\n您的需要是我们努力的方向");
                                break;
                            case 20:
                                vipSp.append("银牌会员\n您的需要是我们努力的方向");
                                break;
                            case 30:
                                vipSp.append("金牌会员\n您的满意是我们最大的快乐");
                                break;
                            case 40:
                                vipSp.append("钻石会员\n专属秘书24小时竭诚为您服务");
                                break;
                        }
                        SpannableString sp = new SpannableString(vipSp.toString());
                        // The first 7 characters, the three-character greeting plus the
                        // four-character level name, are drawn at 16 dp (second argument true);
                        // the second line keeps the view's own text size.
                        sp.setSpan(new AbsoluteSizeSpan(16, true), 0, 7, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                        tvVipCenter.setText(sp);
                    } else {
                        tvVip.setVisibility(View.VISIBLE);
                        tvVipCenter.setVisibility(View.GONE);
                    }

                } else {
                    myOrderGroup.setVisibility(View.GONE);
                    llVip.setVisibility(View.GONE);
                }
            }
        });

    }
}
