/*
 * Covers reward-and-punishment notices: issuing a punishment that is also posted to the project
 * group chat, and reading then repealing an existing notice. `list` signs in, loads the
 * "acc-sanction" answers and opens the list for project p1 under group g1. The list counts as
 * ready once its title-bar action is shown. The edit flow crosses into a user picker, whose result
 * is handed back by hand with `receiveResult`, because Robolectric does not deliver it.
 */
package com.calmerel.timchat.ui.work.sanction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.GroupInfoActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SanctionJobsTest extends JobTest {

    /**
     * The group id g1 passed here as `parentId` is where the notice is later posted and the chat
     * that opens afterwards.
     */
    private SanctionListActivity list() throws Exception {
        signedIn();
        answerFrom("acc-sanction");
        Intent start = new Intent(app(), SanctionListActivity.class).putExtra("projectId", "p1").putExtra("parentId", "g1");
        SanctionListActivity screen = Robolectric.buildActivity(SanctionListActivity.class, start).setup().get();
        assertTrue(await(() -> screen.titleBar.findViewById(R.id.tv_right_btn).isShown()));
        return screen;
    }

    @Test
    public void issuePunishNoticeAndPostItToTheProjectChat() throws Exception {
        SanctionListActivity screen = list();
        assertEquals("一队", text(screen, R.id.tv_recipient));
        click(screen.titleBar.findViewById(R.id.tv_right_btn));
        EditSanctionActivity edit = nextScreen(EditSanctionActivity.class);
        assertTrue(await(() -> "总包部".equals(text(edit, R.id.tv_company_name))));

        // With no amount, saving is refused first, before the recipient is checked.
        click(edit.findViewById(R.id.bt_save_send));
        assertEquals("请填写金额", ShadowToast.getTextOfLatestToast());

        click(edit.findViewById(R.id.tv_recipient));
        // The recipient picker is started for a result, so its Intent is taken from the edit
        // screen and a picker is built from it.
        Intent pick = shadowOf(edit).getNextStartedActivityForResult().intent;
        SelectUserListActivity select = Robolectric.buildActivity(SelectUserListActivity.class, pick).setup().get();
        // Idling the main looper lets the picker bind its rows, so that the view holder at
        // position 1 exists.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(select.recyclerview.findViewHolderForAdapterPosition(1).itemView);
        click(select.titleBar.findViewById(R.id.tv_right_btn));
        // The picker's result is fed to the edit screen by hand; position 1 is expected to be
        // "钱七", with user id "w2".
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("钱七", text(edit, R.id.tv_recipient));
        ((EditText) edit.findViewById(R.id.tv_num)).setText("500");
        ((EditText) edit.findViewById(R.id.et_cause)).setText("未戴安全帽");
        click(edit.findViewById(R.id.bt_save_send));

        assertTrue(await(edit::isFinishing));
        // The amount 500 is not asserted; the body is checked for type "punish", the target id and
        // the cause.
        JSONObject sent = new JSONObject(backend.last("/business/rewardPunish/save").body);
        assertEquals("punish", sent.getString("type"));
        assertEquals("w2", sent.getJSONArray("targetUserIds").getString(0));
        assertEquals("未戴安全帽", sent.getString("remark"));
        // The notice is taken to be the last message sent through the chat SDK. It must name the
        // recipient and the cause, and be addressed to group g1.
        List<V2TIMMessage> posted = V2TIMManager.getInstance().getSentMessages();
        V2TIMMessage notice = posted.get(posted.size() - 1);
        assertEquals("g1", notice.getGroupID());
        assertTrue(notice.getText().contains("接受方：钱七"));
        assertTrue(notice.getText().contains("处罚事由：未戴安全帽"));
        // After posting, the app opens the group's info screen with the same group id.
        Intent chat = shadowOf(app()).getNextStartedActivity();
        assertEquals(GroupInfoActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("g1", chat.getStringExtra("group_id"));
    }

    @Test
    public void readNoticeWithCountdownAndRepealIt() throws Exception {
        SanctionListActivity screen = list();
        // Row 0 of the list opens the notice that is later repealed by id "r1".
        click(((RecyclerView) screen.findViewById(R.id.rv_sanction)).findViewHolderForAdapterPosition(0).itemView);
        SanctionActivity notice = nextScreen(SanctionActivity.class);
        assertTrue(await(() -> "未戴安全帽".equals(text(notice, R.id.tv_cause))));
        // The amount is shown with grouping, two decimals and a unit suffix; the countdown's hours
        // and minutes are shown as two digits each.
        assertEquals("1,200.00元", text(notice, R.id.tv_num));
        assertEquals("02", text(notice, R.id.tv_hours));
        assertEquals("03", text(notice, R.id.tv_min));
        click(notice.findViewById(R.id.tv_cancel));
        assertTrue(await(notice::isFinishing));
        // Repeal sends the notice id in an `ids` array, even for a single notice.
        assertEquals("[\"r1\"]", new JSONObject(backend.last("/business/rewardPunish/repealReward").body).getJSONArray("ids").toString());
    }
}
