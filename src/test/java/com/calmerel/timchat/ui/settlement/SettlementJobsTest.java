/*
 * Tests the settlement flows under Robolectric. It applies for progress and completion settlements
 * and deletes one. It reviews one as an approver with a reward, a photo signature and a rating. It
 * also covers a refused signature, a withdrawal opened from a shared link and an emailed export.
 * Each test signs in and loads answers from a resource folder, and answerNowFrom swaps that folder
 * partway through so that later requests get answers reflecting the step just taken. Rows come
 * from row, which waits for any laid-out child holding a given view. Most checks end on the JSON
 * body of the last request to a path.
 */
package com.calmerel.timchat.ui.settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;


import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SettlementJobsTest extends JobTest {

    /** The first row of the list holding a view with childId, once the list shows it. */
    static View row(RecyclerView rv, int childId) throws InterruptedException {
        // The wait fails the test if no child holds the view in time. The row is then looked up
        // again rather than kept from the wait.
        assertTrue(await(() -> find(rv, childId) != null));
        return find(rv, childId);
    }

    /**
     * Scans only the children currently attached, in layout order, and returns the first one
     * holding the view, or null. A child index here is not an adapter position, and rows scrolled
     * out of view are not found.
     */
    private static View find(RecyclerView rv, int childId) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (rv.getChildAt(i).findViewById(childId) != null) {
                return rv.getChildAt(i);
            }
        }
        return null;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * Points backend at the named test resource folder through setDataDir, so requests made after
     * this call are answered from it even though screens are already open.
     */
    private void answerNowFrom(String folder) throws Exception {
        backend.setDataDir(new File(getClass().getResource("/" + folder).toURI()));
    }

    @Test
    public void applyProgressReportWithAcceptedNodeAndApprovers() throws Exception {
        signedIn();
        answerFrom("settle-apply");
        Intent start = new Intent(app(), SettlementApplyActivity.class).putExtra("projectId", "p1");
        SettlementApplyActivity apply = Robolectric.buildActivity(SettlementApplyActivity.class, start).setup().get();
        click(apply.findViewById(R.id.tv_new_delivery));
        // Confirming without picking a kind creates a progress settlement, as the settlementType
        // check shows. The completion test picks cl_complete first.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        // The next screen is awaited as a started intent, since the create call is answered
        // asynchronously.
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        JSONObject created = new JSONObject(backend.last("/project/settlement/order/create").body);
        assertEquals("p1", created.getString("projectId"));
        assertEquals("progressing", created.getString("settlementType"));
        ProgressApplyActivity report = nextScreen(ProgressApplyActivity.class);
        View page = report.getWindow().getDecorView();
        assertTrue(await(() -> "结算单编号：JS001".equals(text(page, R.id.tv_no))));
        // Submitting before any node value is added is refused by toast.
        click(report.findViewById(R.id.tv_submit));
        assertEquals("请添加节点产值", ShadowToast.getTextOfLatestToast());

        click(report.findViewById(R.id.tv_node_select));
        SelectNodeActivity select = nextScreen(SelectNodeActivity.class);
        View node = row(select.findViewById(R.id.rv_node), R.id.tv_title);
        assertEquals("一层砌筑", text(node, R.id.tv_title));
        click(node);
        // Answers switch to settle-apply2 before the node submit. Requests after it get data
        // holding one node, which the node title count then shows.
        answerNowFrom("settle-apply2");
        click(select.findViewById(R.id.btn_submit));
        assertTrue(await(select::isFinishing));
        JSONObject added = new JSONObject(backend.last("/project/settlement/addMultiNode").body);
        // The clicked node's acceptance id is sent inside a list, together with the id of the
        // created settlement.
        assertEquals("a1", added.getJSONArray("acceptanceApplyIds").getString(0));
        assertEquals("st1", added.getString("settlementId"));
        assertTrue(await(() -> "已完成节点产值（1项）".equals(text(page, R.id.tv_node_title))));
        assertEquals("一层砌筑", text(row(report.findViewById(R.id.rv_node), R.id.tv_node_name), R.id.tv_node_name));
        click(report.findViewById(R.id.tv_export));
        // The export screen receives the settlement id as an intent extra.
        assertEquals("st1", nextScreen(ExportSettlementActivity.class).getIntent().getStringExtra("settlementId"));

        click(report.findViewById(R.id.tv_submit));
        // Submitting sends saveOrApply, and the approver screen is awaited as the next started
        // intent.
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        JSONObject saved = new JSONObject(backend.last("/project/settlement/order/saveOrApply").body);
        assertEquals("saveAndApply", saved.getString("operateType"));
        assertEquals("2026-11", saved.getString("settlementMonth"));
        SelectApproversActivity approvers = nextScreen(SelectApproversActivity.class);
        RecyclerView people = approvers.findViewById(R.id.rv_user);
        // The approver list is awaited until all four rows are laid out, then row 3 is read.
        assertTrue(await(() -> people.getChildCount() == 4));
        assertEquals("钱预算", text(people.getChildAt(3), R.id.tv_name));
        click(people.getChildAt(3));
        click(approvers.findViewById(R.id.tv_submit));
        assertTrue(await(approvers::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/project/settlement/order/submitApprover").body);
        JSONArray chosen = sent.getJSONArray("approverList");
        // A single click on row 3 ends with two ids sent, in the order u9 then u8.
        assertEquals(2, chosen.length());
        assertEquals("u9", chosen.getJSONObject(0).getString("id"));
        assertEquals("u8", chosen.getJSONObject(1).getString("id"));
        // The report screen has also finished once the approvers are submitted.
        assertTrue(report.isFinishing());
    }

    @Test
    public void applyCompletionSettlement() throws Exception {
        signedIn();
        answerFrom("settle-apply2");
        Intent start = new Intent(app(), SettlementApplyActivity.class).putExtra("projectId", "p1");
        SettlementApplyActivity apply = Robolectric.buildActivity(SettlementApplyActivity.class, start).setup().get();
        // Rows are bound after loading, so holder 0's status text is awaited before other rows are
        // read.
        assertTrue(await(() -> "审核中(2人待审核)".equals(rowText(holder(apply, R.id.rv_list, 0), R.id.tv_status))));
        assertEquals("JS009", rowText(holder(apply, R.id.rv_list, 1), R.id.tv_serial_no));
        click(apply.findViewById(R.id.tv_new_delivery));
        Dialog kind = ShadowDialog.getLatestDialog();
        // Picking the completion card before confirming changes settlementType from progressing to
        // complete.
        click(kind.findViewById(R.id.cl_complete));
        click(kind.findViewById(R.id.tv_confirm));
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        assertEquals("complete", new JSONObject(backend.last("/project/settlement/order/create").body).getString("settlementType"));
        CompleteApplyActivity complete = nextScreen(CompleteApplyActivity.class);
        assertTrue(await(() -> "结算单编号：JS001".equals(text(complete.getWindow().getDecorView(), R.id.tv_no))));
        // The detail of the created settlement, st2, is loaded on opening.
        assertEquals("st2", backend.last("/project/settlement/order/detail").queryParameter("id"));
        click(complete.findViewById(R.id.tv_export));
        assertEquals("一号楼", text(nextScreen(ExportSettlementActivity.class), R.id.tv_project_name));
        // Child 0 of the first other-cost row is clicked, not the row itself, to open the
        // other-cost list.
        click(((android.view.ViewGroup) holder(complete, R.id.rv_other, 0).itemView).getChildAt(0));
        ProgressOtherListActivity others = nextScreen(ProgressOtherListActivity.class);
        // Row 1 of that list loads after the screen opens, so it is awaited.
        assertTrue(await(() -> "费用项说明：未填写".equals(rowText(holder(others, R.id.rvData, 1), R.id.tvForm))));
        click(complete.findViewById(R.id.tv_other_add));
        AddOtherActivity other = nextScreen(AddOtherActivity.class);
        // a quantity begun with its point counts as zero until a figure follows
        ((EditText) other.findViewById(R.id.et_num)).setText(".");
        assertEquals("0", text(other, R.id.et_amount));
        ((EditText) complete.findViewById(R.id.et_remarks)).setText("按合同结清");
        click(complete.findViewById(R.id.tv_save));
        // Save and submit use the same path. The save is awaited on its first recorded call, and
        // the submit below waits for the next started screen instead, because backend.last would
        // already be non-null.
        assertTrue(await(() -> backend.last("/project/settlement/order/saveOrApply") != null));
        assertEquals("save", new JSONObject(backend.last("/project/settlement/order/saveOrApply").body).getString("operateType"));
        click(complete.findViewById(R.id.tv_submit));
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        JSONObject saved = new JSONObject(backend.last("/project/settlement/order/saveOrApply").body);
        assertEquals("st2", saved.getString("settlementId"));
        assertEquals("saveAndApply", saved.getString("operateType"));
        // The second saveOrApply body carries the typed remarks and the created id st2.
        assertEquals("按合同结清", saved.getString("settlementRemarks"));
        nextScreen(SelectApproversActivity.class);
    }

    @Test
    public void deleteProgressReport() throws Exception {
        signedIn();
        answerFrom("settle-apply2");
        // The report is opened through its static starter with settlement id st1.
        ProgressApplyActivity report = open(ProgressApplyActivity.class, from -> ProgressApplyActivity.toProgressApplyActivity("st1", from));
        assertTrue(await(() -> "结算单编号：JS001".equals(text(report.getWindow().getDecorView(), R.id.tv_no))));
        click(report.findViewById(R.id.tv_delete));
        // The dialog is cast to android.app.AlertDialog, the class imported in this file.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(await(report::isFinishing));
        assertEquals("st1", new JSONObject(backend.last("/project/settlement/order/delete").body).getString("id"));
    }

    /** The approver's list of settlements to review on project p1, and the first one opened. */
    private SettlementInfoActivity reviewFromList() throws Exception {
        signedIn();
        SPHelper.putUserSPString("authStatusu1", "30");
        // Granted before any screen is built, along with the stored auth status, so the camera
        // screen reached later already has the permission.
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA);
        answerFrom("settle-audit");
        Intent start = new Intent(app(), SuperAuditActivity.class).putExtra("projectId", "p1");
        SuperAuditActivity audit = Robolectric.buildActivity(SuperAuditActivity.class, start).setup().get();
        // The audit list's first row with a settlement code is awaited, and its request carries
        // projectId p1 in the query.
        View item = row(audit.findViewById(R.id.settlement_audit_list), R.id.item_settlement_audit_code);
        assertEquals("结算单编号：JS001", text(item, R.id.item_settlement_audit_code));
        assertEquals("p1", backend.last("/project/settlement/order/approvalSettlementList").queryParameter("projectId"));
        click(item);
        SettlementInfoActivity info = nextScreen(SettlementInfoActivity.class);
        // The face-confirm label appears once the detail loads, and both review tests start from
        // that state.
        assertTrue(await(() -> "人脸确认".equals(text(info.getWindow().getDecorView(), R.id.super_tv_withdraw))));
        return info;
    }

    @Test
    public void approverAddsRewardSignsWithPhotoAndRates() throws Exception {
        SettlementInfoActivity info = reviewFromList();
        View page = info.getWindow().getDecorView();
        assertEquals("进度报量审核", text(page, R.id.tv_title_bar_title));
        assertEquals("填写奖励", text(page, R.id.tv_reward_all));
        click(info.findViewById(R.id.cl_reward));
        SettlementRewardSelectorActivity rewards = nextScreen(SettlementRewardSelectorActivity.class);
        View reward = row(rewards.findViewById(R.id.list), R.id.item_title);
        assertEquals("奖励事由: 提前完工", text(reward, R.id.item_title));
        click(reward);
        // Picking the single reward brings the selector's total to 200.0.
        assertEquals("金额合计: 200.0元", text(rewards.getWindow().getDecorView(), R.id.selector_money));
        click(rewards.findViewById(R.id.commit));
        assertTrue(await(rewards::isFinishing));
        JSONObject saved = new JSONObject(backend.last("/project/settlement/saveRewardPunish").body);
        assertEquals("reward", saved.getString("rewardPunishType"));
        // idList holds the picked reward's id, r1.
        assertEquals("r1", saved.getJSONArray("idList").getString(0));

        click(info.findViewById(R.id.super_tv_withdraw));
        AlertDialog ask = null;
        // Several dialogs can be listed as shown. The loop keeps the last one that is still
        // showing with a visible positive button, instead of taking the latest dialog.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            if (shown instanceof AlertDialog && shown.isShowing() && ((AlertDialog) shown).getButton(AlertDialog.BUTTON_POSITIVE) != null
                    && ((AlertDialog) shown).getButton(AlertDialog.BUTTON_POSITIVE).getVisibility() == View.VISIBLE) {
                ask = (AlertDialog) shown;
            }
        }
        assertTrue(ask != null);
        click(ask.getButton(AlertDialog.BUTTON_POSITIVE));
        ConfirmSettlementActivity camera = nextScreen(ConfirmSettlementActivity.class);
        click(camera.findViewById(R.id.take_picture));
        assertTrue(await(camera::isFinishing));
        JSONObject signed = new JSONObject(backend.last("/project/settlement/approvalSettlement").body);
        assertEquals("st1", signed.getString("settlementId"));
        // The face picture is sent as base64 text, and only its non-emptiness is checked.
        assertFalse(signed.getString("facePicBase64").isEmpty());

        // The rating screen opens after the photo step.
        SettlementEvaluateActivity rate = nextScreen(SettlementEvaluateActivity.class);
        ((RatingBar) rate.findViewById(R.id.ratingBar1)).setRating(4);
        ((EditText) rate.findViewById(R.id.evaluate_edit)).setText("按时完工");
        click(rate.findViewById(R.id.evaluate_commit));
        assertTrue(await(rate::isFinishing));
        JSONObject rated = new JSONObject(backend.last("/project/settlement/evaluate/submit").body);
        // A rating of 4 arrives as the string 4 in the body.
        assertEquals("4", rated.getString("evaluationScore"));
        assertEquals("按时完工", rated.getString("evaluationRemark"));
    }

    @Test
    public void agreedApproverSubmitsEvaluationWithoutRating() throws Exception {
        signedIn();
        answerFrom("settle-agreed");
        Intent start = new Intent(app(), SettlementInfoActivity.class).putExtra("settlementId", "st1").putExtra("isSuper", true);
        SettlementInfoActivity info = Robolectric.buildActivity(SettlementInfoActivity.class, start).setup().get();
        // With the settle-agreed answers, the same button carries the anonymous-evaluation label
        // and opens the rating screen directly.
        assertTrue(await(() -> "匿名评价".equals(text(info.getWindow().getDecorView(), R.id.super_tv_withdraw))));
        click(info.findViewById(R.id.super_tv_withdraw));
        SettlementEvaluateActivity rate = nextScreen(SettlementEvaluateActivity.class);
        ((EditText) rate.findViewById(R.id.evaluate_edit)).setText("按时完工");
        click(rate.findViewById(R.id.evaluate_commit));
        answered();
        // Only text is filled in and no rating is set, so the commit is refused, the screen stays
        // open and nothing is recorded on the submit path.
        assertEquals("请选择评分", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/project/settlement/evaluate/submit"));
        assertFalse(rate.isFinishing());
    }

    @Test
    public void refusedSignatureIsShownOnTheSettlement() throws Exception {
        signedIn();
        SPHelper.putUserSPString("authStatusu1", "30");
        shadowOf(app()).grantPermissions(android.Manifest.permission.CAMERA);
        answerFrom("settle-audit");
        Intent start = new Intent(app(), SettlementInfoActivity.class).putExtra("settlementId", "st1").putExtra("isSuper", true);
        // The controller is kept so that the settlement screen can be moved through its lifecycle
        // while the camera screen is in front.
        ActivityController<SettlementInfoActivity> shown = Robolectric.buildActivity(SettlementInfoActivity.class, start).setup();
        SettlementInfoActivity info = shown.get();
        assertTrue(await(() -> "人脸确认".equals(text(info.getWindow().getDecorView(), R.id.super_tv_withdraw))));
        // Here tv_withdraw leads straight to the camera screen, with no confirm dialog in between.
        click(info.findViewById(R.id.tv_withdraw));
        ConfirmSettlementActivity camera = nextScreen(ConfirmSettlementActivity.class);
        // The settlement screen is paused and stopped, as it would be while covered by the camera
        // screen.
        shown.pause().stop();
        // The refused answers are loaded just before the picture, so the approval request gets the
        // refusal.
        answerNowFrom("settle-refused");
        click(camera.findViewById(R.id.take_picture));
        assertTrue(await(camera::isFinishing));
        // Bringing the settlement screen back to the front makes it show the tips dialog whose
        // message is checked next.
        shown.restart().start().resume();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("结算单已被其他审核人处理", text(tips.getWindow().getDecorView(), R.id.tips_message));
    }

    @Test
    public void applicantWithdrawsSharedSettlement() throws Exception {
        signedIn();
        answerFrom("settle-audit");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lbgj://settlement?id=st1"));
        // The view intent carries the settlement id in its URI, and it must resolve to the
        // settlement screen through the manifest.
        assertEquals(SettlementInfoActivity.class.getName(), app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        // The screen is built from the link intent alone, with no extras, and its detail request
        // carries id st1 taken from the URI.
        SettlementInfoActivity info = Robolectric.buildActivity(SettlementInfoActivity.class, link).setup().get();
        assertTrue(await(() -> "结算单编号：JS001".equals(text(info.getWindow().getDecorView(), R.id.tv_no))));
        assertEquals("st1", backend.last("/project/settlement/order/detail").queryParameter("id"));
        assertEquals("进度报量单", text(info.getWindow().getDecorView(), R.id.tv_title_bar_title));
        click(info.findViewById(R.id.tv_withdraw));
        PopupWindow pop = shadowOf(app()).getLatestPopupWindow();
        RecyclerView reasons = pop.getContentView().findViewById(R.id.rv_withdraw);
        // The first reason row is clicked once laid out. The list is then awaited at four rows,
        // and row 1 is picked.
        click(row(reasons, R.id.tv));
        assertTrue(await(() -> reasons.getChildCount() == 4));
        click(reasons.getChildAt(1));
        click(pop.getContentView().findViewById(R.id.tv_right_btn));
        assertTrue(await(info::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/project/settlement/order/withdraw").body);
        assertEquals("st1", sent.getString("settlementId"));
        // withdrawRemark is the text of the picked reason row.
        assertEquals("工程量有误", sent.getString("withdrawRemark"));
    }

    @Test
    public void emailSettlementExport() throws Exception {
        signedIn();
        answerFrom("settle-audit");
        // The intent has no isSuper extra. The export button is awaited until the loaded detail
        // has made it visible.
        Intent start = new Intent(app(), SettlementInfoActivity.class).putExtra("settlementId", "st1");
        SettlementInfoActivity info = Robolectric.buildActivity(SettlementInfoActivity.class, start).setup().get();
        assertTrue(await(() -> info.findViewById(R.id.tv_export).getVisibility() == View.VISIBLE));
        click(info.findViewById(R.id.tv_export));
        ExportSettlementActivity export = nextScreen(ExportSettlementActivity.class);
        View page = export.getWindow().getDecorView();
        assertEquals("一号楼", text(page, R.id.tv_project_name));
        assertEquals("顺发劳务", text(page, R.id.tv_team_name));
        assertEquals("5000", text(page, R.id.tv_amount));
        click(export.findViewById(R.id.tv_confirm));
        // Three presses follow: an empty email, one without an at-sign, then a full address. The
        // first two are refused with different toasts.
        assertEquals("请填写电子邮箱", ShadowToast.getTextOfLatestToast());
        EditText email = export.findViewById(R.id.et_eamil);
        email.setText("zhao.liu");
        click(export.findViewById(R.id.tv_confirm));
        assertEquals("电子邮箱地址不正确", ShadowToast.getTextOfLatestToast());
        email.setText("zhao.liu@example.com");
        click(export.findViewById(R.id.tv_confirm));
        assertTrue(await(export::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/project/settlement/export").body);
        assertEquals("st1", sent.getString("settlementId"));
        assertEquals("zhao.liu@example.com", sent.getString("email"));
        assertEquals("导出成功", ShadowToast.getTextOfLatestToast());
    }
}
