/*
 * Walks the first-run guide along its team branch. The first choice opens GuideTeamActivity, each
 * tap on the page image opens the next page, the tap on the third page leads to GuideEndActivity,
 * and skip there opens HomeActivity.
 */
package com.calmerel.timchat.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserGuideActivityTest extends JobTest {

    @Test
    public void teamPathShowsThreePagesThenTheEndAndSkipOpensHome() throws Exception {
        signedIn();
        answerFrom("home");
        Activity guide = Robolectric.buildActivity(UserGuideActivity.class).setup().get();
        // Idling the main looper lets layout finish, so the choice has a real height before it is
        // checked and touched.
        shadowOf(Looper.getMainLooper()).idle();
        TextView team = (TextView) ((ViewGroup) guide.findViewById(R.id.guide_choices)).getChildAt(0);
        assertTrue(team.isShown() && team.getHeight() > 0);
        assertEquals("我有队伍", team.getText().toString());
        touch(team);
        Activity page = nextScreen(GuideTeamActivity.class);
        // The first page plus two taps in the loop make three team pages; the tap after the loop
        // must leave them for the end page.
        for (int i = 0; i < 2; i++) {
            click(page.findViewById(R.id.iv_image));
            page = nextScreen(GuideTeamActivity.class);
        }
        click(page.findViewById(R.id.iv_image));
        Activity end = nextScreen(GuideEndActivity.class);
        click(end.findViewById(R.id.tv_skip));
        assertNotNull(nextScreen(HomeActivity.class));
    }
}
