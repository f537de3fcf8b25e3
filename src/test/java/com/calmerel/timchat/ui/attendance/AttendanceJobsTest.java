package com.calmerel.timchat.ui.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.PhotographActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class AttendanceJobsTest extends JobTest {

    private boolean started() {
        return shadowOf(app()).peekNextStartedActivity() != null;
    }

    /** A real-name verified user with location and camera allowed, standing at the given point. */
    private void verifiedAt(double lat, double lng) {
        signedIn();
        SPHelper.putUserSPString("authStatusu1", "30");
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** The clock screen as Home's centre button opens it. */
    private ClockActivity clockFromHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.iv_clock));
        assertTrue(await(this::started));
        return nextScreen(ClockActivity.class);
    }

    /** Starts the screen the activity asked a result of, and hands the result back when it finishes. */
    private <T extends Activity> T forResult(Activity from, Class<T> type) {
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, next.intent).setup().get();
    }

    @Test
    public void clockInWithFacePhotoInRange() throws Exception {
        verifiedAt(39.901, 116.4);
        answerFrom("att-clock");
        ClockActivity clock = clockFromHome();
        assertTrue(await(() -> clock.findViewById(R.id.clock_project_input).isEnabled()));
        assertEquals("一号楼", text(clock, R.id.clock_project_name));
        assertEquals("北京路1号  (500米)", text(clock, R.id.clock_project_address));
        assertEquals("已进入考勤范围", text(clock, R.id.range_attendance));

        click(clock.findViewById(R.id.clock_project_input));
        assertTrue(await(() -> shadowOf(clock).peekNextStartedActivityForResult() != null));
        assertEquals("p1", backend.last("/attendance/clock/verify").queryParameter("projectId"));
        ShadowActivity.IntentForResult request = shadowOf(clock).peekNextStartedActivityForResult();
        PhotographActivity camera = forResult(clock, PhotographActivity.class);
        click(camera.findViewById(R.id.button_take_picture));
        assertTrue(await(camera::isFinishing));
        shadowOf(clock).receiveResult(request.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        assertTrue(await(() -> backend.last("/attendance/clock") != null));
        JSONObject sent = new JSONObject(backend.last("/attendance/clock").body);
        assertEquals("p1", sent.getString("projectId"));
        assertEquals(0, sent.getInt("type"));
        assertEquals(39.901, sent.getDouble("latitude"), 1e-9);
        assertEquals(" 附近", sent.getString("address"));
        assertFalse(sent.getString("facePicBase64").isEmpty());
    }
}
