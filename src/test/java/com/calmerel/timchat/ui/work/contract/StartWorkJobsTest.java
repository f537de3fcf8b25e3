/*
 * Walks a task's start-work path from its workbench. The labour-contract tile leads to a
 * start-work check and then to the safety pledge, which must be ticked. The contract is then
 * signed on a pad with a synthetic stroke and confirmed on a fresh contract screen. The signature
 * image upload is recorded before the sign request, whose body carries task t1 and attach id f9.
 */
package com.calmerel.timchat.ui.work.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;

import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.work.WorkJobTest;
import com.calmerel.timchat.ui.work.projectNew.NewNormalProjectActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartWorkJobsTest extends WorkJobTest {

    /**
     * Sends one down, move and up sequence across the pad at 0, 20 and 40 ms after the down, from
     * (10,10) through (60,40) to (90,50), which gives the pad input to accept as a signature.
     */
    private static void stroke(View pad) {
        long t = SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 90, 50, 0));
    }

    @Test
    public void acceptTheSafetyPledgeAndSignTheLabourContract() throws Exception {
        // Builds the task workbench with projectId t1, as its starter would.
        NewNormalProjectActivity task = open("proj-task", NewNormalProjectActivity.class, new Intent().putExtra("projectId", "t1"));
        assertTrue(await(() -> "主体砌筑".equals(text(task, R.id.tv_project_name))));
        tapTile(task.findViewById(R.id.workbench_common_functions_list), "劳动合同");
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        // The tile led to a start-work check for t1 and then to the pledge screen.
        assertEquals("t1", backend.last("/business/project/validStartWork").queryParameter("projectId"));
        SafeProductionActivity pledge = nextScreen(SafeProductionActivity.class);
        assertTrue(await(() -> backend.last("/business/project/safeProduce") != null));
        click(pledge.findViewById(R.id.tv_next));
        // Next is refused with a toast until the read box is ticked.
        assertEquals("请阅读后勾选“已阅读安全须知”", toast());
        ((CheckBox) pledge.findViewById(R.id.read_safe_produce)).setChecked(true);
        click(pledge.findViewById(R.id.tv_next));

        LaborContractActivity contract = nextScreen(LaborContractActivity.class);
        assertTrue(await(() -> backend.last("/business/project/contractInfo") != null));
        click(contract.findViewById(R.id.tv_sign));
        Intent toSign = shadowOf(app()).getNextStartedActivity();
        // visible() attaches the pad to a window so that dispatched touch events reach the
        // signature view.
        SignContractActivity pad = Robolectric.buildActivity(SignContractActivity.class, toSign).setup().visible().get();
        click(pad.findViewById(R.id.signature_btn_ok));
        // OK on a blank pad is refused with a toast and the pad stays open.
        assertEquals("请签字", toast());
        stroke(pad.findViewById(R.id.signView));
        click(pad.findViewById(R.id.signature_btn_ok));
        assertTrue(await(pad::isFinishing));
        assertTrue(backend.last("/attach/batchFileUpload").body.contains("signature.png"));
        shadowOf(contract).receiveResult(toSign, Activity.RESULT_OK, shadowOf(pad).getResultIntent());

        // Returning the signature result opens a new contract screen and finishes the old one; on
        // the new screen the sign button confirms.
        LaborContractActivity confirmSign = nextScreen(LaborContractActivity.class);
        assertTrue(contract.isFinishing());
        assertEquals("确定签字", text(confirmSign, R.id.tv_sign));
        click(confirmSign.findViewById(R.id.tv_sign));
        JSONObject signed = sent("/business/project/signContract");
        assertEquals("t1", signed.getString("projectId"));
        assertEquals("f9", signed.getString("signAttachId"));
        assertTrue(await(() -> "劳动合同已签订完成".equals(toast())));
    }
}
