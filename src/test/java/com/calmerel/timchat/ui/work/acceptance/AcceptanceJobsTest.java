/*
 * Drives the acceptance screens of project p1 end to end. It covers the list and its row states,
 * the apply form with its acceptor picker, the detail page with a per-item review and a cancel,
 * and the pages that rate the superior. Each test enters through list(), follows taps into the
 * next screen and hands picker results back by hand with receiveResult. It ends by reading the
 * JSON body recorded for the last call to a path, to check what the form sent.
 */
package com.calmerel.timchat.ui.work.acceptance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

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

@RunWith(RobolectricTestRunner.class)
public class AcceptanceJobsTest extends JobTest {

    /**
     * Returns the view with the id inside the row at the position. The list is scrolled and the
     * main looper idled so a layout pass can bind a holder there. If no holder is bound,
     * findViewHolderForAdapterPosition gives null and the call throws a NullPointerException
     * instead of returning null.
     */
    static View row(RecyclerView list, int position, int id) {
        list.scrollToPosition(position);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    /**
     * Builds the list with the extras its starter puts: project p1, a name, status 30 and a
     * size-unit description. The apply form later shows that description as its count unit. The
     * method returns only once the adapter holds an item, so callers may read row 0 at once.
     */
    private AcceptanceListActivity list(String data) throws Exception {
        signedIn();
        answerFrom(data);
        Intent start = new Intent(app(), AcceptanceListActivity.class).putExtra("projectId", "p1")
                .putExtra("name", "一号楼").putExtra("projectStatus", 30).putExtra("sizeUnitDesc", "平方米");
        AcceptanceListActivity screen = Robolectric.buildActivity(AcceptanceListActivity.class, start).setup().get();
        assertTrue(await(() -> screen.mAdapter.getData().size() > 0));
        return screen;
    }

    /**
     * Fills the apply form, picks a date and one member for all four acceptor roles, then checks
     * that member's id in the role fields of the sent body.
     */
    @Test
    public void applyForAcceptanceWithFourAcceptors() throws Exception {
        AcceptanceListActivity screen = list("acc-work");
        assertEquals("一层楼板", text(screen, R.id.tv_detail_title));
        assertEquals("已通过", ((android.widget.TextView) row(screen.recyclerview, 0, R.id.tv_security)).getText().toString());
        assertEquals("整改中", ((android.widget.TextView) row(screen.recyclerview, 0, R.id.tv_quantity)).getText().toString());
        // a passed node takes no tap; one under rectification does
        assertFalse(row(screen.recyclerview, 0, R.id.ll_security).isClickable());
        assertTrue(row(screen.recyclerview, 0, R.id.ll_quantity).isClickable());
        click(screen.titleBar.findViewById(R.id.tv_right_btn));
        AddAcceptanceActivity add = null;
        // The title button starts the form through the system, so the test waits until Robolectric
        // has recorded the started activity before nextScreen takes it.
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        add = nextScreen(AddAcceptanceActivity.class);
        assertEquals("平方米", text(add, R.id.tv_count_unit));
        add.etTitle.setRightSth("二层梁");
        ((EditText) add.findViewById(R.id.et_count)).setText("12");
        ((EditText) add.findViewById(R.id.tv_remark)).setText("按图施工完毕");
        // The time row opens a picker dialog; button1 is its positive button, so the date already
        // shown is accepted.
        click(add.findViewById(R.id.lu_time));
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));

        click(add.findViewById(R.id.lu_select_user));
        // Robolectric does not return results between activities on its own, so the picker is
        // built from the recorded intent and its result is later handed back to the form.
        Intent pick = shadowOf(add).getNextStartedActivityForResult().intent;
        SelectUserActivity select = Robolectric.buildActivity(SelectUserActivity.class, pick).setup().get();
        assertTrue(await(() -> select.mAdapter.getData().size() == 1));
        // All four role labels are tapped on the picker's single row, which assigns that one
        // member to every role; the body then shows m1 for both the security and budget roles.
        for (int id : new int[]{R.id.tv_securityUser, R.id.tv_qualityUser, R.id.tv_compositeUser, R.id.tv_budgetUser}) {
            click(row(select.recyclerview, 0, id));
        }
        click(select.titleBar.findViewById(R.id.tv_right_btn));
        // Delivers the picker's result intent to the form as RESULT_OK, as the platform would once
        // the picker finishes.
        shadowOf(add).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("王工", add.tvSelectUser.getRightSth());

        click(add.titleBar.findViewById(R.id.tv_right_btn));
        // The body is read only after the form finishes, since that is when the apply request has
        // surely been recorded.
        assertTrue(await(add::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/business/acceptance/apply").body);
        assertEquals("二层梁", sent.getString("title"));
        assertEquals("12", sent.getString("count"));
        assertEquals("m1", sent.getString("securityUser"));
        assertEquals("m1", sent.getString("budgetUser"));
        assertEquals("按图施工完毕", sent.getString("remark"));
    }

    /**
     * Opens row 0's detail, rejects its quality item with a remark, then cancels the whole
     * application; both requests carry applyId a1.
     */
    @Test
    public void reviewAnAcceptanceThenCancelIt() throws Exception {
        AcceptanceListActivity screen = list("acc-work");
        // A tap on the row itself, not on a status cell, opens the detail page.
        click(screen.recyclerview.findViewHolderForAdapterPosition(0).itemView);
        AcceptanceInfoActivity info = nextScreen(AcceptanceInfoActivity.class);
        assertTrue(await(() -> "一层楼板".equals(text(info, R.id.tv_name))));
        // The detail shows the count and the size unit joined with no space.
        assertEquals("20平方米", text(info, R.id.tv_num));
        assertEquals("已通过", text(info, R.id.tv_security));
        assertEquals("未验收", text(info, R.id.tv_quality));

        // The quality row opens the review form for that item; the body later names it as
        // acceptanceItem quality.
        click(info.findViewById(R.id.ll_quality));
        EditAcceptanceActivity edit = nextScreen(EditAcceptanceActivity.class);
        assertEquals("质量综合", text(edit, R.id.tv_tip1));
        // A submit before any choice or remark is refused with a toast, and the form stays open
        // for the next steps.
        click(edit.titleBar.findViewById(R.id.tv_right_btn));
        assertEquals("请填写验收情况说明", ShadowToast.getTextOfLatestToast());
        click(edit.findViewById(R.id.rb_reject));
        ((EditText) edit.findViewById(R.id.et_remark)).setText("钢筋间距不足");
        click(edit.titleBar.findViewById(R.id.tv_right_btn));
        assertTrue(await(edit::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/business/acceptance/approve").body);
        assertEquals("quality", sent.getString("acceptanceItem"));
        assertEquals("a1", sent.getString("applyId"));
        assertEquals("reject", sent.getString("result"));
        assertEquals("钢筋间距不足", sent.getString("remark"));

        click(info.findViewById(R.id.tv_cancel));
        // The cancel prompt is the platform AlertDialog, not the AppCompat one, so this cast uses
        // android.app.AlertDialog.
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        assertTrue(await(info::isFinishing));
        assertEquals("a1", new JSONObject(backend.last("/business/acceptance/cancel").body).getString("applyId"));
    }

    /**
     * Row 2's evaluate button opens the read-only rating, and row 1's opens the rating form.
     */
    @Test
    public void rateTheSuperiorAndReadTheRating() throws Exception {
        AcceptanceListActivity screen = list("acc-work");
        assertEquals("评价上级", ((android.widget.TextView) row(screen.recyclerview, 1, R.id.tv_evaluate)).getText().toString());
        click(row(screen.recyclerview, 2, R.id.tv_evaluate));
        com.calmerel.timchat.ui.work.evaluate.EvaluateActivity read = nextScreen(com.calmerel.timchat.ui.work.evaluate.EvaluateActivity.class);
        assertEquals("配合良好", text(read, R.id.tv_info));

        click(row(screen.recyclerview, 1, R.id.tv_evaluate));
        com.calmerel.timchat.ui.work.evaluate.AddEvaluateActivity add = nextScreen(com.calmerel.timchat.ui.work.evaluate.AddEvaluateActivity.class);
        // Submitting the rating form with no text is refused with a toast before any request is
        // made.
        click(add.findViewById(R.id.title_bar).findViewById(R.id.tv_right_btn));
        assertEquals("请输入评价", ShadowToast.getTextOfLatestToast());
        ((android.widget.RatingBar) add.findViewById(R.id.ratingBar)).setRating(4);
        ((EditText) add.findViewById(R.id.et_info)).setText("结算及时");
        click(add.findViewById(R.id.title_bar).findViewById(R.id.tv_right_btn));
        assertTrue(await(add::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/business/project/evaluateSuperior").body);
        // The body carries project p2, taken from row 1, and the four stars as the integer score.
        assertEquals("p2", sent.getString("projectId"));
        assertEquals(4, sent.getInt("score"));
        assertEquals("结算及时", sent.getString("evaluateRemark"));
    }
}
