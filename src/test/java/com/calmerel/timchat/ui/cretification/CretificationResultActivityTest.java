/*
 * Checks what HomeActivity does when it returns to the foreground after a stop, with the
 * face-registration state chosen by the backend answers. In "face-reupload", an offer dialog leads
 * to the result screen. There, resetting the validity picture starts PhotographActivity for a
 * result; the test runs that camera screen itself and feeds its result intent back, then checks
 * the upload and replace-face requests. In "face-registered", no confirm dialog should appear.
 */
package com.calmerel.timchat.ui.cretification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.PhotographActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CretificationResultActivityTest extends JobTest {

    @Test
    public void backFromBackgroundOffersTheFaceReuploadAndSendsTheNewPhoto() throws Exception {
        signedIn();
        answerFrom("face-reupload");
        // Camera permission is granted before anything starts; the second test never reaches the
        // camera and skips it.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        // Pause, stop and start stand in for leaving and coming back, so the check runs on return
        // rather than at first setup.
        home.pause().stop();
        home.start();
        shownDialog();
        Dialog offer = ShadowDialog.getLatestDialog();
        click(offer.findViewById(R.id.tips_commit));

        CretificationResultActivity result = nextScreen(CretificationResultActivity.class);
        assertTrue(await(() -> "张三".equals(text(result, R.id.cretification_name))));
        // The licence number arrives already masked.
        assertEquals("110101********1234", text(result, R.id.cretification_license));

        click(result.findViewById(R.id.cretification_validity_pic_reset));
        // The launched intent is reused to build PhotographActivity and again as the request
        // passed to receiveResult, tying the result back to that request.
        Intent camera = shadowOf(result).getNextStartedActivityForResult().intent;
        assertTrue(camera.getBooleanExtra("upPic", false));
        PhotographActivity photograph = Robolectric.buildActivity(PhotographActivity.class, camera).setup().get();
        click(photograph.findViewById(R.id.button_take_picture));
        assertTrue(await(photograph::isFinishing));
        shadowOf(result).receiveResult(camera, Activity.RESULT_OK, shadowOf(photograph).getResultIntent());

        // The upload body must name tmep.png, and facePicId f-2 must be what replaceFacePic
        // receives.
        assertTrue(await(() -> "人脸照片更新成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(backend.last("/attach/filePublicUpload").body.contains("tmep.png"));
        assertEquals("f-2", new JSONObject(backend.last("/auth/replaceFacePic").body).getString("facePicId"));
    }

    @Test
    public void aFaceTheTerminalsRegisteredAsksNothingOnReturn() throws Exception {
        signedIn();
        answerFrom("face-registered");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        home.pause().stop();
        home.start();
        // After the register-failed query is seen, the test sleeps and drains the main looper so a
        // late dialog would have shown. It passes if there is no dialog, or one without the
        // confirm button.
        assertTrue(await(() -> backend.last("/auth/getDeviceRegisterFailed") != null));
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowDialog.getLatestDialog() == null || ShadowDialog.getLatestDialog().findViewById(R.id.tips_commit) == null);
    }
}
