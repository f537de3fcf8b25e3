/*
 * Tests splitting a project into a task and editing that task, going through the work tab, the
 * task tree and the CreateNormalActivity form. It checks the form's validation and the split and
 * splitUpdate request bodies. Date and unit fields are filled by pick, which opens the field's
 * dialog and accepts the value it preselects.
 */
package com.calmerel.timchat.ui.work.normal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.work.LevelActivity;
import com.calmerel.timchat.ui.work.WorkJobTest;
import com.calmerel.timchat.ui.work.projectNew.NewNormalProjectActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplitJobsTest extends WorkJobTest {

    /**
     * android.R.id.button1 is the dialog's positive button; settle runs after each click so the
     * dialog is showing before the tap and is closed before the next field is touched.
     */
    private static void pick(View field) throws Exception {
        click(field);
        settle();
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        settle();
    }

    @Test
    public void splitAProjectIntoATaskFromItsTaskTree() throws Exception {
        openWorkTab("proj-split");
        RecyclerView list = home.findViewById(R.id.rv_work);
        assertTrue(await(() -> shows(list, 1)));
        click(home.findViewById(R.id.tv_switch_list));
        click(list.getChildAt(0));
        LevelActivity tree = nextScreen(LevelActivity.class);
        assertTrue(await(() -> "2".equals(text(tree, R.id.tv_num))));
        assertEquals("15", text(tree, R.id.tv_people));
        assertEquals("滨江花园", text(row(tree.findViewById(R.id.rv_level), 0), R.id.tv_name));
        // The bottom bar that holds tv_split is visible for this project.
        assertEquals(View.VISIBLE, tree.findViewById(R.id.rl_bottom).getVisibility());

        click(tree.findViewById(R.id.tv_split));
        CreateNormalActivity form = nextScreen(CreateNormalActivity.class);
        assertTrue(await(() -> "按量结算".equals(text(form, R.id.tv_settlement))));
        assertEquals("滨江花园", text(form, R.id.tv_project_name));
        // Submitting with no task name is refused with a toast.
        click(form.findViewById(R.id.tv_right_btn));
        assertEquals("请输入任务名称", toast());

        type(form, R.id.et_name, "二层砌筑");
        click(form.findViewById(R.id.tv_select_duty));
        // getNextStartedActivity takes the range screen's intent, and receiveResult answers it
        // with a one-item list; that item arrives in the body as the plain dutyScope string.
        Intent toRange = shadowOf(app()).getNextStartedActivity();
        shadowOf(form).receiveResult(toRange, Activity.RESULT_OK, new Intent().putStringArrayListExtra("list", new ArrayList<>(Arrays.asList("砌筑"))));
        pick(form.findViewById(R.id.tv_start_time));
        pick(form.findViewById(R.id.tv_end_time));
        type(form, R.id.et_project_size_unit, "200");
        pick(form.findViewById(R.id.tv_unit));
        type(form, R.id.et_prePrice, "110");
        click(form.findViewById(R.id.tv_right_btn));

        JSONObject sent = sent("/business/project/split");
        assertEquals("p1", sent.getString("projectId"));
        assertEquals("二层砌筑", sent.getString("name"));
        assertEquals("砌筑", sent.getString("dutyScope"));
        assertEquals("m3", sent.getString("sizeUnit"));
        assertEquals("unitSettlement", sent.getString("settlement"));
        assertEquals("u2", sent.getString("priceUnit"));
        assertEquals("110", sent.getString("prePrice"));
        // The start time is only checked to be set, because its value comes from the dialog's
        // default rather than from the test.
        assertTrue(sent.getLong("planStartupTime") > 0);
        assertTrue(await(form::isFinishing));
    }

    @Test
    public void editATaskFromItsPage() throws Exception {
        NewNormalProjectActivity task = open("proj-split", NewNormalProjectActivity.class, new Intent().putExtra("projectId", "t1"));
        assertTrue(await(() -> "主体砌筑".equals(text(task, R.id.tv_project_name))));
        ((TabLayout) task.findViewById(R.id.tab_layout)).getTabAt(1).select();
        settle();
        click(task.findViewById(R.id.project_operation_edit));
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        CreateNormalActivity form = nextScreen(CreateNormalActivity.class);
        assertEquals("主体砌筑", text(form, R.id.et_name));
        assertEquals("纯劳务", text(form, R.id.tv_subpackageMode));
        type(form, R.id.et_name, "主体砌筑一段");
        click(form.findViewById(R.id.tv_right_btn));
        JSONObject sent = sent("/business/project/splitUpdate");
        assertEquals("t1", sent.getString("projectId"));
        assertEquals("主体砌筑一段", sent.getString("name"));
        // prePrice is not typed in this test, so 120 is carried over from the loaded task.
        assertEquals("120", sent.getString("prePrice"));
        assertTrue(await(form::isFinishing));
    }
}
