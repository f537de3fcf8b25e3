/*
 * Drives the click handler that PushHelper.init registers with the push agent, passing it messages
 * whose extras carry a user id and a message id. A tap sends both ids as query parameters to
 * /business/project/messageDetail. Depending on the answer folder and on what is open, the test
 * then sees the invitation screen, a Home start carrying the target screen class, nothing at all,
 * or the server's message as a toast.
 */
package com.calmerel.timchat.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.work.message.GroupMessageInfoActivity;
import com.calmerel.timchat.utils.ActivityManager;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest extends JobTest {

    /** Signed in and on the home screen, with push set up as the app does once the terms are agreed. */
    private void inTheApp(String folder) throws Exception {
        // Sign-in and the answer folder are set before PushHelper.init so the handler it registers
        // runs against them; clearing the started activities afterwards drops whatever Home's
        // setup launched, so later peeks see only what a tap starts.
        signedIn();
        answerFrom(folder);
        PushHelper.init(app());
        Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(app()).clearNextStartedActivities();
    }

    /** What the push service does when the user taps a notification. */
    private void tap(String userId, String messageId) {
        UMessage message = new UMessage();
        // A null id is left out of the extras rather than stored, which is how the tests model a
        // notice that lacks it.
        if (userId != null) {
            message.extra.put("userId", userId);
        }
        if (messageId != null) {
            message.extra.put("messageId", messageId);
        }
        PushAgent.getInstance(app()).getNotificationClickHandler().handleMessage(app(), message);
    }

    /** Lets answers already on their way be handled. */
    private static void settle() throws InterruptedException {
        // Ten rounds of a 50 ms real sleep, each followed by draining the main looper, give about
        // half a second for replies from other threads to post back; used where the test checks
        // that nothing happens and so has no event to await.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void tappingAnInvitationNoticeOpensTheInvitation() throws Exception {
        inTheApp("msg-push");
        tap("u1", "9");
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        assertEquals("9", backend.last("/business/project/messageDetail").queryParameter("messageId"));
        assertEquals("u1", backend.last("/business/project/messageDetail").queryParameter("userId"));

        GroupMessageInfoActivity invite = nextScreen(GroupMessageInfoActivity.class);
        assertEquals("张三", text(invite, R.id.tv_name));
        assertEquals("邀请您加入", text(invite, R.id.tv_a1));
        assertEquals("建工队的木工", text(invite, R.id.tv_company_name));
    }

    @Test
    public void aNoticeTappedWhileNoScreenIsOpenOpensHomeWhichForwardsToTheRecord() throws Exception {
        signedIn();
        answerFrom("msg-push");
        PushHelper.init(app());
        // Emptying the activity list makes the handler see no open screen, the case in which it
        // starts Home instead of the record.
        ActivityManager.getInstance().getActivityList().clear();
        tap("u1", "9");
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        Intent start = shadowOf(app()).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), start.getComponent().getClassName());
        assertEquals(GroupMessageInfoActivity.class, start.getSerializableExtra("class"));

        // Home is built from the very intent the handler started, so its forwarding reads the same
        // class extra asserted above.
        Robolectric.buildActivity(HomeActivity.class, start).setup();
        GroupMessageInfoActivity invite = nextScreen(GroupMessageInfoActivity.class);
        assertEquals("张三", text(invite, R.id.tv_name));
    }

    @Test
    public void aNoticeForAnotherUserOrWithoutItsIdsOpensNothing() throws Exception {
        inTheApp("msg-push");
        tap("u2", "9");
        // The other user's notice still sends one detail request; the second tap lacks a message
        // id, so after settling, the count of detail calls must still be one and no screen may
        // have started.
        assertTrue(await(() -> backend.last("/business/project/messageDetail") != null));
        tap("u1", null);
        settle();
        assertEquals(1, backend.calls().stream().filter(c -> c.path.endsWith("/messageDetail")).count());
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void aFailedDetailShowsTheServersMessage() throws Exception {
        inTheApp("msg-push-error");
        tap("u1", "9");
        assertTrue(await(() -> ShadowToast.showedToast("消息已撤回")));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
