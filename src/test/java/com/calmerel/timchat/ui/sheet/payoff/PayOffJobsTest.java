/*
 * Tests the salary pay-off screens under Robolectric. They cover applying for payment with company
 * approvers, paying a direct sheet without approvers, approving a payment with a face photo, and
 * emailing a sheet export. Each test signs in, calls answerFrom with a folder name, builds a
 * screen from an intent and follows the clicks through the next started activities. After each
 * step the test checks the screen text and the requests recorded by backend.
 */
package com.calmerel.timchat.ui.sheet.payoff;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.sheet.review.ConfirmSalaryActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayOffJobsTest extends JobTest {

    /**
     * Same as SalaryJobsTest.row, fixed to position 0. It idles the main looper so the first row
     * is laid out before it is read.
     */
    private static View firstRow(Activity screen, int list) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) screen.findViewById(list)).findViewHolderForAdapterPosition(0).itemView;
    }

    @Test
    public void applyToPayOutAnApprovedSheetWithCompanyApprovers() throws Exception {
        signedIn();
        answerFrom("pay-payoff");
        Intent start = new Intent(app(), PayOffApplyListActivity.class).putExtra("projectId", "p1");
        PayOffApplyListActivity list = Robolectric.buildActivity(PayOffApplyListActivity.class, start).setup().get();
        assertTrue(await(() -> "劳务公司".equals(text(list, R.id.tv_apply_compeny))));
        assertEquals("待发放", text(list, R.id.tv_applystatus));
        click(firstRow(list, R.id.list));

        PayOffApplyActivity apply = nextScreen(PayOffApplyActivity.class);
        assertTrue(await(() -> "上报单位：劳务公司".equals(text(apply, R.id.tv_apply_company_name))));
        click(apply.findViewById(R.id.tv_grant));
        // The pay-roll option lives in a popup window, not in a dialog, so it is looked up through
        // the latest PopupWindow's content view.
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pay_roll));
        assertEquals("是否需要提交公司领导审核", ((android.widget.TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tips_message)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tips_commit));

        // The approver picker is started for a result. Robolectric only records that start, so the
        // test builds SelectRollUserActivity itself from the recorded intent.
        Intent pick = shadowOf(apply).getNextStartedActivityForResult().intent;
        SelectRollUserActivity approvers = Robolectric.buildActivity(SelectRollUserActivity.class, pick).setup().get();
        assertTrue(await(() -> approvers.mUserAdapter.getData().size() == 1));
        click(approvers.findViewById(R.id.tv_submit));
        // Submitting with no approver selected is refused with a toast, and no request is sent.
        assertEquals("请选择审核人员", ShadowToast.getTextOfLatestToast());
        click(firstRow(approvers, R.id.rv_user));
        // The submit label shows how many approvers are selected, so after one tap it reads 1
        // person.
        assertEquals("提交已选人员审核(1人)", text(approvers, R.id.tv_submit));
        click(approvers.findViewById(R.id.tv_submit));
        assertTrue(await(approvers::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/salary/sheet/financeDept/submitApprover").body);
        assertEquals("s3", sent.getString("salarySheetId"));
        assertEquals("f1", sent.getJSONArray("approverList").getJSONObject(0).getString("id"));
        assertTrue(ShadowToast.showedToast("提交成功"));
    }

    @Test
    public void applyToPayOutADirectSheetWithoutApprovers() throws Exception {
        signedIn();
        answerFrom("pay-direct");
        Intent start = new Intent(app(), PayOffApplyListActivity.class).putExtra("projectId", "p1");
        PayOffApplyListActivity list = Robolectric.buildActivity(PayOffApplyListActivity.class, start).setup().get();
        // The fragment at index 1 is the second tab's page. Its view is taken before the tab is
        // clicked, and the test waits until its bottom bar is shown, which happens once its data
        // has loaded.
        View own = list.getSupportFragmentManager().getFragments().get(1).getView();
        assertTrue(await(() -> own.findViewById(R.id.ll_bottom).getVisibility() == View.VISIBLE));
        click(((com.google.android.material.tabs.TabLayout) list.findViewById(R.id.tablayout)).getTabAt(1).view);
        click(own.findViewById(R.id.tv_create));

        com.calmerel.timchat.ui.living.SelectMonthActivity month = nextScreen(com.calmerel.timchat.ui.living.SelectMonthActivity.class);
        click(month.findViewById(R.id.tv_month));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        click(month.findViewById(R.id.tv_ok));
        assertTrue(await(month::isFinishing));
        // The sheet created from this tab has type "20", while the flow in SalaryJobsTest creates
        // type "10".
        assertEquals("20", new JSONObject(backend.last("/salary/sheet/create").body).getString("salarySheetType"));

        com.calmerel.timchat.ui.sheet.CreateSheetFirstActivity staff = nextScreen(com.calmerel.timchat.ui.sheet.CreateSheetFirstActivity.class);
        assertTrue(await(() -> staff.mAdapter.getData().size() == 1));
        click(staff.findViewById(R.id.tv_ok));
        // Confirming with nobody selected only shows a toast; a worker must be tapped first.
        assertEquals("请至少选择一个人员", ShadowToast.getTextOfLatestToast());
        click(firstRow(staff, R.id.rv_worker));
        click(staff.findViewById(R.id.tv_ok));
        assertTrue(await(staff::isFinishing));
        JSONObject added = new JSONObject(backend.last("/salary/sheet/worker/add").body);
        assertEquals("s8", added.getString("salarySheetId"));
        assertEquals("w1", added.getJSONArray("userIds").getString(0));

        CreateDirectlySheetActivity sheet = nextScreen(CreateDirectlySheetActivity.class);
        assertTrue(await(() -> "施工队伍: 一队".equals(text(sheet, R.id.tv_team_name))));
        assertEquals("工资明细(1人)", text(sheet, R.id.tv_worker_num));
        // Unlike the direct sheet in SalaryJobsTest, this sheet shows 0 workers waiting for
        // notification.
        assertEquals("（0人待通知）", text(sheet, R.id.tv_notify_num));
        assertEquals("s8", backend.last("/salary/sheet/detail").queryParameter("salarySheetId"));
        click(sheet.findViewById(R.id.tv_grant));
        click(shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pay_roll));
        // Cancelling the "company review?" dialog skips the approver picker. The screen instead
        // sets the pay type for "s8" and finishes.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tips_cancel));
        assertTrue(await(sheet::isFinishing));
        assertEquals("s8", new JSONObject(backend.last("/salary/sheet/payType/set").body).getString("id"));
    }

    @Test
    public void approveASalaryPaymentWithAFacePhoto() throws Exception {
        signedIn();
        // The auth status value is stored before the screen is built, so it is already in place
        // when the review flow reads it.
        SPHelper.putUserSPString("authStatusu1", "30");
        // Granting CAMERA in advance lets take_picture go ahead without a permission prompt
        // interrupting the flow.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        answerFrom("pay-payreview");
        Intent start = new Intent(app(), PayReviewActivity.class).putExtra("id", "p1")
                .putExtra("from", PayReviewActivity.PayReviewFrom.PROJECT);
        PayReviewActivity list = Robolectric.buildActivity(PayReviewActivity.class, start).setup().get();
        assertTrue(await(() -> "张三".equals(text(list, R.id.tv_apply_prosen))));
        // The check uses anyMatch over all calls rather than last, because later requests can
        // follow the list request. It only requires that some list request had queryType "20".
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.endsWith("/getApprovalSalarySheetPayList") && "20".equals(c.queryParameter("queryType"))));
        click(firstRow(list, R.id.list));

        PayOffApplyActivity review = nextScreen(PayOffApplyActivity.class);
        // The confirm button becomes visible only after the detail has loaded, so the test waits
        // for it before clicking.
        assertTrue(await(() -> review.findViewById(R.id.tv_confirm).getVisibility() == View.VISIBLE));
        click(review.findViewById(R.id.tv_confirm));
        ConfirmSalaryActivity face = nextScreen(ConfirmSalaryActivity.class);
        click(face.findViewById(R.id.take_picture));
        assertTrue(await(face::isFinishing));
        assertEquals("s4", new JSONObject(backend.last("/salary/sheet/financeDept/compareFace").body).getString("id"));
        // The toast is checked after the face screen finishes. The sheet id sent, "s4", differs
        // from the "p1" extra that opened the list.
        assertTrue(ShadowToast.showedToast("您已同意一队2026年11月的工资表。"));
    }

    @Test
    public void emailASalarySheetExport() throws Exception {
        signedIn();
        answerFrom("pay-payoff");
        Intent start = new Intent(app(), PayOffApplyActivity.class).putExtra("salarySheetId", "s3");
        PayOffApplyActivity apply = Robolectric.buildActivity(PayOffApplyActivity.class, start).setup().get();
        // The export button is shown only after the sheet has loaded.
        assertTrue(await(() -> apply.findViewById(R.id.tv_export).getVisibility() == View.VISIBLE));
        click(apply.findViewById(R.id.tv_export));
        com.calmerel.timchat.ui.sheet.ExportSalaryActivity export = nextScreen(com.calmerel.timchat.ui.sheet.ExportSalaryActivity.class);
        assertEquals("2026年11月", text(export, R.id.tv_month));
        assertEquals("一队", text(export, R.id.tv_company_name));
        assertTrue(await(() -> "zhang@example.com".equals(text(export, R.id.et_eamil))));
        // The email field is prefilled from the getUserEmail lookup, which is requested with type
        // "30".
        assertEquals("30", backend.last("/project/living/giving/getUserEmail").queryParameter("type"));
        ((android.widget.EditText) export.findViewById(R.id.et_eamil)).setText("");
        click(export.findViewById(R.id.tv_export));
        // Clearing the email and exporting is refused with a toast and does not close the screen.
        assertEquals("请填写电子邮箱", ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) export.findViewById(R.id.et_eamil)).setText("li@example.com");
        click(export.findViewById(R.id.tv_export));
        assertTrue(await(export::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/project/living/giving/addEmail").body);
        assertEquals("s3", sent.getString("bizId"));
        assertEquals("li@example.com", sent.getString("email"));
        // The export request sends the sheet id as bizId, the email typed in the field rather than
        // the prefilled one, and approveType "60".
        assertEquals("60", sent.getString("approveType"));
        assertTrue(ShadowToast.showedToast("导出成功"));
    }
}
