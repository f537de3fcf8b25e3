package com.calmerel.timchat.ui.work;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Helpers of the project and task job tests: the Work tab, lists, dialogs and sent bodies. */
public abstract class WorkJobTest extends JobTest {
    protected HomeActivity home;

    /** Signed in, Home opens and the user taps the Work tab. */
    protected void openWorkTab(String folder) throws Exception {
        signedIn();
        answerFrom(folder);
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(await(() -> home.getSupportFragmentManager().findFragmentByTag("CompanyHomeFragment") != null));
        click(home.findViewById(R.id.home_work));
    }

    /** Signed in, the stand-in answers and the screen is built with the intent its starter puts. */
    protected <T extends Activity> T open(String folder, Class<T> type, android.content.Intent intent) throws Exception {
        signedIn();
        answerFrom(folder);
        return Robolectric.buildActivity(type, intent.setClass(app(), type)).setup().get();
    }

    /** The list row at the position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        RecyclerView.ViewHolder holder = null;
        for (int i = 0; i < 20 && holder == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder == null ? null : holder.itemView;
    }

    protected static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    protected static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /** The captions of a workbench grid's tiles, in order. */
    protected static String captions(RecyclerView grid) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            all.append(i == 0 ? "" : ",").append(text(row(grid, i), R.id.item_name));
        }
        return all.toString();
    }

    /** Taps the grid's tile with the caption. */
    protected static void tapTile(RecyclerView grid, String caption) {
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            if (caption.equals(text(row(grid, i), R.id.item_name))) {
                click(row(grid, i));
                return;
            }
        }
        throw new AssertionError("no tile " + caption + " in " + captions(grid));
    }

    /** Lets the stand-in answer and the main looper run for a moment. */
    protected static void settle() throws Exception {
        for (int i = 0; i < 6; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    protected long count(String path) {
        return backend.calls().stream().filter(c -> c.path.equals(BackendStandIn.BASE_PATH + path)).count();
    }

    /** Waits for the request and returns its JSON body. */
    protected JSONObject sent(String path) throws Exception {
        assertTrue(path, await(() -> backend.last(path) != null));
        return new JSONObject(backend.last(path).body);
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the latest alert dialog's button. */
    protected static void answer(int which) throws Exception {
        assertTrue(toast() + " " + ShadowDialog.getLatestDialog(), ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        settle();
    }

    protected static void confirm() throws Exception {
        answer(DialogInterface.BUTTON_POSITIVE);
    }
}
