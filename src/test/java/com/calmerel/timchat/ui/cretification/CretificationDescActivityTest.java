/*
 * Covers the face-verification start screen, reached when a user with no team taps create-team on
 * the Company tab and the gate dialog routes to verification. fromCompanyTab does that whole walk
 * plus the first tap on start. The tests then judge the outcome from the toast, the token request,
 * and whether the screen finishes. ZIMFacade.nextResponseCode is a static field set to steer the
 * next scan.
 */
package com.calmerel.timchat.ui.cretification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.alipay.face.api.ZIMFacade;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CretificationDescActivityTest extends JobTest {

    /** A user with no team and no real name taps create-team on the Company tab and goes to verify. */
    private CretificationDescActivity fromCompanyTab(String folder) throws Exception {
        signedIn();
        answerFrom(folder);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The empty-company block shows only once home data has loaded, so create-team is tapped
        // after that.
        assertTrue(await(() -> home.findViewById(R.id.cl_top_emny).getVisibility() == View.VISIBLE));
        click(home.findViewById(R.id.tv_create_conmany));
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        click(gate.findViewById(R.id.certification_dialog_toCertification));
        CretificationDescActivity desc = nextScreen(CretificationDescActivity.class);
        click(desc.findViewById(R.id.start_cretification));
        return desc;
    }

    @Test
    public void faceScanWithoutCameraIsCancelledAndASuccessfulScanOpensTheResult() throws Exception {
        CretificationDescActivity desc = fromCompanyTab("cretification");
        // The first scan ends as cancelled and the screen stays open. metaInfo is itself a JSON
        // string, so it is parsed a second time to read deviceType.
        assertTrue(await(() -> "认证取消".equals(ShadowToast.getTextOfLatestToast())));
        String sent = new JSONObject(backend.last("/auth/v2.0/getAuthVerifyToken").body).getString("metaInfo");
        assertEquals("android", new JSONObject(sent).getString("deviceType"));
        assertFalse(desc.isFinishing());

        // With the code set to 1000, the next tap finishes this screen and hands ticket id c-1 and
        // success=true to the result screen.
        ZIMFacade.nextResponseCode = 1000;
        click(desc.findViewById(R.id.start_cretification));
        assertTrue(await(desc::isFinishing));
        CretificationResultActivity result = nextScreen(CretificationResultActivity.class);
        assertEquals("c-1", result.getIntent().getStringExtra(CretificationDescActivity.TICKETID_KEY));
        assertTrue(result.getIntent().getBooleanExtra("success", false));
    }

    @Test
    public void refusedTokenShowsTheServersReason() throws Exception {
        // With the refused answers, the server's message is toasted and the screen stays open.
        CretificationDescActivity desc = fromCompanyTab("cretification-refused");
        assertTrue(await(() -> "今日认证次数已用完".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(desc.isFinishing());
    }
}
