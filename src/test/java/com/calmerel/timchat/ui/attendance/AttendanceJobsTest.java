/*
 * Covers the attendance screens against recorded answers: clocking in from Home with a location
 * and a camera photo, the dynamic QR code and its refresh, the clock record calendar, and the
 * clock rule with radius, QR and polygon fence settings. It also covers statistics drill-downs,
 * today's attendance by company, export by email, and the older punch screen and project picker.
 * Helpers set up a verified user at a simulated location, build activities started for a result so
 * their results can be handed back, and synthesize touches at fractional positions. Refusal tests
 * check out-of-range, unverified, no-project, bad-range and bad-email cases send no request.
 */
package com.calmerel.timchat.ui.attendance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.sdk.BackendStandIn;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.IdNameVO;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.PhotographActivity;
import com.calmerel.timchat.ui.attendance.statistics.DayAttendanceCompanyActivity;
import com.calmerel.timchat.ui.attendance.statistics.DayDetailedActivity;
import com.calmerel.timchat.ui.attendance.statistics.ExportAttendanceActivity;
import com.calmerel.timchat.ui.attendance.statistics.SeclectProjectActivity;
import com.calmerel.timchat.ui.attendance.statistics.StatisticsActivity;
import com.calmerel.timchat.ui.attendance.statistics.StatisticsDetailedActivity;
import com.calmerel.timchat.ui.attendance.statistics.TodayAttendanceActivity;
import com.calmerel.timchat.ui.attendance.statistics.UserDetailedActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class AttendanceJobsTest extends JobTest {

    /**
     * Peeking leaves the queued start in place for the step that follows.
     */
    private boolean started() {
        return shadowOf(app()).peekNextStartedActivity() != null;
    }

    /** A real-name verified user with location and camera allowed, standing at the given point. */
    private void verifiedAt(double lat, double lng) {
        signedIn();
        // Tests that need the unverified case overwrite this key with an empty string after
        // calling the helper, so the order of the two calls matters.
        SPHelper.putUserSPString("authStatusu1", "30");
        // Phone-state and camera are granted as well as location; the test without a fix grants
        // only the two location permissions.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        here.setTime(System.currentTimeMillis());
        // Each call replaces the simulated fix, which is how the out-of-range test later moves the
        // user into range before relocating.
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
    }

    /** The clock screen as Home's centre button opens it. */
    private ClockActivity clockFromHome() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.iv_clock));
        // The start is awaited because the centre button does not open the clock screen at once;
        // in the no-project case the same button toasts instead.
        assertTrue(await(this::started));
        return nextScreen(ClockActivity.class);
    }

    /** Starts the screen the activity asked a result of, and hands the result back when it finishes. */
    private <T extends Activity> T forResult(Activity from, Class<T> type) {
        // Takes the next result request off the queue, checks that it targets the expected screen
        // and builds that screen from the same intent so its extras arrive; callers that later
        // deliver the result peek the request first, because this call consumes it.
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(type.getName(), next.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, next.intent).setup().get();
    }

    /** A finger put down at (x1, y) and lifted at (x2, y), in fractions of the view's size. */
    private static void touch(View view, float x1, float x2, float y) {
        long now = SystemClock.uptimeMillis();
        float w = view.getWidth(), h = view.getHeight();
        // Down and up share one down time and lie 100 ms apart in event time; equal x1 and x2 make
        // a tap, differing ones a horizontal swipe.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x1 * w, y * h, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x2 * w, y * h, 0));
        // Idling the main looper runs whatever the gesture posted before the caller checks the
        // outcome.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void clockInWithFacePhotoInRange() throws Exception {
        verifiedAt(39.901, 116.4);
        answerFrom("att-clock");
        ClockActivity clock = clockFromHome();
        // Waiting for the punch button to become enabled lets the project and range labels load
        // before they are compared.
        assertTrue(await(() -> clock.findViewById(R.id.clock_project_input).isEnabled()));
        assertEquals("一号楼", text(clock, R.id.clock_project_name));
        assertEquals("北京路1号  (500米)", text(clock, R.id.clock_project_address));
        assertEquals("已进入考勤范围", text(clock, R.id.range_attendance));

        click(clock.findViewById(R.id.clock_project_input));
        // Clicking punch first sends a verify request with the project id, and the camera is
        // requested for a result only afterwards, so the test waits for that request.
        assertTrue(await(() -> shadowOf(clock).peekNextStartedActivityForResult() != null));
        assertEquals("p1", backend.last("/attendance/clock/verify").queryParameter("projectId"));
        // Kept so the camera's result can be delivered back against the intent that asked for it.
        ShadowActivity.IntentForResult request = shadowOf(clock).peekNextStartedActivityForResult();
        PhotographActivity camera = forResult(clock, PhotographActivity.class);
        click(camera.findViewById(R.id.button_take_picture));
        assertTrue(await(camera::isFinishing));
        // Robolectric does not carry results between activities by itself, so the camera's result
        // code and intent are handed to the clock screen here, which sets off the clock request.
        shadowOf(clock).receiveResult(request.intent, shadowOf(camera).getResultCode(), shadowOf(camera).getResultIntent());

        assertTrue(await(() -> backend.last("/attendance/clock") != null));
        JSONObject sent = new JSONObject(backend.last("/attendance/clock").body);
        assertEquals("p1", sent.getString("projectId"));
        assertEquals(0, sent.getInt("type"));
        assertEquals(39.901, sent.getDouble("latitude"), 1e-9);
        // The address is the text sent for the simulated fix, a leading space and then a suffix,
        // and the face photo travels as a non-empty base64 string.
        assertEquals(" 附近", sent.getString("address"));
        assertFalse(sent.getString("facePicBase64").isEmpty());
    }

    @Test
    public void qrCodeClockShowsTheCodeAndRefreshesIt() throws Exception {
        signedIn();
        answerFrom("att-qr");
        QRCodeClockActivity qr = open(QRCodeClockActivity.class, from -> from.startActivity(
                new Intent(from, QRCodeClockActivity.class).putExtra("projectId", "p1").putExtra("type", 0)));
        // The first await waits for the countdown of the freshly loaded code; once the refresh
        // request has gone out, the label must have moved on two seconds, from 59 to 57.
        assertTrue(await(() -> text(qr, R.id.qrCodeTime).endsWith("59秒后失效")));
        assertEquals("p1", backend.last("/attendance/dynamicQrCode").queryParameter("projectId"));
        assertTrue(((ImageView) qr.findViewById(R.id.qrCodeImage)).getDrawable() != null);
        assertTrue(await(() -> backend.last("/attendance/refreshQrCode") != null));
        // The refresh sends the current code's value as the qrCode parameter.
        assertEquals("QR-1", backend.last("/attendance/refreshQrCode").queryParameter("qrCode"));
        assertTrue(text(qr, R.id.qrCodeTime).endsWith("57秒后失效"));
    }

    @Test
    public void clockRecordShowsAPickedDaysClocksAndHours() throws Exception {
        signedIn();
        answerFrom("att-clock");
        ClockActivity clock = open(ClockActivity.class, from -> ClockActivity.toClockActivity("p1", from));
        assertTrue(await(() -> "一号楼".equals(text(clock, R.id.clock_project_name))));
        click(clock.findViewById(R.id.clock_log));
        ClockRecordActivity record = nextScreen(ClockRecordActivity.class);
        assertTrue(await(() -> backend.last("/attendance/calendar") != null));
        assertEquals("p1", backend.last("/attendance/calendar").queryParameter("projectId"));

        // Clicking the month label opens a calendar of months, which the touches below treat as
        // three columns by four rows.
        click(record.findViewById(R.id.tv_month_day));
        View calendar = record.findViewById(R.id.calendarView);
        // One left-to-right swipe per year that the current year lies past the target pages the
        // grid back; for example, two swipes when the clock reads two years later.
        for (int year = Calendar.getInstance().get(Calendar.YEAR); year > 2025; year--) {
            touch(calendar, 0.1f, 0.9f, 0.5f);
        }
        // x = 2.5/3 is the middle of the third column and y = 0.5/4 the middle of the first row,
        // so the tap lands on the third month of the shown year.
        touch(calendar, 2.5f / 3, 2.5f / 3, 0.5f / 4);
        // The calendar request is sent again for the picked month before the hours and records of
        // its first day appear.
        assertTrue(await(() -> backend.last("/attendance/calendar").queryParameter("date").startsWith("2025-03-")));
        assertTrue(await(() -> "当日累计工作时长：8.5小时".equals(text(record, R.id.tv_length))));
        assertEquals("2025年3月", text(record, R.id.tv_month_day));
        assertEquals("考勤日期: 2025-03-01", text(record, R.id.tv_dayTime));
        assertEquals("进场", rowText(holder(record, R.id.clock_logList, 0), R.id.item_clock_type));
        assertEquals(2, ((RecyclerView) record.findViewById(R.id.clock_logList)).getAdapter().getItemCount());
    }

    @Test
    public void setRuleChangesTheRadiusAndTurnsOnQrClocking() throws Exception {
        signedIn();
        answerFrom("att-clock");
        ClockActivity clock = open(ClockActivity.class, from -> ClockActivity.toClockActivity("p1", from));
        assertTrue(await(() -> clock.findViewById(R.id.tvSetRule).getVisibility() == View.VISIBLE));
        click(clock.findViewById(R.id.tvSetRule));
        ShadowActivity.IntentForResult request = shadowOf(clock).peekNextStartedActivityForResult();
        SetRuleActivity rule = forResult(clock, SetRuleActivity.class);
        assertTrue(await(() -> "北京路1号".equals(text(rule, R.id.rule_use_point_seletor))));
        assertEquals("500米", text(rule, R.id.rule_use_point_radius_seletor));

        click(rule.findViewById(R.id.rule_use_point_radius_seletor));
        // Picking index 2 of the offered radii yields the 300 m option, which is sent as the
        // threeHundredMeter scope.
        pick(2);
        assertEquals("300米", text(rule, R.id.rule_use_point_radius_seletor));
        click(rule.findViewById(R.id.rule_use_qr_switch));
        click(rule.findViewById(R.id.set_rule_save));
        assertTrue(await(rule::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/attendance/v2/addOrUpdate").body);
        assertEquals("p1", sent.getString("projectId"));
        assertEquals("threeHundredMeter", sent.getString("attendanceScope"));
        assertTrue(sent.getBoolean("isPoint"));
        assertTrue(sent.getBoolean("isQrCodeClock"));
        // isPoint and isUploadPhoto are not touched by the test, so their true values are carried
        // over; only the QR switch is flipped.
        assertTrue(sent.getBoolean("isUploadPhoto"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // The count is taken before the result is delivered, so a reload caused by the result
        // shows up as a larger count and is not confused with the screen's first load.
        int loads = countCalls("/attendance/v2/project/info");
        shadowOf(clock).receiveResult(request.intent, shadowOf(rule).getResultCode(), shadowOf(rule).getResultIntent());
        assertTrue(await(() -> countCalls("/attendance/v2/project/info") > loads));
    }

    /**
     * Counts recorded requests whose path ends with the given suffix, so any prefix before it is
     * ignored; the count is zero when none match.
     */
    private int countCalls(String path) {
        int n = 0;
        for (BackendStandIn.Call call : backend.calls()) {
            if (call.path.endsWith(path)) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void statisticsForPickedDaysDrillDownToOnePersonsDay() throws Exception {
        signedIn();
        answerFrom("att-stats");
        StatisticsActivity stats = open(StatisticsActivity.class,
                from -> StatisticsActivity.toStatisticsActivity("p1", "一号楼", "总项目", from));
        click(stats.findViewById(R.id.tv_start_time));
        pick(2025, 3, 1);
        click(stats.findViewById(R.id.tv_end_time));
        pick(2025, 3, 2);
        click(stats.findViewById(R.id.tv_submit));
        assertTrue(await(() -> "10".equals(text(stats, R.id.tv_worker_count))));
        assertEquals("2025-03-01", backend.last("/attendance/indexStat").queryParameter("startTime"));
        assertEquals("2025-03-02", backend.last("/attendance/indexStat").queryParameter("endTime"));
        assertEquals("7", text(stats, R.id.tv_clock_count));
        assertEquals("3", text(stats, R.id.tv_unclock_count));

        click(stats.findViewById(R.id.lu_worker));
        StatisticsDetailedActivity teams = nextScreen(StatisticsDetailedActivity.class);
        assertTrue(await(() -> backend.last("/attendance/subStat") != null && holder(teams, R.id.recyclerview, 0) != null));
        assertEquals("worker", backend.last("/attendance/subStat").queryParameter("userType"));
        // The team screen shows the end of the picked range in its own year-month-day format.
        assertEquals("2025年03月02日", text(teams, R.id.tv_time));
        // Each drill-down passes its row's ids on: the team row leads to a company-level request,
        // and the person row to a day clock record for that worker.
        click(holder(teams, R.id.recyclerview, 0).itemView);

        UserDetailedActivity people = nextScreen(UserDetailedActivity.class);
        assertTrue(await(() -> "4".equals(text(people, R.id.tv_worker_count))));
        assertEquals("c1", backend.last("/attendance/userDetailByDay").queryParameter("companyId"));
        assertEquals("木工队", text(people, R.id.tv_project_name));
        click(holder(people, R.id.rv_data, 0).itemView);

        DayDetailedActivity day = nextScreen(DayDetailedActivity.class);
        assertTrue(await(() -> "李四".equals(text(day, R.id.tv_name))));
        assertEquals("w1", backend.last("/attendance/clockRecord").queryParameter("userId"));
        assertEquals("day", backend.last("/attendance/clockRecord").queryParameter("dateType"));
        assertEquals("当日累计工作时长：9小时", text(day, R.id.workTime));
        // The team screen is still alive under the later ones, so its right title button can be
        // clicked to switch to the managers' breakdown, which requests /attendance/subStat again
        // with the other user type.
        click(teams.findViewById(R.id.tv_right_btn));
        assertEquals("下级管理人员明细", text(teams, R.id.tv_title_bar_title));
        assertTrue(await(() -> "professionWorker".equals(backend.last("/attendance/subStat").queryParameter("userType"))));
    }

    @Test
    public void todayAttendanceByCompanyThenPerson() throws Exception {
        signedIn();
        answerFrom("att-today");
        DayAttendanceCompanyActivity companies = open(DayAttendanceCompanyActivity.class,
                from -> from.startActivity(new Intent(from, DayAttendanceCompanyActivity.class).putExtra("projectId", "p1")));
        assertTrue(await(() -> "一号楼".equals(text(companies, R.id.tv_name))));
        assertEquals("12", text(companies, R.id.tv_worker_count));
        assertEquals("3", text(companies, R.id.tv_unclock_count));
        RecyclerView.ViewHolder company = holder(companies, R.id.rv_data, 0);
        assertEquals("5/6", rowText(company, R.id.itemCount));
        click(company.itemView.findViewById(R.id.item_day_attendance_company));

        TodayAttendanceActivity people = nextScreen(TodayAttendanceActivity.class);
        assertTrue(await(() -> "木工队".equals(text(people, R.id.tv_company_name))));
        // The company screen asks for the subordinate view, and opening a person from it requests
        // a company-scoped record for today.
        assertEquals("sub", backend.last("/attendance/getTodayAttendance").queryParameter("currentOrSub"));
        assertEquals("1", text(people, R.id.tv_unclock_count));
        click(holder(people, R.id.rv_data, 0).itemView);
        DayDetailedActivity day = nextScreen(DayDetailedActivity.class);
        assertTrue(await(() -> "李四".equals(text(day, R.id.tv_name))));
        assertEquals("today", backend.last("/attendance/clockRecord").queryParameter("dateType"));
        assertEquals("company", backend.last("/attendance/clockRecord").queryParameter("queryType"));
    }

    @Test
    public void exportAMonthToTheSavedEmail() throws Exception {
        signedIn();
        answerFrom("att-export");
        ExportAttendanceActivity export = open(ExportAttendanceActivity.class,
                from -> ExportAttendanceActivity.toExportAttendanceActivity("p1", "一号楼", "总项目", "2025-03",
                        StatisticsActivity.Attendance.MONTH, from));
        // The email field is filled from the user's saved address in the answers before anything
        // is typed.
        assertTrue(await(() -> "boss@example.com".equals(text(export, R.id.et_eamil))));
        assertEquals("总项目", text(export, R.id.tv_project_name));
        assertEquals("2025-03", text(export, R.id.tv_time));
        click(export.findViewById(R.id.tv_send));
        assertTrue(await(export::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/attendance/exportAttendance").body);
        // The MONTH option is sent as type month, together with the year-month the screen was
        // opened with.
        assertEquals("month", sent.getString("type"));
        assertEquals("2025-03", sent.getString("yearMonth"));
        assertEquals("boss@example.com", sent.getString("email"));
        assertEquals("成功导出，请注意查收邮箱。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void legacyPunchClockAndProjectPicker() throws Exception {
        verifiedAt(39.901, 116.4);
        answerFrom("att-legacy");
        // The older punch screen is built directly with its project and token extras rather than
        // reached from another screen.
        PunchClockActivity punch = Robolectric.buildActivity(PunchClockActivity.class, new Intent(app(), PunchClockActivity.class)
                .putExtra("projectId", "p1").putExtra("tokenId", "t-123")).setup().get();
        // The address label waits for the simulated fix, and the judge request for the project,
        // before off duty is chosen and confirmed.
        assertTrue(await(() -> text(punch, R.id.punchClockAddress).equals("打卡地点: 附近")));
        assertTrue(await(() -> backend.last("/attendance/judge") != null));
        assertEquals("p1", backend.last("/attendance/judge").queryParameter("projectId"));
        click(punch.findViewById(R.id.offDuty));
        click(punch.findViewById(R.id.punchClockOk));
        assertTrue(await(punch::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/attendance/clock").body);
        assertEquals("off", sent.getString("clockType"));
        assertEquals(39.901, sent.getDouble("latitude"), 1e-9);
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());

        // Two projects are built from JSON with Gson, in the form the picker receives them.
        ArrayList<IdNameVO> projects = new Gson().fromJson(
                "[{\"id\":\"p1\",\"name\":\"一号楼\"},{\"id\":\"p2\",\"name\":\"二号楼\"}]",
                new TypeToken<ArrayList<IdNameVO>>() { }.getType());
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The picker is started for a result with request code 7 from a bare activity, and
        // forResult then builds it.
        SeclectProjectActivity.toSeclectProjectActivity(projects, from, 7);
        SeclectProjectActivity picker = forResult(from, SeclectProjectActivity.class);
        ((EditText) picker.findViewById(R.id.lu_search_view).findViewById(R.id.et_search)).setText("二");
        // The search text filters the list down to the one matching project, which is why only
        // position 0 is checked.
        RecyclerView.ViewHolder only = holder(picker, R.id.recycler_view, 0);
        assertEquals("二号楼", rowText(only, R.id.tv_value));
        click(only.itemView);
        assertTrue(picker.isFinishing());
        // The picked project comes back in the result intent as a serializable IdNameVO under
        // projectValue.
        assertEquals("p2", ((IdNameVO) shadowOf(picker).getResultIntent().getSerializableExtra("projectValue")).getId());
    }

    @Test
    public void legacyPunchConfirmedBeforeTheLocationIsFoundSendsNothing() throws Exception {
        // signed in with location allowed, but the phone has no location fix yet
        signedIn();
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        answerFrom("att-legacy");
        PunchClockActivity punch = Robolectric.buildActivity(PunchClockActivity.class, new Intent(app(), PunchClockActivity.class)
                .putExtra("projectId", "p1").putExtra("tokenId", "t-123")).setup().get();
        assertTrue(await(() -> backend.last("/attendance/judge") != null));
        // The address label stays empty even after the judge answer, and confirming must then
        // toast rather than send.
        assertEquals("", text(punch, R.id.punchClockAddress));
        click(punch.findViewById(R.id.punchClockOk));
        assertTrue(await(() -> ShadowToast.getTextOfLatestToast() != null));
        // The toast is awaited first so the click has been handled; only then does the absence of
        // a clock request mean something.
        answered();
        assertEquals(null, backend.last("/attendance/clock"));
        assertEquals("定位中,请稍后再试", ShadowToast.getTextOfLatestToast());
        assertFalse(punch.isFinishing());
    }

    @Test
    public void setRulePolygonFenceIsDrawnOnTheMap() throws Exception {
        verifiedAt(39.9, 116.4);
        answerFrom("att-clock");
        SetRuleActivity rule = open(SetRuleActivity.class, from -> from.startActivityForResult(
                new Intent(from, SetRuleActivity.class).putExtra("projectId", "p1"), 1002));
        assertTrue(await(() -> "未设置".equals(text(rule, R.id.rule_use_polygon_region_settings))));
        click(rule.findViewById(R.id.rule_use_polygon_switch));
        click(rule.findViewById(R.id.set_rule_save));
        // With the polygon switch on and no fence drawn, save refuses with a toast.
        assertEquals("请设置围栏区域", ShadowToast.getTextOfLatestToast());

        click(rule.findViewById(R.id.rule_use_polygon_region_settings));
        ShadowActivity.IntentForResult request = shadowOf(rule).peekNextStartedActivityForResult();
        CustomFenceActivity fence = forResult(rule, CustomFenceActivity.class);
        assertTrue(await(() -> "点击地图选择起点".equals(text(fence, R.id.map_title))));
        View map = fence.findViewById(R.id.mapView);
        // Three taps at fractions of the map: two on an upper line at 0.3 and 0.7 width, and one
        // lower down in the middle. The upper taps give the first point a latitude north of the
        // 39.9 fix and the lower one a latitude south of it, as the last assertions check.
        touch(map, 0.3f, 0.3f, 0.3f);
        touch(map, 0.7f, 0.7f, 0.3f);
        touch(map, 0.5f, 0.5f, 0.7f);
        // After the third point the screen shows a hint; confirm then finishes it with the points
        // in its result.
        assertEquals("围栏的起点和终点可以不相连", ShadowToast.getTextOfLatestToast());
        click(fence.findViewById(R.id.confirm));
        assertTrue(fence.isFinishing());
        shadowOf(rule).receiveResult(request.intent, shadowOf(fence).getResultCode(), shadowOf(fence).getResultIntent());

        click(rule.findViewById(R.id.set_rule_save));
        assertTrue(await(rule::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/attendance/v2/addOrUpdate").body);
        assertTrue(sent.getBoolean("isCustom"));
        // The fence points are sent as a JSON array encoded inside a string field, so the field is
        // parsed a second time.
        JSONArray points = new JSONArray(sent.getString("customLongitudeLatitude"));
        assertEquals(3, points.length());
        assertTrue(points.getJSONObject(0).getDouble("latitude") > 39.9);
        assertTrue(points.getJSONObject(2).getDouble("latitude") < 39.9);
    }

    @Test
    public void clockIsRefusedOutOfRangeWithoutRealNameOrWithoutAProject() throws Exception {
        // A fix at latitude 40.0 is about 0.1 degree, roughly 11 km, north of the 39.901 spot used
        // for in-range tests, far outside the 500 m radius shown there.
        verifiedAt(40.0, 116.4);
        // Clearing the key after verifiedAt leaves location granted but the user unverified.
        SPHelper.putUserSPString("authStatusu1", "");
        answerFrom("att-clock");
        ClockActivity clock = open(ClockActivity.class, from -> ClockActivity.toClockActivity("p1", from));
        assertTrue(await(() -> "进场\n打卡".equals(text(clock, R.id.clock_project_input))));
        assertEquals("未进入考勤范围", text(clock, R.id.range_attendance));
        assertFalse(clock.findViewById(R.id.clock_project_input).isEnabled());

        // Moving the fix into range and pressing relocation enables the button, yet the unverified
        // user gets the certification dialog and no verify request goes out.
        verifiedAt(39.901, 116.4);
        SPHelper.putUserSPString("authStatusu1", "");
        click(clock.findViewById(R.id.relocation));
        assertTrue(await(() -> clock.findViewById(R.id.clock_project_input).isEnabled()));
        click(clock.findViewById(R.id.clock_project_input));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.certification_dialog_toCertification) != null);
        assertEquals(null, backend.last("/attendance/clock/verify"));

        // Switching the backend to the QR answers mid-test gives Home an answer under which its
        // centre button toasts rather than opening the clock screen.
        backend.setDataDir(new File(getClass().getResource("/att-qr").toURI()));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.iv_clock));
        assertTrue(await(() -> "暂无施工项目".equals(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void statisticsRefuseAReversedOrTooLongRange() throws Exception {
        signedIn();
        answerFrom("att-stats");
        StatisticsActivity stats = open(StatisticsActivity.class,
                from -> StatisticsActivity.toStatisticsActivity("p1", "一号楼", "总项目", from));
        click(stats.findViewById(R.id.tv_start_time));
        // An end before the start is refused first; the start is then moved about two months back,
        // so the range, though in order, is too long.
        pick(2025, 3, 2);
        click(stats.findViewById(R.id.tv_end_time));
        pick(2025, 3, 1);
        click(stats.findViewById(R.id.tv_submit));
        assertEquals("开始时间不能大于结束时间", ShadowToast.getTextOfLatestToast());
        click(stats.findViewById(R.id.tv_start_time));
        pick(2025, 1, 1);
        click(stats.findViewById(R.id.tv_submit));
        assertEquals("查询时间段不能超过31天", ShadowToast.getTextOfLatestToast());
        // Neither refusal may reach /attendance/indexStat.
        assertEquals(null, backend.last("/attendance/indexStat"));
    }

    @Test
    public void exportRefusesAMissingOrMalformedEmail() throws Exception {
        signedIn();
        answerFrom("att-qr");
        // With a null project name and the DAY option, the time label uses its day-mode wording,
        // and under these answers the email field starts empty.
        ExportAttendanceActivity export = open(ExportAttendanceActivity.class,
                from -> ExportAttendanceActivity.toExportAttendanceActivity("p1", null, "总项目", "2025-03-02",
                        StatisticsActivity.Attendance.DAY, from));
        assertTrue(await(() -> backend.last("/attendance/queryUserEmail") != null));
        assertEquals("导出日期", text(export, R.id.tv_time_tip));
        click(export.findViewById(R.id.tv_send));
        assertEquals("请填写电子邮箱", ShadowToast.getTextOfLatestToast());
        ((EditText) export.findViewById(R.id.et_eamil)).setText("boss@");
        // An address without a domain is rejected by the format check before any export request.
        click(export.findViewById(R.id.tv_send));
        assertEquals("电子邮箱地址不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.last("/attendance/exportAttendance"));
    }

    @Test
    public void clockForATaskPickedFromTheTitleBar() throws Exception {
        signedIn();
        answerFrom("att-clock");
        // A null project id makes the clock screen offer the task picker in its title bar.
        ClockActivity clock = open(ClockActivity.class, from -> ClockActivity.toClockActivity(null, from));
        assertTrue(await(() -> "一号楼".equals(text(clock, R.id.clock_project_name))));
        View pickTask = clock.findViewById(R.id.titleBar).findViewById(R.id.tv_right_btn);
        assertEquals(View.VISIBLE, pickTask.getVisibility());
        click(pickTask);
        ShadowActivity.IntentForResult request = shadowOf(clock).peekNextStartedActivityForResult();
        SelectClockTaskActivity tasks = forResult(clock, SelectClockTaskActivity.class);
        assertTrue(await(() -> holder(tasks, R.id.recyclerview, 1) != null));
        assertEquals("总项目 / 二号楼", rowText(holder(tasks, R.id.recyclerview, 1), R.id.tv_path));
        // Picking the second task returns it as the result; delivering that result makes the clock
        // screen load project info for p2.
        click(holder(tasks, R.id.recyclerview, 1).itemView);
        assertTrue(tasks.isFinishing());
        shadowOf(clock).receiveResult(request.intent, shadowOf(tasks).getResultCode(), shadowOf(tasks).getResultIntent());
        assertTrue(await(() -> "p2".equals(backend.last("/attendance/v2/project/info").queryParameter("projectId"))));
    }
}
