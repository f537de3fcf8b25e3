/*
 * Checks Home's update prompt: after setup Home queries /system/version with the app version and
 * platform, and a newer version in the answers brings up a dialog showing the release notes; an
 * ordinary update can be dismissed, while a forced one hides its cancel button and ignores Back.
 */
package com.calmerel.timchat.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.calmerel.sdk.BackendStandIn;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest extends JobTest {

    /** Home checks the version once laid out; a newer one shows the update dialog. */
    private Dialog updateDialog(String folder) throws Exception {
        signedIn();
        answerFrom(folder);
        Robolectric.buildActivity(HomeActivity.class).setup();
        shownDialog();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void newerVersionShowsItsNotesAndLaterCloses() throws Exception {
        Dialog dialog = updateDialog("update");
        BackendStandIn.Call call = backend.last("/system/version");
        assertEquals("3.7.5", call.queryParameter("version"));
        assertEquals("android", call.queryParameter("appType"));
        assertEquals("修复已知问题", ((TextView) dialog.findViewById(R.id.tv_content)).getText().toString());
        click(dialog.findViewById(R.id.tv_cancel));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void forcedUpdateCannotBePutOff() throws Exception {
        Dialog dialog = updateDialog("update-forced");
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_cancel).getVisibility());
        // Back is sent to the dialog itself, and the dialog must stay showing afterwards.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}
