/*
 * Exercises the My tab and the screens it opens: the profile summary and VIP banner, the power
 * dialog, job intention, resumes and the personal QR code. myTab signs in, picks the me-home
 * responses, builds HomeActivity, switches to the My tab and waits until the profile name is
 * bound; every test except the QR error case starts from it. Results from the work-type picker are
 * passed back by hand with receiveResult.
 */
package com.calmerel.timchat.ui.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.me.jobintention.IntentionJobActivity;
import com.calmerel.timchat.ui.me.resume.MyResumeActivity;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MeJobsTest extends JobTest {

    /** Home with the My tab shown and its profile loaded. */
    private HomeActivity myTab() throws Exception {
        signedIn();
        answerFrom("me-home");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The tab button is awaited before the click, and the name check waits both for the My
        // page to exist and for its profile to be bound.
        assertTrue(await(() -> home.findViewById(R.id.home_my) != null));
        click(home.findViewById(R.id.home_my));
        assertTrue(await(() -> home.findViewById(R.id.my_name) != null && "张三".equals(text(home, R.id.my_name))));
        return home;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void profileSummaryRadarAndVip() throws Exception {
        HomeActivity home = myTab();
        assertEquals("86", text(home, R.id.tv_power));
        assertEquals("2", text(home, R.id.my_order_count));
        assertEquals("1", text(home, R.id.my_wages_count));
        assertEquals(View.VISIBLE, home.findViewById(R.id.tv_real_name).getVisibility());
        // The VIP banner is awaited separately; the request it depends on is sent with
        // companyVipStatus 0.
        assertTrue(await(() -> home.findViewById(R.id.tv_vip_center).getVisibility() == View.VISIBLE));
        assertTrue(text(home, R.id.tv_vip_center).startsWith("尊敬的银牌会员"));
        assertEquals("0", backend.last("/company/vip/my/companys").queryParameter("companyVipStatus"));

        click(home.findViewById(R.id.tv_power));
        // Tapping the power score opens a dialog whose first info line must match the string
        // resource personal_index_info1.
        Dialog radar = ShadowDialog.getLatestDialog();
        assertTrue(radar.isShowing());
        String info1 = home.getString(R.string.personal_index_info1);
        assertTrue(await(() -> info1.equals(((TextView) radar.findViewById(R.id.index_info1)).getText().toString())));
        click(radar.findViewById(R.id.competitive_power_close));
        assertTrue(!radar.isShowing());
    }

    @Test
    public void jobIntentionIsPickedAndSaved() throws Exception {
        HomeActivity home = myTab();
        click(home.findViewById(R.id.tv_want_job));
        IntentionJobActivity intention = nextScreen(IntentionJobActivity.class);
        assertEquals("木工", text(intention, R.id.expected_work_type));
        // The second field has nothing chosen yet and shows its placeholder.
        assertEquals("请选择", text(intention, R.id.tv_hint2));

        click(intention.findViewById(R.id.cl_expected_work_type));
        // The picker is launched by intent; the test builds TypeWorkActivity from that same intent
        // so it receives the same extras.
        Intent pick = shadowOf(app()).getNextStartedActivity();
        TypeWorkActivity types = Robolectric.buildActivity(TypeWorkActivity.class, pick).setup().get();
        ViewGroup tags = types.findViewById(R.id.right_tag);
        // The two tags come from the dictionary request for the workType group.
        assertTrue(await(() -> tags.getChildCount() == 2));
        assertEquals("workType", backend.last("/common/dictListByGroup").queryParameter("groups"));
        click(tags.getChildAt(1));
        click(types.findViewById(R.id.title_bar).findViewById(R.id.tv_right_btn));
        // receiveResult passes the picker's result code and intent to IntentionJobActivity,
        // matched by the launch intent. Idling then lets the field refresh and join both type
        // names with 、.
        shadowOf(intention).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("木工、模板工", text(intention, R.id.expected_work_type));

        click(intention.findViewById(R.id.title_bar).findViewById(R.id.tv_right_btn));
        assertTrue(await(intention::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/my/jobExpect/save").body);
        // Entry 1 of workTypeList carries the name w2, and workerAreaList is sent empty because no
        // area was chosen.
        assertEquals("w2", sent.getJSONArray("workTypeList").getJSONObject(1).getString("name"));
        assertEquals(0, sent.getJSONArray("workerAreaList").length());
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myResumeAndAnotherWorkersResume() throws Exception {
        HomeActivity home = myTab();
        click(home.findViewById(R.id.tv_resume));
        MyResumeActivity mine = nextScreen(MyResumeActivity.class);
        assertTrue(await(() -> "张三".equals(text(mine, R.id.name))));
        // Without USERID_KEY, the screen loads the signed-in user's resume, id u1, and shows the
        // edit button.
        assertEquals("u1", backend.last("/my/personResume").queryParameter("id"));
        assertEquals("男", text(mine, R.id.my_gender));
        assertEquals("3年", text(mine, R.id.work_year));
        assertEquals("30岁", text(mine, R.id.age));
        assertEquals("木工", text(mine, R.id.my_work_type));
        assertEquals("木工", text(mine, R.id.expect_work_type));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.radar_map).getVisibility());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.tv_etid_basic_info).getVisibility());

        // Passing USERID_KEY u2 loads another worker's resume. The same responses answer it, so
        // the name matches, but the edit button is hidden.
        Activity other = Robolectric.buildActivity(MyResumeActivity.class,
                new Intent(app(), MyResumeActivity.class).putExtra(MyResumeActivity.USERID_KEY, "u2")).setup().get();
        assertTrue(await(() -> "u2".equals(backend.last("/my/personResume").queryParameter("id"))));
        assertTrue(await(() -> "张三".equals(text(other, R.id.name))));
        assertEquals(View.GONE, other.findViewById(R.id.tv_etid_basic_info).getVisibility());
    }

    @Test
    public void personalQrCodeForSiteEntry() throws Exception {
        HomeActivity home = myTab();
        click(home.findViewById(R.id.tv_zcode));
        MyQRCodeActivity qr = nextScreen(MyQRCodeActivity.class);
        assertTrue(await(() -> "张三".equals(text(qr, R.id.tv_name))));
        assertEquals("86", text(qr, R.id.tv_power));
        // The QR image is read back from the ImageView's BitmapDrawable and decoded, so the check
        // covers the encoded text rather than the picture.
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.iv_code)).getDrawable()).getBitmap();
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        // getPixels fills the int array row by row, with a stride equal to the width, which is the
        // layout RGBLuminanceSource reads.
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // HybridBinarizer turns the luminance values into black and white for QRCodeReader.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)));
        assertEquals("entry:u1:123", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void qrCodeErrorIsShown() throws Exception {
        signedIn();
        answerFrom("me-set-fail");
        // Built directly with the me-set-fail responses, the screen reports the failure only as a
        // toast, which is awaited because it arrives after setup.
        Robolectric.buildActivity(MyQRCodeActivity.class).setup();
        assertTrue(await(() -> "二维码生成失败".equals(ShadowToast.getTextOfLatestToast())));
    }
}
