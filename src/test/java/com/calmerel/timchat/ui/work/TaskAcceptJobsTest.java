/*
 * Tests for accepting an assigned task from the Work tab. The first undertake request has check
 * true and only asks for confirmation, showing how many projects it will use up. After the fixture
 * folder is switched to proj-accept-done, confirming repeats the request with check false and
 * opens the new project screen for t2. When proj-accept-spent is loaded instead, the dialog says
 * no projects are left, and confirming opens the membership screen.
 */
package com.calmerel.timchat.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.vip.MemberActivity;
import com.calmerel.timchat.ui.work.projectNew.NewNormalProjectActivity;

import java.io.File;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TaskAcceptJobsTest extends WorkJobTest {

    /**
     * Waits until the list shows its single row, then returns that row's accept button.
     */
    private View acceptRow() throws Exception {
        RecyclerView list = home.findViewById(R.id.rv_work);
        assertTrue(await(() -> shows(list, 1)));
        return list.getChildAt(0).findViewById(R.id.tv_under_take);
    }

    /**
     * Consumes the next started intent and checks its target class, so extras can be read without
     * building the screen.
     */
    private android.content.Intent nextScreenIntent(Class<?> type) {
        android.content.Intent next = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        return next;
    }

    private static String message() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void acceptAnAssignedTaskSpendingOneProject() throws Exception {
        openWorkTab("proj-accept");
        View accept = acceptRow();
        assertEquals("2", text(home, R.id.tv_unReadMsg));
        // The accept control's container must be visible for an assigned task.
        assertEquals(View.VISIBLE, ((View) accept.getParent()).getVisibility());
        click(accept);
        JSONObject first = sent("/business/project/undertake/undertake");
        assertEquals("t2", first.getString("projectId"));
        assertEquals("u9", first.getString("id"));
        // check true asks only for a preview of the cost; nothing is accepted yet.
        assertTrue(first.getBoolean("check"));
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertEquals("本次将消费您1个项目，承接后剩余2个项目", message());
        // The folder is switched before confirming, so the second undertake answer means success.
        backend.setDataDir(new File(getClass().getResource("/proj-accept-done").toURI()));
        confirm();
        assertTrue(await(() -> count("/business/project/undertake/undertake") == 2));
        // The confirmed request repeats the undertake with check false.
        assertEquals(false, sent("/business/project/undertake/undertake").getBoolean("check"));
        assertTrue(await(() -> org.robolectric.Shadows.shadowOf(app()).peekNextStartedActivity() != null));
        assertEquals("t2", nextScreenIntent(NewNormalProjectActivity.class).getStringExtra("projectId"));
    }

    @Test
    public void noProjectsLeftOffersToBuyMore() throws Exception {
        openWorkTab("proj-accept");
        // Switching before the first click makes even the preview answer report that no projects
        // are left.
        backend.setDataDir(new File(getClass().getResource("/proj-accept-spent").toURI()));
        click(acceptRow());
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        assertEquals("您的项目数量已用完，请购买后再承接。", message());
        confirm();
        nextScreen(MemberActivity.class);
    }
}
