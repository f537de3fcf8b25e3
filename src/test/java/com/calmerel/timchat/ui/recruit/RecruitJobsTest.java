/*
 * Tests the company side of recruitment under Robolectric, with answers from biz-recruit.
 * applicantIsHiredAndPositionEdited starts at company c1's resume list, hires an applicant, then
 * goes through the recruit manager's position list to the edit screen of position mg. It ends on
 * the save request's JSON body. editing opens that same edit screen directly and waits for it to
 * load, for the refusal test.
 */
package com.calmerel.timchat.ui.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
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
public class RecruitJobsTest extends JobTest {

    /**
     * Only position 0 is ever read here. The wait makes sure that row is bound before its views
     * are read.
     */
    private static View row(RecyclerView list, int id) throws Exception {
        assertTrue(await(() -> list.getLayoutManager().findViewByPosition(0) != null
                && list.getLayoutManager().findViewByPosition(0).findViewById(id) != null));
        return list.getLayoutManager().findViewByPosition(0);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The position 木工 of company c1, open for editing as the recruitment manager opens it. */
    private EditRecruitActivity editing() throws Exception {
        signedIn();
        answerFrom("biz-recruit");
        // mg is the position key, and the detail request later carries it as positionKey.
        Intent start = new Intent(app(), EditRecruitActivity.class).putExtra("companyId", "c1").putExtra("position", "mg");
        EditRecruitActivity edit = Robolectric.buildActivity(EditRecruitActivity.class, start).setup().get();
        // The salary text comes from the detail answer, so waiting for it means the form is loaded
        // before anything is changed.
        assertTrue(await(() -> "5000-8000元".equals(text(edit, R.id.tv_salary))));
        return edit;
    }

    @Test
    public void applicantIsHiredAndPositionEdited() throws Exception {
        signedIn();
        answerFrom("biz-recruit");
        Intent start = new Intent(app(), ResumeListActivity.class).putExtra("companyId", "c1");
        ResumeListActivity resumes = Robolectric.buildActivity(ResumeListActivity.class, start).setup().get();
        View applicant = row(resumes.rvResumeList, R.id.tv_detail_title);
        assertEquals("李四", text(applicant, R.id.tv_detail_title));
        assertEquals("应聘 木工", text(applicant, R.id.tv_post));
        assertEquals("30岁 男 5年", text(applicant, R.id.tv_re_data));
        // The list request sends companyId in its JSON body, taken from the intent extra.
        assertEquals("c1", new JSONObject(backend.last("/recruitment/company/apply/list").body).getString("companyId"));

        click(applicant.findViewById(R.id.tv_employ));
        // The employ button asks for confirmation through an AlertDialog, and its positive button
        // confirms the hire.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(await(() -> "已录用".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject process = new JSONObject(backend.last("/recruitment/company/apply/process").body);
        assertEquals("ap1", process.getString("applyId"));
        // operateType is compared verbatim with the string the app sends.
        assertEquals("argee", process.getString("operateType"));

        // The resume list's title bar button leads to the recruit manager screen.
        click(resumes.titleBar.findViewById(R.id.tv_right_btn));
        RecruitManagerActivity manager = nextScreen(RecruitManagerActivity.class);
        View position = row(manager.rvPosition, R.id.tv_position);
        assertEquals("木工", text(position, R.id.tv_position));
        assertEquals("已开启", text(position, R.id.tv_value));
        assertEquals("宏达劳务", text(manager, R.id.tv_company_name));

        click(position);
        EditRecruitActivity edit = nextScreen(EditRecruitActivity.class);
        assertTrue(await(() -> "5000-8000元".equals(text(edit, R.id.tv_salary))));
        assertEquals("mg", backend.last("/recruitment/position/detail").queryParameter("positionKey"));
        assertEquals("三年以上经验", text(edit, R.id.et_requirement));
        ((EditText) edit.findViewById(R.id.et_requirement)).setText("五年以上经验");
        // The list row showed the position as open. One click on the switch flips it, and the save
        // body then carries positionStatus 20.
        click(edit.switchOpen);
        click(edit.titleBar.findViewById(R.id.tv_right_btn));
        assertTrue(await(edit::isFinishing));
        JSONObject saved = new JSONObject(backend.last("/recruitment/position/save").body);
        assertEquals("mg", saved.getString("position"));
        assertEquals("五年以上经验", saved.getString("requirement"));
        assertEquals(20, saved.getInt("positionStatus"));
        // The salary was left untouched, so salaryScope keeps the key loaded from the detail
        // answer.
        assertEquals("s2", saved.getString("salaryScope"));
    }

    @Test
    public void emptyRequirementIsRefused() throws Exception {
        EditRecruitActivity edit = editing();
        ((EditText) edit.findViewById(R.id.et_requirement)).setText("");
        click(edit.titleBar.findViewById(R.id.tv_right_btn));
        assertEquals("请输入岗位要求", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        assertNull(backend.last("/recruitment/position/save"));
    }
}
