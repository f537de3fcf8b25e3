/*
 * Shows one invitation message and lets the user accept or reject it. The static launchers pack
 * the message into a MessageEntity and pass it as an Intent extra; onCreate reads it back, fills
 * the header, and hides the buttons if a result is already recorded. The operate field is shared
 * state: a click handler or the stored result sets it, messageHandle sends it to the server, and
 * setTip picks its text from it. Accepting may first show a certification prompt, which is limited
 * to once a day by a date kept in SPHelper.
 */
package com.calmerel.timchat.ui.work.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.SPHelper;
import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.event.MessageProcessFinishEvent;
import com.calmerel.timchat.event.RefreshMessageEvent;
import com.calmerel.timchat.httpUtil.HttpResult;
import com.calmerel.timchat.httpUtil.RequestManager;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.BaseModel;
import com.calmerel.timchat.model.GroupMessageBean;
import com.calmerel.timchat.model.MessageEntity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.company.team.TeamDetailActivity;
import com.calmerel.timchat.ui.cretification.CretificationDescActivity;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.DialogUtils;
import com.calmerel.timchat.widget.ViewExpansionKt;
import com.calmerel.ui.TitleBar;

import org.greenrobot.eventbus.EventBus;

public class GroupMessageInfoActivity extends BaseActivity {
    String operate;

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.tv_no)
    TextView tvNo;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.tv_a1)
    TextView tvA1;
    public static final String BEAN_KEY = "bean";
    MessageEntity mBean;

    /**
     * Copies the list item's fields into a MessageEntity so both launch paths hand onCreate the
     * same extra type; companyVipInfo and cooperationCompanyName are not copied here.
     */
    public static void toGroupMessageInfoActivity(GroupMessageBean bean, Activity activity) {
        MessageEntity mBean = new MessageEntity();
        mBean.setParam(new MessageEntity.ParamBean());
        mBean.getParam().setCompanyId(bean.companyId);
        // Long.parseLong throws NumberFormatException if the id is null or not numeric, so the
        // screen would not open.
        mBean.setId(Long.parseLong(bean.id));
        mBean.getParam().setCompanyName(bean.companyName);
        mBean.setCreateTime(bean.createTime);
        mBean.getParam().setInviteUserName(bean.inviteUserName);
        mBean.getParam().setHeadImage(bean.headImage);
        // An empty result becomes null, so onCreate treats the message as not yet handled.
        mBean.getParam().setResult(TextUtils.isEmpty(bean.result) ? null : bean.result);
        toGroupMessageInfoActivity(mBean, activity);
    }

    public static void toGroupMessageInfoActivity(MessageEntity bean, Activity activity) {
        Intent intent = new Intent(activity, GroupMessageInfoActivity.class);
        intent.putExtra(BEAN_KEY, bean);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_message_info);
        ButterKnife.bind(this);


        titleBar.setLeftOnClick(v -> {
            finish();
        });

        // Assumes a static launcher started this screen; without the extra mBean is null and the
        // next line throws.
        mBean = getIntent().getParcelableExtra(BEAN_KEY);
        PicassoUtils.getInstance().loadCricleImage(mBean.getParam().getHeadImage(),
                R.drawable.icon_project_user_head, ivHead);
        ViewExpansionKt.setVipIcon(findViewById(R.id.iv_vip), ivHead, mBean.getParam().getCompanyVipInfo());
        tvName.setText(mBean.getParam().getInviteUserName());

        tvA1.setText(getTilte());
        tvCompanyName.setText(mBean.getParam().getCompanyName() + getPostition());

        // A result of "1" counts as accepted and any other non-empty value as rejected; setTip
        // then hides both buttons so a handled invitation cannot be answered again.
        if (!TextUtils.isEmpty(mBean.getParam().getResult())) {
            if (mBean.getParam().getResult().equals("1")) {
                operate = "agree";
            } else {
                operate = "reject";
            }
            setTip();
        }
    }

    /**
     * Builds the heading "邀请您加入" when there is no cooperation company name, else inserts the name,
     * e.g. "X" gives "邀请X加入".
     */
    private String getTilte() {
        StringBuffer buffer = new StringBuffer("邀请");
        if (TextUtils.isEmpty(mBean.getParam().getCooperationCompanyName())){
            buffer.append("您加入");
        }else {
            buffer.append(mBean.getParam().getCooperationCompanyName());
            buffer.append("加入");
        }
        return buffer.toString();
    }

    /**
     * Returns a suffix for the company line: company "A" and position "B" give "A的B"; an empty
     * position adds nothing.
     */
    private String getPostition() {
        if (!TextUtils.isEmpty(mBean.getParam().getPosition())) {
            return "的" + mBean.getParam().getPosition();
        }
        return "";
    }

    @OnClick({R.id.tv_no, R.id.tv_yes, R.id.tv_to_info})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_no:
                operate = "reject";
                messageHandle();
                break;
            case R.id.tv_yes:
                // Users who are not certified get the certification prompt at most once per day
                if ("30".equals(SPHelper.getUserSpString("authStatus" + SPHelper.getUserSpString("userId")))
                 || TimeUtil.getDateShortText(System.currentTimeMillis()).equals(SPHelper.getUserSpString("certification_tmpe" + SPHelper.getUserSpString("userId")))
                ){
                    operate = "agree";
                    messageHandle();
                }else{
                    DialogUtils.Builder.create(mContext).setLayoutView(R.layout
                            .certification_dialog).setCancelable(false)
                            .setDialogClickListener(new DialogUtils.DialogClickListener() {
                                @Override
                                public void initView(DialogUtils dialogUtils) {
                                    dialogUtils.setOnClickListener(R.id.certification_dialog_cancel,
                                            R.id.certification_dialog_close,
                                            R.id.certification_dialog_toCertification);
                                    // Saving today's date when the dialog is built is what skips
                                    // the prompt on the next tap the same day, even if the user
                                    // never chooses an option.
                                    SPHelper.putUserSPString("certification_tmpe" + SPHelper.getUserSpString("userId"), TimeUtil.getDateShortText(System.currentTimeMillis()));
                                    ((TextView)dialogUtils.findViewById(R.id.textView2)).setText("亲，请完成实名认证确认您的身份，提升找活、找人的可信度。");
                                }

                                @Override
                                public boolean onClick(View v, DialogUtils dailog) {
                                    // Only the certification button leaves the invitation
                                    // unanswered; both cancel and close go on to accept it.
                                    switch (v.getId()){
                                        case R.id.certification_dialog_toCertification:
                                            CretificationDescActivity.toCretificationDescActivity(GroupMessageInfoActivity.this);
                                            break;
                                        default:
                                            operate = "agree";
                                            messageHandle();
                                            break;
                                    }
                                    return true;
                                }
                            }).build().show();
                }
                break;
            case R.id.tv_to_info:
                TeamDetailActivity.toTeamDetailActivity(mBean.getParam().getCompanyId(), this);
                break;
        }
    }

    /**
     * Sends the message id and the current operate value; on error the buttons stay visible so the
     * user can retry, and on success the tip replaces them.
     */
    private void messageHandle() {
        showLoading();

        RequestManager.messageHandle(String.valueOf(mBean.getId()), operate, TAG, new HttpResult<BaseModel>() {
            @Override
            public void onError(int requestId, String message) {
                hideLoading();
                ToastUtils.showShort(message);
            }

            @Override
            public void onResponse(BaseModel bean) {
                hideLoading();

                setTip();

                // RefreshMessageEvent makes GroupMessageListActivity reload from page 1 so the
                // list shows the new state.
                EventBus.getDefault().post(new RefreshMessageEvent());
                EventBus.getDefault().post(new MessageProcessFinishEvent());
            }
        });
    }

    /**
     * Any operate other than "agree", including null, shows the rejected text; Html.fromHtml
     * renders the coloured word.
     */
    private void setTip() {
        tvNo.setVisibility(View.GONE);
        tvYes.setVisibility(View.GONE);
        tvTip.setVisibility(View.VISIBLE);
        String tip;
        if ("agree".equals(operate)) {
            tip = "您已经<font color='#F7AD3A'>接受</font>此邀请，不能再操作啦！";
        } else {
            tip = "您已经<font color='#F7AD3A'>拒绝</font>此邀请，不能再操作啦！";
        }
        tvTip.setText(Html.fromHtml(tip));
    }
}
