/*
 * Covers a task (a project-like record opened as `NewNormalProjectActivity`) from the work tab
 * through its workbench, details tab, progress list and one acceptance record. `openTask` takes
 * the name of a set of backend answers and returns the task page once its name has loaded. The
 * tests then read tiles and fields, or follow taps to child screens, each using `nextScreen` to
 * get the activity started by the tap before it.
 */
package com.calmerel.timchat.ui.work.projectNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.work.WorkJobTest;
import com.calmerel.timchat.ui.work.acceptance.AcceptanceInfoActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest extends WorkJobTest {

    /** Work tab, then the user taps the task's card. */
    private NewNormalProjectActivity openTask(String folder) throws Exception {
        // The folder names the backend answers used; the first card in the work list must be the
        // task "主体砌筑".
        openWorkTab(folder);
        RecyclerView list = home.findViewById(R.id.rv_work);
        assertTrue(await(() -> shows(list, 1)));
        click(list.getChildAt(0));
        NewNormalProjectActivity page = nextScreen(NewNormalProjectActivity.class);
        assertTrue(await(() -> "主体砌筑".equals(text(page, R.id.tv_project_name))));
        return page;
    }

    /**
     * Only narrows `findViewById` to a `RecyclerView`, so that tile lists can be passed to
     * `captions` and `tapTile`.
     */
    static RecyclerView tiles(Activity page, int listId) {
        return page.findViewById(listId);
    }

    @Test
    public void openATaskItsWorkbenchAndInfo() throws Exception {
        NewNormalProjectActivity page = openTask("proj-task");
        // A task is loaded through the same info endpoint as a project, with the task's id "t1" as
        // `projectId`.
        assertEquals("t1", backend.last("/business/project/info").queryParameter("projectId"));
        assertEquals("延期3", text(page, R.id.tv_day));
        assertEquals("300", text(page, R.id.tv_size));
        assertEquals("120", text(page, R.id.tv_prePrice));
        assertEquals("分包单价\n(元/立方米)", text(page, R.id.tv_priceUnit));
        // A caption may span two lines, so its newline is part of the joined string.
        assertEquals("劳动合同,今日考勤统计,奖罚,指派\n施工队伍", captions(tiles(page, R.id.workbench_common_functions_list)));
        assertEquals("验收,工程进度", captions(tiles(page, R.id.workbench_engineering_acceptance_list)));

        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).select();
        settle();
        assertEquals("主体,砌筑", text(page, R.id.subcontract_area));
        assertEquals("宏达劳务", text(page, R.id.superior_company_name));
        assertEquals("精工班组", text(page, R.id.construction_company_name));
    }

    @Test
    public void followATasksProgressAndItsAcceptance() throws Exception {
        NewNormalProjectActivity page = openTask("proj-task");
        tapTile(tiles(page, R.id.workbench_engineering_acceptance_list), "工程进度");
        NewProjectProgressActivity progress = nextScreen(NewProjectProgressActivity.class);
        RecyclerView steps = progress.findViewById(R.id.progress);
        // Progress steps load asynchronously, so the test waits for exactly two rows before
        // reading them.
        assertTrue(await(() -> steps.getChildCount() == 2));
        assertEquals("一层验收", text(steps.getChildAt(0), R.id.item_progress_name));
        assertEquals("验收通过时间：2026-02-01", text(steps.getChildAt(0), R.id.item_progress_time));
        assertEquals("进度验收", text(steps.getChildAt(0), R.id.item_progress_status));
        assertEquals("主体完工", text(steps.getChildAt(1), R.id.item_progress_name));

        // Tapping a passed step opens its acceptance record. That record is loaded by `applyId`
        // "a1", and the test waits until its quantity "50立方米" is shown.
        click(steps.getChildAt(0));
        AcceptanceInfoActivity info = nextScreen(AcceptanceInfoActivity.class);
        assertTrue(await(() -> "50立方米".equals(text(info, R.id.tv_num))));
        assertEquals("a1", backend.last("/business/acceptance/view").queryParameter("applyId"));
        assertEquals("一层验收", text(info, R.id.tv_name));
    }
}
