package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GroupMembersJobsTest extends JobTest {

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
        assertTrue(await(() -> projects.getLayoutManager().findViewByPosition(0) != null
                && projects.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_message) != null));

        click(projects.getLayoutManager().findViewByPosition(0).findViewById(R.id.rl_message));
        View project = projects.getLayoutManager().findViewByPosition(0);
        assertEquals(View.VISIBLE, project.findViewById(R.id.cl_message).getVisibility());
        click(project.findViewById(R.id.tv_my_group));

        GroupInfoActivity group = nextScreen(GroupInfoActivity.class);
        ListView members = group.findViewById(R.id.list_view);
        assertTrue(await(() -> members.getAdapter() != null));
        assertEquals("p1", backend.last("/business/project/group/members").queryParameter("projectId"));
        assertEquals(2, members.getAdapter().getCount());
        assertEquals("王五", member(members, 0));
        assertEquals("赵六", member(members, 1));
    }
}
