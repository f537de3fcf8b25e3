/*
 * Drives the emergency-hire bidding screens from start to finish under Robolectric. Each test
 * chooses a response folder, opens a screen, taps through it, and then checks the widgets and the
 * JSON bodies that backend recorded. The hire helper serves the three detail tests: it signs in,
 * stores an auth status, loads the folder, builds EmergencyActivity from the given intent and
 * waits for the detail title. row waits for a RecyclerView child before returning it.
 */
package com.calmerel.timchat.ui.emergency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EmergencyBidJobsTest extends JobTest {

    /** The emergency hire e1, opened as the starter's intent gives it, once its detail has loaded. */
    private EmergencyActivity hire(String folder, Intent start) throws Exception {
        signedIn();
        // The key and value are stored before the activity is built, so they are in place when the
        // screen first loads. They are used exactly as written and are not interpreted here.
        SPHelper.putUserSPString("authStatusu1", "30");
        answerFrom(folder);
        EmergencyActivity screen = Robolectric.buildActivity(EmergencyActivity.class, start).setup().get();
        // Waiting on the title means the detail response has been bound. The next assertion checks
        // that both launch forms, the deep link and the postDetailId extra, sent the id e1.
        assertTrue(await(() -> screen.tvName.getText().toString().equals("【应急用工】招钢筋工")));
        assertEquals("e1", backend.last("/bid/emergency/projectBidDetail").queryParameter("id"));
        return screen;
    }

    /**
     * Waits until at least index+1 children are attached and the one at index holds childId, then
     * returns it. getChildAt counts attached child views, not adapter positions, so it only
     * reaches rows already laid out on screen; index 1 is the second visible row.
     */
    private static View row(RecyclerView rv, int index, int childId) throws InterruptedException {
        assertTrue(await(() -> rv.getChildCount() > index && rv.getChildAt(index).findViewById(childId) != null));
        return rv.getChildAt(index);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void teamBidsOnSharedEmergencyHire() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lbgj://emergency?id=e1"));
        // The deep link has to resolve through the package manager to EmergencyActivity, so the
        // manifest must route the lbgj scheme with host emergency there. Its id value e1 is what
        // hire expects in the detail request.
        assertEquals(EmergencyActivity.class.getName(), app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        EmergencyActivity screen = hire("bid-tender", link);
        assertEquals("我要投标", text(screen, R.id.tv_bottom_btn));
        // Tapping bid before a team is chosen only raises a toast asking for a team.
        click(screen.findViewById(R.id.tv_bottom_btn));
        assertEquals("请选择投标队伍", ShadowToast.getTextOfLatestToast());
        click(screen.findViewById(R.id.ll_select_team));
        // button1 is the dialog's positive button. Accepting the dialog fills in the team name
        // checked on the next line.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        assertEquals("顺发劳务", text(screen, R.id.tv_select_team_name));
        // With a team chosen but no price, the next check fires: an empty daily wage counts as not
        // greater than zero.
        click(screen.findViewById(R.id.tv_bottom_btn));
        assertEquals("日薪要求大于0，请修改", ShadowToast.getTextOfLatestToast());
        // The first quotation row shows one work type and its price box. Typing 380 there is what
        // lets the next tap pass validation.
        View price = row(screen.findViewById(R.id.rv_bid_quotation), 0, R.id.et_price);
        assertEquals("工种：钢筋工", text(price, R.id.tv_work_type));
        ((EditText) price.findViewById(R.id.et_price)).setText("380");
        click(screen.findViewById(R.id.tv_bottom_btn));
        // The bid is sent only after the confirmation dialog's tv_ok is tapped, and the test
        // awaits the recorded call instead of reading it at once.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertTrue(await(() -> backend.last("/bid/emergency/tender") != null));
        // The body pairs the hire id e1 with the chosen team's company id c1 and keeps the price
        // as the typed string 380.
        JSONObject sent = new JSONObject(backend.last("/bid/emergency/tender").body);
        assertEquals("e1", sent.getString("projectBid"));
        assertEquals("c1", sent.getString("companyId"));
        assertEquals("380", sent.getJSONArray("tenderPriceList").getJSONObject(0).getString("workTypePrice"));
    }

    @Test
    public void publisherComparesQuotesAndAwardsOne() throws Exception {
        // This test opens the hire with the postDetailId extra instead of a link; hire still
        // checks that the detail request carries e1.
        EmergencyActivity screen = hire("bid-quotes", new Intent(app(), EmergencyActivity.class).putExtra("postDetailId", "e1"));
        RecyclerView bidders = screen.findViewById(R.id.rv_bid);
        assertEquals("顺发劳务", text(row(bidders, 0, R.id.tv_name), R.id.tv_name));
        // Row 1 is the second bidder, still awaiting confirmation. Its quotation is the one opened
        // below, which is why the confirm request later carries t2.
        assertEquals("待确认", text(row(bidders, 1, R.id.tv_name), R.id.tv_status));
        click(bidders.getChildAt(1).findViewById(R.id.tv_quotation));
        QuotationActivity quote = nextScreen(QuotationActivity.class);
        assertEquals("投标队伍：永安班组", text(quote, R.id.tv_company_name));
        View price = row(quote.findViewById(R.id.recyclerview), 0, R.id.et_price);
        assertEquals("¥320", text(price, R.id.et_price));
        click(quote.findViewById(R.id.tv_ok));
        // Confirming takes two taps: tv_ok opens an AlertDialog, and only its positive button
        // sends the confirm request and closes the screen.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE));
        assertTrue(await(quote::isFinishing));
        assertEquals("t2", new JSONObject(backend.last("/bid/emergency/tender/confirm").body).getString("id"));
        assertEquals("已确认", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bidderChangesQuote() throws Exception {
        // With the bid-won responses, the screen shows the tendering team and the bottom button
        // changes the quote instead of bidding.
        EmergencyActivity screen = hire("bid-won", new Intent(app(), EmergencyActivity.class).putExtra("postDetailId", "e1"));
        assertEquals("投标队伍：顺发劳务", text(screen, R.id.tv_tender_company_name));
        assertEquals("修改报价单", text(screen, R.id.tv_bottom_btn));
        click(screen.findViewById(R.id.tv_bottom_btn));
        ModifyPriceActivity modify = nextScreen(ModifyPriceActivity.class);
        EditText price = row(modify.findViewById(R.id.recyclerview), 0, R.id.et_price).findViewById(R.id.et_price);
        // The price box starts filled with the current quote, 350.
        assertEquals("350", price.getText().toString());
        // Zero gets the same toast that an empty price got when bidding, so the rule is strictly
        // greater than zero.
        price.setText("0");
        click(modify.findViewById(R.id.tv_ok));
        assertEquals("日薪要求大于0，请修改", ShadowToast.getTextOfLatestToast());
        price.setText("360");
        click(modify.findViewById(R.id.tv_ok));
        assertTrue(await(modify::isFinishing));
        // The update carries the tender id t1, not the hire id, together with the new price as a
        // string.
        JSONObject sent = new JSONObject(backend.last("/bid/emergency/update/tenderPrice").body);
        assertEquals("t1", sent.getString("tenderId"));
        assertEquals("360", sent.getJSONArray("tenderPriceList").getJSONObject(0).getString("workTypePrice"));
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myBidsListOpensTheHire() throws Exception {
        signedIn();
        answerFrom("bid-mine");
        // The activity is built without extras and loads the user's tenders by itself.
        BiddingListActivity list = Robolectric.buildActivity(BiddingListActivity.class).setup().get();
        View first = row(list.findViewById(R.id.rv_data), 0, R.id.tv_topic_name);
        assertEquals("【应急用工】招钢筋工", text(first, R.id.tv_topic_name));
        assertEquals("顺发劳务", text(first, R.id.tv_theme));
        // v_point is visible before the row is opened and must be gone afterwards.
        assertEquals(View.VISIBLE, first.findViewById(R.id.v_point).getVisibility());
        JSONObject sent = new JSONObject(backend.last("/bid/emergency/myTenderProjectBid/list").body);
        // Paging starts at page 1, with ten items per page.
        assertEquals(1, sent.getInt("page"));
        assertEquals(10, sent.getInt("pageSize"));
        click(first);
        // Clicking the row starts EmergencyActivity with postDetailId e1, the same extra the other
        // tests use to open a hire.
        Intent open = org.robolectric.Shadows.shadowOf(app()).getNextStartedActivity();
        assertEquals(EmergencyActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("e1", open.getStringExtra("postDetailId"));
        // The row is looked up again after the click, and the marker on the row at index 0 must
        // then be hidden.
        View again = row(list.findViewById(R.id.rv_data), 0, R.id.v_point);
        assertEquals(View.GONE, again.findViewById(R.id.v_point).getVisibility());
    }

    @Test
    public void myBidsErrorIsShown() throws Exception {
        signedIn();
        answerFrom("bid-refused");
        Robolectric.buildActivity(BiddingListActivity.class).setup();
        // The refused response shows up only as a toast, so await polls for it after setup
        // returns.
        assertTrue(await(() -> "暂无投标权限".equals(ShadowToast.getTextOfLatestToast())));
    }
}
