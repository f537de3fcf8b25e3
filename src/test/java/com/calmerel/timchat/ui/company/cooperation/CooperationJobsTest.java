/*
 * Opens company c1's cooperation list in the mode chosen by the type extra. In cooperation mode
 * the test reads the partner row and the tab counts. It follows the add button through
 * AddTypeActivity to AddCooperationActivity, then enters selection with the neutral button, picks
 * the first row and deletes it. In branch mode it opens a branch's projects and then one project.
 * Every list read goes through row(), which waits until the first child is bound.
 */
package com.calmerel.timchat.ui.company.cooperation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.sdk.Constant;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.company.AddTypeActivity;
import com.calmerel.timchat.ui.company.AgencyNormalProjectActivity;
import com.calmerel.timchat.ui.company.ProjectListActivity;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CooperationJobsTest extends JobTest {

    private CooperationListActivity list(Constant.CompanyCooperationType type) throws Exception {
        signedIn();
        answerFrom("team-home");
        // The type extra sets the screen's mode; the branch test shows it also sets the title to
        // 分支机构.
        Intent intent = new Intent(app(), CooperationListActivity.class).putExtra("companyId", "c1").putExtra("type", type);
        return Robolectric.buildActivity(CooperationListActivity.class, intent).setup().get();
    }

    private static View row(Activity activity, int list) throws Exception {
        RecyclerView rv = activity.findViewById(list);
        // A child can exist before its item layout is bound, so the wait also requires tv_name
        // inside child 0.
        assertTrue(await(() -> rv.getChildCount() > 0 && rv.getChildAt(0).findViewById(R.id.tv_name) != null));
        return rv.getChildAt(0);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void partnersAreListedAddedAndDeleted() throws Exception {
        CooperationListActivity list = list(Constant.CompanyCooperationType.cooperation);
        View partner = row(list, R.id.rv);
        assertEquals("丙专业班组", text(partner, R.id.tv_name));
        TabLayout tabs = list.findViewById(R.id.tab_layout);
        // Tab 0 counts all partners and tab 4 the specialty teams; the one partner, 丙专业班组, makes
        // both read (1).
        assertTrue(await(() -> "全部(1)".equals(String.valueOf(tabs.getTabAt(0).getText()))));
        assertEquals("专业班组(1)", String.valueOf(tabs.getTabAt(4).getText()));

        View bar = list.findViewById(R.id.title_bar);
        click(bar.findViewById(R.id.tv_right_btn));
        AddTypeActivity addType = nextScreen(AddTypeActivity.class);
        // On the add-type screen, cl_lbgj leads to the form titled 添加商务合作单位.
        click(addType.findViewById(R.id.cl_lbgj));
        AddCooperationActivity add = nextScreen(AddCooperationActivity.class);
        assertEquals("添加商务合作单位", text(add.findViewById(R.id.title_bar), R.id.tv_title_bar_title));

        // The neutral button switches the list into selection; the row is fetched again through
        // row() before it is ticked.
        click(bar.findViewById(R.id.tv_neutral));
        click(row(list, R.id.rv));
        click(list.findViewById(R.id.tv_delete));
        // The delete request is sent after the click returns, so it is awaited before its body is
        // parsed; the body names company c1 and the picked partner c9.
        assertTrue(await(() -> backend.last("/my/company/cooperation/delete") != null));
        JSONObject sent = new JSONObject(backend.last("/my/company/cooperation/delete").body);
        assertEquals("c1", sent.getString("companyId"));
        assertEquals("c9", sent.getJSONArray("ids").getString(0));
    }

    @Test
    public void branchProjectsOpenReadOnly() throws Exception {
        CooperationListActivity list = list(Constant.CompanyCooperationType.branch);
        assertEquals("分支机构", text(list.findViewById(R.id.title_bar), R.id.tv_title_bar_title));
        // It is the item_project view inside the row that opens the branch's projects, and the
        // list request sends the branch id b1 as companyId.
        click(row(list, R.id.rv).findViewById(R.id.item_project));
        ProjectListActivity projects = nextScreen(ProjectListActivity.class);
        assertEquals("b1", backend.last("/branch/agency/project/list").queryParameter("companyId"));
        RecyclerView rv = projects.findViewById(R.id.rv_project);
        assertTrue(await(() -> rv.getChildCount() > 0 && rv.getChildAt(0).findViewById(R.id.tv_project_name) != null));
        assertEquals("一号楼", text(rv.getChildAt(0), R.id.tv_project_name));
        click(rv.getChildAt(0));
        AgencyNormalProjectActivity project = nextScreen(AgencyNormalProjectActivity.class);
        // The project name is read from the decor view and awaited, because the info request for
        // pr1 is answered after the screen opens.
        assertTrue(await(() -> "一号楼".equals(text(project.getWindow().getDecorView(), R.id.tv_project_name))));
        assertEquals("pr1", backend.last("/business/project/info").queryParameter("projectId"));
    }
}
