/*
 * Robolectric tests of the chat group tied to a project, reached two ways: from a project row on
 * the home screen's work tab, and after saving a construction diary and choosing to share it to
 * the group. Both sign in and use the msg-group answers, then end on GroupInfoActivity. The first
 * checks the member list against the group-members request for project p1; the second checks the
 * message posted to group p1, which must hold the ticked work plan and not the unticked
 * requirements.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.work.log.AddLogActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GroupMembersJobsTest extends JobTest {

    /**
     * Builds the row straight from the adapter, so it works whether or not the ListView has laid
     * that row out; the name is the text of the row's first child, which must be a TextView or the
     * cast fails.
     */
    private static String member(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) ((ViewGroup) row).getChildAt(0)).getText().toString();
    }

    @Test
    public void aTasksGroupOpensFromTheWorkTabWithItsMembers() throws Exception {
        signedIn();
        answerFrom("msg-group");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.home_work));
        Fragment work = home.getSupportFragmentManager().findFragmentByTag("WorkFragment");
        RecyclerView projects = work.getView().findViewById(R.id.rv_work);
        // Both the first row and its rl_message view must exist, since the list fills from a
        // backend answer and the click below goes straight to that view.
        assertTrue(await(() -> projects.getLayoutManager().findViewByPosition(0) != null
                && projects.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_message) != null));

        click(projects.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_message));
        // The row is fetched again after the tap rather than reusing the earlier lookup.
        View project = projects.getLayoutManager().findViewByPosition(0);
        // The tap opens the cl_message panel inside the same row, which holds the my-group entry.
        assertEquals(View.VISIBLE, project.findViewById(R.id.cl_message).getVisibility());
        click(project.findViewById(R.id.tv_my_group));

        GroupInfoActivity group = nextScreen(GroupInfoActivity.class);
        ListView members = group.findViewById(R.id.list_view);
        assertTrue(await(() -> members.getAdapter() != null));
        // The member list is requested for p1 and must show exactly the two members, in this
        // order.
        assertEquals("p1", backend.last("/business/project/group/members").queryParameter("projectId"));
        assertEquals(2, members.getAdapter().getCount());
        assertEquals("王五", member(members, 0));
        assertEquals("赵六", member(members, 1));
    }

    @Test
    public void aDiarySharedToTheTaskGroupIsPostedThereAndTheGroupOpens() throws Exception {
        signedIn();
        answerFrom("msg-group");
        // The intent ties the diary to project p1 and its name, and marks it as opened from a
        // project's info screen.
        Intent intent = new Intent(app(), AddLogActivity.class).putExtra("projectId", "p1")
                .putExtra("name", "一号楼主体").putExtra("from", AddLogActivity.FROM_PROJECT_INFO);
        AddLogActivity diary = Robolectric.buildActivity(AddLogActivity.class, intent).setup().get();
        ((EditText) diary.findViewById(R.id.et_job_plan)).setText("绑扎钢筋");
        ((EditText) diary.findViewById(R.id.et_item_require)).setText("佩戴安全帽");
        // Only the job plan is ticked; the requirement field is filled but left unticked, which is
        // why line text 佩戴安全帽 must not be posted.
        click(diary.findViewById(R.id.ck_job_plan));
        click(diary.findViewById(R.id.bt_save_send));
        // Saving first stores the diary, then offers share targets in a popup.
        assertTrue(await(() -> shadowOf(app()).getLatestPopupWindow() != null));
        assertEquals("p1", new JSONObject(backend.last("/business/project/builderDiary").body).getString("projectId"));

        // Choosing the group target posts the diary text to the project group and opens that
        // group.
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_group));
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        List<V2TIMMessage> sent = V2TIMManager.getInstance().getSentMessages();
        // The diary post is the last message the IM manager recorded as sent.
        V2TIMMessage posted = sent.get(sent.size() - 1);
        assertEquals("p1", posted.getGroupID());
        // The ticked plan appears as its own line, label included, ending in a newline.
        assertTrue(posted.getText().contains("工作安排:绑扎钢筋\n"));
        assertFalse(posted.getText().contains("佩戴安全帽"));
        nextScreen(GroupInfoActivity.class);
    }
}
