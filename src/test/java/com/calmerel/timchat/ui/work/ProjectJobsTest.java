package com.calmerel.timchat.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.sdk.BackendStandIn;
import com.calmerel.timchat.JobTest;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProjectJobsTest extends JobTest {
    private HomeActivity home;
    private RecyclerView list;

    /** Signed in, Home opens and the user taps the Work tab. */
    private void openWorkTab(String folder) throws Exception {
        signedIn();
        answerFrom(folder);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(await(() -> home.getSupportFragmentManager().findFragmentByTag("CompanyHomeFragment") != null));
        click(home.findViewById(R.id.home_work));
        list = home.findViewById(R.id.rv_work);
    }

    private View card(int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String name(int position) {
        return ((TextView) card(position).findViewById(R.id.tv_project_name)).getText().toString();
    }

    private String ids(String path) throws Exception {
        return new JSONObject(backend.last(path).body).getJSONArray("ids").toString();
    }

    private static void settle() throws Exception {
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private long count(String path) {
        return backend.calls().stream().filter(c -> c.path.equals(BackendStandIn.BASE_PATH + path)).count();
    }

    private void confirm() throws Exception {
        assertTrue(ShadowToast.getTextOfLatestToast() + ShadowDialog.getLatestDialog(), ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    @Test
    public void browseSearchPinMergeAndDeleteProjects() throws Exception {
        openWorkTab("proj-work");
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() > 0));
        assertEquals("滨江花园", name(0));
        assertEquals("2026-01-01至2026-12-31", text(card(0), R.id.tv_time));
        assertEquals("滨江花园 / 主体砌筑", text(card(2), R.id.tv_path));
        assertEquals("1", text(home, R.id.tv_unReadMsg));

        ((EditText) home.findViewById(R.id.et_search)).setText("学校");
        assertTrue(await(() -> list.getAdapter().getItemCount() == 1));
        assertEquals("城南学校", name(0));
        ((EditText) home.findViewById(R.id.et_search)).setText("");
        assertTrue(await(() -> list.getAdapter().getItemCount() == 3));

        card(1).performLongClick();
        AlertDialog pin = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("取消置顶", pin.getListView().getAdapter().getItem(0));
        pin.getListView().performItemClick(null, 0, 0);
        assertTrue(await(() -> count("/business/project/projectList") == 2));
        settle();
        assertEquals("[\"p2\"]", ids("/business/project/cancelTop"));

        click(home.findViewById(R.id.iv_set));
        click(card(0));
        click(card(1));
        click(home.findViewById(R.id.tv_merge));
        confirm();
        assertTrue(await(() -> backend.last("/business/project/merge") != null));
        assertEquals("[\"p1\",\"p2\"]", ids("/business/project/merge"));

        click(home.findViewById(R.id.iv_set));
        click(card(2));
        click(home.findViewById(R.id.tv_delete));
        confirm();
        assertTrue(await(() -> backend.last("/business/project/batchDel") != null));
        assertEquals("[\"t1\"]", ids("/business/project/batchDel"));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
