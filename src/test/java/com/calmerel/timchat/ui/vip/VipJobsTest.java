/*
 * Covers the company VIP purchase screen. The tests check the price and discount shown, buying
 * projects by picking the first pay channel, which ends on the unpaid-order screen, opening the
 * membership agreement, and the refusal shown when an order is still unpaid. Every test goes
 * through open, which signs in, calls answerFrom with the given folder and builds MemberActivity
 * for company "c1".
 */
package com.calmerel.timchat.ui.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.order.OrderPayErrorActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VipJobsTest extends JobTest {

    /** The VIP screen as the Company tab's VIP bar opens it for company c1. */
    private MemberActivity open(String folder) throws Exception {
        signedIn();
        answerFrom(folder);
        Intent start = new Intent(app(), MemberActivity.class).putExtra("companyId", "c1");
        return Robolectric.buildActivity(MemberActivity.class, start).setup().get();
    }

    @Test
    public void projectsAreBoughtByAlipayAndStayUnpaid() throws Exception {
        MemberActivity screen = open("biz-vip");
        // The test waits for both the price and the enabled open button. Buying depends on the
        // button being enabled once the screen has loaded.
        assertTrue(await(() -> "250.00元".equals(text(screen, R.id.tv_price)) && screen.tvOpen.isEnabled()));
        assertEquals("宏达劳务", text(screen, R.id.tv_company_name));
        assertEquals("普通会员", text(screen, R.id.tv_title));
        assertEquals("剩余2个项目", text(screen, R.id.tv_num));
        assertEquals("已累计购买3个项目", text(screen, R.id.tv_tips));
        assertEquals("1个", text(screen, R.id.tv_project_num));
        assertEquals("已优惠49.00元", text(screen, R.id.tv_discount_price));
        assertEquals("累计购买数量(含本次)达到银牌等级,享受8.5折优惠", text(screen, R.id.tv_discount_tips));
        // The unpaid-order lookup is sent with the company id taken from the "companyId" extra.
        assertEquals("c1", backend.last("/trade/vip/order/getNoPayOrder/list").queryParameter("id"));

        click(screen.tvOpen);
        // The wait requires a dialog that has confirm_vip_name. A dialog shown earlier could
        // otherwise be the latest one and pass too soon.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.confirm_vip_name) != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("购买1个项目", ((TextView) dialog.findViewById(R.id.confirm_vip_name)).getText().toString());
        RecyclerView channels = dialog.findViewById(R.id.confirm_pay_type);
        // Tapping position 0 of the pay-channel list chooses channel "p2", which the order request
        // below confirms.
        click(channels.getLayoutManager().findViewByPosition(0));
        click(dialog.findViewById(R.id.confirm_open));
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        // Payment does not complete in this test, so the next screen must be
        // OrderPayErrorActivity.
        nextScreen(OrderPayErrorActivity.class);
        JSONObject sent = new JSONObject(backend.last("/trade/vip/order/create").body);
        assertEquals("c1", sent.getString("companyId"));
        assertEquals("p2", sent.getString("payChannelId"));
        assertEquals("1", sent.getString("projectNums"));
        // No Alipay notify request is ever sent, so the order stays unpaid.
        assertNull(backend.last("/trade/vip/aliPayNotify"));
    }

    @Test
    public void agreementOpensFromTheLink() throws Exception {
        MemberActivity screen = open("biz-vip");
        click(screen.findViewById(R.id.lu_xieyi));
        VipProtocolActivity agreement = nextScreen(VipProtocolActivity.class);
        WebView page = agreement.findViewById(R.id.web_view);
        // The agreement HTML is loaded with loadDataWithBaseURL, so the test waits until
        // Robolectric has recorded that call.
        assertTrue(await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null));
        assertEquals("<p>会员服务协议</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void pendingOrderBlocksASecondPurchase() throws Exception {
        open("biz-vip-pending");
        // An unpaid order in the "biz-vip-pending" replies makes the screen show an AlertDialog as
        // soon as it loads, without any click.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("您已有一个待支付的订单，不能再次支付。", message.getText().toString());
    }
}
