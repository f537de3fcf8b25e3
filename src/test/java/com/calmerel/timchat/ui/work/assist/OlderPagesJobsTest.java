/*
 * Checks two detail paths. One leads from the Work tab into an assisted task and its assist info.
 * The other reaches an older project page and a task page through their static starters. Each step
 * waits for a known title to appear before reading other fields. It then checks the projectId
 * query parameter recorded for that page's request.
 */
package com.calmerel.timchat.ui.work.assist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.work.WorkJobTest;
import com.calmerel.timchat.ui.work.normal.NormalInfoActivity;
import com.calmerel.timchat.ui.work.project.ProjectActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OlderPagesJobsTest extends WorkJobTest {

    @Test
    public void anAssistedTaskOpensFromTheWorkTab() throws Exception {
        openWorkTab("proj-old");
        RecyclerView list = home.findViewById(R.id.rv_work);
        // The first child is tapped only after the list reports its single row.
        assertTrue(await(() -> shows(list, 1)));
        click(list.getChildAt(0));
        AssistProjectActivity page = nextScreen(AssistProjectActivity.class);
        assertTrue(await(() -> "外墙协助".equals(text(page, R.id.tv_project_name))));
        // The assisted page asks for project info with x1, and the assist page then asks
        // splitAssistInfo with the same id.
        assertEquals("x1", backend.last("/business/project/info").queryParameter("projectId"));
        assertEquals("宏达劳务", text(page, R.id.tv_company_name));
        assertEquals("分包单价(元/平方米)", text(page, R.id.tv_price_unit));
        assertEquals("2026-01-01 至 2026-12-31", text(page, R.id.tv_time));
        assertEquals("李总", text(page, R.id.tv_name));

        click(page.findViewById(R.id.ic_detail));
        AssistInfoActivity assist = nextScreen(AssistInfoActivity.class);
        assertTrue(await(() -> "外墙协助".equals(text(assist, R.id.tv_projectName))));
        assertEquals("2026-01-01 至 2026-12-31", text(assist, R.id.tv_time));
        assertEquals("x1", backend.last("/business/project/splitAssistInfo").queryParameter("projectId"));
    }

    /**
     * Unlike the helpers, answerFrom runs before signedIn here; a bare Activity serves only as the
     * context the static starters launch from.
     */
    @Test
    public void olderProjectAndTaskDetailPagesFromABid() throws Exception {
        answerFrom("proj-old");
        signedIn();
        Activity bid = Robolectric.buildActivity(Activity.class).setup().get();
        ProjectActivity.toProjectActivity("p1", bid);
        ProjectActivity project = nextScreen(ProjectActivity.class);
        assertTrue(await(() -> "滨江花园".equals(text(project, R.id.tv_projectName))));
        // The page shows the duty-scope items joined by a comma.
        assertEquals("主体,装修", text(project, R.id.tv_dutyScope));
        assertEquals("p1", backend.last("/business/project/rootProjectInfo").queryParameter("projectId"));

        // The same bare activity starts the task page, whose detail is fetched from splitInfo with
        // the task id t1 as projectId.
        NormalInfoActivity.toBidNormalInfoActivity("t1", bid);
        NormalInfoActivity task = nextScreen(NormalInfoActivity.class);
        assertTrue(await(() -> "主体砌筑".equals(text(task, R.id.tv_projectName))));
        assertEquals("主体,砌筑", text(task, R.id.tv_dutyScope));
        assertEquals("t1", backend.last("/business/project/splitInfo").queryParameter("projectId"));
    }
}
