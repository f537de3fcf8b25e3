/*
 * Tests the order list and the order-detail pay button. openOrder() signs in, answers from the
 * biz-order folder, starts MyOrderActivity and checks the first order row's code, team, price and
 * count. The payment tests open the pay dialog from that row, pick a channel by position with
 * pickChannel() and check what is posted. The close test confirms an alert and checks the close
 * request. The last test starts NumberOrderInfoActivity with an order id that is never answered
 * and checks that the pay button stays enabled after a tap.
 */
package com.calmerel.timchat.ui.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest extends JobTest {

    /** My orders, as the My tab opens them, with the open order's row shown. */
    private View openOrder() throws Exception {
        signedIn();
        answerFrom("biz-order");
        MyOrderActivity screen = Robolectric.buildActivity(MyOrderActivity.class, new Intent(app(), MyOrderActivity.class)).setup().get();
        RecyclerView list = screen.findViewById(R.id.orderList);
        // The wait lasts until row 0 holds the order-code view, meaning a real order row has been
        // bound.
        assertTrue(await(() -> list.getLayoutManager().findViewByPosition(0) != null
                && list.getLayoutManager().findViewByPosition(0).findViewById(R.id.item_order_code) != null));
        View row = list.getLayoutManager().findViewByPosition(0);
        assertEquals("订单号: o1", ((TextView) row.findViewById(R.id.item_order_code)).getText().toString());
        assertEquals("宏达劳务", ((TextView) row.findViewById(R.id.item_order_openTeam)).getText().toString());
        assertEquals("990.00元", ((TextView) row.findViewById(R.id.item_order_price)).getText().toString());
        assertEquals("3个", ((TextView) row.findViewById(R.id.item_order_meal)).getText().toString());
        return row;
    }

    private static void pickChannel(Dialog dialog, int index) {
        RecyclerView channels = dialog.findViewById(R.id.confirm_pay_type);
        // The looper is idled so the channel rows are laid out before one is looked up by
        // position.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        click(channels.getLayoutManager().findViewByPosition(index));
    }

    @Test
    public void openOrderPaidByAlipayStaysUnpaid() throws Exception {
        View row = openOrder();
        click(row.findViewById(R.id.item_order_toPay));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("项目数量", ((TextView) dialog.findViewById(R.id.confirm_vip_name)).getText().toString());
        assertEquals("¥990.00", ((TextView) dialog.findViewById(R.id.confirm_vip_price)).getText().toString());
        // Channel position 1 is the one sent as payChannelId p2 in the payment request checked
        // below.
        pickChannel(dialog, 1);
        click(dialog.findViewById(R.id.confirm_open));
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        // After the payment request the error screen opens, and no request to the Alipay notify
        // path is recorded.
        nextScreen(OrderPayErrorActivity.class);
        JSONObject sent = new JSONObject(backend.last("/trade/vip/order/payment").body);
        assertEquals("o1", sent.getString("orderId"));
        assertEquals("p2", sent.getString("payChannelId"));
        assertNull(backend.last("/trade/vip/aliPayNotify"));
    }

    @Test
    public void openOrderIsClosed() throws Exception {
        View row = openOrder();
        click(row.findViewById(R.id.item_order_close));
        assertEquals("确认要关闭订单？", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject sent = new JSONObject(backend.last("/trade/vip/order/close").body);
        // The close request identifies the order by orderNo, while the payment request uses
        // orderId.
        assertEquals("o1", sent.getString("orderNo"));
        assertEquals("alipay", sent.getString("payType"));
    }

    @Test
    public void payWithoutChannelSendsNothing() throws Exception {
        View row = openOrder();
        click(row.findViewById(R.id.item_order_toPay));
        Dialog dialog = ShadowDialog.getLatestDialog();
        click(dialog.findViewById(R.id.confirm_open));
        // With no channel picked, the confirm tap leaves the dialog open and sends no payment
        // request.
        assertTrue(dialog.isShowing());
        assertNull(backend.last("/trade/vip/order/payment"));
    }

    @Test
    public void payTappedBeforeTheOrderHasLoadedStaysAvailable() throws Exception {
        signedIn();
        answerFrom("biz-order");
        // this folder holds no order detail, so the order never loads
        Intent start = new Intent(app(), NumberOrderInfoActivity.class).putExtra(NumberOrderInfoActivity.OrderID_Key, "o1");
        NumberOrderInfoActivity screen = Robolectric.buildActivity(NumberOrderInfoActivity.class, start).setup().get();
        // answered() is called after setup, so requests made while the screen starts are done with
        // before the pay tap.
        answered();
        View pay = screen.findViewById(R.id.order_info_toPay);
        click(pay);
        // The tap does not disable the pay button, so it stays usable once the order loads.
        assertTrue(pay.isEnabled());
    }
}
