/*
 * Tests for the Work tab's project list, covering display, keyword search, pin and unpin from a
 * long-press dialog, multi-select merge and delete, the toasts that refuse bad selections, and a
 * failed pin. Each test opens the tab, then stores the list in a field that the card, name and ids
 * helpers read, so that assignment must come first. Selection mode is entered with iv_set, and
 * cards clicked in it are marked for the merge or delete button, followed by confirm.
 */
package com.calmerel.timchat.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.R;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProjectJobsTest extends WorkJobTest {
    /**
     * Set in each test after openWorkTab; the helpers below fail if it is still null.
     */
    private RecyclerView list;

    private View card(int position) {
        return row(list, position);
    }

    private String name(int position) {
        return text(card(position), R.id.tv_project_name);
    }

    /**
     * Returns the ids array of the latest request on path as JSON text, for example ["p2"].
     */
    private String ids(String path) throws Exception {
        return sent(path).getJSONArray("ids").toString();
    }

    @Test
    public void browseSearchPinMergeAndDeleteProjects() throws Exception {
        openWorkTab("proj-work");
        list = home.findViewById(R.id.rv_work);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0));
        assertEquals("滨江花园", name(0));
        assertEquals("2026-01-01至2026-12-31", text(card(0), R.id.tv_time));
        // Row 2 is a task under a project, so its path shows the project name and the task name.
        assertEquals("滨江花园 / 主体砌筑", text(card(2), R.id.tv_path));
        assertEquals("1", text(home, R.id.tv_unReadMsg));

        ((EditText) home.findViewById(R.id.et_search)).setText("学校");
        // Typing a keyword filters the list to one match, and clearing the field brings all three
        // rows back.
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("城南学校", name(0));
        ((EditText) home.findViewById(R.id.et_search)).setText("");
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3));

        card(1).performLongClick();
        AlertDialog pin = (AlertDialog) ShadowDialog.getLatestDialog();
        // Row 1 is already pinned, so the dialog's first item offers to unpin it; choosing it
        // sends p2 and reloads the list.
        assertEquals("取消置顶", pin.getListView().getAdapter().getItem(0));
        pin.getListView().performItemClick(null, 0, 0);
        assertTrue(await(() -> count("/business/project/projectList") == 2));
        settle();
        assertEquals("[\"p2\"]", ids("/business/project/cancelTop"));

        click(home.findViewById(R.id.iv_set));
        click(card(0));
        click(card(1));
        // Two cards are selected, so the merge passes its check and sends both ids after
        // confirmation.
        click(home.findViewById(R.id.tv_merge));
        confirm();
        assertTrue(await(() -> backend.last("/business/project/merge") != null));
        assertEquals("[\"p1\",\"p2\"]", ids("/business/project/merge"));

        click(home.findViewById(R.id.iv_set));
        click(card(2));
        // Row 2 is the task row, so the delete request carries its id t1.
        click(home.findViewById(R.id.tv_delete));
        confirm();
        assertTrue(await(() -> backend.last("/business/project/batchDel") != null));
        assertEquals("[\"t1\"]", ids("/business/project/batchDel"));
    }


    @Test
    public void mergeNeedsTwoProjectsDeleteOneAndAFailedPinIsTold() throws Exception {
        openWorkTab("proj-work");
        list = home.findViewById(R.id.rv_work);
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0));
        click(home.findViewById(R.id.iv_set));
        click(home.findViewById(R.id.tv_delete));
        // Deleting with nothing selected and merging with a single project each stop at a toast,
        // with no request sent.
        assertEquals("请选择项目", toast());
        click(card(0));
        click(home.findViewById(R.id.tv_merge));
        assertEquals("请至少选择两个项目", toast());
        click(home.findViewById(R.id.tv_cancel));

        // The fixture folder is switched mid-test, so the next answer is the pin-limit error.
        backend.setDataDir(new File(getClass().getResource("/proj-work-error").toURI()));
        card(0).performLongClick();
        AlertDialog pin = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("置顶", pin.getListView().getAdapter().getItem(0));
        pin.getListView().performItemClick(null, 0, 0);
        assertTrue(await(() -> "置顶数量已达上限".equals(toast())));
        // After the failed pin, the list is not reloaded, so it was requested only once.
        assertEquals(1, count("/business/project/projectList"));
    }
}
