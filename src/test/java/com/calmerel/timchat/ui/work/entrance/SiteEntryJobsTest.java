/*
 * Drives the site entry, exit, emergency-hire and attendance-history screens end to end under
 * Robolectric, checking both what each screen shows and the query parameters and bodies the
 * backend recorded. Each test signs in, chooses a folder of backend answers, opens a screen, and
 * then follows the started activities one at a time with nextScreen. A scan is fed by writing a QR
 * image to a temp file and publishing its path in a system property, which stays set for the rest
 * of the test and is cleared after it. entranceList and scanWorkerToExit hold the shared opening
 * steps, so their assertions run in every test that uses them.
 */
package com.calmerel.timchat.ui.work.entrance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import android.graphics.Bitmap;

import com.king.zxing.CaptureHelper;
import com.king.zxing.util.CodeUtils;

import org.junit.After;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SiteEntryJobsTest extends JobTest {

    /** Puts a QR code of the text in front of the scanner. */
    private static void showToScanner(String text) throws Exception {
        // The file is only marked for deletion at JVM exit, not removed here, because the scanner
        // reads it later, after this method has returned.
        File frame = File.createTempFile("frame", ".png");
        frame.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(frame)) {
            // Renders the text as a 400-pixel QR bitmap and writes it as PNG at full quality;
            // try-with-resources closes the stream before the path is published, so the file is
            // complete when it is read.
            CodeUtils.createQRCode(text, 400).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.setProperty(CaptureHelper.IMAGE_PROPERTY, frame.getPath());
    }

    /**
     * Runs after every test, so a code set by showToScanner never reaches the next test; within
     * one test it stays set across scans, which refusedScansOpenTheFailScreens relies on.
     */
    @After
    public void putScannerAway() {
        System.clearProperty(CaptureHelper.IMAGE_PROPERTY);
    }

    /**
     * Returns only once the person count reads 3, so callers can use the team list straight away;
     * the bidId check proves the third argument of toEntranceListActivity reaches the list
     * request.
     */
    private EntranceListActivity entranceList(String folder) throws Exception {
        signedIn();
        answerFrom(folder);
        EntranceListActivity list = open(EntranceListActivity.class, from -> EntranceListActivity.toEntranceListActivity("p1", "一号楼", "b1", from));
        assertTrue(await(() -> "3".equals(text(list, R.id.tv_person_num))));
        assertEquals("b1", backend.last("/entryExit/getEntryExit").queryParameter("bidId"));
        return list;
    }

    /** Opens the entrance list, taps the exit button and scans worker-w1, until the scan screen moves on. */
    private void scanWorkerToExit(String folder) throws Exception {
        EntranceListActivity list = entranceList(folder);
        showToScanner("worker-w1");
        click(list.findViewById(R.id.tv_bottom_btn));
        nextScreen(ExitActivity.class);
        // peekNextStartedActivity leaves the intent queued, so the caller's nextScreen can still
        // take the screen that the scan result opened.
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
    }

    @Test
    public void emergencyHireInUseIsEnded() throws Exception {
        signedIn();
        answerFrom("site-emergency");
        EmergencyActivity hires = open(EmergencyActivity.class, from -> EmergencyActivity.toEmergencyActivity("p1", "一号楼", from));
        assertTrue(await(() -> holder(hires, R.id.recyclerview, 0) != null));
        // The in-use list is requested with workStatus 10; after the ended screen opens, the same
        // endpoint is asked with 20, as the final await checks.
        assertEquals("10", backend.last("/bid/emergency/project/Bid/list").queryParameter("workStatus"));
        RecyclerView.ViewHolder hire = holder(hires, R.id.recyclerview, 0);
        assertEquals("【应急用工】抢修", rowText(hire, R.id.tv_name));
        assertEquals("用工队伍：1个", rowText(hire, R.id.tv_count));
        click(hire.itemView.findViewById(R.id.tv_end));
        // The end is confirmed through the dialog's positive button; the finishWork body checked
        // below carries hire id b1.
        click(((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // After the only hire is ended, the adapter still holds one row, the one with the
        // empty-list view, which is why the count is compared with 1 rather than 0.
        assertTrue(await(() -> ((RecyclerView) hires.findViewById(R.id.recyclerview)).getAdapter().getItemCount() == 1
                && holder(hires, R.id.recyclerview, 0).itemView.findViewById(R.id.tv_no_text) != null));
        assertEquals("b1", new JSONObject(backend.last("/bid/emergency/finishWork").body).getString("id"));

        click(hires.findViewById(R.id.title_bar).findViewById(R.id.tv_right_btn));
        EndEmergencyActivity ended = nextScreen(EndEmergencyActivity.class);
        assertTrue(await(() -> "20".equals(backend.last("/bid/emergency/project/Bid/list").queryParameter("workStatus"))));
    }

    @Test
    public void scannedWorkerIsEnteredForTheTeam() throws Exception {
        EntranceListActivity list = entranceList("site-entry");
        RecyclerView.ViewHolder team = holder(list, R.id.rv_team, 0);
        assertEquals("木工队(3)", rowText(team, R.id.tv_name));
        showToScanner("worker-w1");
        // The QR code has to be set before this tap, because the entrance screen scans and then
        // starts the next screen with no further click.
        click(team.itemView.findViewById(R.id.tv_entrance));
        EntranceActivity scan = nextScreen(EntranceActivity.class);
        assertEquals("木工入场", text(scan, R.id.tv_work_type));
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        // The screen shows the Chinese work-type label, while the request carries the type's name
        // field, carpenter, together with team t1.
        JSONObject sent = new JSONObject(backend.last("/entryExit/saveEntry").body);
        assertEquals("worker-w1", sent.getString("qrCode"));
        assertEquals("t1", sent.getString("teamId"));
        assertEquals("carpenter", sent.getJSONObject("workType").getString("name"));

        SuccessActivity done = nextScreen(SuccessActivity.class);
        assertEquals("入场成功，今天第1次入场", text(done, R.id.tv_hint));
        assertEquals("姓名：李四", text(done, R.id.tv_name));
        assertEquals("日薪(元)：300", text(done, R.id.tv_price));
        // Cancelling from the success screen finishes it and sends the entry id e1 from the
        // backend data to cancelEntry.
        click(done.findViewById(R.id.tv_cancel_entry));
        assertTrue(await(done::isFinishing));
        assertEquals("e1", new JSONObject(backend.last("/entryExit/cancelEntry").body).getString("id"));
    }

    @Test
    public void scannedWorkerExitsAfterTheMissingEntryIsSupplemented() throws Exception {
        scanWorkerToExit("site-exit");
        assertEquals("worker-w1", new JSONObject(backend.last("/entryExit/saveExit").body).getString("qrCode"));
        ExitConfirmActivity confirm = nextScreen(ExitConfirmActivity.class);
        assertEquals("李四", text(confirm, R.id.tv_name));
        assertEquals("8小时", text(confirm, R.id.tv_day));
        // The first log row has no time yet, shown as --, and the toast after the send tap asks
        // for the missing entry to be supplemented.
        assertEquals("--", rowText(holder(confirm, R.id.rv_log, 0), R.id.tv_time));

        click(confirm.findViewById(R.id.tv_send));
        assertEquals("该工人没有入场记录，请补录", ShadowToast.getTextOfLatestToast());
        click(holder(confirm, R.id.rv_log, 0).itemView.findViewById(R.id.tv_update));
        // Robolectric does not start the requested activity, so the supplement screen is built by
        // hand from the captured intent.
        org.robolectric.shadows.ShadowActivity.IntentForResult request = shadowOf(confirm).getNextStartedActivityForResult();
        SupplementActivity supplement = Robolectric.buildActivity(SupplementActivity.class, request.intent).setup().get();
        // Waits for the company request so the team picker has entries before the steps below use
        // it.
        assertTrue(await(() -> backend.last("/entryExit/getBidCompany") != null));
        // Submitting before a team is chosen is refused with a toast.
        click(supplement.findViewById(R.id.tv_update));
        assertEquals("请选择所属队伍", ShadowToast.getTextOfLatestToast());
        click(supplement.findViewById(R.id.lu_team));
        pick(0);
        click(supplement.findViewById(R.id.lu_work_type));
        pick(0);
        click(supplement.findViewById(R.id.lu_start_time));
        // pick(8, 30) chooses 08:30, which the update request sends as bizTime in HH:mm form along
        // with record id r1 and team t1.
        pick(8, 30);
        click(supplement.findViewById(R.id.tv_update));
        assertTrue(await(supplement::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/entryExit/updateEntryExit").body);
        assertEquals("r1", sent.getString("id"));
        assertEquals("t1", sent.getString("teamId"));
        assertEquals("08:30", sent.getString("bizTime"));
        // Hands the supplement screen's result code and intent to the confirm screen as
        // onActivityResult would receive them; only after this does the row show the new time.
        shadowOf(confirm).receiveResult(request.intent, shadowOf(supplement).getResultCode(), shadowOf(supplement).getResultIntent());
        assertEquals("08:30", rowText(holder(confirm, R.id.rv_log, 0), R.id.tv_time));

        click(confirm.findViewById(R.id.tv_send));
        assertTrue(await(confirm::isFinishing));
        // With the entry supplemented, the exit submits both record ids, r1 then r2.
        assertEquals("[\"r1\",\"r2\"]", new JSONObject(backend.last("/entryExit/submitExit").body).getJSONArray("ids").toString());
    }

    @Test
    public void scannedWorkerWithOneRecordExits() throws Exception {
        scanWorkerToExit("site-exit-one");
        ExitConfirmActivity confirm = nextScreen(ExitConfirmActivity.class);
        // site-exit-one has a single record that already has a time, so no supplement step is
        // needed and only r2 is submitted.
        assertEquals("17:00", rowText(holder(confirm, R.id.rv_log, 0), R.id.tv_time));
        click(confirm.findViewById(R.id.tv_send));
        assertTrue(await(confirm::isFinishing));
        assertEquals("[\"r2\"]", new JSONObject(backend.last("/entryExit/submitExit").body).getJSONArray("ids").toString());
    }

    @Test
    public void scannedWorkerWithNoWorkTimeOpensTheExitFailScreen() throws Exception {
        scanWorkerToExit("site-exit-none");
        // When no work time is recorded, the exit scan ends on ExitFailActivity instead of the
        // confirm screen.
        nextScreen(ExitFailActivity.class);
    }

    @Test
    public void refusedScansOpenTheFailScreens() throws Exception {
        EntranceListActivity list = entranceList("site-exit");
        // worker-w9 is refused by the site-exit answers, so the entry scan opens FailActivity.
        showToScanner("worker-w9");
        click(holder(list, R.id.rv_team, 0).itemView.findViewById(R.id.tv_entrance));
        nextScreen(EntranceActivity.class);
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        nextScreen(FailActivity.class);

        // Switches the backend's answers to the site-entry folder in the middle of the test;
        // worker-w9 is still the code in front of the scanner, and the exit scan is refused as
        // well.
        backend.setDataDir(new File(getClass().getResource("/site-entry").toURI()));
        click(list.findViewById(R.id.tv_bottom_btn));
        nextScreen(ExitActivity.class);
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        nextScreen(ExitFailActivity.class);
    }

    @Test
    public void teamHistoryOpensOneWorkersLog() throws Exception {
        signedIn();
        answerFrom("site-history");
        com.calmerel.timchat.ui.emergency.NameListActivity names = open(com.calmerel.timchat.ui.emergency.NameListActivity.class,
                from -> com.calmerel.timchat.ui.emergency.NameListActivity.toNameListActivity("b1", "p1", "t1", from));
        // The name list for team t1 shows one person and a date, and that same date is later sent
        // as the history request's date parameter.
        assertTrue(await(() -> "1".equals(text(names, R.id.tv_person_num))));
        assertEquals("2025-03-02", text(names, R.id.tv_time));
        click(names.findViewById(R.id.titleBar).findViewById(R.id.tv_right_btn));

        HistoryActivity history = nextScreen(HistoryActivity.class);
        // Row 0 of rv_data is the team header and row 1 the worker, so waiting for row 1 means
        // both rows are bound.
        assertTrue(await(() -> holder(history, R.id.rv_data, 1) != null));
        assertEquals("t1", backend.last("/entryExit/getUseWorkerHis").queryParameter("teamId"));
        assertEquals("2025-03-02", backend.last("/entryExit/getUseWorkerHis").queryParameter("date"));
        // The first cell of the day strip shows the weekday and the lunar label for the requested
        // date.
        assertEquals("周日", rowText(holder(history, R.id.rv_day, 0), R.id.tv_week));
        assertEquals("二月初三", rowText(holder(history, R.id.rv_day, 0), R.id.tv_lunar));
        assertEquals("木工队(1人)", rowText(holder(history, R.id.rv_data, 0), R.id.tv_name));
        assertEquals("李四", rowText(holder(history, R.id.rv_data, 1), R.id.tv_name));
        click(holder(history, R.id.rv_data, 1).itemView);

        PersonLogActivity log = nextScreen(PersonLogActivity.class);
        assertTrue(await(() -> "李四".equals(text(log, R.id.tv_name))));
        // Tapping the worker row opens the log for worker w1, whose first row shows the hours
        // worked.
        assertEquals("w1", backend.last("/entryExit/getEntryExitRecord").queryParameter("workerId"));
        assertEquals("88", text(log, R.id.tv_power));
        assertEquals("8小时", rowText(holder(log, R.id.rv_log, 0), R.id.tv_time));
    }
}
