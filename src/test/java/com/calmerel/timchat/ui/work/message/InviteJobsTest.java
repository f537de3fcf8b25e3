/*
 * Tests the invitation screens from both sides: GroupMessageInfoActivity, where the invited user
 * accepts or refuses, and TeamInviteInfoActivity, where the inviter reads the answer. open()
 * builds a MessageEntity with id 9 and passes it as an extra, and whether a cooperation company
 * name is given changes the headline. Answers are read back from the last
 * /business/project/message/handle body.
 */
package com.calmerel.timchat.ui.work.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.MessageEntity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteJobsTest extends JobTest {

    /** The invitation screen as the message center or a notice opens it. */
    private GroupMessageInfoActivity open(String folder, String cooperationCompany, boolean certified) throws Exception {
        signedIn();
        answerFrom(folder);
        // Certification is read from the user preference keyed authStatus plus the user id u1;
        // when certified is false the key is left unset, and accepting first shows the
        // certification dialog.
        if (certified) {
            SPHelper.putUserSPString("authStatus" + "u1", "30");
        }
        MessageEntity invite = new MessageEntity();
        invite.setId(9);
        invite.getParam().setInviteUserName("张三");
        invite.getParam().setCompanyName("建工队");
        invite.getParam().setPosition("木工");
        // An empty name gives the plain join headline, while a non-empty one is placed in the
        // headline.
        invite.getParam().setCooperationCompanyName(cooperationCompany);
        Intent intent = new Intent(app(), GroupMessageInfoActivity.class).putExtra(GroupMessageInfoActivity.BEAN_KEY, invite);
        return Robolectric.buildActivity(GroupMessageInfoActivity.class, intent).setup().get();
    }

    /**
     * Reads the latest handle request on each call, so it always reflects the most recent answer.
     */
    private JSONObject sent() throws Exception {
        return new JSONObject(backend.last("/business/project/message/handle").body);
    }

    @Test
    public void acceptingAJoinInvitationIsSentAndEndsTheChoice() throws Exception {
        GroupMessageInfoActivity invite = open("msg-invite", "", true);
        assertEquals("邀请您加入", text(invite, R.id.tv_a1));
        assertEquals("建工队的木工", text(invite, R.id.tv_company_name));

        // Accepting sends operate agree with the message id, then hides both buttons and shows the
        // accepted tip, so the choice cannot be made a second time.
        click(invite.findViewById(R.id.tv_yes));
        assertTrue(await(() -> invite.findViewById(R.id.tv_tip).getVisibility() == View.VISIBLE));
        assertEquals("9", sent().getString("id"));
        assertEquals("agree", sent().getString("operate"));
        assertEquals("您已经接受此邀请，不能再操作啦！", text(invite, R.id.tv_tip));
        assertEquals(View.GONE, invite.findViewById(R.id.tv_yes).getVisibility());
        assertEquals(View.GONE, invite.findViewById(R.id.tv_no).getVisibility());
    }

    @Test
    public void refusingACooperationInvitationIsSent() throws Exception {
        GroupMessageInfoActivity invite = open("msg-invite", "木工班", true);
        assertEquals("邀请木工班加入", text(invite, R.id.tv_a1));

        click(invite.findViewById(R.id.tv_no));
        assertTrue(await(() -> invite.findViewById(R.id.tv_tip).getVisibility() == View.VISIBLE));
        assertEquals("reject", sent().getString("operate"));
        assertEquals("您已经拒绝此邀请，不能再操作啦！", text(invite, R.id.tv_tip));
    }

    @Test
    public void anUncertifiedUserIsAskedToCertifyFirstAndARefusedAnswerKeepsTheChoice() throws Exception {
        GroupMessageInfoActivity invite = open("msg-invite-error", "", false);
        click(invite.findViewById(R.id.tv_yes));
        // The certification dialog is the latest dialog shown, and cancelling it still sends the
        // acceptance.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        assertEquals("亲，请完成实名认证确认您的身份，提升找活、找人的可信度。", text(ask.findViewById(R.id.textView2)));

        click(ask.findViewById(R.id.certification_dialog_cancel));
        // msg-invite-error refuses the answer with a server message, so the buttons stay visible
        // and no tip is shown, which leaves the choice open.
        assertTrue(await(() -> ShadowToast.showedToast("邀请已失效")));
        assertEquals("agree", sent().getString("operate"));
        assertEquals(View.VISIBLE, invite.findViewById(R.id.tv_yes).getVisibility());
        assertEquals(View.GONE, invite.findViewById(R.id.tv_tip).getVisibility());
    }

    @Test
    public void theInviterReadsThatTheInvitationWasRefused() throws Exception {
        signedIn();
        answerFrom("msg-invite");
        MessageEntity answer = new MessageEntity();
        answer.getParam().setUserName("李四");
        answer.getParam().setCompanyName("建工队");
        answer.getParam().setPosition("木工");
        // A result of "0" is shown as a refused join.
        answer.getParam().setResult("0");
        Intent intent = new Intent(app(), TeamInviteInfoActivity.class).putExtra(TeamInviteInfoActivity.MESSAGE_KEY, answer);
        TeamInviteInfoActivity info = Robolectric.buildActivity(TeamInviteInfoActivity.class, intent).setup().get();
        assertEquals("李四", text(info, R.id.tv_name));
        assertEquals("拒绝加入", text(info, R.id.teamInvite_status));
        assertEquals("建工队的木工", text(info, R.id.tv_companyName));
        assertEquals("查看个人简历 >", text(info, R.id.tv_to_info));
    }

    /**
     * Casts without a check, so it throws ClassCastException for a view that is not a TextView.
     */
    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
