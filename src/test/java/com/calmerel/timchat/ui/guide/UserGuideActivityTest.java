package com.calmerel.timchat.ui.guide;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.utils.LoadImageForWidth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserGuideActivityTest extends JobTest {

    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void teamPathShowsThreePagesThenTheEndAndSkipOpensHome() throws Exception {
        signedIn();
        answerFrom("home");
        Activity guide = Robolectric.buildActivity(UserGuideActivity.class).setup().get();
        View image = guide.findViewById(R.id.iv_image);
        float scale = LoadImageForWidth.loadImageWidthForR(guide, R.drawable.guide1, new ImageView(guide));
        tap(image, 700 * scale, 900 * scale);
        Activity page = nextScreen(GuideTeamActivity.class);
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
