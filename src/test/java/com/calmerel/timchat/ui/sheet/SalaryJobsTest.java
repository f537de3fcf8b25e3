/*
 * Drives the salary-sheet screens under Robolectric. Each test signs in, calls answerFrom with a
 * folder name, launches a screen with its intent extras and clicks through a flow. It then checks
 * two things: the text on each screen, and the JSON bodies or query parameters of the requests
 * read back through backend. nextScreen picks up each activity the previous click started, so the
 * steps in a test must run in order. Earlier screens stay usable, as the later clicks on sheet
 * show.
 */
package com.calmerel.timchat.ui.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.living.SelectMonthActivity;
import com.calmerel.timchat.ui.living.SelectMonthActivity.Companion.SelectType;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The h1000dp qualifier gives a tall screen, so RecyclerViews lay out more rows at once.
 * findViewHolderForAdapterPosition only finds rows that are laid out, such as row 3 of the
 * approver list below.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class SalaryJobsTest extends JobTest {

    /**
     * Returns the item view at a list position so a test can click it. Shared with the other tests
     * in this package.
     */
    static View row(android.app.Activity screen, int list, int position) {
        // Runs the pending main-looper tasks first, so the adapter's latest data is laid out
        // before a row is looked up. Without this, the view holder can be null and itemView
        // throws.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void prepareADirectSheetEditAPaySlipAndNotifyWorkers() throws Exception {
        signedIn();
        answerFrom("pay-sheet");
        Intent start = new Intent(app(), SheetApplyListActivity.class).putExtra("projectId", "p1");
        SheetApplyListActivity list = Robolectric.buildActivity(SheetApplyListActivity.class, start).setup().get();
        // await is wrapped in assertTrue, so a condition that never becomes true fails the test
        // instead of passing silently.
        assertTrue(await(() -> list.mAdapter.getData().size() == 1));
        assertEquals("待提交审核", text(list, R.id.tv_status));
        click(list.findViewById(R.id.tv_create));
        // tv_setting confirms the create dialog with its default choice. The group test below
        // clicks rb_group first, and that route goes to CreateSheetSecondActivity rather than the
        // month picker.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_setting));

        SelectMonthActivity month = nextScreen(SelectMonthActivity.class);
        assertEquals("选择工资月份", text(month, R.id.tv_title));
        // Confirming before any month is picked must only show a toast. The toast is read straight
        // away with no await, so the check happens inside the click handler.
        click(month.findViewById(R.id.tv_ok));
        assertEquals("请选择月份", ShadowToast.getTextOfLatestToast());
        click(month.findViewById(R.id.tv_month));
        // button1 is the positive button of the month picker dialog. The test accepts whatever
        // month the dialog starts on and reads it back from tv_month, so the test does not depend
        // on today's date.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        String picked = text(month, R.id.tv_month);
        click(month.findViewById(R.id.tv_ok));
        assertTrue(await(month::isFinishing));
        JSONObject created = new JSONObject(backend.last("/salary/sheet/create").body);
        assertEquals(picked, created.getString("salaryMonth"));
        // This flow creates the sheet with type "10". The direct pay-off flow in PayOffJobsTest
        // sends "20".
        assertEquals("10", created.getString("salarySheetType"));

        CreateSheetFirstActivity staff = nextScreen(CreateSheetFirstActivity.class);
        assertTrue(await(() -> staff.mAdapter.getData().size() == 1));
        // Tapping the only worker row selects it, and the counter then reads selected/total as
        // "1/1".
        click(row(staff, R.id.rv_worker, 0));
        assertEquals("1/1", text(staff, R.id.tv_num));
        click(staff.findViewById(R.id.tv_ok));
        assertTrue(await(staff::isFinishing));
        assertEquals("w1", new JSONObject(backend.last("/salary/sheet/worker/add").body).getJSONArray("userIds").getString(0));

        SalarySheetActivity sheet = nextScreen(SalarySheetActivity.class);
        assertTrue(await(() -> "施工队伍: 一队".equals(text(sheet, R.id.tv_team_name))));
        // The new worker counts as waiting for notification, so the notify count shows 1 here.
        assertEquals("（1人待通知）", text(sheet, R.id.tv_notify_num));
        click(row(sheet, R.id.rv_worker, 0));
        PaySlipEditActivity slip = nextScreen(PaySlipEditActivity.class);
        assertTrue(await(() -> "500".equals(text(slip, R.id.paySlip_seleted_living))));
        assertEquals("姓名: 赵六", text(slip, R.id.paySlip_userName));
        ((EditText) slip.findViewById(R.id.paySlip_unpaid)).setText(".");
        assertEquals("0.", text(slip, R.id.paySlip_unpaid));
        ((EditText) slip.findViewById(R.id.paySlip_confirm_days)).setText("20");
        click(slip.findViewById(R.id.save));
        assertTrue(await(slip::isFinishing));
        JSONObject saved = new JSONObject(backend.last("/salary/sheet/worker/save").body);
        assertEquals("sw1", saved.getString("salarySheetWorkerId"));
        assertEquals(20, saved.getInt("attendanceDaysConfirm"));
        // The living-cost item already selected on the slip ("500" above) is sent by its id "11"
        // in livingCostWorkerIds.
        assertEquals("11", saved.getJSONArray("livingCostWorkerIds").getString(0));

        click(sheet.findViewById(R.id.tv_notice));
        assertTrue(await(() -> ShadowToast.showedToast("1人通知成功")));
        // Notifying uses the sheet id "s1", not the per-worker id "sw1" that the save step used.
        assertEquals("s1", new JSONObject(backend.last("/salary/sheet/worker/notify").body).getString("id"));
        click(sheet.findViewById(R.id.tv_send));
        // Sending is still refused after notifying, because the worker has not signed. The toast
        // appears at once, so no request is needed before the refusal.
        assertEquals("工资表中有工人未签字（待编辑、待通知、待签字），不能发送给上级审核，请通知工人签字。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void manageGroupedSheetsOpenedWithTheirOwnIntent() throws Exception {
        signedIn();
        answerFrom("pay-group");
        // The group list is opened by payrollId "s5", and that value appears as the id query
        // parameter of the group-list request.
        Intent start = new Intent(app(), SalarySheetGroupListActivity.class).putExtra("payrollId", "s5").putExtra("showMode", false);
        SalarySheetGroupListActivity groups = Robolectric.buildActivity(SalarySheetGroupListActivity.class, start).setup().get();
        assertTrue(await(() -> "二队".equals(text(groups, R.id.company_name))));
        assertEquals("实发工资总额: 3,000.00元  (1人)", text(groups, R.id.actual_money));
        assertEquals("s5", backend.last("/salary/sheet/salarySheetGroupList").queryParameter("id"));

        click(groups.findViewById(R.id.status));
        // Tapping the status opens the group's own sheet "s6", not the payroll "s5". Each group
        // row carries its own sheet id.
        assertEquals("s6", shadowOf(app()).getNextStartedActivity().getStringExtra("salarySheetId"));
        click(groups.findViewById(R.id.delete));
        assertEquals("确定删除二队的工资表?", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tips_message)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tips_commit));
        assertTrue(await(() -> ShadowToast.showedToast("删除成功")));
        // The delete request sends "71", an id that differs from both "s5" and "s6".
        assertEquals("71", new JSONObject(backend.last("/salary/sheet/deleteSheet").body).getString("id"));

        click(groups.findViewById(R.id.commit));
        Intent append = shadowOf(app()).getNextStartedActivity();
        assertEquals(CreateSheetSecondActivity.class.getName(), append.getComponent().getClassName());
        // The commit button opens CreateSheetSecondActivity with the payroll id "s5" as its "id"
        // extra, so more team sheets can be added to this payroll.
        assertEquals("s5", append.getStringExtra("id"));
    }

    @Test
    public void reportASummaryOfSubordinateTeamSheets() throws Exception {
        signedIn();
        answerFrom("pay-sheet");
        Intent start = new Intent(app(), SheetApplyListActivity.class).putExtra("projectId", "p1");
        SheetApplyListActivity list = Robolectric.buildActivity(SheetApplyListActivity.class, start).setup().get();
        click(list.findViewById(R.id.tv_create));
        // Choosing rb_group before confirming sends the flow to the team-sheet picker instead of
        // the month picker.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rb_group));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_setting));

        CreateSheetSecondActivity teams = nextScreen(CreateSheetSecondActivity.class);
        assertTrue(await(() -> teams.approveAdapter.getData().size() == 1));
        assertEquals("二队", text(teams, R.id.tv_company));
        assertEquals("2026年11月", text(teams, R.id.tv_time));
        click(teams.findViewById(R.id.tv_ok));
        // With no sheet row selected, confirming only shows a toast asking for an approved sheet.
        assertEquals("请选择一个审核通过的工资表", ShadowToast.getTextOfLatestToast());
        click(row(teams, R.id.rv_sheet, 0));
        click(teams.findViewById(R.id.tv_ok));
        assertTrue(await(teams::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/salary/sheet/report/create").body);
        assertEquals("p1", sent.getString("projectId"));
        assertEquals("t1", sent.getString("salarySheetId"));
        // The report is created from the team sheet "t1", but the sheet screen then opens on "s1",
        // the id the create call returns in this reply set.
        assertEquals("s1", nextScreen(SalarySheetActivity.class).getIntent().getStringExtra("salarySheetId"));
    }

    @Test
    public void submitASignedSheetToChosenApprovers() throws Exception {
        signedIn();
        answerFrom("pay-submit");
        Intent start = new Intent(app(), SalarySheetActivity.class).putExtra("salarySheetId", "s7");
        SalarySheetActivity sheet = Robolectric.buildActivity(SalarySheetActivity.class, start).setup().get();
        assertTrue(await(() -> "工资明细(1人)".equals(text(sheet, R.id.tv_worker_num))));
        click(sheet.findViewById(R.id.tv_send));
        com.calmerel.timchat.ui.settlement.SelectApproversActivity approvers = nextScreen(com.calmerel.timchat.ui.settlement.SelectApproversActivity.class);
        // The approver list request is sent after the screen opens, so the test waits for it
        // before reading its projectId.
        assertTrue(await(() -> backend.last("/salary/select/approver") != null));
        assertEquals("p1", backend.last("/salary/select/approver").queryParameter("projectId"));
        assertTrue(await(() -> row(approvers, R.id.rv_user, 3) != null));
        click(row(approvers, R.id.rv_user, 3));
        click(approvers.findViewById(R.id.tv_submit));
        assertTrue(await(approvers::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/salary/sheet/projectDept/submitApprover").body);
        assertEquals("s7", sent.getString("salarySheetId"));
        // Only row 3 is tapped, yet two approvers are sent. The assertions fix both their order
        // and their ids: "m0" first, then "m1".
        assertEquals("m0", sent.getJSONArray("approverList").getJSONObject(0).getString("id"));
        assertEquals("m1", sent.getJSONArray("approverList").getJSONObject(1).getString("id"));
        assertTrue(ShadowToast.showedToast("工资表上报成功，请关注上级审核反馈"));
    }

    @Test
    public void anExistingSheetMonthAsksBeforeCreatingAgain() throws Exception {
        signedIn();
        answerFrom("pay-exists");
        Intent start = new Intent(app(), SelectMonthActivity.class).putExtra("projectId", "p1")
                .putExtra("selectType", SelectType.SHEET);
        SelectMonthActivity month = Robolectric.buildActivity(SelectMonthActivity.class, start).setup().get();
        click(month.findViewById(R.id.tv_month));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        click(month.findViewById(R.id.tv_ok));
        android.app.Dialog tips = shownDialog();
        assertEquals("该月已有工资表，确定要再创建吗？", ((android.widget.TextView) tips.findViewById(R.id.tips_message)).getText().toString());
        // The first create request carries secondSubmit false. The reply for this folder reports
        // that the month already has a sheet, and that reply brings up the confirm dialog.
        assertEquals(false, new JSONObject(backend.last("/salary/sheet/create").body).getBoolean("secondSubmit"));
        click(tips.findViewById(R.id.tips_commit));
        // Waiting for exactly two calls assumes the month screen made no other request: the first
        // create plus the confirmed retry.
        assertTrue(await(() -> backend.calls().size() == 2));
        assertEquals(true, new JSONObject(backend.last("/salary/sheet/create").body).getBoolean("secondSubmit"));
    }
}
