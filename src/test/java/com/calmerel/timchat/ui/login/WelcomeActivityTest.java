/*
 * Checks a first launch of WelcomeActivity when no consent is stored. After its delay an agreement
 * dialog appears, and tapping its button stores agree as true and starts SmsLoginActivity in
 * code-login mode. The test does not extend JobTest and borrows only its static click; awaitDialog
 * polls for the dialog.
 */
package com.calmerel.timchat.ui.login;

import static com.calmerel.timchat.JobTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    /** The splash waits two seconds of real time (an Rx timer) before it decides. */
    private static Dialog awaitDialog() throws InterruptedException {
        // Up to 50 rounds of 100 ms each, about five seconds of real time, more than the splash
        // delay. Returns null if no dialog is showing by then.
        for (int i = 0; i < 50; i++) {
            // Sleeping lets real time pass for the timer, and idleFor then runs whatever has been
            // posted to the main looper, so the two together move both clocks.
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog != null && dialog.isShowing()) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void firstLaunchShowsTheAgreementAndAgreeingStoresConsentAndOpensLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        Dialog dialog = awaitDialog();
        assertNotNull(dialog);
        assertEquals("我知道了", ((TextView) dialog.findViewById(R.id.tv_know)).getText().toString());
        // Consent is still false while the dialog is up, so storing it must come from the tap.
        assertFalse(SPHelper.getBoolean("agree", false));

        click(dialog.findViewById(R.id.tv_know));
        // Idling runs the click's posted work before the stored flag and the started intent are
        // read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(SPHelper.getBoolean("agree", false));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SmsLoginActivity.class.getName(), next.getComponent().getClassName());
        SmsLoginActivity login = Robolectric.buildActivity(SmsLoginActivity.class, next).setup().get();
        assertEquals("验证码登录", ((TextView) login.findViewById(R.id.tv_login_method_text)).getText().toString());
    }
}
