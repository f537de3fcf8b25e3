/*
 * Checks the project message list opened for project p1: its request parameters, the rows it
 * shows, and that a reward row opens SanctionActivity with the notice id, project and type. A
 * failed request must show the server's message as a toast and the empty text. open() signs in,
 * picks the backend folder and builds the activity through setup, and text(row, id) reads a label
 * inside a row view.
 */
package com.calmerel.timchat.ui.work.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.work.sanction.SanctionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaskMessagesJobsTest extends JobTest {

    /** The task's message list as its workbench header opens it. */
    private MessageListActivity open(String folder) throws Exception {
        signedIn();
        answerFrom(folder);
        Intent intent = new Intent(app(), MessageListActivity.class).putExtra("projectId", "p1");
        return Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aTasksNoticesAreListedAndARewardNoticeOpens() throws Exception {
        MessageListActivity messages = open("msg-task");
        RecyclerView list = messages.findViewById(R.id.recyclerview);
        // findViewByPosition returns only views that are laid out, so this waits until both rows
        // are bound.
        assertTrue(await(() -> list.getLayoutManager().findViewByPosition(1) != null));
        assertEquals("p1", backend.last("/business/project/message").queryParameter("projectId"));
        assertEquals("project", backend.last("/business/project/message").queryParameter("messageCategory"));
        View reward = list.getLayoutManager().findViewByPosition(0);
        assertEquals("奖励通知", text(reward, R.id.tv_title));
        assertEquals("木工班组获得安全文明奖励", text(reward, R.id.tv_mine_companyname));
        assertEquals("二号楼验收通过", text(list.getLayoutManager().findViewByPosition(1), R.id.tv_mine_companyname));

        // The tap lands on the row's content view, and getNextStartedActivity then takes the
        // intent it started.
        click(reward.findViewById(R.id.content));
        Intent next = shadowOf(app()).getNextStartedActivity();
        assertEquals(SanctionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("n1", next.getStringExtra(SanctionActivity.ID));
        assertEquals("p1", next.getStringExtra(SanctionActivity.PROJECT_ID));
        assertEquals("reward", next.getStringExtra(SanctionActivity.TYPE));
    }

    @Test
    public void aFailedListShowsTheServersMessageAndNoNotices() throws Exception {
        MessageListActivity messages = open("msg-task-error");
        // The error answer's message is shown as a toast, and the list falls back to its empty
        // text.
        assertTrue(await(() -> ShadowToast.showedToast("项目不存在")));
        assertEquals("当前没有通知消息", text(messages, R.id.tv_no_text));
    }
}
