/*
 * Tests publishing a company's hero post, opening it and approving an applicant, and also the
 * refusal when the package the screen checks for is not installed. loaded signs in, picks the
 * biz-hero responses and opens AlreadySendHeropostActivity for company c1 with the source flag
 * set, waiting until the group name shows. row scrolls to an adapter position before reading it,
 * reloads counts approval-list requests, and the assertions read the bodies backend recorded.
 */
package com.calmerel.timchat.ui.heropost;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HeroPostJobsTest extends JobTest {

    /** The Company tab's "发英雄帖" screen for company c1, loaded. */
    private AlreadySendHeropostActivity loaded() throws Exception {
        signedIn();
        answerFrom("biz-hero");
        Intent start = new Intent(app(), AlreadySendHeropostActivity.class)
                .putExtra(AlreadySendHeropostActivity.COMPANYID_KEY, "c1")
                .putExtra(AlreadySendHeropostActivity.SOURCE_KEY, true);
        AlreadySendHeropostActivity screen = Robolectric.buildActivity(AlreadySendHeropostActivity.class, start).setup().get();
        assertTrue(await(() -> "宏达劳务".equals(text(screen, R.id.heropost_groupname))));
        return screen;
    }

    private static View row(RecyclerView list, int position) throws Exception {
        // Scrolling first lets findViewByPosition reach rows that start off screen. Positions are
        // adapter positions, so heading rows count too, which is why the first team in the
        // applicant list sits at position 1.
        list.scrollToPosition(position);
        assertTrue(await(() -> list.getLayoutManager().findViewByPosition(position) != null));
        return list.getLayoutManager().findViewByPosition(position);
    }

    private long reloads() {
        // Counts every recorded request to the approval-list path. One comes from opening the
        // post, so a count of 2 means exactly one reload after approving.
        return backend.calls().stream().filter(call -> call.path.endsWith("/hero/post/getHeroPostApprove")).count();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void postIsPublishedAndAnApplicantApproved() throws Exception {
        AlreadySendHeropostActivity screen = loaded();
        assertEquals("劳务公司", text(screen, R.id.heropost_grouptag));
        assertEquals("c1", backend.last("/hero/post/getHeroPostByCompanyId").queryParameter("companyId"));
        View post = row(screen.findViewById(R.id.already_heropost_list), 0);
        assertEquals("发帖人: 张三", text(post, R.id.heropost_send_person));
        assertEquals("成功加入 2", text(post, R.id.heropost_send_join));

        // Installing the package before tapping group-send is what lets the add request go out;
        // the second test shows that without it there is only a toast.
        shadowOf(app().getPackageManager()).installPackage(packageInfo("com.tencent.mm"));
        click(screen.findViewById(R.id.heropost_groupsend));
        assertTrue(await(() -> backend.last("/hero/post/add") != null));
        JSONObject sent = new JSONObject(backend.last("/hero/post/add").body);
        assertEquals("c1", sent.getString("companyId"));
        // Only the length of the post id, 36 characters, is checked, since its value is not known
        // in advance.
        assertEquals(36, sent.getString("heroPostId").length());

        click(post);
        HeropostInfoActivity info = nextScreen(HeropostInfoActivity.class);
        assertTrue(await(() -> "发帖人: 张三".equals(text(info, R.id.heropost_send_person))));
        assertEquals("h1", backend.last("/hero/post/getHeroPostApprove").queryParameter("heroPostId"));
        RecyclerView applicants = info.findViewById(R.id.heropost_list);
        // The list mixes heading rows and item rows: position 0 is a plain TextView naming the
        // team section with its count of one.
        assertEquals("队伍 (1)", ((TextView) row(applicants, 0)).getText().toString());
        View team = row(applicants, 1);
        assertEquals("宏达二队", text(team, R.id.heropost_groupname));
        assertEquals("待审核", text(team, R.id.heropost_status));
        // Agreeing sends the application's own id hp9, not the post id h1, with approveStatus
        // agree.
        click(team.findViewById(R.id.heropost_agree));
        assertTrue(await(() -> backend.last("/hero/post/heroPostApprove") != null));
        JSONObject approved = new JSONObject(backend.last("/hero/post/heroPostApprove").body);
        assertEquals("hp9", approved.getString("id"));
        assertEquals("agree", approved.getString("approveStatus"));
        // Waiting for the second approval-list request shows that the screen reloaded after
        // approving; only then are the later rows read.
        assertTrue(await(() -> reloads() == 2));
        // After the single team row, position 2 heads the individual section and position 3 is
        // that person, checked by work type.
        assertEquals("个人 (1)", ((TextView) row(applicants, 2)).getText().toString());
        assertEquals("木工", text(row(applicants, 3), R.id.heropost_post));
    }

    @Test
    public void withoutWeChatNothingIsPublished() throws Exception {
        AlreadySendHeropostActivity screen = loaded();
        click(screen.findViewById(R.id.heropost_groupsend));
        assertEquals("请检查手机上是否安装微信", ShadowToast.getTextOfLatestToast());
        // last returns null when no request to the path was recorded, so this shows that nothing
        // was published.
        assertNull(backend.last("/hero/post/add"));
    }

    /**
     * Builds a bare PackageInfo with the given package name and a one-entry signature array, for
     * installPackage.
     */
    private static android.content.pm.PackageInfo packageInfo(String name) {
        android.content.pm.PackageInfo info = new android.content.pm.PackageInfo();
        info.packageName = name;
        info.signatures = new android.content.pm.Signature[] {new android.content.pm.Signature("00")};
        return info;
    }
}
