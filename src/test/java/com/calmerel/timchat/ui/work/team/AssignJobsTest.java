/*
 * Robolectric tests that go from a task's workbench (task id t1) into AssignActivity and check
 * both ways of handing the task on: picking a construction team, and posting the task for workers
 * by QR code or share. openAssign is the shared entry, and every test starts from the
 * AssignActivity it returns. Each check pairs a UI step with the request it must cause, read back
 * from the recorded backend calls, so screens and request bodies or query strings are verified
 * together.
 */
package com.calmerel.timchat.ui.work.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.work.WorkJobTest;
import com.calmerel.timchat.ui.work.projectNew.NewNormalProjectActivity;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class AssignJobsTest extends WorkJobTest {

    /** The task's workbench, then its "assign a team" tile. */
    private AssignActivity openAssign() throws Exception {
        NewNormalProjectActivity task = open("proj-task", NewNormalProjectActivity.class, new Intent().putExtra("projectId", "t1"));
        // Blocks until the screen shows the task name, so the tile tap below happens on a loaded
        // workbench.
        assertTrue(await(() -> "主体砌筑".equals(text(task, R.id.tv_project_name))));
        tapTile(task.findViewById(R.id.workbench_common_functions_list), "指派\n施工队伍");
        // peekNextStartedActivity leaves the queued intent in place for nextScreen to take.
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        return nextScreen(AssignActivity.class);
    }

    @Test
    public void assignAConstructionTeamToATask() throws Exception {
        AssignActivity assign = openAssign();
        // last() returns the latest recorded call to that path or null, so if the info request
        // never went out this line fails with a NullPointerException instead of an assertion.
        assertEquals("t1", backend.last("/business/project/assign/info").queryParameter("projectId"));
        click(assign.findViewById(R.id.cl_assign_team));
        SelectTeamActivity teams = nextScreen(SelectTeamActivity.class);
        RecyclerView list = teams.findViewById(R.id.recycler);
        // Rows are read only after this wait passes, since the team list fills from a backend
        // answer.
        assertTrue(await(() -> shows(list, 1)));
        assertEquals("精工班组", text(list.getChildAt(0), R.id.tv_name));
        click(list.getChildAt(0).findViewById(R.id.tv_assign));
        Dialog sure = ShadowDialog.getLatestDialog();
        // text() looks an id up under a view, so the dialog's message is reached through its root
        // view.
        assertEquals("确定指派该队伍吗？", text(sure.findViewById(R.id.tips_message).getRootView(), R.id.tips_message));
        click(sure.findViewById(R.id.tips_commit));
        JSONObject sent = sent("/business/project/assign/company/save");
        assertEquals("t1", sent.getString("projectId"));
        // c7 is the picked team's id from the team list data, not anything shown on screen, so
        // this proves the row's own item was sent.
        assertEquals("c7", sent.getString("selectedId"));
        assertTrue(await(() -> "指派队伍成功".equals(toast())));
        assertTrue(await(teams::isFinishing));
        // The assign screen is checked right after the picker, without its own wait, so both must
        // be finishing once the picker is.
        assertTrue(assign.isFinishing());
    }

    @Test
    public void shareTheTaskByQrCodeOrWeChat() throws Exception {
        AssignActivity assign = openAssign();
        click(assign.findViewById(R.id.cl_assign_qrcode));
        // The QR-code tile first posts the task with its id before the worker screen opens.
        assertEquals("t1", sent("/business/project/assign/taskPost/add").getString("projectId"));
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        nextScreen(AssignWorkerActivity.class);
        ImageView code = null;
        // The QR code sits in one of the shown dialogs; the loop keeps the first view found, and
        // the assert below needs it to hold a bitmap drawable.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            code = code != null ? code : dialog.findViewById(R.id.iv_qrCode);
        }
        assertNotNull(((BitmapDrawable) code.getDrawable()).getBitmap());

        // A second AssignActivity is built straight from an intent with projectEntrust set, to
        // reach the cl_assign_post tile.
        AssignActivity again = Robolectric.buildActivity(AssignActivity.class, new Intent(app(), AssignActivity.class)
                .putExtra("projectId", "t1").putExtra("projectEntrust", true)).setup().get();
        click(again.findViewById(R.id.cl_assign_post));
        // Two taskPost/add calls, one per screen, show the post tile sent its own request.
        assertTrue(await(() -> count("/business/project/assign/taskPost/add") == 2));
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        AssignWorkerActivity share = nextScreen(AssignWorkerActivity.class);
        TabLayout tabs = share.findViewById(R.id.tablayout);
        // The first tab's title carries the assigned-worker count, 0 for this data.
        assertTrue(await(() -> "已指派的工人(0)".equals(String.valueOf(tabs.getTabAt(0).getText()))));
    }
}
