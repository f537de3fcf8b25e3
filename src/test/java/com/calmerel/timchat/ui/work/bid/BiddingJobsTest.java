/*
 * Drives the bid screens. It publishes a normal bid and an emergency hire from the task-bid list,
 * manages and republishes tasks on the published list, and opens a shared post as a bidder and as
 * its publisher. Each entry helper signs in, stores the auth status under authStatusu1 and sets
 * the backend answers before building its first screen, then waits for bound rows. Later steps
 * follow taps with nextScreen, feed picker results back through receiveResult, and check the
 * recorded bodies or query parameters per path, plus the toasts shown for refused input.
 */
package com.calmerel.timchat.ui.work.bid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.me.TypeWorkActivity;
import com.calmerel.timchat.widget.LuItemEdit;
import com.calmerel.timchat.widget.LuItemPicker;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BiddingJobsTest extends JobTest {

    /** Signed in, real-name verified, on the task-bid list the team home opens for company c1. */
    private TaskBidActivity taskBid(String folder) throws Exception {
        signedIn();
        // The auth status is stored before the screen is built, so it is in place whenever the
        // screen first reads it.
        SPHelper.putUserSPString("authStatusu1", "30");
        answerFrom(folder);
        Intent start = new Intent(app(), TaskBidActivity.class).putExtra("companyId", "c1");
        TaskBidActivity list = Robolectric.buildActivity(TaskBidActivity.class, start).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_published_task);
        // Besides a child existing, the wait needs the first child to contain the task-name view,
        // so callers can read that view at once.
        assertTrue(await(() -> rv.getChildCount() > 0 && rv.getChildAt(0).findViewById(R.id.tv_task_name) != null));
        return list;
    }

    /** The texts a compound row shows, joined. */
    static String shown(View view) {
        // A TextView gives its own text, and a group gives each child's result followed by a bar,
        // depth first. Two labels A and B in one group yield "A|B|", and nested groups add their
        // own bars. Any other view yields an empty string.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(shown(((ViewGroup) view).getChildAt(i))).append('|');
            }
        }
        return all.toString();
    }

    /**
     * Presses button1, the positive button, of the latest dialog, accepting whatever the picker
     * currently shows.
     */
    static void submitPicker() {
        click(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1));
    }

    /**
     * Publishes a normal bid from row 0 through the tender page and the create form. The form
     * refuses a missing head count, then takes the team type from the picker and the trade from a
     * faked result. The confirmed publish sends one detail entry with type worker and trade mason.
     */
    @Test
    public void publishNormalBidForWorkers() throws Exception {
        TaskBidActivity list = taskBid("bid-publish");
        RecyclerView rv = list.findViewById(R.id.rv_published_task);
        assertEquals("一号楼主体", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_task_name)).getText().toString());
        assertEquals("c1", backend.last("/bid/projectList").queryParameter("companyId"));
        click(rv.getChildAt(0));
        PublishTenderActvity tender = nextScreen(PublishTenderActvity.class);
        assertTrue(await(() -> shown(tender.findViewById(R.id.desc_project_address)).contains("滨江路1号")));
        assertEquals("砌筑,抹灰", ((LuItemPicker) tender.findViewById(R.id.picker_build_range)).getRightSth());
        click(tender.findViewById(R.id.publish_tender));
        CreatePublishActivity create = nextScreen(CreatePublishActivity.class);
        // The form is used only after its dictionary request has been recorded and answered() has
        // run.
        assertTrue(await(() -> backend.last("/common/dictList") != null));
        answered();
        click(create.findViewById(R.id.tv_publish));
        // The first publish, with no head count, is refused with a toast and sends nothing.
        assertEquals("请填写所需人数", ShadowToast.getTextOfLatestToast());
        ((LuItemEdit) create.findViewById(R.id.edit_need_person)).setRightSth("6");
        click(create.findViewById(R.id.picker_team_type));
        submitPicker();
        assertEquals("工人", ((LuItemPicker) create.findViewById(R.id.picker_team_type)).getRightSth());
        click(create.findViewById(R.id.picker_work_type));
        // The trade picker is never built; its request is answered directly with a data extra
        // holding a JSON array of one trade named mason, which becomes bizScope[0] in the body.
        Intent pick = shadowOf(app()).getNextStartedActivity();
        assertEquals(TypeWorkActivity.class.getName(), pick.getComponent().getClassName());
        shadowOf(create).receiveResult(pick, Activity.RESULT_OK, new Intent()
                .putExtra("data", "[{\"name\":\"mason\",\"nameDesc\":\"瓦工\",\"type\":\"civil\",\"typeDesc\":\"土建\"}]"));
        click(create.findViewById(R.id.tv_publish));
        // Publishing first asks for confirmation in an AppCompat dialog; the request goes out only
        // after its positive button.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE));
        assertTrue(await(create::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/bid/v2/publishProjectBid").body);
        assertEquals("一号楼砌筑", sent.getString("name"));
        assertEquals("6", sent.getString("needUserNumber"));
        JSONObject bid = sent.getJSONArray("projectBidDetailList").getJSONObject(0);
        assertEquals("worker", bid.getString("receptCompanyType"));
        assertEquals("mason", bid.getJSONArray("bizScope").getString(0));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
        // Success also finishes the tender page that opened the create form.
        assertTrue(tender.isFinishing());
    }

    /**
     * Publishes an emergency hire from row 1. The tender page must first load the pay method and
     * address. The form refuses a missing trade and then a missing head count, and the body sends
     * currentDay with one trade entry.
     */
    @Test
    public void publishEmergencyHireForOneTrade() throws Exception {
        TaskBidActivity list = taskBid("bid-publish");
        click(((RecyclerView) list.findViewById(R.id.rv_published_task)).getChildAt(1));
        PublishTenderActvity tender = nextScreen(PublishTenderActvity.class);
        assertTrue(await(() -> shown(tender.findViewById(R.id.picker_pay_way)).contains("当天结")
                && shown(tender.findViewById(R.id.desc_project_address)).contains("滨江路1号")));
        click(tender.findViewById(R.id.publish_tender));
        CreateEmergencyActivity create = nextScreen(CreateEmergencyActivity.class);
        click(create.findViewById(R.id.tv_publish));
        assertEquals("请选择工种", ShadowToast.getTextOfLatestToast());
        click(create.findViewById(R.id.picker_work_type1));
        Intent pick = shadowOf(app()).getNextStartedActivity();
        // Here the trade picker is built for real; tapping its second tag finishes it at once, and
        // its own result code and intent are fed back to the form.
        WorkTypeActivity types = Robolectric.buildActivity(WorkTypeActivity.class, pick).setup().get();
        ViewGroup tags = types.findViewById(R.id.right_tag);
        assertTrue(await(() -> tags.getChildCount() == 2));
        click(tags.getChildAt(1));
        assertTrue(types.isFinishing());
        shadowOf(create).receiveResult(pick, shadowOf(types).getResultCode(), shadowOf(types).getResultIntent());
        assertEquals("钢筋工", ((LuItemPicker) create.findViewById(R.id.picker_work_type1)).getRightSth());
        click(create.findViewById(R.id.tv_publish));
        // The refusal names the chosen trade in its text before asking for that trade's head
        // count.
        assertEquals("钢筋工的所需人数未填写，请在填写后发布", ShadowToast.getTextOfLatestToast());
        ((LuItemEdit) create.findViewById(R.id.lu_num1)).setRightSth("4");
        click(create.findViewById(R.id.tv_publish));
        // No confirmation dialog is tapped here; the form finishes straight after the second
        // publish.
        assertTrue(await(create::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/bid/emergency/publishProjectBid").body);
        assertEquals("currentDay", sent.getString("payMethod"));
        JSONObject trade = sent.getJSONArray("bizScope").getJSONObject(0);
        assertEquals("rebar", trade.getString("workAttr"));
        assertEquals("4", trade.getString("needUserNumber"));
        assertEquals("成功", ShadowToast.getTextOfLatestToast());
    }

    /** My published tasks, as the task-bid list's title button opens them for company c1. */
    private RecyclerView published(String folder, int rows) throws Exception {
        signedIn();
        SPHelper.putUserSPString("authStatusu1", "30");
        answerFrom(folder);
        Intent start = new Intent(app(), PublishedTaskActivity.class).putExtra("companyId", "c1");
        PublishedTaskActivity screen = Robolectric.buildActivity(PublishedTaskActivity.class, start).setup().get();
        RecyclerView rv = screen.findViewById(R.id.rv_published_task);
        // Uses the shared wait, which needs an exact row count and a bound name view in row 0.
        rows(rv, rows);
        return rv;
    }

    /**
     * Waits for exactly the given number of rows with row 0's name view present. It is called
     * again after the publisher change and the termination, so later reads find bound rows.
     */
    private static void rows(RecyclerView rv, int rows) throws InterruptedException {
        assertTrue(await(() -> rv.getChildCount() == rows && rv.getChildAt(0).findViewById(R.id.tv_name) != null));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Taps the positive button of the latest dialog, which these screens show either as an
     * AppCompat or as a platform AlertDialog. The second branch casts without a check, so a dialog
     * of any other type throws ClassCastException.
     */
    private static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof AlertDialog) {
            click(((AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE));
        } else {
            click(((android.app.AlertDialog) dialog).getButton(Dialog.BUTTON_POSITIVE));
        }
    }

    /**
     * Runs with the w360dp-h800dp qualifiers. It changes the first post's publisher, terminates
     * that post, then republishes the second.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void managePublishedTasks() throws Exception {
        RecyclerView rv = published("bid-published", 2);
        View first = rv.getChildAt(0);
        assertEquals("c1", backend.last("/bid/v2/publishProjectBidList").queryParameter("companyId"));
        assertEquals("发帖人：李四", text(first, R.id.tv_user_name));
        assertEquals("招标中", text(first, R.id.tv_bid_status));
        // The view counter sits among several labels in the post area, so the joined texts are
        // searched for it.
        assertTrue(shown(first.findViewById(R.id.lv_post)).contains("被浏览 12"));

        click(first.findViewById(R.id.tv_change));
        SelectUserActivity select = nextScreen(SelectUserActivity.class);
        RecyclerView people = select.findViewById(R.id.recycler_view);
        assertTrue(await(() -> people.getChildCount() == 2));
        // The employee picker lists the two staff of project p1; the second is chosen and
        // confirmed, so the change body names version v1 and user e2.
        assertEquals("p1", backend.last("/bid/employee/list").queryParameter("projectId"));
        click(people.getChildAt(1));
        click(select.findViewById(R.id.tv_right_btn));
        confirm();
        assertTrue(await(select::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/bid/publisher/change").body);
        assertEquals("v1", sent.getString("publishVersionId"));
        assertEquals("e2", sent.getString("userId"));
        rows(rv, 2);

        // Row 0's status button terminates the post after confirmation, sending version v1 as the
        // id query parameter.
        click(rv.getChildAt(0).findViewById(R.id.tv_publish_status));
        confirm();
        assertTrue(await(() -> backend.last("/bid/v2/termination") != null));
        assertEquals("v1", backend.last("/bid/v2/termination").queryParameter("id"));
        rows(rv, 2);

        // On row 1 the same button republishes: it checks verifyPublish for project p3, then opens
        // the tender page, which the test only peeks at so the intent stays queued.
        click(rv.getChildAt(1).findViewById(R.id.tv_publish_status));
        assertTrue(await(() -> shadowOf(app()).peekNextStartedActivity() != null
                && PublishTenderActvity.class.getName().equals(shadowOf(app()).peekNextStartedActivity().getComponent().getClassName())));
        assertEquals("p3", new JSONObject(backend.last("/bid/projectBid/verifyPublish").body).getString("projectId"));
    }

    /**
     * When the republish check is refused, the toast shows and getNextStartedActivity returns
     * null, so no screen was launched.
     */
    @Test
    public void refusedRepublishShowsWhy() throws Exception {
        RecyclerView rv = published("bid-refused", 1);
        click(rv.getChildAt(0).findViewById(R.id.tv_publish_status));
        assertTrue(await(() -> "该任务已在招标中".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** A task post opened from its share link lbgj://postdetail?id=b1. */
    private PostDetailActivity sharedPost(String folder) throws Exception {
        signedIn();
        SPHelper.putUserSPString("authStatusu1", "30");
        answerFrom(folder);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lbgj://postdetail?id=b1"));
        // The link must resolve to the post screen through the manifest's intent filter before the
        // screen is built from it.
        assertEquals(PostDetailActivity.class.getName(), app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        PostDetailActivity post = Robolectric.buildActivity(PostDetailActivity.class, link).setup().get();
        // The post name marks the detail as loaded; the request carries b1, the link's id
        // parameter.
        assertTrue(await(() -> "招瓦工".equals(post.tvName.getText().toString())));
        assertEquals("b1", backend.last("/bid/projectBidReplyDetail").queryParameter("id"));
        return post;
    }

    /**
     * A bidder follows the post and then leaves a message. Following flips the button label and
     * sends b1 as the target. The message form refuses empty text, then sends company c1, the
     * message and the post id.
     */
    @Test
    public void bidderFollowsPostAndLeavesMessage() throws Exception {
        PostDetailActivity post = sharedPost("bid-post");
        assertEquals("宏达建设", text(post, R.id.tv_company_name));
        assertEquals("被浏览 12", text(post, R.id.tv_scan_count));
        assertEquals("+ 关注", text(post, R.id.tv_attention));
        click(post.findViewById(R.id.tv_attention));
        assertTrue(await(() -> "已关注".equals(text(post, R.id.tv_attention))));
        assertEquals("b1", new JSONObject(backend.last("/follows/add").body).getString("favoriteTargetId"));

        click(post.findViewById(R.id.tv_say_sth));
        MsgLeaveActivity leave = nextScreen(MsgLeaveActivity.class);
        // The message form opens with a company already filled in its select row.
        assertEquals("顺发劳务", text(leave, R.id.tv_select));
        click(leave.findViewById(R.id.tv_right_btn));
        assertEquals("请输入留言内容", ShadowToast.getTextOfLatestToast());
        ((EditText) leave.findViewById(R.id.et_msg_content)).setText("我们有十名瓦工");
        click(leave.findViewById(R.id.tv_right_btn));
        assertTrue(await(leave::isFinishing));
        JSONObject sent = new JSONObject(backend.last("/bid/publishReply").body);
        assertEquals("c1", sent.getString("companyId"));
        assertEquals("我们有十名瓦工", sent.getString("message"));
        assertEquals("b1", sent.getString("projectBid"));
        assertEquals("留言成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The publisher sees one viewing team and one reply. Favouriting the reply's company and then
     * taking it in as a partner each send c1. The view-all link starts the full viewer list.
     */
    @Test
    public void publisherSeesViewersFavouritesAndAddsPartner() throws Exception {
        PostDetailActivity post = sharedPost("bid-mypost");
        RecyclerView viewers = post.findViewById(R.id.recycler_scan_team);
        assertTrue(await(() -> viewers.getChildCount() == 1 && viewers.getChildAt(0).findViewById(R.id.tv_company_name) != null));
        assertEquals("顺发劳务", text(viewers.getChildAt(0), R.id.tv_company_name));
        RecyclerView msgs = post.findViewById(R.id.recycler_msg);
        assertTrue(await(() -> msgs.getChildCount() == 1 && msgs.getChildAt(0).findViewById(R.id.tv_collect) != null));
        View reply = msgs.getChildAt(0);
        assertTrue(shown(reply).contains("顺发劳务"));
        click(reply.findViewById(R.id.tv_collect));
        assertTrue(await(() -> backend.last("/v2/favorites/add") != null));
        JSONObject fav = new JSONObject(backend.last("/v2/favorites/add").body);
        assertEquals("c1", fav.getString("favoriteTargetId"));
        assertEquals("company", fav.getString("favoriteTargetType"));
        // After the favourite, the reply row is looked up again rather than reusing the earlier
        // view, and take-in needs a confirmation.
        assertTrue(await(() -> msgs.getChildCount() == 1 && msgs.getChildAt(0).findViewById(R.id.tv_take_in) != null));
        click(msgs.getChildAt(0).findViewById(R.id.tv_take_in));
        confirm();
        assertTrue(await(() -> backend.last("/bid/v2/add/cooperation") != null));
        JSONObject partner = new JSONObject(backend.last("/bid/v2/add/cooperation").body);
        assertEquals("c1", partner.getString("cooperationId"));
        assertEquals("b1", partner.getString("projectBid"));

        // The header counts twelve viewers though only one row is listed, and the view-all link is
        // visible.
        assertEquals("| 浏览过的队伍(12)", text(post, R.id.tv_scan_team));
        assertEquals(View.VISIBLE, post.findViewById(R.id.tv_look_all).getVisibility());
        click(post.findViewById(R.id.tv_look_all));
        Intent all = shadowOf(app()).getNextStartedActivity();
        assertEquals(ScanTeamActivity.class.getName(), all.getComponent().getClassName());
    }
}
