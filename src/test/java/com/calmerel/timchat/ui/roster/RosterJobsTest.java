/*
 * Tests the roster screens of project p1 under Robolectric, with answers from site-roster, along
 * one long path. The path covers the team list and its counts, exporting the whole roster, and
 * searching people by name. It then opens one team's people and exports that team by email. Each
 * screen is reached through a button on the previous one. The team row holder read near the start
 * is clicked again after the search screen.
 */
package com.calmerel.timchat.ui.roster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


@RunWith(RobolectricTestRunner.class)
public class RosterJobsTest extends JobTest {

    @Test
    public void rosterByCompanyAndPersonIsSearchedAndExported() throws Exception {
        signedIn();
        answerFrom("site-roster");
        // The lambda starts the team list from the given context, with projectId p1 as an extra.
        RosterCompanyListActivity companies = open(RosterCompanyListActivity.class, from -> from.startActivity(
                new Intent(from, RosterCompanyListActivity.class).putExtra("projectId", "p1")));
        assertTrue(await(() -> "队伍列表(1)".equals(text(companies, R.id.roster_company_count))));
        assertEquals("总人数: 3人", text(companies, R.id.roster_person_count));
        // Holder 0 is the only team, and its count of three matches the total shown above.
        RecyclerView.ViewHolder company = holder(companies, R.id.roster_company_list, 0);
        assertEquals("人数: 3人   |   已实名认证: 2人", rowText(company, R.id.tv_person_count));

        click(companies.findViewById(R.id.roster_export));
        RosterExportActivity all = nextScreen(RosterExportActivity.class);
        assertEquals("一号楼", text(all, R.id.tv_name));
        assertEquals("共1支队伍，3人", text(all, R.id.tv_count));

        click(companies.findViewById(R.id.roster_search_person));
        RosterPersonSearchActivity search = nextScreen(RosterPersonSearchActivity.class);
        EditText name = search.findViewById(R.id.roster_search_person);
        name.setText("李");
        // The search runs on the keyboard's send action rather than on each change, so the request
        // is awaited after it.
        name.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEND);
        assertTrue(await(() -> backend.last("/roster/search/user") != null));
        assertEquals("李", backend.last("/roster/search/user").queryParameter("name"));
        // Result row 1 is awaited because results arrive after the request, and the team name
        // shown on it is then checked.
        assertTrue(await(() -> holder(search, R.id.roster_person_list, 1) != null));
        assertEquals("所属队伍: 木工队", rowText(holder(search, R.id.roster_person_list, 1), R.id.tv_roster_company));

        // The team holder read earlier is clicked again, and its item view opens that team's
        // people list.
        click(company.itemView);
        RosterPersonListActivity people = nextScreen(RosterPersonListActivity.class);
        assertTrue(await(() -> holder(people, R.id.roster_person_list, 1) != null));
        // Row 0 of the people list shows the team name and row 1 shows a person, so the list mixes
        // a team row with person rows.
        assertEquals("木工队", rowText(holder(people, R.id.roster_person_list, 0), R.id.tv_roster_person));
        assertEquals("李四", rowText(holder(people, R.id.roster_person_list, 1), R.id.tv_roster_person));
        click(people.findViewById(R.id.roster_person_export));

        RosterExportActivity export = nextScreen(RosterExportActivity.class);
        assertEquals("共3人", text(export, R.id.tv_count));
        click(export.findViewById(R.id.tv_export));
        // Exporting without an email is refused by toast first, and the export is then repeated
        // with one filled in.
        assertEquals("请填写电子邮箱", ShadowToast.getTextOfLatestToast());
        ((EditText) export.findViewById(R.id.et_email)).setText("boss@example.com");
        click(export.findViewById(R.id.tv_export));
        assertTrue(await(export::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/roster/exportRoster").body);
        // This export starts from one team's people list, and the body carries type COMPANY with
        // that team's companyId.
        assertEquals("COMPANY", sent.getString("type"));
        assertEquals("c1", sent.getString("companyId"));
        assertEquals("boss@example.com", sent.getString("email"));
        assertEquals("导出成功，请注意查收邮箱", ShadowToast.getTextOfLatestToast());
    }
}
