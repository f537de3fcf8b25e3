/*
 * Drives the project-creation form end to end through the app's real screens, checking the request
 * it sends. Each test opens its screen over a named set of backend answers (such as "proj-create"
 * or "proj-page"), fills fields the way a user would, and reads the JSON the form posted. Three
 * private helpers cover gestures that plain clicks can't reach: dialog pickers, raw map touches
 * and rows of lists that fill in asynchronously. Order matters throughout: a field filled on a
 * child screen reaches the form only after `returnTo` hands that screen's result back.
 */
package com.calmerel.timchat.ui.work.project;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.map.MapActivity;
import com.calmerel.timchat.ui.work.WorkJobTest;
import com.calmerel.timchat.ui.work.projectNew.NewProjectInfoActivity;
import com.calmerel.timchat.widget.LuItemEdit;
import com.google.android.material.tabs.TabLayout;
import com.calmerel.timchat.widget.selectcity.SelectCityDialog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProjectFormJobsTest extends WorkJobTest {

    /** Opens a picker field and submits its first option. */
    private static void pick(View field) throws Exception {
        // The picker is found as whichever dialog Robolectric saw shown last, so this only works
        // when clicking the field opens a dialog; otherwise the positive button of an older dialog
        // is pressed. If no dialog has been shown at all, the lookup fails with a null.
        click(field);
        settle();
        // `android.R.id.button1` is the platform's positive button, so this confirms whatever
        // option the picker had selected on opening.
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
        settle();
    }

    /**
     * Sends a down event and then an up event 50 ms later, both at the view's centre, instead of
     * calling `click`. This lets the view's own touch handling run, which is how the map view
     * below is tapped.
     */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Region lists are filled after the dialog opens, so the row must exist before it is clicked.
     * For position 1 the wait lasts until the list has at least two children.
     */
    private static void choose(Dialog dialog, int listId, int position) throws Exception {
        RecyclerView list = dialog.findViewById(listId);
        assertTrue(await(() -> list.getChildCount() > position));
        click(list.getChildAt(position));
    }

    @Test
    public void createAProjectPlacedOnTheMap() throws Exception {
        // Location permission and a simulated GPS fix are set before any screen opens. The
        // latitude 30.27 and longitude 120.13 set here are the values asserted later as
        // `addressDimension` and `addressLongitude`.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(30.27);
        here.setLongitude(120.13);
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);

        openWorkTab("proj-create");
        click(home.findViewById(R.id.tv_create_project));
        // Choosing the company on this screen is what starts the form. The form is opened with the
        // company picked here, and "c1" is later expected as `companyId`.
        ReceptDepartmentActivity recept = nextScreen(ReceptDepartmentActivity.class);
        RecyclerView companies = recept.findViewById(R.id.recyclerview);
        assertTrue(await(() -> shows(companies, 1)));
        assertEquals("宏达劳务", text(companies.getChildAt(0), R.id.tv_company_name));
        click(companies.getChildAt(0));
        CreateProjectActivity form = nextScreen(CreateProjectActivity.class);
        // The type and unit pickers need the dictionary list, so the test waits for that request
        // before touching any picker.
        assertTrue(await(() -> backend.last("/common/dictList") != null));
        settle();

        pick(form.findViewById(R.id.tv_type));
        ((LuItemEdit) form.findViewById(R.id.et_name)).setRightSth("滨江花园");
        click(form.findViewById(R.id.tv_address));
        assertTrue(await(() -> ShadowDialog.getLatestDialog() instanceof SelectCityDialog));
        Dialog region = ShadowDialog.getLatestDialog();
        // Each level loads from the one chosen before it, so province, city and county must be
        // picked in that order. The third pick (county row 1) must produce countyCode "330106" in
        // the request.
        choose(region, R.id.recycler_province, 0);
        choose(region, R.id.recycler_city, 0);
        choose(region, R.id.recycler_county, 1);
        assertEquals("浙江省杭州市西湖区", text(form, R.id.tv_address));

        click(form.findViewById(R.id.tv_map));
        MapActivity map = nextScreen(MapActivity.class);
        settle();
        // The map screen is tapped before the address is typed and the right button pressed. The
        // coordinates sent later match the simulated fix.
        tap(map.findViewById(R.id.mapView));
        type(map, R.id.et_address, "文三路90号");
        click(map.findViewById(R.id.tv_right_btn));
        assertTrue(map.isFinishing());
        // The address typed on the map only reaches `et_address_info` once the finished map
        // screen's result is returned to the form.
        returnTo(form, map);
        assertEquals("文三路90号", text(form, R.id.et_address_info));

        type(form, R.id.et_project_size_unit, "12000");
        pick(form.findViewById(R.id.tv_unit));
        click(form.findViewById(R.id.tv_totalDepartment));
        TotalDepartmentActivity department = nextScreen(TotalDepartmentActivity.class);
        type(department, R.id.et_value, "中建八局");
        click(department.findViewById(R.id.tv_right_btn));
        returnTo(form, department);
        click(form.findViewById(R.id.tv_dutyScope));
        RangeActivity range = nextScreen(RangeActivity.class);
        RecyclerView scopes = range.findViewById(R.id.rv_range);
        assertTrue(await(() -> scopes.getChildCount() > 1));
        // Row 1 of the duty-scope list is checked, and that row is expected to be sent as "主体".
        click(scopes.getChildAt(1).findViewById(R.id.ck_name));
        click(range.findViewById(R.id.tv_right_btn));
        returnTo(form, range);
        pick(form.findViewById(R.id.tv_start_time));
        pick(form.findViewById(R.id.tv_end_time));
        // Submitting this way passes every validation step that `anEmptyFormIsRefusedFieldByField`
        // trips.
        click(form.findViewById(R.id.tv_right_btn));

        // Every field entered above appears in this one request; `projectSize` is read back as the
        // integer 12000 from the text typed.
        JSONObject sent = sent("/business/project/addProject");
        assertEquals("滨江花园", sent.getString("name"));
        assertEquals("house", sent.getString("projectType"));
        assertEquals("330106", sent.getString("countyCode"));
        assertEquals("文三路90号", sent.getString("address"));
        assertEquals(30.27, sent.getDouble("addressDimension"), 1e-6);
        assertEquals(120.13, sent.getDouble("addressLongitude"), 1e-6);
        assertEquals("c1", sent.getString("companyId"));
        assertEquals("中建八局", sent.getString("totalDepartment"));
        assertEquals("主体", sent.getString("dutyScope"));
        assertEquals(12000, sent.getInt("projectSize"));
        assertTrue(await(form::isFinishing));
    }

    @Test
    public void anEmptyFormIsRefusedFieldByField() throws Exception {
        // Opens the form directly, with the company already in the Intent, so that only the form's
        // own checks are exercised.
        CreateProjectActivity form = open("proj-create", CreateProjectActivity.class,
                new Intent().putExtra("companyId", "c1").putExtra("companyName", "宏达劳务"));
        assertTrue(await(() -> backend.last("/common/dictList") != null));
        settle();
        // Validation stops at the first gap, so each submit shows exactly one toast. The order is
        // type, then name, then name length, then region.
        click(form.findViewById(R.id.tv_right_btn));
        assertEquals("请选择项目类型", toast());
        pick(form.findViewById(R.id.tv_type));
        click(form.findViewById(R.id.tv_right_btn));
        assertEquals("请填写项目名称", toast());
        ((LuItemEdit) form.findViewById(R.id.et_name)).setRightSth("滨");
        click(form.findViewById(R.id.tv_right_btn));
        // A one-character name is refused by the 2–30 length rule, so the next step sets a
        // four-character name.
        assertEquals("项目名称长度应在2-30之间", toast());
        ((LuItemEdit) form.findViewById(R.id.et_name)).setRightSth("滨江花园");
        click(form.findViewById(R.id.tv_right_btn));
        assertEquals("请选择省市区", toast());
        // None of the refused submits may reach the backend.
        assertNull(backend.last("/business/project/addProject"));
    }

    @Test
    public void editAProjectFromItsInfoTab() throws Exception {
        NewProjectInfoActivity page = open("proj-page", NewProjectInfoActivity.class, new Intent().putExtra("projectId", "p1"));
        assertTrue(await(() -> "滨江花园".equals(text(page, R.id.tv_project_name))));
        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).select();
        settle();
        // The edit action sits on the info tab, so tab 1 must be selected and settled before it
        // can be clicked.
        click(page.findViewById(R.id.project_operation_edit));
        // The form is started asynchronously after the click, so the test waits for a pending
        // Intent before taking the next screen.
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        CreateProjectActivity form = nextScreen(CreateProjectActivity.class);
        // The form opens prefilled from the stored project, shown here by the region text.
        assertEquals("浙江省杭州市西湖区", text(form, R.id.tv_address));
        ((LuItemEdit) form.findViewById(R.id.et_name)).setRightSth("滨江花园二期");
        click(form.findViewById(R.id.tv_right_btn));
        JSONObject sent = sent("/business/project/updateProject");
        assertEquals("p1", sent.getString("projectId"));
        assertEquals("滨江花园二期", sent.getString("name"));
        // Only the name was changed, yet the stored duty scopes are still sent back, joined by
        // "||".
        assertEquals("主体||装修", sent.getString("dutyScope"));
        assertTrue(await(form::isFinishing));
    }
}
