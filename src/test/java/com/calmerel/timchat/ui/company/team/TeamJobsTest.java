/*
 * Walks the team-management screens: the team list and its tabs, and creating a specialty team or
 * a company. It also covers editing from the team dashboard, finding a team by phone and asking it
 * to cooperate, the member list with its deletes and invites, own teams, and the settings page.
 * Each test signs in, names a folder for answerFrom, starts its first screen with Robolectric, and
 * follows clicks from screen to screen with nextScreen. The helpers wait until rows are bound
 * before reading them. Each request is checked through the last body or query parameter the
 * backend recorded for its path.
 */
package com.calmerel.timchat.ui.company.team;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.sdk.BackendStandIn;
import com.calmerel.sdk.util.SPHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.SelectSphereBusinessActivity;
import com.calmerel.timchat.ui.SetTeamMangerListActivity;
import com.calmerel.timchat.ui.TwoLevelActivity;
import com.calmerel.timchat.ui.company.AddTypeActivity;
import com.calmerel.timchat.ui.company.AddTypeActivity.Companion.InviteType;
import com.calmerel.timchat.ui.company.cooperation.AddCooperationActivity;
import com.calmerel.timchat.ui.company.ownteam.AddOwnMemberActivity;
import com.calmerel.timchat.ui.company.ownteam.AddOwnTeamActivity;
import com.calmerel.timchat.ui.company.ownteam.OwnTeamInfoActivity;
import com.calmerel.timchat.ui.company.ownteam.OwnTeamHomeActivity;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.sdk.Constant;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeamJobsTest extends JobTest {

    /**
     * The right button sits inside the title bar, whose id differs by screen (titleBar or
     * title_bar), so the caller passes that id.
     */
    private static View right(Activity activity, int titleBar) {
        return activity.findViewById(titleBar).findViewById(R.id.tv_right_btn);
    }

    private static View row(Activity activity, int list, int position) throws Exception {
        RecyclerView rv = activity.findViewById(list);
        // Requires enough children, and for a BaseQuickAdapter also enough data items, so children
        // that are not data rows can't satisfy the wait for a position.
        assertTrue(await(() -> rv.getChildCount() > position && (!(rv.getAdapter() instanceof BaseQuickAdapter)
                || ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().size() > position)));
        // Running the main looper's pending work lets the row finish binding before it is
        // returned.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return rv.getChildAt(position);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        View view = activity.findViewById(id);
        // A LuSearchView hands out its field through getEditText; any other id is taken as a form
        // row holding et_input_sth. Setting the text is what starts a search on the search
        // screens, since no search button is pressed.
        EditText edit = view instanceof LuSearchView ? ((LuSearchView) view).getEditText() : view.findViewById(R.id.et_input_sth);
        edit.setText(text);
    }

    private TeamListActivity teamList() throws Exception {
        signedIn();
        answerFrom("team-home");
        return Robolectric.buildActivity(TeamListActivity.class).setup().get();
    }

    private TeamHomeActivity teamHome() throws Exception {
        signedIn();
        answerFrom("team-home");
        // The dashboard reads its company under the key id, while the other screens here take
        // companyId.
        Intent intent = new Intent(app(), TeamHomeActivity.class).putExtra("id", "c1");
        TeamHomeActivity home = Robolectric.buildActivity(TeamHomeActivity.class, intent).setup().get();
        // The name 甲建筑公司 is awaited so callers get a dashboard whose index request has been
        // answered.
        assertTrue(await(() -> "甲建筑公司".equals(text(home, R.id.tv_name))));
        return home;
    }

    private TeamMembersActivity members(TeamMembersActivity.MemberType type) throws Exception {
        return members("team-home", type);
    }

    /**
     * Both member-list tests and the decline test share this builder; only the folder and the
     * member type differ between them.
     */
    private TeamMembersActivity members(String folder, TeamMembersActivity.MemberType type) throws Exception {
        signedIn();
        answerFrom(folder);
        Intent intent = new Intent(app(), TeamMembersActivity.class).putExtra("companyId", "c1")
                .putExtra("memberType", type).putExtra("comapnyName", "甲建筑公司");
        return Robolectric.buildActivity(TeamMembersActivity.class, intent).setup().get();
    }

    /** On a team form, picks the first business scope and the first service area, as a user taps them. */
    private void pickFirstScopeAndArea(Activity form, int scopeRow, int areaRow) throws Exception {
        // The first picker confirms the first business scope; nextScreen and returnTo bring the
        // test back to the form before the area row is tapped.
        click(form.findViewById(scopeRow));
        SelectSphereBusinessActivity scope = nextScreen(SelectSphereBusinessActivity.class);
        click(row(scope, R.id.recycler_business_item, 0).findViewById(R.id.sphere_business_name));
        click(scope.findViewById(R.id.select_sphere_confirm));
        returnTo(form, scope);

        click(form.findViewById(areaRow));
        TwoLevelActivity region = nextScreen(TwoLevelActivity.class);
        // The region screen's right list is an AbsListView, so the first area is chosen with
        // performItemClick rather than a view click, and then the title bar's right button
        // confirms it.
        AbsListView areas = region.findViewById(R.id.right);
        assertTrue(await(() -> areas.getChildCount() > 0));
        areas.performItemClick(areas.getChildAt(0), 0, 0);
        click(right(region, R.id.title_bar));
        returnTo(form, region);
    }

    @Test
    public void createsASpecialtyTeamAndRefusesAShortName() throws Exception {
        TeamListActivity list = teamList();
        SPHelper.putUserSPString("authStatusu1", "30");
        click(list.findViewById(R.id.iv_add));
        SelectTeamTypeActivity types = nextScreen(SelectTeamTypeActivity.class);
        // Row 1 of the type list leads to CreateLabourActivity, the specialty-team form; the
        // company test leaves row 0 in place and gets CreateTeamActivity.
        click(row(types, R.id.recyclerview, 1));
        click(types.findViewById(R.id.btn_confirm));
        CreateLabourActivity form = nextScreen(CreateLabourActivity.class);
        assertEquals("班组名称", text(form.findViewById(R.id.lu_edit_name), R.id.tv_left_sth));

        // The length rule is 2 to 20 characters: 张 (1) is refused by a toast with no create
        // request, while 张强模板班组 (6) passes.
        type(form, R.id.lu_edit_name, "张");
        click(right(form, R.id.titleBar));
        assertEquals("队伍名称长度范围是2到20", ShadowToast.getTextOfLatestToast());

        type(form, R.id.lu_edit_name, "张强模板班组");
        pickFirstScopeAndArea(form, R.id.labour_business_strong, R.id.labour_service_address);

        click(right(form, R.id.titleBar));
        // The create body is read only after the form finishes, because the request and the close
        // happen after the click returns.
        assertTrue(await(form::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/my/company/create").body);
        assertEquals("张强模板班组", sent.getString("companyName"));
        assertEquals("specialtyTeam", sent.getString("companyType"));
        // mb and 1101 are the names of the first scope and the first area picked by
        // pickFirstScopeAndArea.
        assertEquals("mb", sent.getJSONArray("domainRange").getJSONObject(0).getString("name"));
        assertEquals("1101", sent.getJSONArray("serviceArea").getJSONObject(0).getString("name"));
    }

    @Test
    public void createsACompanyAndWantsItsCreditCode() throws Exception {
        signedIn();
        answerFrom("team-company");
        SPHelper.putUserSPString("authStatusu1", "30");
        TeamListActivity list = Robolectric.buildActivity(TeamListActivity.class).setup().get();
        click(list.findViewById(R.id.iv_add));
        SelectTeamTypeActivity types = nextScreen(SelectTeamTypeActivity.class);
        // Row 0 is only awaited, never tapped, so confirm proceeds with the entry that is selected
        // from the start.
        row(types, R.id.recyclerview, 0);
        click(types.findViewById(R.id.btn_confirm));
        CreateTeamActivity form = nextScreen(CreateTeamActivity.class);
        assertEquals("创建承(分)包企业", text(form.findViewById(R.id.title_bar), R.id.tv_title_bar_title));

        type(form, R.id.lu_team_name, "甲建筑公司");
        click(right(form, R.id.title_bar));
        // With only the name filled, the credit code is the check that fails; the remaining fields
        // are filled after this toast.
        assertEquals("统一社会信用代码不能为空", ShadowToast.getTextOfLatestToast());

        type(form, R.id.credit_code, "91110000X");
        type(form, R.id.legal_person_name, "张强");
        type(form, R.id.create_team_contact_phone, "13800000001");
        pickFirstScopeAndArea(form, R.id.business_strong, R.id.service_address);

        click(right(form, R.id.title_bar));
        assertTrue(await(form::isFinishing));
        // Creating a company also closes the type picker that led to the form.
        assertTrue(types.isFinishing());
        JSONObject sent = new JSONObject(backend.last("/my/company/create").body);
        assertEquals("甲建筑公司", sent.getString("companyName"));
        assertEquals("laborCompany", sent.getString("companyType"));
        assertEquals("91110000X", sent.getString("socialCreditNumber"));
        assertEquals("张强", sent.getString("representativeName"));
        // idcard is sent as the id type even though the test never picks one.
        assertEquals("idcard", sent.getString("representativeIdcardType"));
        assertEquals("13800000001", sent.getString("contactpeoplePhone"));
        assertEquals("lw", sent.getJSONArray("domainRange").getJSONObject(0).getString("name"));
        assertEquals("1101", sent.getJSONArray("serviceArea").getJSONObject(0).getString("name"));
    }

    @Test
    public void editsTheTeamFromItsDashboard() throws Exception {
        TeamHomeActivity home = teamHome();
        click(home.findViewById(R.id.iv_edit));
        CreateLabourActivity form = nextScreen(CreateLabourActivity.class);
        // The form is prefilled from the existing team; only the name is changed, yet the update
        // still carries company c1 and logo L1.
        assertTrue(await(() -> "甲建筑公司".equals(text(form.findViewById(R.id.lu_edit_name), R.id.et_input_sth))));
        assertEquals("编辑专业班组", text(form.findViewById(R.id.titleBar), R.id.tv_title_bar_title));
        type(form, R.id.lu_edit_name, "甲模板班组");
        click(right(form, R.id.titleBar));
        assertTrue(await(form::isFinishing));
        assertEquals("修改成功!", ShadowToast.getTextOfLatestToast());
        JSONObject sent = new JSONObject(backend.last("/my/company/update").body);
        assertEquals("c1", sent.getString("companyId"));
        assertEquals("甲模板班组", sent.getString("companyName"));
        assertEquals("L1", sent.getString("logoId"));
    }

    @Test
    public void findsATeamByPhoneViewsItAndAsksToCooperate() throws Exception {
        signedIn();
        answerFrom("team-home");
        Intent intent = new Intent(app(), AddCooperationActivity.class).putExtra("companyId", "c1")
                .putExtra("type", Constant.CompanyCooperationType.cooperation);
        AddCooperationActivity search = Robolectric.buildActivity(AddCooperationActivity.class, intent).setup().get();
        type(search, R.id.lu_search_view, "13900000009");
        RecyclerView found = search.findViewById(R.id.rv_people);
        assertTrue(await(() -> found.getChildCount() > 0 && found.getChildAt(0).findViewById(R.id.add_cooperation_name) != null));
        // Typing the phone runs the search, and the result names the member it matched with that
        // number.
        assertEquals("包含：张强（手机：13900000009）", text(found.getChildAt(0), R.id.add_cooperation_members));
        click(found.getChildAt(0));
        // Opening the result queries the cooperation with the typed number as cellPhone.
        assertEquals("13900000009", backend.last("/my/company/cooperation/query").queryParameter("cellPhone"));
        TeamDetailActivity detail = nextScreen(TeamDetailActivity.class);
        assertTrue(await(() -> "丙专业班组".equals(text(detail, R.id.team_name))));
        assertEquals("模板", text(detail, R.id.buss_scope));
        assertEquals("班组介绍：", text(detail, R.id.introduce_title));
        assertEquals("模板施工", text(detail, R.id.introduce));
        // A team found by phone shows the bottom bar; clicking it sends the apply request for c1
        // and c9 and closes the detail after the toast.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.ll_bottom_btn).getVisibility());

        click(detail.findViewById(R.id.ll_bottom_btn));
        assertTrue(await(detail::isFinishing));
        assertEquals("邀请已发送，等待对方同意", ShadowToast.getTextOfLatestToast());
        JSONObject sent = new JSONObject(backend.last("/my/company/cooperation/apply").body);
        assertEquals("c1", sent.getString("companyId"));
        assertEquals("c9", sent.getString("cooperationId"));
    }

    @Test
    public void teamListOpensTheTeamDashboard() throws Exception {
        TeamListActivity list = teamList();
        click(row(list, R.id.rv, 0));
        TeamHomeActivity home = nextScreen(TeamHomeActivity.class);
        assertTrue(await(() -> "甲建筑公司".equals(text(home, R.id.tv_name))));
        assertEquals("c1", backend.last("/my/company/index").queryParameter("companyId"));
        assertEquals("建筑企业", text(home, R.id.tv_type));
        RecyclerView buttons = home.findViewById(R.id.rv_button);
        // The dashboard grid has ten buttons, and 技术管理人员 comes first.
        assertEquals(10, buttons.getAdapter().getItemCount());
        assertEquals("技术管理人员", text(row(home, R.id.rv_button, 0), R.id.tv_button));
        // The message count comes from a separate request, made for company c1, so it is awaited.
        assertTrue(await(() -> "2".equals(text(home, R.id.tv_message_count))));
        assertEquals("c1", backend.last("/business/project/three/message").queryParameter("companyId"));
        click(home.findViewById(R.id.ll_info));
        nextScreen(TeamDetailActivity.class);
        // The resume request starts only once TeamDetailActivity opens, so it is awaited before
        // its companyId is read.
        assertTrue(await(() -> backend.last("/my/company/resume") != null));
        assertEquals("c1", backend.last("/my/company/resume").queryParameter("companyId"));
    }

    @Test
    public void teamListShowsAllMineAndEmployedTeams() throws Exception {
        TeamListActivity list = teamList();
        com.google.android.material.tabs.TabLayout tabs = list.findViewById(R.id.tab_layout);
        assertTrue(await(() -> "全部(2)".equals(String.valueOf(tabs.getTabAt(0).getText()))));
        assertEquals("我的队伍(1)", String.valueOf(tabs.getTabAt(1).getText()));
        assertEquals("我就职的(1)", String.valueOf(tabs.getTabAt(2).getText()));
        assertEquals("甲建筑公司", text(row(list, R.id.rv, 0), R.id.tv_name));
        // Selecting tab 2 refilters the list; running the looper applies it, leaving one item,
        // 乙劳务队.
        tabs.getTabAt(2).select();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView rv = list.findViewById(R.id.rv);
        assertEquals(1, rv.getAdapter().getItemCount());
        assertEquals("乙劳务队", text(row(list, R.id.rv, 0), R.id.tv_name));
    }

    @Test
    public void membersListsManagersAndWorkersAndDeletesAWorker() throws Exception {
        TeamMembersActivity members = members(TeamMembersActivity.MemberType.companyAdmin);
        assertEquals("李工", text(row(members, R.id.rv, 0), R.id.tv_team_name));
        com.google.android.material.tabs.TabLayout tabs = members.findViewById(R.id.tab_layout);
        // The workers tab loads on selection, so both its title count and its first row are
        // awaited.
        tabs.getTabAt(1).select();
        assertTrue(await(() -> "作业工人（1）".equals(String.valueOf(tabs.getTabAt(1).getText()))));
        RecyclerView workers = members.findViewById(R.id.rv);
        assertTrue(await(() -> "王五".equals(text(workers.getChildAt(0), R.id.tv_team_name))));

        // The neutral button enters selection; ticking the row's content sets tv_count to
        // picked/total, here 1/1.
        click(members.findViewById(R.id.title_bar).findViewById(R.id.tv_neutral));
        click(row(members, R.id.rv, 0).findViewById(R.id.content));
        assertEquals("1/1", text(members, R.id.tv_count));
        click(members.findViewById(R.id.tv_delete));
        assertTrue(await(() -> backend.last("/my/company/employee/v2/woker/delete") != null));
        JSONObject sent = new JSONObject(backend.last("/my/company/employee/v2/woker/delete").body);
        assertEquals("w1", sent.getJSONArray("ids").getString(0));
        // The first delete request goes out with secondSubmit false.
        assertEquals(false, sent.getBoolean("secondSubmit"));
    }

    @Test
    @Config(qualifiers = "h800dp")
    public void declinesDeletingOneWorkerThenDeletesAnother() throws Exception {
        TeamMembersActivity members = members("team-decline", TeamMembersActivity.MemberType.worker);
        assertEquals("赵六", text(row(members, R.id.rv, 1), R.id.tv_team_name));
        // Deleting w1 sends a request, and the answer brings up a confirm dialog; the recorded
        // call is kept so the next delete can be told apart from it.
        click(row(members, R.id.rv, 0).findViewById(R.id.right));
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) shownDialog();
        assertEquals("该工人还有未完成的任务，是否继续删除？", text(ask.getWindow().getDecorView(), android.R.id.message));
        BackendStandIn.Call declined = backend.last("/my/company/employee/v2/woker/delete");
        assertEquals("[\"w1\"]", new JSONObject(declined.body).getJSONArray("ids").toString());
        // Declining closes the dialog, and the test goes on without waiting for any further
        // request.
        click(ask.getButton(android.content.DialogInterface.BUTTON_NEGATIVE));

        click(row(members, R.id.rv, 1).findViewById(R.id.right));
        // Compares by identity to wait for a newly recorded call, which is the w2 delete; it also
        // carries secondSubmit false.
        assertTrue(await(() -> backend.last("/my/company/employee/v2/woker/delete") != declined));
        JSONObject sent = new JSONObject(backend.last("/my/company/employee/v2/woker/delete").body);
        assertEquals("[\"w2\"]", sent.getJSONArray("ids").toString());
        assertEquals(false, sent.getBoolean("secondSubmit"));
    }

    @Test
    public void invitesARegisteredUserByPhone() throws Exception {
        TeamMembersActivity members = members(TeamMembersActivity.MemberType.companyAdmin);
        // The member list is awaited before the title bar's add button is used.
        row(members, R.id.rv, 0);
        click(right(members, R.id.title_bar));
        AddTypeActivity addType = nextScreen(AddTypeActivity.class);
        click(addType.findViewById(R.id.cl_lbgj));
        AddMemberActivity add = nextScreen(AddMemberActivity.class);
        type(add, R.id.lu_search_view, "13900000007");
        RecyclerView found = add.findViewById(R.id.rv_people);
        assertTrue(await(() -> found.getChildCount() > 0 && found.getChildAt(0).findViewById(R.id.tv_phone) != null));
        assertEquals("孙七", text(found.getChildAt(0), R.id.tv_name));
        click(found.getChildAt(0));
        // Coming through cl_lbgj gives the search inviteType professionWorker, and the invite body
        // repeats that value.
        assertEquals("professionWorker", backend.last("/laborMarket/searchUser").queryParameter("inviteType"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The confirm dialog names the found user 孙七 and the company 甲建筑公司.
        assertEquals("您邀请孙七加入甲建筑公司", text(dialog.findViewById(android.R.id.content), R.id.tv_content));
        click(dialog.findViewById(R.id.tv_confirm));
        assertTrue(await(() -> "邀请发送成功!".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject sent = new JSONObject(backend.last("/my/company/employee/inviteUser/invite").body);
        assertEquals("13900000007", sent.getString("cellPhone"));
        assertEquals("c1", sent.getString("companyId"));
        assertEquals("professionWorker", sent.getString("inviteType"));
    }

    @Test
    public void recruitingLinkNeedsWeChat() throws Exception {
        signedIn();
        answerFrom("team-home");
        Intent intent = new Intent(app(), AddTypeActivity.class).putExtra("companyId", "c1")
                .putExtra("type", InviteType.worker);
        AddTypeActivity addType = Robolectric.buildActivity(AddTypeActivity.class, intent).setup().get();
        click(addType.findViewById(R.id.cl_yxt));
        // When WeChat can't be used, the recruiting link stops at a toast, and no /hero/post/add
        // request is ever recorded.
        assertTrue(await(() -> "请检查手机上是否安装微信".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(null, backend.last("/hero/post/add"));
    }

    @Test
    public void ownTeamAddsAnUngroupedWorkerAndWantsOneChosen() throws Exception {
        TeamMembersActivity members = members(TeamMembersActivity.MemberType.own);
        // With the own member type, row 0 is the own team 钢筋班, and opening it lists members
        // through ownCompanyId o1.
        click(row(members, R.id.rv, 0));
        OwnTeamHomeActivity own = nextScreen(OwnTeamHomeActivity.class);
        assertEquals("钢筋班", text(own, R.id.tv_name));
        assertEquals("王五", text(row(own, R.id.rv_members, 0), R.id.tv_team_name));
        assertEquals("o1", backend.last("/my/company/own/memberList").queryParameter("ownCompanyId"));

        click(right(own, R.id.titleBar));
        AddOwnMemberActivity add = nextScreen(AddOwnMemberActivity.class);
        // The worker row is fetched first, so it can be ticked after the empty confirm below.
        View worker = row(add, R.id.rv_members, 0);
        click(right(add, R.id.title_bar));
        // Confirming with nobody picked shows a toast and leaves the screen open.
        assertEquals("请选择添加的人员", ShadowToast.getTextOfLatestToast());
        click(worker);
        click(right(add, R.id.title_bar));
        assertTrue(await(add::isFinishing));
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        JSONObject sent = new JSONObject(backend.last("/my/company/own/member/add").body);
        assertEquals("o1", sent.getString("ownCompanyId"));
        // The added worker w2 is sent in userIds under own team o1.
        assertEquals("w2", sent.getJSONArray("userIds").getString(0));
    }

    @Test
    public void editsAnOwnTeamKeepingItsLogoAndSize() throws Exception {
        signedIn();
        answerFrom("team-own");
        // The screen starts through its own static launcher, with the arguments given as they
        // stand.
        OwnTeamInfoActivity info = open(OwnTeamInfoActivity.class, a -> OwnTeamInfoActivity.toOwnTeamInfoActivity("c1", "o1", a, 1));
        // The scale text is awaited so the edit form opens from a loaded team.
        assertTrue(await(() -> "10-50人".equals(text(info, R.id.tv_companyScale))));
        click(right(info, R.id.titleBar));
        AddOwnTeamActivity form = nextScreen(AddOwnTeamActivity.class);
        assertTrue(await(() -> "钢筋班".equals(text(form.findViewById(R.id.lu_name), R.id.et_input_sth))));
        type(form, R.id.lu_name, "钢筋一班");
        click(right(form, R.id.title_bar));
        assertTrue(await(form::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/my/company/own/update").body);
        assertEquals("o1", sent.getString("ownCompanyId"));
        assertEquals("钢筋一班", sent.getString("companyName"));
        // optString with a null default turns a missing key into null, so a dropped logo or scale
        // fails the assert instead of throwing; L2 and s2 must survive although only the name
        // changed.
        assertEquals("L2", sent.optString("logoId", null));
        assertEquals("s2", sent.optString("companyScale", null));
    }

    private TeamSettingActivity settings(String folder) throws Exception {
        signedIn();
        answerFrom(folder);
        Intent intent = new Intent(app(), TeamSettingActivity.class).putExtra("companyId", "c1");
        TeamSettingActivity settings = Robolectric.buildActivity(TeamSettingActivity.class, intent).setup().get();
        // What the settings page shows depends on the info request, so it is awaited and then
        // pending main-thread work runs before any visibility is read.
        assertTrue(await(() -> backend.last("/my/company/setting/info") != null));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return settings;
    }

    @Test
    public void ownerSetsAManager() throws Exception {
        TeamSettingActivity settings = settings("team-home");
        // Under team-home the owner sees set-charge-person and no quit row; under team-refused the
        // logout row is gone instead.
        assertEquals(View.VISIBLE, settings.findViewById(R.id.set_charge_person).getVisibility());
        assertEquals(View.GONE, settings.findViewById(R.id.set_quit_team).getVisibility());
        click(settings.findViewById(R.id.set_team_manager));
        SetTeamMangerListActivity managers = nextScreen(SetTeamMangerListActivity.class);
        // The manager picker lists employees with rolesId companyAdmin, and saving sends p1 for
        // c1.
        assertEquals("companyAdmin", backend.last("/my/company/employee/list").queryParameter("rolesId"));
        click(row(managers, R.id.recycler_view, 0));
        click(right(managers, R.id.title_bar));
        assertTrue(await(managers::isFinishing));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        JSONObject sent = new JSONObject(backend.last("/my/company/manager/save").body);
        assertEquals("c1", sent.getString("companyId"));
        assertEquals("p1", sent.getJSONArray("userIds").getString(0));
    }

    @Test
    public void dissolvesTheTeamWithAnSmsCode() throws Exception {
        // The phone is stored before settings open; the cancel screen keeps the first 3 and last 4
        // digits, so 13812345678 shows as 138****5678.
        SPHelper.putUserSPString("phone", "13812345678");
        TeamSettingActivity settings = settings("team-home");
        click(settings.findViewById(R.id.set_logout_team));
        // The logout row first calls cancelVerify, and the cancel screen starts after that answer,
        // so both are awaited before nextScreen.
        assertTrue(await(() -> backend.last("/my/company/cancelVerify") != null));
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null));
        CancelTeamActivity cancel = nextScreen(CancelTeamActivity.class);
        assertEquals("138****5678", text(cancel, R.id.tv_phone));
        click(cancel.findViewById(R.id.btn_get_code));
        assertTrue(await(() -> backend.last("/common/verificationCode") != null));

        click(cancel.findViewById(R.id.btn_cancel));
        // Pressing cancel with no code entered is refused by a toast, and the code is typed only
        // afterwards.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        ((EditText) cancel.findViewById(R.id.et_code)).setText("1234");
        click(cancel.findViewById(R.id.btn_cancel));
        assertTrue(await(() -> "注销成功!".equals(ShadowToast.getTextOfLatestToast())));
        JSONObject sent = new JSONObject(backend.last("/my/company/cancel").body);
        assertEquals("c1", sent.getString("companyId"));
        assertEquals("1234", sent.getString("verificationCode"));
    }

    @Test
    public void refusedQuitAndUnknownPhoneAreShown() throws Exception {
        TeamSettingActivity settings = settings("team-refused");
        assertEquals(View.GONE, settings.findViewById(R.id.set_logout_team).getVisibility());
        click(settings.findViewById(R.id.set_quit_team));
        // Quitting asks through a platform AlertDialog, not the AndroidX one used in the decline
        // test.
        click(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // The refused quit shows its reason as a toast, and the quit request for c1 is still
        // recorded.
        assertTrue(await(() -> "请先移交队伍负责人".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("c1", new JSONObject(backend.last("/my/company/quit").body).getString("companyId"));

        Intent intent = new Intent(app(), AddMemberActivity.class).putExtra("companyId", "c1").putExtra("inviteType", InviteType.worker);
        AddMemberActivity add = Robolectric.buildActivity(AddMemberActivity.class, intent).setup().get();
        type(add, R.id.lu_search_view, "13900000008");
        assertTrue(await(() -> backend.last("/laborMarket/searchUser") != null));
        // After the search answer arrives, pending work runs so the list shows tv_tip and a
        // visible tv_send for 13900000008.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView rv = add.findViewById(R.id.rv_people);
        assertEquals("发送英雄帖到微信，邀请工人加入自有作业工人", text(rv, R.id.tv_tip));
        assertEquals(View.VISIBLE, rv.findViewById(R.id.tv_send).getVisibility());
    }
}
