/*
 * Drives company c1's favourites screen under Robolectric. loaded() starts the screen from an
 * intent and waits until the title counts two favourites, then each test works on one page of the
 * view pager. The first test adds a favourited team as a partner and then deletes it from the
 * favourites. The second adds a worker whose addition is refused, then presses delete with nothing
 * picked. Each request is checked by parsing the last body the backend recorded for its path.
 */
package com.calmerel.timchat.ui.collect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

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
public class FavouriteJobsTest extends JobTest {

    /** The favourites of company c1, as its own intent opens them, once both tabs have loaded. */
    private MyCollectActivity loaded() throws Exception {
        signedIn();
        answerFrom("biz-collect");
        Intent start = new Intent(app(), MyCollectActivity.class).putExtra("companyId", "c1");
        MyCollectActivity screen = Robolectric.buildActivity(MyCollectActivity.class, start).setup().get();
        // The title shows the favourite count once loading ends, so waiting for (2) is what makes
        // the rows of both pages ready to read.
        assertTrue(await(() -> "我的收藏 (2)".equals(screen.titleBar.getTitle().getText().toString())));
        answered();
        return screen;
    }

    /**
     * Fragments come back in the manager's order; the tests treat index 0 as the teams page and
     * index 1 as the workers page.
     */
    private static MyCollectFragment page(MyCollectActivity screen, int index) {
        return (MyCollectFragment) screen.getSupportFragmentManager().getFragments().get(index);
    }

    /**
     * Reads only position 0 and returns null until layout has placed that row, which is why the
     * workers test awaits it before clicking.
     */
    private static View row(MyCollectFragment page) {
        return page.listview.getLayoutManager().findViewByPosition(0);
    }

    /**
     * Casts the latest dialog Robolectric tracks to the AndroidX AlertDialog, so call it right
     * after the click that opened one.
     */
    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void confirm() {
        click(dialog().getButton(DialogInterface.BUTTON_POSITIVE));
    }

    @Test
    public void favouriteTeamIsAddedAsPartnerThenRemoved() throws Exception {
        MyCollectActivity screen = loaded();
        MyCollectFragment teams = page(screen, 0);
        View row = row(teams);
        assertEquals("宏达劳务", ((TextView) row.findViewById(R.id.collect_name)).getText().toString());
        assertEquals("劳务公司", ((TextView) row.findViewById(R.id.collect_grouptag)).getText().toString());
        assertEquals("88", ((TextView) row.findViewById(R.id.collect_grouppower)).getText().toString());

        click(row.findViewById(R.id.collect_add));
        assertEquals("您确定要添加【宏达劳务】成为您的合作队伍?",
                ((TextView) dialog().findViewById(android.R.id.message)).getText().toString());
        confirm();
        // Calls row(teams) afresh on each poll instead of reusing the earlier row view, so a
        // rebound row is still read.
        assertTrue(await(() -> "已添加".equals(((TextView) row(teams).findViewById(R.id.collect_addtext)).getText().toString())));
        JSONObject sent = new JSONObject(backend.last("/bid/v2/add/cooperation").body);
        assertEquals("c1", sent.getString("companyId"));
        assertEquals("c9", sent.getString("cooperationId"));

        // The row's right view deletes the favourite: the title falls from (2) to (1), and the
        // cancel body carries the single id f1.
        click(row(teams).findViewById(R.id.right));
        assertTrue(await(() -> "我的收藏 (1)".equals(screen.titleBar.getTitle().getText().toString())));
        assertEquals("[\"f1\"]", new JSONObject(backend.last("/favorites/batchCancel").body).getJSONArray("ids").toString());
    }

    @Test
    public void refusedWorkerAndEmptyDeleteAreTold() throws Exception {
        MyCollectActivity screen = loaded();
        // Switching to page 1 lays out the workers list, so its first row is awaited before use.
        screen.messageViewpager.setCurrentItem(1);
        MyCollectFragment workers = page(screen, 1);
        assertTrue(await(() -> row(workers) != null));
        click(row(workers).findViewById(R.id.collect_add));
        confirm();
        assertTrue(await(() -> "该工人已加入其他队伍".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("u7", new JSONObject(backend.last("/bid/v2/add/worker").body).getString("workerId"));
        // After the refusal the label keeps its unadded text, while a successful add on the teams
        // page shows 已添加.
        assertEquals("添加为成员", ((TextView) row(workers).findViewById(R.id.collect_addtext)).getText().toString());

        // The title bar's right button enters delete mode; pressing delete with nothing chosen
        // shows the prompt toast straight away, so no wait is needed.
        click(screen.titleBar.findViewById(R.id.tv_right_btn));
        click(workers.projectPerDelete);
        assertEquals("请选择需要删除的收藏", ShadowToast.getTextOfLatestToast());
    }
}
