/*
 * Opens project and project-settings screens over recorded backend answers and checks what each
 * one shows and sends. `openProject` follows the user path from the work tab to project p1's page,
 * while `settings` opens p1's settings directly and waits for them to load. The tests share no
 * state beyond what each one sets up. Results from child screens are handed back by hand with
 * `receiveResult`, so a check on the parent screen is valid only after that call.
 */
package com.calmerel.timchat.ui.work.projectNew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.map.MapLookActivity;
import com.calmerel.timchat.ui.work.SelectUserActivity;
import com.calmerel.timchat.ui.work.WorkJobTest;
import com.google.android.material.tabs.TabLayout;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProjectPageJobsTest extends WorkJobTest {

    /** Work tab, then the user taps the project's card. */
    private NewProjectInfoActivity openProject() throws Exception {
        // The work list must show its card before it can be tapped, and the page counts as open
        // only once the project name has loaded.
        openWorkTab("proj-page");
        RecyclerView list = home.findViewById(R.id.rv_work);
        assertTrue(await(() -> shows(list, 1)));
        click(list.getChildAt(0));
        NewProjectInfoActivity page = nextScreen(NewProjectInfoActivity.class);
        assertTrue(await(() -> "滨江花园".equals(text(page, R.id.tv_project_name))));
        return page;
    }

    @Test
    public void openAProjectItsWorkbenchInfoAndAddress() throws Exception {
        NewProjectInfoActivity page = openProject();
        // The info request is made with the id of the tapped card, so this ties the card to p1.
        assertEquals("p1", backend.last("/business/project/info").queryParameter("projectId"));
        assertEquals("2026-01-01 至 2026-12-31", text(page, R.id.tv_time));
        // The size is shown with grouping and two decimals ("12,000.00").
        assertEquals("12,000.00", text(page, R.id.tv_size));
        assertEquals("工程规模(平方米)", text(page, R.id.tv_size_tip));
        assertEquals("30", text(page, R.id.tv_day));
        // Workbench tiles are compared as one comma-joined string of their captions, in display
        // order.
        assertEquals("劳动合同,今日考勤统计,项目设置", captions(page.findViewById(R.id.workbench_common_functions_list)));

        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).select();
        settle();
        // The edit action is visible on tab 1; `ProjectFormJobsTest.editAProjectFromItsInfoTab`
        // clicks it from there.
        assertEquals(View.VISIBLE, page.findViewById(R.id.project_operation_edit).getVisibility());
        assertEquals("宏达劳务", text(page, R.id.superior_company_name));
        assertEquals("李总", text(page, R.id.superior_userName));
        assertEquals("中建八局", text(page, R.id.total_name));
        click(page.findViewById(R.id.iv_address));
        // The address icon opens a read-only map, which shows the stored address and puts its
        // first marker at latitude 30.27.
        MapLookActivity map = nextScreen(MapLookActivity.class);
        assertEquals("文三路90号", text(map, R.id.tv_address));
        assertEquals(30.27, ((MapView) map.findViewById(R.id.mapView)).getMap().getMarkers().get(0).getPosition().latitude, 1e-6);
    }

    @Test
    public void projectSettingsTurnOnAdmissionAndReporting() throws Exception {
        NewProjectInfoActivity page = openProject();
        tapTile(page.findViewById(R.id.workbench_common_functions_list), "项目设置");
        ProjectSetttingActivity settings = nextScreen(ProjectSetttingActivity.class);
        // Settings load asynchronously, so the test waits for the report label to show its
        // not-enabled state before any tap.
        assertTrue(await(() -> "未启用上报".equals(text(settings, R.id.tv_report))));
        click(settings.findViewById(R.id.tv_admission));
        // A single tap on admission posts `admittanceVerify` "1" for p1, with no confirming dialog
        // in this case.
        JSONObject sent = sent("/project/set/update3");
        assertEquals("1", sent.getString("admittanceVerify"));
        assertEquals("p1", sent.getString("projectId"));

        click(settings.findViewById(R.id.cl_report));
        // `getNextStartedActivity` removes the Intent from the queue, and the same Intent is
        // reused below as the request when the result is delivered.
        Intent toReport = shadowOf(app()).getNextStartedActivity();
        ProjectReportActivity report = Robolectric.buildActivity(ProjectReportActivity.class, toReport).setup().get();
        // The report form builds its rows from the setItem answer; two rows (a checkbox and a code
        // field) are expected, requested for platform "zj".
        assertTrue(await(() -> ((android.widget.LinearLayout) report.findViewById(R.id.ll_form)).getChildCount() == 2));
        assertEquals("zj", backend.last("/project/set/realname/setItem").queryParameter("realNamePlatform"));
        View rows = report.findViewById(R.id.ll_form);
        click(report.findViewById(R.id.tv_right_btn));
        // Submitting with the code field empty is refused before any request is made.
        assertEquals("请填写项目编码", toast());
        ((CheckBox) ((android.view.ViewGroup) rows).getChildAt(0).findViewById(R.id.cb_value)).setChecked(true);
        ((EditText) ((android.view.ViewGroup) rows).getChildAt(1).findViewById(R.id.et_value)).setText("ZJ-001");
        click(report.findViewById(R.id.tv_right_btn));
        // With the checkbox on and the code "ZJ-001" entered, the saved body carries
        // `realNameReport` "1" and that code.
        JSONObject saved = sent("/project/set/realname/update2");
        assertEquals("1", saved.getString("realNameReport"));
        assertEquals("ZJ-001", saved.getString("projectCode"));
        assertEquals("p1", saved.getString("projectId"));
        assertTrue(await(report::isFinishing));
        // Robolectric does not route results between activities, so the report's result is passed
        // to settings by hand. Only then does the label change to the enabled text.
        shadowOf(settings).receiveResult(toReport, Activity.RESULT_OK, shadowOf(report).getResultIntent());
        assertEquals("已启用上报", text(settings, R.id.tv_report));
    }

    /** Project p1's settings, as its workbench opens them, once loaded. */
    private ProjectSetttingActivity settings(String folder) throws Exception {
        // Skips the work tab and opens settings as p1's workbench would, with the id in the
        // Intent.
        ProjectSetttingActivity settings = open(folder, ProjectSetttingActivity.class, new Intent().putExtra("projectId", "p1"));
        assertTrue(await(() -> backend.last("/project/set/info2") != null));
        settle();
        return settings;
    }

    @Test
    public void overAgeLimitsArePickedAndSaved() throws Exception {
        ProjectSetttingActivity settings = settings("proj-page");
        click(settings.findViewById(R.id.overageSettings));
        OverageSettingsActivity limits = nextScreen(OverageSettingsActivity.class);
        assertEquals("60岁", text(limits, R.id.overageMaleText));
        click(limits.findViewById(R.id.overageMale));
        // Chooses option 0 of the age picker that just opened, which is shown as "不限制".
        pick(0);
        assertEquals("不限制", text(limits, R.id.overageMaleText));
        click(limits.findViewById(R.id.overageSettingsCommit));
        assertTrue(await(limits::isFinishing));
        JSONObject sent = sent("/project/set/maxAgeSet/update");
        assertEquals("不限制", sent.getString("maxManAge"));
        // The women's limit was not touched, so its loaded value 55 is sent unchanged next to the
        // new men's value.
        assertEquals("55", sent.getString("maxWomanAge"));
        assertEquals("p1", sent.getString("projectId"));
    }

    @Test
    public void completeAndArchiveAProjectOnce() throws Exception {
        ProjectSetttingActivity settings = settings("proj-page");
        click(settings.findViewById(R.id.projectComplete));
        // Completion asks for confirmation before it posts.
        confirm();
        assertEquals("p1", sent("/business/project/complete").getString("projectId"));
        click(settings.findViewById(R.id.projectComplete));
        // The second tap is refused with a toast; the test checks only that toast, not whether a
        // second request was sent.
        assertEquals("该项目已竣工", toast());
    }

    @Test
    public void openTasksBlockCompletionAndAMissingManagerIsAskedFor() throws Exception {
        // The "proj-settings-refused" answers describe a project with open tasks and no manager,
        // so both actions below are refused.
        ProjectSetttingActivity settings = settings("proj-settings-refused");
        click(settings.findViewById(R.id.projectComplete));
        assertEquals("还有未完工的任务，不能竣工", toast());

        click(settings.findViewById(R.id.tv_admission));
        // Admission first needs a project manager, so a tips dialog appears in place of a request.
        shownDialog();
        Dialog tips = ShadowDialog.getLatestDialog();
        assertEquals("请先设置项目经理", ((TextView) tips.findViewById(R.id.tips_message)).getText().toString());
        // Confirming the tips dialog starts the user picker in project-manager mode, given by the
        // "title" and "type" extras.
        click(tips.findViewById(R.id.tips_commit));
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        Intent select = shadowOf(app()).getNextStartedActivity();
        assertEquals(SelectUserActivity.class.getName(), select.getComponent().getClassName());
        assertEquals("选择项目经理", select.getStringExtra("title"));
        assertEquals("pm", select.getStringExtra("type"));
    }
}
