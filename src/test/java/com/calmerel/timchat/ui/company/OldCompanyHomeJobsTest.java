/*
 * Puts CompanyFragment in a bare BaseActivity and checks what its page shows and where its buttons
 * lead. companyPage() waits until the team list holds three entries, two teams and a create entry,
 * and returns the fragment's root view. Both tests work on that view. Each button's target is read
 * from the next started activity's intent. The tendering button is expected to raise a
 * certification dialog whose cancel button is gone.
 */
package com.calmerel.timchat.ui.company;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.sdk.Constant;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.WebLaborServicesActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.ui.emergency.BiddingListActivity;
import com.calmerel.timchat.ui.heropost.SendHeropostActivity;
import com.calmerel.timchat.ui.recruit.PositionListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OldCompanyHomeJobsTest extends JobTest {

    /** The older company home page, shown in a screen of its own, its lists loaded. */
    private View companyPage() throws Exception {
        signedIn();
        answerFrom("me-company");
        BaseActivity host = Robolectric.buildActivity(BaseActivity.class).setup().get();
        CompanyFragment page = new CompanyFragment();
        // commitNow attaches the fragment synchronously, so getView() on the next line already
        // returns its layout.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        View view = page.getView();
        RecyclerView teams = view.findViewById(R.id.rv_team);
        // Polls the adapter count and not the children, because the rows may not be laid out yet;
        // name() lays them out on demand.
        assertTrue(await(() -> teams.getAdapter().getItemCount() == 3));
        return view;
    }

    private static String name(RecyclerView list, int position) {
        // View holders exist only after measure and layout; a 1000 by 1000 layout gives all three
        // rows room, so findViewHolderForAdapterPosition finds each position.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_team_name)).getText().toString();
    }

    /**
     * Takes the next started activity off the application shadow, so it must follow each click
     * directly; it returns null when nothing was started.
     */
    private String next() {
        Intent next = shadowOf(app()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void teamsPartnersMessagesAndLinks() throws Exception {
        View page = companyPage();
        RecyclerView teams = page.findViewById(R.id.rv_team);
        assertEquals("甲劳务公司", name(teams, 0));
        assertEquals("乙班组", name(teams, 1));
        assertEquals("创建企业及队伍", name(teams, 2));
        // The message count and the card fill in from separate requests, so each one is awaited.
        assertTrue(await(() -> "3".equals(((TextView) page.findViewById(R.id.tv_message_count)).getText().toString())));
        assertTrue(await(() -> page.findViewById(R.id.rl_card).getVisibility() == View.VISIBLE));
        // The swiper images are requested with type hrSwiper, and the three-message query uses
        // messageCategory company.
        assertEquals("hrSwiper", backend.last("/static/res/imageList").queryParameter("type"));
        assertEquals("company", backend.last("/business/project/three/message").queryParameter("messageCategory"));

        click(page.findViewById(R.id.tv_recruit));
        assertEquals(PositionListActivity.class.getName(), next());
        click(page.findViewById(R.id.tv_bid));
        assertEquals(BiddingListActivity.class.getName(), next());
        click(page.findViewById(R.id.tv_posting));
        assertEquals(SendHeropostActivity.class.getName(), next());
        click(page.findViewById(R.id.tv_about_me));
        // About-me starts no screen; it only makes the in-page v_ablut_me view visible.
        assertEquals(View.VISIBLE, page.findViewById(R.id.v_ablut_me).getVisibility());

        click(page.findViewById(R.id.tv_tendering));
        Dialog gate = ShadowDialog.getLatestDialog();
        assertTrue(gate.isShowing());
        // The certification gate is expected to show with its cancel button gone.
        assertEquals(View.GONE, gate.findViewById(R.id.certification_dialog_cancel).getVisibility());
    }

    @Test
    public void labourServicesFederationPage() throws Exception {
        View page = companyPage();
        click(page.findViewById(R.id.federation_of_Labor_Services));
        WebLaborServicesActivity web = nextScreen(WebLaborServicesActivity.class);
        WebView view = web.findViewById(R.id.webLaborServicesView);
        // The URL is the labour-services base constant followed by u1 and the from=android
        // parameter.
        assertEquals(Constant.getLABOR_SERVICES() + "u1?from=android", shadowOf(view).getLastLoadedUrl());
    }
}
