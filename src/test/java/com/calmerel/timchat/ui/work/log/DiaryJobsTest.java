/*
 * Exercises the construction-diary screens: writing today's diary with weather from a simulated
 * location and sharing it to the project chat, reading a day's diary picked on the calendar, and
 * exporting diaries by email. today() opens AddLogActivity for project p1 with parentId g1, and
 * that id is the group that both the shared chat message and the started chat screen carry.
 * Calendar taps are sent as raw touch events at a cell centre that is computed from the current
 * date. Each test checks toasts, screen text, and the bodies or query parameters the backend
 * recorded.
 */
package com.calmerel.timchat.ui.work.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.attendance.statistics.SeclectProjectActivity;
import com.haibin.calendarview.CalendarView;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiaryJobsTest extends JobTest {

    /**
     * Built through setup, so the activity has passed onCreate, onStart and onResume before the
     * caller asserts anything.
     */
    private AddLogActivity today(String data) throws Exception {
        signedIn();
        answerFrom(data);
        Intent start = new Intent(app(), AddLogActivity.class).putExtra("projectId", "p1").putExtra("name", "一号楼")
                .putExtra("parentId", "g1").putExtra("from", AddLogActivity.FROM_PROJECT_INFO);
        return Robolectric.buildActivity(AddLogActivity.class, start).setup().get();
    }

    /**
     * Sends a down event and then an up event 50 ms later at the same point, both with the same
     * down time, which the view handles as one tap; x and y are relative to the view.
     */
    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void writeTodaysDiaryWithWeatherAndShareItToTheProjectChat() throws Exception {
        // The permissions and the simulated fix are set before the activity is built, so its
        // location request finds them; the latitude then reaches the weather request.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2);
        here.setLongitude(121.5);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        AddLogActivity log = today("acc-diary");
        assertTrue(await(() -> "多云".equals(text(log, R.id.tv_weather))));
        assertEquals("东南风2级", text(log, R.id.tv_wind));
        assertEquals("31.2", backend.last("/business/project/weatherInfo").queryParameter("latitude"));

        // Saving with an empty work plan is refused with a toast.
        click(log.findViewById(R.id.bt_save));
        assertEquals("请填写工作安排", ShadowToast.getTextOfLatestToast());
        ((EditText) log.findViewById(R.id.et_job_plan)).setText("绑扎钢筋");
        ((EditText) log.findViewById(R.id.et_item_require)).setText("戴安全帽");
        // No content is ticked for sending by default, so save-and-send is refused with a toast
        // and no diary request is recorded.
        assertFalse(((CheckBox) log.findViewById(R.id.ck_job_plan)).isChecked());
        click(log.findViewById(R.id.bt_save_send));
        assertEquals("请选择发送的内容", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/business/project/builderDiary"));

        // Once the work plan is ticked, save-and-send posts the diary and then shows a popup whose
        // tv_group entry shares it.
        click(log.findViewById(R.id.ck_job_plan));
        click(log.findViewById(R.id.bt_save_send));
        assertTrue(await(() -> backend.last("/business/project/builderDiary") != null));
        JSONObject sent = new JSONObject(backend.last("/business/project/builderDiary").body);
        assertEquals("p1", sent.getString("projectId"));
        assertEquals("绑扎钢筋", sent.getString("jobPlan"));
        assertEquals("多云", sent.getString("weather"));
        assertTrue(await(() -> shadowOf(app()).getLatestPopupWindow() != null));
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_group));
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        // The last message the IM manager recorded as sent is the shared diary; its text puts
        // weather, temperature, wind direction and wind force in one bracket, followed by the work
        // plan.
        List<V2TIMMessage> posted = V2TIMManager.getInstance().getSentMessages();
        V2TIMMessage shared = posted.get(posted.size() - 1);
        assertEquals("g1", shared.getGroupID());
        assertTrue(shared.getText().contains("(天气:多云,温度:18℃,风向:东南风,风力:2级)"));
        assertTrue(shared.getText().contains("工作安排:绑扎钢筋"));
        assertEquals("g1", shadowOf(app()).getNextStartedActivity().getStringExtra("group_id"));
    }

    @Test
    public void readTheDiaryOfADayPickedOnTheCalendar() throws Exception {
        AddLogActivity log = today("acc-diary-read");
        assertTrue(await(() -> "绑扎钢筋".equals(((EditText) log.findViewById(R.id.et_job_plan)).getText().toString())));
        click(log.titleBar.findViewById(R.id.tv_right_btn));
        SelectDateActivity dates = nextScreen(SelectDateActivity.class);
        assertTrue(await(() -> backend.last("/business/project/getMonthBuilderDiary") != null));
        assertEquals("p1", backend.last("/business/project/getMonthBuilderDiary").queryParameter("projectId"));

        // Finds today's cell in a seven-column month grid that starts on Sunday: cell = (weekday
        // of the 1st - 1) + (day - 1). If the 1st is a Wednesday (4) and today is the 10th, cell =
        // 3 + 9 = 12, which gives column 12 % 7 = 5 and row 12 / 7 = 1.
        Calendar now = Calendar.getInstance();
        Calendar first = (Calendar) now.clone();
        first.set(Calendar.DAY_OF_MONTH, 1);
        int cell = first.get(Calendar.DAY_OF_WEEK) - 1 + now.get(Calendar.DAY_OF_MONTH) - 1;
        CalendarView calendar = dates.findViewById(R.id.calendarView);
        // Taps the centre of that cell, treating the view as seven equal rows with the top one
        // skipped; for row 1, column 5 this is 2.5/7 of the height and 5.5/7 of the width.
        tap(calendar, (cell % 7 + 0.5f) * calendar.getWidth() / 7f, (cell / 7 + 1.5f) * calendar.getHeight() / 7f);
        LogActivity read = nextScreen(LogActivity.class);
        // MONTH is zero-based, so one is added; month and day are not zero-padded, and the same
        // string is sent as the diary request's date.
        String day = now.get(Calendar.YEAR) + "-" + (now.get(Calendar.MONTH) + 1) + "-" + now.get(Calendar.DAY_OF_MONTH);
        assertEquals(day, text(read, R.id.tv_date));
        assertTrue(await(() -> "绑扎钢筋".equals(text(read, R.id.tv_job_plan))));
        assertEquals("20℃", text(read, R.id.tv_temperature));
        assertEquals("东风3级", text(read, R.id.tv_wind));
        assertEquals("完成三层", text(read, R.id.tv_item_record));
        assertEquals(day, backend.last("/business/project/getBuilderDiary").queryParameter("date"));
    }

    @Test
    public void emailADiaryExport() throws Exception {
        signedIn();
        answerFrom("acc-diary");
        Intent start = new Intent(app(), ExportLogActivity.class).putExtra("projectId", "p1");
        ExportLogActivity export = Robolectric.buildActivity(ExportLogActivity.class, start).setup().get();
        // Waits until the email field is filled from the backend and the project name is shown,
        // before the test changes either one.
        assertTrue(await(() -> "zhang@example.com".equals(text(export, R.id.et_eamil)) && "一号楼".equals(text(export, R.id.tv_project_name))));
        click(export.findViewById(R.id.tv_project_name));
        SeclectProjectActivity projects = nextScreen(SeclectProjectActivity.class);
        click(holder(projects, R.id.recycler_view, 0).itemView);
        // Picking row 0 replaces the project, and the export is later sent for that project's id
        // p0, not the p1 the screen was opened with.
        returnTo(export, projects);
        assertEquals("零号楼", text(export, R.id.tv_project_name));
        ((EditText) export.findViewById(R.id.et_eamil)).setText("zhang@");
        click(export.findViewById(R.id.tv_export));
        assertEquals("电子邮箱地址不正确", ShadowToast.getTextOfLatestToast());
        ((EditText) export.findViewById(R.id.et_eamil)).setText("li@example.com");
        click(export.findViewById(R.id.tv_export));
        assertTrue(await(() -> "导出成功，请注意查收邮箱。".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject sent = new JSONObject(backend.last("/export/builder/diary/add").body);
        assertEquals("p0", sent.getString("projectId"));
        assertEquals("li@example.com", sent.getString("email"));
    }
}
