/*
 * Opens the message center from Home's Message tab and checks that each message kind is listed and
 * handled. openRow() signs in, picks a reply folder, opens the tab and taps the given row, then
 * returns the MessageCenterListActivity it starts. firstMessage() waits until a real message row
 * replaces the empty view. The tests then check list query parameters, row texts, the requests a
 * tap sends and the screen it starts. One test switches the backend's data directory partway
 * through, so the confirm step is answered from a second folder.
 */
package com.calmerel.timchat.ui.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.work.acceptance.AcceptanceInfoActivity;
import com.calmerel.timchat.ui.work.projectNew.NewNormalProjectActivity;
import com.calmerel.ui.TitleBar;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MessageCenterJobsTest extends JobTest {

    /** Home's Message tab, then the row {@code row} of the message center, opened. */
    private MessageCenterListActivity openRow(String folder, int row) throws Exception {
        signedIn();
        answerFrom(folder);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.home_message));
        // The tab fragment is found by the tag MessageCenterFragment, so HomeActivity must add it
        // under exactly that tag.
        Fragment tab = home.getSupportFragmentManager().findFragmentByTag("MessageCenterFragment");
        RecyclerView rows = tab.getView().findViewById(R.id.rv_message);
        // RecyclerView creates views only for laid-out positions, so the row is scrolled into
        // place and awaited before findViewByPosition can return it.
        rows.scrollToPosition(row);
        assertTrue(await(() -> rows.getLayoutManager().findViewByPosition(row) != null));
        // Intents started earlier by Home are cleared, so nextScreen sees the message list the row
        // tap starts.
        shadowOf(app()).clearNextStartedActivities();
        click(rows.getLayoutManager().findViewByPosition(row));
        return nextScreen(MessageCenterListActivity.class);
    }

    /** The first message of the shown list page, once loaded (until then the row is the empty view). */
    private static View firstMessage(MessageCenterListActivity center) throws InterruptedException {
        RecyclerView list = center.findViewById(R.id.list);
        // Position 0 exists even while the empty view shows, so the check also requires the
        // message's content view.
        assertTrue(await(() -> list.getLayoutManager().findViewByPosition(0) != null
                && list.getLayoutManager().findViewByPosition(0).findViewById(R.id.content) != null));
        return list.getLayoutManager().findViewByPosition(0);
    }

    private static String title(Activity screen) {
        return ((TitleBar) screen.findViewById(R.id.titleBar)).getTitle().getText().toString();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private Intent started() throws InterruptedException {
        // peekNextStartedActivity leaves the intent queued while waiting, and
        // getNextStartedActivity then takes it.
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void anAssignedTaskIsAcceptedAfterConfirmingItsCostAndOpens() throws Exception {
        MessageCenterListActivity center = openRow("msg-assign", 1);
        assertEquals("任务指派", title(center));
        View row = firstMessage(center);
        // Row 1 lists messages of type projectAssign. The to-do row instead asks for a
        // comma-joined list of three types.
        assertEquals("projectAssign", backend.last("/business/project/message").queryParameter("type"));
        assertEquals("任务名称：一号楼主体", text(row, R.id.tv_mine_companyname));
        assertEquals("指派方：建工集团", text(row, R.id.tv_project_name));

        click(row.findViewById(R.id.content));
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("21", backend.last("/business/project/messageDetail").queryParameter("messageId"));
        JSONObject sent = new JSONObject(backend.last("/business/project/undertake/undertake").body);
        assertEquals("p1", sent.getString("projectId"));
        assertEquals("ut1", sent.getString("id"));
        // The undertake request with check set to true is sent before the dialog appears, and its
        // reply supplies the cost text in the dialog.
        assertTrue(sent.getBoolean("check"));
        assertEquals("本次将消费您1个项目，承接后剩余1个项目", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());

        // The backend is pointed at the msg-assign-taken resource folder before confirming, so the
        // confirm request is served from that folder.
        backend.setDataDir(new File(getClass().getResource("/msg-assign-taken").toURI()));
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        Intent task = started();
        assertEquals(NewNormalProjectActivity.class.getName(), task.getComponent().getClassName());
        assertEquals("p1", task.getStringExtra("projectId"));
        // The latest undertake request is now the one sent on confirmation, and it carries check
        // set to false.
        assertEquals(false, new JSONObject(backend.last("/business/project/undertake/undertake").body).getBoolean("check"));
    }

    @Test
    public void aToDoCheckIsAgreedAndItsRecordOpens() throws Exception {
        MessageCenterListActivity center = openRow("msg-todo", 0);
        assertEquals("待办事项", title(center));
        TabLayout tabs = center.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("审核", ((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tab_text)).getText().toString());
        // The third tab's count is filled in asynchronously, so it is awaited while its label is
        // checked at once.
        assertTrue(await(() -> "2".equals(((TextView) tabs.getTabAt(2).getCustomView().findViewById(R.id.tab_count)).getText().toString())));
        View row = firstMessage(center);
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.endsWith("/project/message")
                && "companyInvite,projectCheck,recruitment".equals(c.queryParameter("type"))));
        assertEquals("二号楼验收申请", text(row, R.id.tv_mine_companyname));

        click(row.findViewById(R.id.content));
        Intent record = started();
        JSONObject sent = new JSONObject(backend.last("/business/project/message/handle").body);
        assertEquals("31", sent.getString("id"));
        // Tapping a to-do check sends an agree request for message 31, and the started
        // AcceptanceInfoActivity receives the record's applyId and projectId.
        assertEquals("agree", sent.getString("operate"));
        assertEquals(AcceptanceInfoActivity.class.getName(), record.getComponent().getClassName());
        assertEquals("ap1", record.getStringExtra("applyId"));
        assertEquals("p2", record.getStringExtra("projectId"));
    }

    @Test
    public void statementMessagesShowTheirWholePeriod() throws Exception {
        MessageCenterListActivity center = openRow("msg-statement", 3);
        // The day count includes both ends: a period from the 1st to the 31st of a month shows 31
        // days, and one from the 1st to the 30th shows 30.
        assertEquals("2026-03-01 至 2026-03-31（共31天)", text(firstMessage(center), R.id.tv_content));
        RecyclerView list = center.findViewById(R.id.list);
        assertEquals("2026-04-01 至 2026-04-30（共30天)", text(list.getLayoutManager().findViewByPosition(1), R.id.tv_content));
    }

    @Test
    public void aFailedListShowsTheServersMessage() throws Exception {
        // Row 3 is the same row used for statements; only the reply folder differs, and here its
        // failing reply drives the test.
        openRow("msg-todo-error", 3);
        // showedToast matches any toast shown so far, not only the latest one.
        assertTrue(await(() -> ShadowToast.showedToast("消息加载失败")));
    }
}
