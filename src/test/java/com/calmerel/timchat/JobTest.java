package com.calmerel.timchat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;

import com.calmerel.sdk.BackendStandIn;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.httpUtil.HttpUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.picasso.PicassoProvider;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.function.BooleanSupplier;

/**
 * Base of the job tests: the backend stand-in answers from a folder under src/test/resources, and
 * the app's stored state is set as a user's earlier steps would have left it.
 */
public abstract class JobTest {
    protected BackendStandIn backend;

    protected Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the stand-in on the data folder src/test/resources/{name}. */
    protected void answerFrom(String name) throws Exception {
        backend = BackendStandIn.start(new File(getClass().getResource("/" + name).toURI()));
    }

    /** The state after agreeing to the terms and signing in as user u1. */
    protected void signedIn() {
        SPHelper.putBoolean(SPHelper.AGREE, true);
        SPHelper.putUserSPString(SPHelper.KEY_TOKEN, "t-123");
        SPHelper.putUserSPString(SPHelper.KEY_USERID, "u1");
        SPHelper.putUserSPString(SPHelper.KEY_USER_SIG, "sig-u1");
    }

    /** Robolectric does not create the manifest's PicassoProvider, where Picasso.get() takes its context. */
    @Before
    public void startPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * ButterKnife ignores clicks until the main looper runs the re-enable it posted; a test that
     * failed inside a click leaves it unrun, which would mute the clicks of every later test.
     */
    @Before
    public void enableClicks() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Stops the stand-in. Screens of a test are never destroyed: a fresh bus keeps them from hearing later tests' events. */
    @After
    public void stopBackend() throws Exception {
        // an answer still on its way would reach the next test's screens before they exist
        callsDone();
        if (backend != null) {
            backend.shutdown();
        }
        Field instance = EventBus.class.getDeclaredField("defaultInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Runs the main looper (and lets real time pass for the stand-in) until the condition holds; a
     * condition on views that are not there yet does not hold.
     */
    protected static boolean await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            try {
                if (condition.getAsBoolean()) {
                    return true;
                }
            } catch (RuntimeException notYet) {
                // looked up before the answer laid it out
            }
            Thread.sleep(50);
        }
        return false;
    }

    /** Lets every request in flight be answered and its answer reach the screens. */
    protected static void answered() throws Exception {
        callsDone();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void callsDone() throws Exception {
        Field field = HttpUtils.class.getDeclaredField("client");
        field.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) field.get(HttpUtils.getInstance())).dispatcher();
        for (int i = 0; i < 100 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) {
            Thread.sleep(50);
        }
    }

    /** The dialog the app shows, once one other than the loading indicator is up. */
    protected static Dialog shownDialog() throws InterruptedException {
        BooleanSupplier shown = () -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && !(latest instanceof ProgressDialog);
        };
        if (!await(shown)) {
            throw new AssertionError("no dialog shown");
        }
        return ShadowDialog.getLatestDialog();
    }

    /** The list lays out n rows of data, not its empty view. */
    protected static boolean shows(RecyclerView list, int n) {
        RecyclerView.Adapter<?> adapter = list.getAdapter();
        int data = adapter instanceof BaseQuickAdapter ? ((BaseQuickAdapter<?, ?>) adapter).getData().size()
                : adapter == null ? 0 : adapter.getItemCount();
        return data == n && list.getChildCount() == n;
    }

    /** Sets the shown picker dialog's wheels to the values and presses its submit button. */
    protected static void pick(int... values) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = new ArrayList<>();
        wheels(dialog.getWindow().getDecorView(), wheels);
        for (int i = 0; i < values.length; i++) {
            wheels.get(i).setValue(values[i]);
        }
        click(dialog.findViewById(android.R.id.button1));
    }

    private static void wheels(View view, List<NumberPicker> found) {
        if (view instanceof NumberPicker && view.getVisibility() == View.VISIBLE) {
            found.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels(((ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /**
     * Clicks as a user does, then lets the click's work run (ButterKnife debounces clicks). Refuses a view
     * a person could not tap: not shown, laid out 0 px, or showing no word, image or background.
     */
    public static void click(View view) {
        seen(view);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger down and up on the middle of the view, where it stands in its window; refuses as click does. */
    protected static void touch(View view) {
        seen(view);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Lets the screen settle, then fails unless a person could see the view to tap it (drawn first with -Ddraw). */
    private static void seen(View view) {
        if (view == null) {
            throw new AssertionError("no view to click");
        }
        shadowOf(Looper.getMainLooper()).idle();
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        if (!view.isShown()) {
            throw new AssertionError(name + " is not shown");
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError(name + " is laid out " + view.getWidth() + "x" + view.getHeight() + " px");
        }
        if (!showsSomething(view)) {
            throw new AssertionError(name + " shows no word, image or background");
        }
        if (System.getProperty("draw") != null) {
            draw(view, name);
        }
    }

    private static int drawn;

    /** With -Ddraw (and -Drobolectric.graphicsMode=NATIVE), the screen before each click goes to target/draw at 720 px wide. */
    protected static void draw(View view, String clicked) {
        View root = view.getRootView();
        Context screen = view.getContext();
        while (screen instanceof ContextWrapper && !(screen instanceof Activity)) {
            screen = ((ContextWrapper) screen).getBaseContext();
        }
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 720, root.getMeasuredHeight());
        File folder = new File("target/draw");
        folder.mkdirs();
        AppStart.picture(root, new File(folder, ++drawn + "-" + screen.getClass().getSimpleName() + "-" + clicked + ".png"));
        root.requestLayout();
    }

    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        if (view.getBackground() != null
                || view instanceof ImageView && ((ImageView) view).getDrawable() != null
                || view instanceof CompoundButton && ((CompoundButton) view).getButtonDrawable() != null) {
            return true;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            boolean art = false;
            for (Drawable drawable : text.getCompoundDrawables()) {
                art |= drawable != null;
            }
            return art || text.getText().length() > 0 || text.getHint() != null && text.getHint().length() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The screen a starter opens, started from a plain screen with the starter's own helper. */
    protected <T extends Activity> T open(Class<T> type, Consumer<Activity> starter) {
        starter.accept(Robolectric.buildActivity(Activity.class).setup().get());
        return nextScreen(type);
    }

    /** The list's row at the position, laid out on a 720-pixel-wide screen. */
    protected static RecyclerView.ViewHolder holder(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position);
    }

    protected static String rowText(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    /** Hands a finished picker's result back to the screen that started it. */
    protected static void returnTo(Activity starter, Activity picker) {
        shadowOf(starter).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** The screen the app started last, built and shown. */
    protected <T extends Activity> T nextScreen(Class<T> type) {
        Intent next = shadowOf(app()).getNextStartedActivity();
        if (next == null || !type.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        }
        return Robolectric.buildActivity(type, next).setup().get();
    }
}
