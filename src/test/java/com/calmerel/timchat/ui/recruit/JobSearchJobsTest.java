/*
 * Tests the worker side of recruitment under Robolectric, answering from the biz-jobsearch folder.
 * It covers browsing a company's positions, applying for one through the bottom popup and its
 * confirm dialog, listing one's own applications, and two refused cases. positionsOfC9 is the
 * shared path for the applying tests. It opens the position list, checks the first company row and
 * the first-page request, then opens that company's detail and waits for its requirement text.
 * positionList opens the same list without the stored auth status, for the remaining tests.
 */
package com.calmerel.timchat.ui.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class JobSearchJobsTest extends JobTest {

    /**
     * Waits until the row at the given adapter position is laid out and holds the given view. It
     * returns the whole row so that sibling views can be read or clicked.
     */
    private static View row(RecyclerView list, int position, int id) throws Exception {
        assertTrue(await(() -> list.getLayoutManager().findViewByPosition(position) != null
                && list.getLayoutManager().findViewByPosition(position).findViewById(id) != null));
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A verified worker on the positions of company c9, as the position list opens them. */
    private RecruitmentInfoActivity positionsOfC9() throws Exception {
        signedIn();
        // Stored before any screen is built, so the screens can read it when they are created.
        // positionList leaves it unset.
        SPHelper.putUserSPString("authStatusu1", "30");
        answerFrom("biz-jobsearch");
        PositionListActivity list = Robolectric.buildActivity(PositionListActivity.class,
                new Intent(app(), PositionListActivity.class)).setup().get();
        View company = row(list.rvPosition, 0, R.id.tv_company_name);
        assertEquals("宏达劳务", text(company, R.id.tv_company_name));
        assertEquals("急招：木工、钢筋工", text(company, R.id.tv_name));
        // The list request carries page 1, the first page, in its JSON body rather than in the
        // query.
        assertEquals("1", new JSONObject(backend.last("/recruitment/company/recruitment/list").body).getString("page"));
        click(company);
        RecruitmentInfoActivity info = nextScreen(RecruitmentInfoActivity.class);
        // The detail screen loads after it opens, so its requirement text is awaited before the
        // screen is handed back.
        assertTrue(await(() -> "三年以上经验".equals(text(info, R.id.tv_requirement))));
        return info;
    }

    @Test
    public void workerAppliesAndFollowsTheApplication() throws Exception {
        RecruitmentInfoActivity info = positionsOfC9();
        assertEquals("c9", backend.last("/recruitment/company/recruitment/detail").queryParameter("id"));
        assertEquals("劳务公司", text(info, R.id.tv_type));
        // Picking row 1 of the detail's positions makes the salary view show that position's
        // range.
        click(row(info.rvPosition, 1, R.id.tv_position_name));
        assertEquals("6000-9000元", text(info, R.id.tv_salary));

        click(info.tvBottom);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        // Picking row 1 of the popup's position list makes the confirm dialog name that position,
        // and the send body lists its single key.
        click(row(popup.getContentView().findViewById(R.id.rv_positiom), 1, R.id.tv_name));
        click(popup.getContentView().findViewById(R.id.tv_apply));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要应聘钢筋工吗？", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        click(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(await(info::isFinishing));
        assertEquals("应聘成功", ShadowToast.getTextOfLatestToast());
        JSONObject sent = new JSONObject(backend.last("/recruitment/company/apply/send").body);
        assertEquals("c9", sent.getString("companyId"));
        // positionList is serialized as a JSON array even for one choice, so the whole array
        // string is compared.
        assertEquals("[\"gj\"]", sent.getJSONArray("positionList").toString());

        // A second detail screen opens after applying and shows the application's status. Its
        // detail request carries the application id from the answers.
        RecruitmentInfoActivity applied = nextScreen(RecruitmentInfoActivity.class);
        assertTrue(await(() -> "待处理".equals(text(applied, R.id.tv_status))));
        assertEquals("ap5", backend.last("/recruitment/company/apply/detail").queryParameter("id"));
    }

    /** The position list, as a signed-in user opens it. */
    private PositionListActivity positionList() throws Exception {
        signedIn();
        answerFrom("biz-jobsearch");
        return Robolectric.buildActivity(PositionListActivity.class,
                new Intent(app(), PositionListActivity.class)).setup().get();
    }

    @Test
    public void myApplicationsAreListed() throws Exception {
        PositionListActivity list = positionList();
        // The title bar's right button opens the worker's own applications.
        click(list.titleBar.findViewById(R.id.tv_right_btn));
        ApplyListActivity mine = nextScreen(ApplyListActivity.class);
        View application = row(mine.rv, 0, R.id.tv_name);
        assertEquals("应聘岗位：钢筋工", text(application, R.id.tv_name));
        // applyStatus is sent as a number, so it is read with getInt.
        assertEquals(10, new JSONObject(backend.last("/recruitment/company/apply/mylist").body).getInt("applyStatus"));
    }

    @Test
    public void applyingWithoutAPositionIsRefused() throws Exception {
        RecruitmentInfoActivity info = positionsOfC9();
        click(info.tvBottom);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        // Apply is pressed with no popup row picked, so the choose-a-position toast shows and
        // nothing is recorded on the send path.
        click(popup.getContentView().findViewById(R.id.tv_apply));
        assertEquals("请选择要应聘的职位", ShadowToast.getTextOfLatestToast());
        assertNull(backend.last("/recruitment/company/apply/send"));
    }

    @Test
    public void anAreaDictionaryWithoutRegionsOpensNoFilter() throws Exception {
        PositionListActivity list = positionList();
        click(list.findViewById(R.id.ll_area));
        // The dictionary request is awaited so that its answer is in before the check. With that
        // answer, no area popup is opened.
        assertTrue(await(() -> backend.last("/common/dictListByGroup") != null));
        answered();
        assertNull(shadowOf(app()).getLatestPopupWindow());
    }
}
