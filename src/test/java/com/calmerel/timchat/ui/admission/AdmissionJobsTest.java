/*
 * Follows the approval of waiting workers for project p1. The verify screen shows counts of
 * waiting, admitted and departed people, and the waiting count opens a list of companies. A
 * company opens its workers, fetched with that company's id. Confirming a selection posts the
 * chosen user ids with the company id to /admittanceVerify/allowAdmittance.
 */
package com.calmerel.timchat.ui.admission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;


import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class AdmissionJobsTest extends JobTest {

    @Test
    public void pendingWorkerIsApprovedFromTheCompanyList() throws Exception {
        signedIn();
        answerFrom("site-admit");
        AdmissionVerifyActivity verify = open(AdmissionVerifyActivity.class, from -> AdmissionVerifyActivity.Companion.toAdmissionVerifyActivity("p1", from));
        assertTrue(await(() -> "2人".equals(text(verify, R.id.tv_no_verify_num))));
        assertEquals("5人", text(verify, R.id.tv_verify_num));
        assertEquals("1人", text(verify, R.id.tv_departure_num));

        click(verify.findViewById(R.id.cl_no_verify));
        CompanyNameListActivity companies = nextScreen(CompanyNameListActivity.class);
        assertTrue(await(() -> "1个".equals(text(companies, R.id.tv_company_num))));
        RecyclerView.ViewHolder company = holder(companies, R.id.rv_company_name_list, 0);
        assertEquals("木工队", rowText(company, R.id.item_myFocus_company_name));
        assertEquals("2人", rowText(company, R.id.tv_number));
        click(company.itemView);

        NameListActivity names = nextScreen(NameListActivity.class);
        assertTrue(await(() -> holder(names, R.id.rv_worker, 1) != null));
        assertEquals("c1", backend.last("/admittanceVerify/toVerify/worker/list").queryParameter("companyId"));
        assertEquals("李四", rowText(holder(names, R.id.rv_worker, 1), R.id.tv_name));
        // Pressing confirm before any worker is selected only toasts; selecting one then puts the
        // selected count into the button label.
        click(names.findViewById(R.id.tv_ok));
        assertEquals("请选择人员", ShadowToast.getTextOfLatestToast());
        click(holder(names, R.id.rv_worker, 1).itemView);
        assertEquals("准许入场(1人)", text(names, R.id.tv_ok));
        click(names.findViewById(R.id.tv_ok));
        // The confirmation dialog's commit view must be clicked for the approval to go out; the
        // toast is then awaited because the answer arrives asynchronously.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tips_commit));
        assertTrue(await(() -> "已准许入场".equals(ShadowToast.getTextOfLatestToast())));
        // The body is JSON holding the selected row's user id as the first array entry and the
        // company picked two screens earlier.
        JSONObject sent = new JSONObject(backend.last("/admittanceVerify/allowAdmittance").body);
        assertEquals("w1", sent.getJSONArray("userIds").getString(0));
        assertEquals("c1", sent.getString("companyId"));
    }
}
