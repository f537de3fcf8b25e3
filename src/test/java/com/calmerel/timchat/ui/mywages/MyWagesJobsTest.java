/*
 * Covers the wages screen and the confirmation of a pay slip. wages() signs in, answers from the
 * pay-wages folder and waits until the pay-slip title shows before calling answered(). row()
 * settles the main looper and returns the item view at an adapter position: position 0 is the pay
 * slip and position 1 the living-expense record. The confirm test grants the camera permission,
 * takes a face photo, draws a signature and commits. It then checks the face-compare and signing
 * requests, both for the slip with id sw1.
 */
package com.calmerel.timchat.ui.mywages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.sheet.PaySlipInfoActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyWagesJobsTest extends JobTest {

    private MyWagesActivity wages() throws Exception {
        signedIn();
        answerFrom("pay-wages");
        MyWagesActivity wages = Robolectric.buildActivity(MyWagesActivity.class).setup().get();
        assertTrue(await(() -> "工资月份: 2026年11月".equals(text(wages, R.id.item_payslip_title))));
        answered();
        return wages;
    }

    private static View row(Activity screen, int position) {
        // The looper is idled so pending adapter updates are laid out first. Otherwise
        // findViewHolderForAdapterPosition can return null and the itemView read fails.
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) screen.findViewById(R.id.list)).findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void seeMyPaySlipAndLivingExpenseRecord() throws Exception {
        MyWagesActivity wages = wages();
        assertEquals("实发工资: 5,000.00元", text(wages, R.id.item_payslip_money));
        // Both list types, 20 and 10, must be requested; the rows at positions 0 and 1 come from
        // these two lists.
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.endsWith("/myPaySlip/list") && "20".equals(c.queryParameter("type"))));
        assertTrue(backend.calls().stream().anyMatch(c -> c.path.endsWith("/myPaySlip/list") && "10".equals(c.queryParameter("type"))));
        click(row(wages, 0));
        PaySlipInfoActivity slip = nextScreen(PaySlipInfoActivity.class);
        assertTrue(await(() -> "赵六".equals(text(slip, R.id.userName))));
        assertEquals("2026年11月实发工资", text(slip, R.id.type));
        assertEquals("500", text(slip, R.id.paySlip_seleted_living));
        // The confirm group is visible, which the confirmation test relies on when it taps
        // confirm.
        assertEquals(View.VISIBLE, slip.findViewById(R.id.user_confirm_group).getVisibility());

        click(row(wages, 1));
        LivingExpensesInfoActivity living = nextScreen(LivingExpensesInfoActivity.class);
        assertTrue(await(() -> "金额：800.00元".equals(text(living, R.id.amount))));
        assertEquals("施工队伍: 一队", text(living, R.id.companyName));
        assertEquals("lw1", backend.last("/myPaySlip/my/livingCostInfo").queryParameter("id"));
    }

    @Test
    public void confirmWagesWithFacePhotoAndHandwrittenSignature() throws Exception {
        SPHelper.putUserSPString("authStatusu1", "30");
        // The status value and the camera permission are set before wages() starts the screens, so
        // the confirm path can take a picture without a permission prompt.
        shadowOf(app()).grantPermissions(Manifest.permission.CAMERA);
        MyWagesActivity wages = wages();
        click(row(wages, 0));
        PaySlipInfoActivity slip = nextScreen(PaySlipInfoActivity.class);
        assertTrue(await(() -> "赵六".equals(text(slip, R.id.userName))));
        click(slip.findViewById(R.id.confirm));

        ConfirmWagesActivity face = nextScreen(ConfirmWagesActivity.class);
        click(face.findViewById(R.id.take_picture));
        // The face screen finishes after the compare request, and the signature screen is started
        // next.
        assertTrue(await(face::isFinishing));
        JSONObject compared = new JSONObject(backend.last("/myPaySlip/liveCompareFace").body);
        assertEquals("sw1", compared.getString("id"));
        assertEquals("20", compared.getString("type"));

        ConfirmSignActivity sign = nextScreen(ConfirmSignActivity.class);
        click(sign.findViewById(R.id.signature_btn_ok));
        // OK with an empty pad is refused with a toast before any signing request.
        assertEquals("请签字", ShadowToast.getTextOfLatestToast());
        View pad = sign.findViewById(R.id.signView);
        long now = SystemClock.uptimeMillis();
        // Down, move and up events share one downTime and have rising event times, so the pad
        // receives a single stroke across three points.
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(now, now + 40, MotionEvent.ACTION_UP, 90, 30, 0));
        click(sign.findViewById(R.id.signature_btn_ok));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tips_commit));
        assertTrue(await(sign::isFinishing));
        JSONObject signed = new JSONObject(backend.last("/myPaySlip/liveSgin").body);
        assertEquals("sw1", signed.getString("id"));
        // The test never sets fileId, so its value must come from a reply in the pay-wages folder.
        assertEquals("f9", signed.getString("fileId"));
        assertEquals("20", signed.getString("type"));
    }
}
