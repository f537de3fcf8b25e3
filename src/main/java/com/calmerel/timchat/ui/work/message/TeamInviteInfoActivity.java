/*
 * Shows the details of a team-invite message passed in as a Parcelable MessageEntity: the name,
 * circular avatar, company and position, and whether the invite was joined or refused. Whether
 * cooperationCompanyId is empty decides both the link text and the link's destination: empty leads
 * to a person's resume by user id, otherwise to a team detail screen. The message must be read in
 * onCreate before initViewData and before any click, since both use it.
 */
package com.calmerel.timchat.ui.work.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.DpUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.CircleImageTransformation;
import com.calmerel.timchat.model.MessageEntity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.company.team.TeamDetailActivity;
import com.calmerel.timchat.ui.me.resume.MyResumeActivity;
import com.calmerel.timchat.widget.ViewExpansionKt;
import com.calmerel.ui.TitleBar;
import com.squareup.picasso.Picasso;

/**
 * 邀请加入团队详情
 */

public class TeamInviteInfoActivity extends BaseActivity {

    /**
     * Intent extra key shared by the launcher method and onCreate.
     */
    public static final String MESSAGE_KEY = "message";

    @BindView(R.id.titleBar)
    TitleBar titleBar;
    @BindView(R.id.iv_head)
    ImageView ivHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.teamInvite_status)
    TextView teamInviteStatus;
    @BindView(R.id.tv_companyName)
    TextView tvCompanyName;
    @BindView(R.id.tv_to_info)
    TextView tvToInfo;

    /**
     * Its param object supplies every value shown on the screen and the ids used for navigation.
     */
    private MessageEntity message;

    public static void toTeamInviteInfoActivity(Activity activity, MessageEntity data) {
        Intent intent = new Intent(activity, TeamInviteInfoActivity.class);
        intent.putExtra(MESSAGE_KEY, data);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_team_invite_info);

        ButterKnife.bind(this);
        // Must come after binding and before initViewData, which reads message right away.
        message = getIntent().getParcelableExtra(MESSAGE_KEY);

        initViewData();

    }

    private void initViewData() {
        // The same emptiness test is used in onViewClicked, so the label always matches where the
        // link goes.
        tvToInfo.setText(TextUtils.isEmpty(message.getParam().getCooperationCompanyId())?"查看个人简历 >":"查看该队伍简历 >");
        // Prefers the cooperation company name and falls back to the user name when it is empty or
        // null.
        tvName.setText(TextUtils.isEmpty(message.getParam().getCooperationCompanyName())?message.getParam().getUserName():message.getParam().getCooperationCompanyName());
        // Only a result of "0" shows refusal; any other value, including null, shows joined.
        teamInviteStatus.setText("0".equals(message.getParam().getResult()) ? "拒绝加入" : "已加入");
        tvCompanyName.setText(message.getParam().getCompanyName() + "的" + message.getParam().getPosition());
        // The avatar URL is built from the configured server base plus the headImage attachment
        // id; the image is resized to 49dp square, centre-cropped and made circular, with the
        // default company header shown while loading and on error.
        Picasso.get().load(Constant.getURL() + "/attach/image?attachmentId=" + message.getParam().getHeadImage())
                .error(R.drawable.icon_def_company_header)
                .placeholder(R.drawable.icon_def_company_header)
                .resize(DpUtils.dp2px(this, 49), DpUtils.dp2px(this, 49))
                .centerCrop().transform(new CircleImageTransformation(true))
                .priority(Picasso.Priority.HIGH).into(ivHead);
        ViewExpansionKt.setVipIcon(findViewById(R.id.iv_vip),ivHead,message.getParam().getCompanyVipInfo());
    }

    @OnClick(R.id.tv_to_info)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_to_info:
                // An empty id opens the resume for the message's user id; otherwise the team
                // detail screen for the cooperation company id.
                if(TextUtils.isEmpty(message.getParam().getCooperationCompanyId())){
                    MyResumeActivity.toMyResumeActivity(message.getParam().getUserId(), this);
                }else{

                    TeamDetailActivity.toTeamDetailActivity(String.valueOf(message.getParam().getCooperationCompanyId()), this);
                }
                break;
        }
    }

}
