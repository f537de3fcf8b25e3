/*
 * Tests for a project's manager and first-party lists. infoTab opens the project page from the
 * proj-page fixture with projectId p1, waits for the name and switches to the second tab. From
 * there each test opens a list and picks people on SelectUserActivity. They check the toasts for
 * refused picks and the JSON of the save request, whose lists hold only the changes against the
 * current selection.
 */
package com.calmerel.timchat.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.work.projectNew.NewProjectInfoActivity;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ManagerJobsTest extends WorkJobTest {

    /** The project's info tab, as the Work tab's card opens it. */
    private NewProjectInfoActivity infoTab() throws Exception {
        // projectId p1 is what the later save and query requests are matched against.
        NewProjectInfoActivity page = open("proj-page", NewProjectInfoActivity.class, new Intent().putExtra("projectId", "p1"));
        assertTrue(await(() -> "滨江花园".equals(text(page, R.id.tv_project_name))));
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The tab switch is left to finish before the caller clicks views on that tab.
        settle();
        return page;
    }

    private static void awaitRows(RecyclerView list, int count) throws Exception {
        // Both conditions are needed: the adapter count proves the data arrived, and a laid-out
        // child proves row() can read it.
        assertTrue(await(() -> list.getAdapter().getItemCount() >= count && list.getChildCount() > 0));
    }

    @Test
    public void setTheProjectManagersAndSeeTheRemovedOnes() throws Exception {
        NewProjectInfoActivity page = infoTab();
        assertEquals("设置", text(page, R.id.construction_admin_show));
        click(page.findViewById(R.id.construction_admin_show));
        ManagerListActivity managers = nextScreen(ManagerListActivity.class);
        RecyclerView list = managers.findViewById(R.id.recyclerview);
        awaitRows(list, 4);
        // Section headers and people share one list: row 0 is a role header, row 1 a person and
        // row 2 the next header.
        assertEquals("项目经理", text(row(list, 0), R.id.tv_section));
        assertEquals("王工", text(row(list, 1), R.id.tv_name));
        assertEquals("安全员", text(row(list, 2), R.id.tv_section));

        click(managers.findViewById(R.id.tv_right_btn));
        ManagerSetttingActivity setting = nextScreen(ManagerSetttingActivity.class);
        click(setting.findViewById(R.id.ll_manager));
        Intent toSelect = shadowOf(app()).getNextStartedActivity();
        SelectUserActivity select = org.robolectric.Robolectric.buildActivity(SelectUserActivity.class, toSelect).setup().get();
        RecyclerView people = select.findViewById(R.id.recycler_view);
        awaitRows(people, 3);
        // The people list is requested for the pm role.
        assertEquals("pm", backend.last("/business/project/manager/list").queryParameter("role"));
        click(row(people, 1));
        // The person in row 1 lacks real-name verification, so clicking them only shows a toast
        // and selects nothing.
        assertEquals("赵工未实名认证，不能设置为选择项目经理人员，请通知对方完成实名认证", toast());
        // Row 0 (m1) starts out selected and is cleared, while row 2 (m3) is added.
        click(row(people, 0));
        click(row(people, 2));
        click(select.findViewById(R.id.conmit));
        JSONObject sent = sent("/business/project/manager/save");
        assertEquals("pm", sent.getString("roleIdentity"));
        // The save sends only the change: m3 as added and m1 as removed.
        assertEquals("[\"m3\"]", sent.getJSONArray("userIdList").toString());
        assertEquals("[\"m1\"]", sent.getJSONArray("removeUserIdList").toString());
        assertTrue(await(select::isFinishing));

        View footer = row(list, list.getAdapter().getItemCount() - 1);
        // The removed-managers footer is the last row, and the click goes to whichever view holds
        // the listener.
        click(footer.hasOnClickListeners() ? footer : ((ViewGroup) footer).getChildAt(0));
        DeletedManagerActivity removed = nextScreen(DeletedManagerActivity.class);
        RecyclerView gone = removed.findViewById(R.id.recyclerview);
        awaitRows(gone, 2);
        assertEquals("吴工", text(row(gone, 1), R.id.tv_name));
        assertEquals("在岗时间：2026-01-01至2026-02-01", text(row(gone, 1), R.id.tv_time));
    }

    @Test
    public void setTheFirstPartyRepresentatives() throws Exception {
        NewProjectInfoActivity page = infoTab();
        click(page.findViewById(R.id.superior_go));
        FirstPartyListActivity firstParty = nextScreen(FirstPartyListActivity.class);
        RecyclerView list = firstParty.findViewById(R.id.recyclerview);
        awaitRows(list, 1);
        assertEquals("李总", text(row(list, 0), R.id.tv_name));
        click(firstParty.findViewById(R.id.tv_right_btn));
        SelectUserActivity select = nextScreen(SelectUserActivity.class);
        RecyclerView people = select.findViewById(R.id.recycler_view);
        awaitRows(people, 2);
        // Clearing the only current representative makes the submit fail with the
        // at-least-one-creator toast.
        click(row(people, 0));
        click(select.findViewById(R.id.conmit));
        assertEquals("最少要有一个项目创建人", toast());
        click(row(people, 1));
        click(select.findViewById(R.id.conmit));
        JSONObject sent = sent("/business/project/manager/saveFirstParty");
        assertEquals("p1", sent.getString("projectId"));
        // The second save sends only f2, the person picked in row 1.
        assertEquals("[\"f2\"]", sent.getJSONArray("userIdList").toString());
        // A successful save reloads the first-party list, so its request count reaches two.
        assertTrue(await(() -> count("/business/project/manager/firstParty") == 2));
    }
}
