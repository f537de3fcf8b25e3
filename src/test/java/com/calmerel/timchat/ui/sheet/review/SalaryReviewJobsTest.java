/*
 * Follows a subordinate salary sheet from the review list to its detail screen. On the way it
 * opens the approver status and the approval history, then approves the sheet by taking a face
 * photo. The test checks the list query, the history query parameter and the body of the
 * face-compare request.
 */
package com.calmerel.timchat.ui.sheet.review;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.settlement.ApprovalListActivity;
import com.calmerel.timchat.ui.settlement.AuditDetailsActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SalaryReviewJobsTest extends JobTest {

    @Test
    public void approveASubordinateSheetWithAFacePhotoAndReadItsApprovers() throws Exception {
        signedIn();
        // Auth status and camera permission are set before any screen is built, as in the pay-off
        // face-approval test.
        SPHelper.putUserSPString("authStatusu1", "30");
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        answerFrom("pay-review");
        Intent start = new Intent(app(), SalaryReviewListActivity.class).putExtra("projectId", "p1");
        SalaryReviewListActivity list = Robolectric.buildActivity(SalaryReviewListActivity.class, start).setup().get();
        assertTrue(await(() -> "劳务公司".equals(text(list, R.id.tv_apply_compeny))));
        // anyMatch accepts any recorded list request with queryType "20", not only the last
        // request.
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.endsWith("/approvalSalarySheetList") && "20".equals(c.queryParameter("queryType"))));
        // Idling lets the list lay out its first row before the row is looked up and clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(((RecyclerView) list.findViewById(R.id.list)).findViewHolderForAdapterPosition(0).itemView);

        SalaryReviewActivity review = nextScreen(SalaryReviewActivity.class);
        assertTrue(await(() -> "上报单位：劳务公司".equals(text(review, R.id.tv_apply_company_name))));
        assertEquals("工资明细(1人)", text(review, R.id.tv_worker_num));
        click(review.findViewById(R.id.ll_approver));
        AuditDetailsActivity approvers = nextScreen(AuditDetailsActivity.class);
        assertTrue(await(() -> "待审核".equals(text(approvers, R.id.tv_status))));
        click(approvers.findViewById(R.id.tv_audit_history));
        ApprovalListActivity history = nextScreen(ApprovalListActivity.class);
        assertTrue(await(() -> "张三".equals(text(history, R.id.tv_approver_name))));
        // The history list is requested with approveType "10", while the export in PayOffJobsTest
        // uses "60".
        assertEquals("10", backend.last("/salary/sheet/approval/history/list").queryParameter("approveType"));

        // The review screen is still live after the detour through the approver screens, so its
        // confirm button can be clicked directly.
        click(review.findViewById(R.id.tv_confirm));
        ConfirmSalaryActivity face = nextScreen(ConfirmSalaryActivity.class);
        click(face.findViewById(R.id.take_picture));
        assertTrue(await(face::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/salary/sheet/projectDept/compareFace").body);
        assertEquals("s2", sent.getString("id"));
        // The photo is only checked for being longer than 100 characters. This proves a picture
        // was sent without depending on its exact content.
        assertTrue(sent.getString("pic").length() > 100);
        assertTrue(ShadowToast.showedToast("您已同意一队2026年11月的工资表。"));
    }
}
