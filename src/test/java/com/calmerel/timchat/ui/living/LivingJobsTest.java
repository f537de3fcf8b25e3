/*
 * Follows one month of living-expense advances for project p1: from the list, through choosing the
 * month and the created sheet, to a batch amount and the signing notice. Each screen is reached
 * with nextScreen from the one before. Each step's request body is checked against what the screen
 * showed or what was typed.
 */
package com.calmerel.timchat.ui.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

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
public class LivingJobsTest extends JobTest {

    @Test
    public void issueAMonthOfLivingExpensesSetAmountsAndNotify() throws Exception {
        signedIn();
        answerFrom("pay-living");
        Intent start = new Intent(app(), LivingExpensesListActivity.class).putExtra("projectId", "p1");
        LivingExpensesListActivity list = Robolectric.buildActivity(LivingExpensesListActivity.class, start).setup().get();
        assertTrue(await(() -> "制表人：张三".equals(text(list, R.id.tv_create_name))));
        assertEquals("元（2人）", text(list, R.id.tv_worker_num));
        click(list.findViewById(R.id.tv_create));

        SelectMonthActivity month = nextScreen(SelectMonthActivity.class);
        assertEquals("选择生活费预支月份", text(month, R.id.tv_title));
        click(month.findViewById(R.id.tv_month));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        // The month shown after accepting the picker is captured and must later equal the
        // yearMonth sent, so the test does not depend on which month the picker offers.
        String picked = text(month, R.id.tv_month);
        click(month.findViewById(R.id.tv_ok));
        assertTrue(await(month::isFinishing));
        assertEquals(picked, new JSONObject(backend.last("/project/living/giving/add").body).getString("yearMonth"));

        CreateLivingExpensesActivity sheet = nextScreen(CreateLivingExpensesActivity.class);
        assertTrue(await(() -> "发放人数：1人".equals(text(sheet, R.id.tv_num))));
        assertEquals("（1人待通知）", text(sheet, R.id.tv_notify_num));
        // The sheet loads its details by id l1.
        assertEquals("l1", backend.last("/project/living/giving/infoForUpdate").queryParameter("id"));

        click(sheet.findViewById(R.id.tv_setting));
        LivingActionActivity batch = nextScreen(LivingActionActivity.class);
        // The counter reads selected over total, 0 of 1 before anyone is ticked. Confirming with
        // nobody selected only raises a toast.
        assertTrue(await(() -> "0/1".equals(text(batch, R.id.tv_num))));
        click(batch.findViewById(R.id.tv_ok));
        assertEquals("请选择要批量设置的工人", ShadowToast.getTextOfLatestToast());
        ((CheckBox) batch.findViewById(R.id.cb_select_all)).setChecked(true);
        ((EditText) batch.findViewById(R.id.et_price)).setText("600");
        click(batch.findViewById(R.id.tv_ok));
        assertTrue(await(batch::isFinishing));
        JSONObject amounts = new JSONObject(backend.last("/project/living/giving/set/amount").body);
        // Select-all put the single worker, w1, into userIds, and the amount is sent as the typed
        // string.
        assertEquals("w1", amounts.getJSONArray("userIds").getString(0));
        assertEquals("600", amounts.getString("amount"));

        click(sheet.findViewById(R.id.tv_notice));
        // showedToast searches every toast shown, not just the latest, so the notice is found even
        // if another toast follows it.
        assertTrue(await(() -> ShadowToast.showedToast("已通知1人签字")));
        assertEquals("l1", new JSONObject(backend.last("/project/living/giving/notify").body).getString("id"));
    }
}
