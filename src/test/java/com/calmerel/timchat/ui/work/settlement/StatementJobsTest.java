/*
 * Follows a settlement statement from the company side, which starts it and edits a worker's
 * amount, and from the team side, which confirms it with a photo or is first sent to a real-name
 * check. Both sides load the "settle-statement" answers after signing in. Child screens are built
 * from the Intents their parents started, and results are handed back by hand with
 * `receiveResult`. `row` finds list rows by a view they contain, because the lists mix row types
 * and fill in asynchronously.
 */
package com.calmerel.timchat.ui.work.settlement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
public class StatementJobsTest extends JobTest {

    /**
     * The first loop waits until some child holds `childId`; the second returns the first such
     * child. The unbounded scan ends because the wait has already seen a match.
     */
    private static View row(RecyclerView rv, int childId) throws InterruptedException {
        assertTrue(await(() -> {
            for (int i = 0; i < rv.getChildCount(); i++) {
                if (rv.getChildAt(i).findViewById(childId) != null) {
                    return true;
                }
            }
            return false;
        }));
        for (int i = 0; ; i++) {
            if (rv.getChildAt(i).findViewById(childId) != null) {
                return rv.getChildAt(i);
            }
        }
    }

    /**
     * Casts without checking, so an id that is missing throws a null error and an id on a non-text
     * view throws a cast error.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void startStatementAndEditWorkerAmount() throws Exception {
        signedIn();
        answerFrom("settle-statement");
        Intent start = new Intent(app(), SettlementActivity.class).putExtra("projectId", "p2").putExtra("projectName", "二号楼");
        SettlementActivity list = Robolectric.buildActivity(SettlementActivity.class, start).setup().get();
        // The start button counts as ready once it turns visible, after the statement request for
        // p2.
        assertTrue(await(() -> list.findViewById(R.id.tv_right_btn).getVisibility() == View.VISIBLE));
        assertEquals("p2", backend.last("/statement/getStatement").queryParameter("projectId"));
        click(list.findViewById(R.id.tv_right_btn));
        InitiatesettlementActivity period = nextScreen(InitiatesettlementActivity.class);
        View bid = row(period.findViewById(R.id.rv_bid), R.id.tv_topic);
        assertEquals("【应急用工】招钢筋工", text(bid, R.id.tv_topic));
        // The first click on the bid turns it off, so the next submit is refused as having no
        // emergency job. The second click turns it back on.
        click(bid);
        click(period.findViewById(R.id.tv_right_btn));
        assertEquals("至少有一个应急用工", ShadowToast.getTextOfLatestToast());
        click(row(period.findViewById(R.id.rv_bid), R.id.tv_topic));
        click(period.findViewById(R.id.tv_right_btn));
        SettlementBidActivity statement = nextScreen(SettlementBidActivity.class);
        // Waiting for the price "700" shows that the company statement, requested with bid "e1",
        // has loaded.
        assertTrue(await(() -> "700".equals(statement.tvPrice.getText().toString())));
        assertEquals("e1", new JSONObject(backend.last("/statement/getCompanyStatement").body).getJSONArray("bidIds").getString(0));
        assertEquals("结算发起人：李四", statement.tvName.getText().toString());

        // Each bid row holds a `ListView` of teams; its single team opens the worker list.
        android.widget.ListView teams = row(statement.findViewById(R.id.rv_bid), R.id.lv_team).findViewById(R.id.lv_team);
        assertTrue(await(() -> teams.getChildCount() == 1));
        // `performItemClick` calls the list's item-click listener directly, which a click on the
        // child view might not reach.
        teams.performItemClick(teams.getChildAt(0), 0, 0);
        Intent open = shadowOf(statement).getNextStartedActivityForResult().intent;
        SettlementWorkerActivity workers = Robolectric.buildActivity(SettlementWorkerActivity.class, open).setup().get();
        View worker = row(workers.findViewById(R.id.rv_worker), R.id.et_price);
        assertEquals("张三", text(worker, R.id.tv_name));
        click(workers.findViewById(R.id.tv_history));
        com.calmerel.timchat.ui.emergency.HistoryPriceActivity prices = nextScreen(com.calmerel.timchat.ui.emergency.HistoryPriceActivity.class);
        // Opening the price history is checked only for a non-empty time in its first row; that
        // screen is never closed.
        assertTrue(await(() -> !rowText(holder(prices, R.id.recyclerview, 0), R.id.tv_time).isEmpty()));
        ((EditText) worker.findViewById(R.id.et_price)).setText("650");
        click(workers.findViewById(R.id.tv_settlement));
        assertTrue(workers.isFinishing());
        // The edited worker list is returned with the code and data it set, so the 650 entered
        // reaches the statement.
        shadowOf(statement).receiveResult(open, shadowOf(workers).getResultCode(), shadowOf(workers).getResultIntent());

        click(statement.findViewById(R.id.tv_settlement));
        assertTrue(await(() -> backend.last("/statement/saveStatement") != null));
        JSONObject sent = new JSONObject(backend.last("/statement/saveStatement").body);
        assertEquals("p2", sent.getString("projectId"));
        JSONObject team = sent.getJSONArray("details").getJSONObject(0);
        assertEquals("c1", team.getString("teamId"));
        // The saved body carries team "c1" with its first worker's amount set to the 650 entered
        // above.
        assertEquals(650, team.getJSONArray("workers").getJSONObject(0).getInt("amount"));
        assertTrue(await(() -> "结算单已生成".equals(ShadowToast.getTextOfLatestToast())));
        // After saving, the button's label changes to the update wording.
        assertEquals("更新结算单", statement.tvSettlement.getText().toString());
    }

    /** The statement s1 sent to my team, opened as its message opens it. */
    private StatementInfoActivity statement() throws Exception {
        signedIn();
        answerFrom("settle-statement");
        // Opens the statement as its message would, with the bid, team and statement ids; the
        // detail request uses `id` "s1".
        Intent start = new Intent(app(), StatementInfoActivity.class).putExtra("bidId", "e1").putExtra("teamId", "c1").putExtra("id", "s1");
        StatementInfoActivity info = Robolectric.buildActivity(StatementInfoActivity.class, start).setup().get();
        assertTrue(await(() -> "顺发劳务".equals(text(info.getWindow().getDecorView(), R.id.tv_company_name))));
        assertEquals("s1", backend.last("/statement/getStatementDetail").queryParameter("id"));
        return info;
    }

    @Test
    public void confirmStatementWithPhoto() throws Exception {
        // An auth status is stored for user u1 before opening.
        // `unverifiedUserIsSentToRealNameCheck` omits this and is stopped by the certification
        // dialog.
        SPHelper.putUserSPString("authStatusu1", "30");
        // Camera and storage permissions are granted in advance, so taking the picture doesn't
        // stop at a permission prompt.
        shadowOf(app()).grantPermissions("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        StatementInfoActivity info = statement();
        assertEquals("二号楼", text(info.getWindow().getDecorView(), R.id.tv_project_name));
        assertEquals("张三", text(row(info.findViewById(R.id.rv_log), R.id.tv_name), R.id.tv_name));
        click(info.findViewById(R.id.tv_confrim));
        ConfirmStatementActivity camera = nextScreen(ConfirmStatementActivity.class);
        click(camera.findViewById(R.id.button_take_picture));
        assertTrue(await(camera::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/statement/confirmStatement").body);
        assertEquals("s1", sent.getString("id"));
        // Confirming sends status "20" together with a non-empty `facePic` from the picture taken.
        assertEquals("20", sent.getString("status"));
        assertEquals("u7", sent.getString("updateTime"));
        assertFalse(sent.getString("facePic").isEmpty());
        // After confirming, a dialog is shown on return.
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
    }

    @Test
    public void unverifiedUserIsSentToRealNameCheck() throws Exception {
        StatementInfoActivity info = statement();
        click(info.findViewById(R.id.tv_confrim));
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        // The certification dialog appears in place of the camera, and no activity is started.
        assertTrue(gate.findViewById(R.id.certification_dialog_toCertification) != null);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }
}
