/*
 * Exercises Home's bottom tabs with the msg-home answers: the work and message tabs carry unread
 * counts and the my tab a dot, and clicking a tab shows its fragment, found by tag, while the
 * others are hidden. The work and message fragments' lists are read row by row once their data
 * arrives. An error answer for the message center must surface the server's message as a toast.
 */
package com.calmerel.timchat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.RemindRadioButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsJobsTest extends JobTest {

    private static RemindRadioButton tab(HomeActivity home, int id) {
        return home.findViewById(id);
    }

    private static Fragment shown(HomeActivity home, String tag) {
        // A fragment that was added but is now hidden returns null, just like one that was never
        // added.
        Fragment fragment = home.getSupportFragmentManager().findFragmentByTag(tag);
        return fragment != null && !fragment.isHidden() ? fragment : null;
    }

    /** The text of the view {@code id} in row {@code row} of a fragment's list. */
    private static String row(Fragment fragment, int list, int row, int id) {
        RecyclerView rv = fragment.getView().findViewById(list);
        // Returns null while the row is not laid out yet, so an await on the row's text keeps
        // polling instead of failing on a null view.
        View item = rv.getLayoutManager().findViewByPosition(row);
        return item == null ? null : ((TextView) item.findViewById(id)).getText().toString();
    }

    @Test
    public void tabsShowTheirBadgesAndEachOpensItsPage() throws Exception {
        signedIn();
        answerFrom("msg-home");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // All three badges are checked in one await, so the test waits until every one is updated,
        // whatever order the answers arrive in.
        assertTrue(await(() -> tab(home, R.id.home_work).getShowCount() == 2
                && tab(home, R.id.home_message).getShowCount() == 5
                && tab(home, R.id.home_my).isShowRemind()));
        assertTrue(await(() -> shown(home, "CompanyHomeFragment") != null));

        click(home.findViewById(R.id.home_work));
        // The fragment is looked up once, right after the click; the following awaits poll its
        // list through this same reference.
        Fragment work = shown(home, "WorkFragment");
        assertTrue(await(() -> "一号楼主体".equals(row(work, R.id.rv_work, 0, R.id.tv_project_name))));
        assertEquals("2", ((TextView) work.getView().findViewById(R.id.tv_unReadMsg)).getText().toString());
        assertEquals("施工中", row(work, R.id.rv_work, 0, R.id.tv_status));

        click(home.findViewById(R.id.home_message));
        Fragment message = shown(home, "MessageCenterFragment");
        assertTrue(await(() -> "张三邀请您加入建工队".equals(row(message, R.id.rv_message, 0, R.id.tv_content))));
        assertEquals("待办事项", row(message, R.id.rv_message, 0, R.id.tv_title));
        assertEquals("3", row(message, R.id.rv_message, 0, R.id.tv_count));
        assertEquals("任务通知", row(message, R.id.rv_message, 2, R.id.tv_title));
        assertEquals("木工班组已进场", row(message, R.id.rv_message, 2, R.id.tv_content));
        assertEquals("2", row(message, R.id.rv_message, 2, R.id.tv_count));

        click(home.findViewById(R.id.home_my));
        assertTrue(shown(home, "MyFragment") != null);
        assertFalse(shown(home, "WorkFragment") != null || shown(home, "MessageCenterFragment") != null);
    }

    @Test
    public void aFailedMessageCenterShowsTheServersMessage() throws Exception {
        signedIn();
        answerFrom("msg-home-error");
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(await(() -> ShadowToast.showedToast("消息服务繁忙")));
    }
}
