/*
 * Drives the performance screens of company c1 end to end under Robolectric, with backend answers
 * loaded from the biz-performance resource folder. outsidePage opens the screen and checks the
 * inside page's first row and its request. It then moves the pager to the outside page and waits
 * for the add button, and both tests start from that point. Rows are read through row and text,
 * and dates are set through pickDate. Each test ends by checking either the JSON body of the add
 * request or that no add request was recorded.
 */
package com.calmerel.timchat.ui.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PerformanceJobsTest extends JobTest {

    /**
     * Waits until position 0 is laid out and already holds the name view, so a bound row is
     * returned. The assert fails the test if await gives false.
     */
    private static View row(ProjectPreFragment page) throws Exception {
        RecyclerView list = page.listview;
        assertTrue(await(() -> list.getLayoutManager().findViewByPosition(0) != null
                && list.getLayoutManager().findViewByPosition(0).findViewById(R.id.project_pre_item_name) != null));
        return list.getLayoutManager().findViewByPosition(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Walks the view tree depth first and appends pickers in child order, so a date dialog's
     * wheels come out in on-screen order. A picker's own children are not searched.
     */
    private static void collectWheels(View view, List<NumberPicker> wheels) {
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWheels(((ViewGroup) view).getChildAt(i), wheels);
            }
        }
    }

    /** Picks the date on the date picker the click opened and submits it. */
    private static void pickDate(int year, int month, int day) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        collectWheels(dialog.getWindow().getDecorView(), wheels);
        // Assumes the first three pickers are year, month and day, in that order, and a dialog
        // with fewer than three throws IndexOutOfBoundsException here. The month passed is the one
        // that appears in the formatted text, as the end-time check in outsideWorkIsRecorded
        // relies on.
        wheels.get(0).setValue(year);
        wheels.get(1).setValue(month);
        wheels.get(2).setValue(day);
        // button1 is the dialog's positive button, so pressing it submits the picked date.
        click(dialog.findViewById(android.R.id.button1));
    }

    /** The Company tab's performance screen of company c1, on its outside-platform page. */
    private ProjectPerActivityTwo outsidePage() throws Exception {
        signedIn();
        answerFrom("biz-performance");
        // The boolean extra operType false appears in the inside list request as operType company,
        // as checked below.
        Intent start = new Intent(app(), ProjectPerActivityTwo.class).putExtra("companyId", "c1").putExtra("operType", false);
        ProjectPerActivityTwo screen = Robolectric.buildActivity(ProjectPerActivityTwo.class, start).setup().get();
        // Fragment 0 is the inside page, and its first row must be loaded before the pager moves.
        View inside = row((ProjectPreFragment) screen.getSupportFragmentManager().getFragments().get(0));
        assertEquals("城南项目一标段", text(inside, R.id.project_pre_item_name));
        assertEquals("城南项目", text(inside, R.id.project_pre_item_address));
        assertEquals("company", backend.last("/project/performance/insideList").queryParameter("operType"));
        // Page 1 is the outside page, where the add button becomes visible, hence the wait.
        screen.projectPerVp.setCurrentItem(1);
        assertTrue(await(() -> screen.projectPerAdd.getVisibility() == View.VISIBLE));
        return screen;
    }

    @Test
    public void outsideWorkIsRecorded() throws Exception {
        ProjectPerActivityTwo screen = outsidePage();
        // Fragment index 1 is the outside page that outsidePage switched to.
        View outside = row((ProjectPreFragment) screen.getSupportFragmentManager().getFragments().get(1));
        assertEquals("老城改造", text(outside, R.id.project_pre_item_name));
        assertEquals("c1", backend.last("/project/performance/outsideList").queryParameter("companyId"));

        click(screen.projectPerAdd);
        AddProjectPreActivity add = nextScreen(AddProjectPreActivity.class);
        ((EditText) add.findViewById(R.id.project_name)).setText("滨江花园");
        ((EditText) add.findViewById(R.id.project_address)).setText("滨江路1号");
        ((EditText) add.findViewById(R.id.duty_department)).setText("华建集团");
        click(add.findViewById(R.id.tv_subcontract));
        // The subcontract editor is started for a result, so the test builds it from the exact
        // intent the add screen sent.
        Intent asked = shadowOf(app()).getNextStartedActivity();
        SubcontractedContentEditActivity content = Robolectric.buildActivity(SubcontractedContentEditActivity.class, asked).setup().get();
        ((EditText) content.findViewById(R.id.intr_value)).setText("主体结构劳务");
        click(content.findViewById(R.id.tv_right_btn));
        // Robolectric does not carry an activity result back on its own, so the editor's result
        // intent is handed to the add screen by hand. That is how the subcontract content reaches
        // the add request.
        shadowOf(add).receiveResult(asked, Activity.RESULT_OK, shadowOf(content).getResultIntent());
        click(add.findViewById(R.id.startup_time));
        pickDate(2024, 3, 1);
        click(add.findViewById(R.id.end_time));
        pickDate(2024, 9, 30);
        // The start time is set but not asserted. Only the end time's formatted text is checked.
        assertEquals("2024-09-30", text(add, R.id.end_time));

        // The save button sits in the title bar. Finishing is awaited before the toast and the
        // recorded body are read.
        click(add.titleBar.findViewById(R.id.tv_right_btn));
        assertTrue(await(add::isFinishing));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JSONObject sent = new JSONObject(backend.last("/project/performance/add").body);
        assertEquals("滨江花园", sent.getString("name"));
        assertEquals("滨江路1号", sent.getString("address"));
        assertEquals("华建集团", sent.getString("dutyDepartment"));
        assertEquals("主体结构劳务", sent.getString("subcontractContent"));
        assertEquals("c1", sent.getString("companyId"));
        // operType is sent as the string company, the same mapping the inside list used.
        assertEquals("company", sent.getString("operType"));
    }

    @Test
    public void emptyNameIsRefused() throws Exception {
        ProjectPerActivityTwo screen = outsidePage();
        click(screen.projectPerAdd);
        AddProjectPreActivity add = nextScreen(AddProjectPreActivity.class);
        // With no field filled in, saving shows the empty-name toast and leaves the add path with
        // no recorded request.
        click(add.titleBar.findViewById(R.id.tv_right_btn));
        assertEquals("工程名称不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/project/performance/add"));
    }
}
