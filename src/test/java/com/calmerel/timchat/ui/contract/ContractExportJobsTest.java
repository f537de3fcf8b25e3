/*
 * Drives the labour-contract export flow: a company's project list, that project's user list in
 * selection mode, and the export screen that posts to the mail export endpoint. Each test signs
 * in, picks the "biz-contract" answers, then checks both what the screens show and what requests
 * the recording backend received. The second test opens the export screen directly with a
 * hand-built ContractBean and one blank user, so it can probe the mail checks without walking the
 * list screens.
 */
package com.calmerel.timchat.ui.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.ContractBean;
import com.calmerel.timchat.model.NoContractUsersBean;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ContractExportJobsTest extends JobTest {

    /**
     * Waits until the layout manager has laid out position 0 and that row holds the given view id,
     * so callers never read an unbound or still-empty row. It returns the whole row view, not the
     * child with the id, and fails the test if the await gives up.
     */
    private static View firstRow(RecyclerView list, int id) throws Exception {
        assertTrue(await(() -> list.getLayoutManager().findViewByPosition(0) != null
                && list.getLayoutManager().findViewByPosition(0).findViewById(id) != null));
        return list.getLayoutManager().findViewByPosition(0);
    }

    @Test
    public void signedContractsAreExportedByMail() throws Exception {
        signedIn();
        answerFrom("biz-contract");
        Intent start = new Intent(app(), ContractListActivity.class).putExtra("companyId", "c1");
        ContractListActivity projects = Robolectric.buildActivity(ContractListActivity.class, start).setup().get();
        View project = firstRow(projects.recyclerview, R.id.tv_content);
        assertEquals("一号楼主体", ((TextView) project.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("应签：3人", ((TextView) project.findViewById(R.id.tv_allUser)).getText().toString());
        assertEquals("未签：1人", ((TextView) project.findViewById(R.id.tv_notSignUser)).getText().toString());
        // The companyId extra given to the list screen must reach the project request unchanged.
        assertEquals("c1", backend.last("/laborContract/getProjectByUserOrCompany").queryParameter("companyId"));

        // Tapping the project row opens its user list, which is queried with queryType "all" and
        // shows the company filter line.
        click(project);
        ContractUserListActivity users = nextScreen(ContractUserListActivity.class);
        View user = firstRow(users.rvUser, R.id.tv_name);
        assertEquals("王五", ((TextView) user.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("只查看与宏达劳务签订的劳动合同", text(users, R.id.tv_company_name));
        assertEquals("all", backend.last("/laborContract/getUsers").queryParameter("queryType"));
        // The first tap on tvDelete switches the list into selection mode and relabels that same
        // button to 下一步. Selecting the first row moves the counter to "1/1", and the second tap on
        // the button goes on to export.
        click(users.tvDelete);
        assertEquals("下一步", text(users, R.id.tv_delete));
        click(firstRow(users.rvUser, R.id.tv_name));
        assertEquals("1/1", text(users, R.id.tv_count));
        click(users.tvDelete);

        ExportContractActivity export = nextScreen(ExportContractActivity.class);
        // The mail field fills in after the screen opens, so it is awaited. Project name and count
        // come from the chosen project and the single selected user.
        assertTrue(await(() -> "hr@example.com".equals(text(export, R.id.et_eamil))));
        assertEquals("城南项目", text(export, R.id.project_name));
        assertEquals("1", text(export, R.id.tv_count));
        click(export.findViewById(R.id.btn_export));
        // Success finishes the screen and toasts. The body holds the mail, project p1 and a JSON
        // array with the one user id w1.
        assertTrue(await(export::isFinishing));
        assertEquals("成功导出，请注意查收邮箱。", ShadowToast.getTextOfLatestToast());
        JSONObject sent = new JSONObject(backend.last("/laborContract/exportContract").body);
        assertEquals("hr@example.com", sent.getString("email"));
        assertEquals("p1", sent.getString("projectId"));
        assertEquals("[\"w1\"]", sent.getJSONArray("userIds").toString());
    }

    @Test
    public void emptyOrMalformedMailIsRefused() throws Exception {
        signedIn();
        answerFrom("biz-contract");
        // Only projectId is set and the chosen user is a blank UserBean, since the mail checks
        // here fire before any export request is built.
        ContractBean contract = new ContractBean();
        contract.projectId = "p1";
        ArrayList<NoContractUsersBean.UserBean> chosen = new ArrayList<>();
        chosen.add(new NoContractUsersBean.UserBean());
        Intent start = new Intent(app(), ExportContractActivity.class)
                .putExtra("contractBean", contract).putExtra("selectUsers", chosen);
        ExportContractActivity export = Robolectric.buildActivity(ExportContractActivity.class, start).setup().get();
        // Waiting for the prefilled mail before clearing it keeps a late prefill from overwriting
        // the empty text.
        assertTrue(await(() -> !text(export, R.id.et_eamil).isEmpty()));
        EditText mail = export.findViewById(R.id.et_eamil);
        mail.setText("");
        click(export.findViewById(R.id.btn_export));
        assertEquals("请填写电子邮箱", ShadowToast.getTextOfLatestToast());
        // An address lacking "@" gets a different toast from the empty case. Neither attempt
        // reaches the export endpoint, so backend.last gives null.
        mail.setText("hr.example.com");
        click(export.findViewById(R.id.btn_export));
        assertEquals("电子邮箱地址不正确", ShadowToast.getTextOfLatestToast());
        assertEquals(null, backend.last("/laborContract/exportContract"));
    }
}
