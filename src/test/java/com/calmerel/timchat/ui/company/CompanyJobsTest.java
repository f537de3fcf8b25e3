/*
 * Checks the company tab of the home screen. After sign-in, the header shows company c1 from
 * /my/company/index. Tapping the header opens that team's detail with no bottom button bar. The
 * switch button opens a list, and choosing the second entry closes it and makes the home page
 * request c2. A second test shows a refused team load reported as a toast.
 */
package com.calmerel.timchat.ui.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.company.team.TeamDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest extends JobTest {

    @Test
    public void companyTabShowsMyCompanyAndSwitchesToAnother() throws Exception {
        signedIn();
        answerFrom("team-home");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(await(() -> "甲建筑公司".equals(text(home, R.id.tv_name))));
        // The first index request is made for c1; the last test line relies on a later request
        // replacing it with c2.
        assertEquals("c1", backend.last("/my/company/index").queryParameter("companyId"));
        View header = home.findViewById(R.id.cl_top_team);
        assertEquals("建筑企业", ((TextView) header.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("88", ((TextView) header.findViewById(R.id.tv_power)).getText().toString());
        assertEquals("3", ((TextView) header.findViewById(R.id.tv_collection_num)).getText().toString());

        click(header);
        TeamDetailActivity mine = nextScreen(TeamDetailActivity.class);
        // The bottom buttons stay hidden on one's own team; a team found by phone in TeamJobsTest
        // shows them.
        assertEquals(false, mine.findViewById(R.id.ll_bottom_btn).isShown());

        click(home.findViewById(R.id.tv_switch));
        SwitchCompanyActivity switcher = nextScreen(SwitchCompanyActivity.class);
        RecyclerView list = switcher.findViewById(R.id.list);
        // Both companies must be laid out before child 1 is read.
        assertTrue(await(() -> list.getChildCount() == 2));
        assertEquals("乙劳务队", ((TextView) list.getChildAt(1).findViewById(R.id.item_company_name)).getText().toString());
        ImageView vip = list.getChildAt(1).findViewById(R.id.iv_vip);
        assertTrue(await(() -> vip.getDrawable() != null));
        // level 20 is the second tier
        assertEquals(R.drawable.vip_two, shadowOf(shadowOf(((BitmapDrawable) vip.getDrawable()).getBitmap()).getCreatedFromBitmap()).getCreatedFromResId());
        click(list.getChildAt(1));
        // The list finishes as soon as the click returns, but the c2 reload comes later, so only
        // the reload is awaited.
        assertTrue(switcher.isFinishing());
        assertTrue(await(() -> "c2".equals(backend.last("/my/company/index").queryParameter("companyId"))));
    }

    @Test
    public void companyTabShowsWhyTheTeamDidNotLoad() throws Exception {
        signedIn();
        answerFrom("team-refused");
        // Only setup is needed, because the failure appears as a toast and not on any view the
        // test holds.
        Robolectric.buildActivity(HomeActivity.class).setup();
        assertTrue(await(() -> "队伍不存在".equals(ShadowToast.getTextOfLatestToast())));
    }
}
