package com.calmerel.timchat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calmerel.sdk.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start: runs the app in Robolectric from its launcher, with the backend stand-in answering from
 * the data folder given as -Dstart.data, and prints what each screen it reaches shows (PNGs go to
 * target/start). -Dstart.click=TEXT[,TEXT] clicks, on each screen, the view showing one of those texts, as a
 * user would. Not part of the test run: mvn -B -q test -Dtest=AppStart -Dstart.data=DIR
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    /**
     * Upper bound on passes, so a screen that keeps starting another screen still lets the run
     * end.
     */
    private static final int SCREENS = 8;

    @Test
    public void start() throws Exception {
        BackendStandIn backend = BackendStandIn.start(new File(System.getProperty("start.data", "src/test/resources/start")));
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        // The first launcher activity found is used; with none, get(0) fails with an index error.
        Intent next = new Intent(launch).setClassName(app, launchers.get(0).activityInfo.name);
        File pictures = new File("target/start");
        pictures.mkdirs();
        // getLatestDialog keeps returning the same dialog on later screens, so the last one
        // reported is remembered and not shown again as a later screen's content.
        Dialog seen = null;
        for (int screen = 1; screen <= SCREENS && next != null; screen++) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            // setup() takes the activity through create, start, resume and visible, so its views
            // are attached before they are read.
            Activity activity = Robolectric.buildActivity(type, next).setup().get();
            settle(3000);
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog stands for the screen only if it is new since the previous pass and still
            // showing.
            boolean own = dialog != null && dialog != seen && dialog.isShowing();
            seen = dialog;
            View shown = own ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            System.out.println("== screen " + screen + ": " + type.getSimpleName() + (shown != activity.getWindow().getDecorView() ? " (dialog)" : ""));
            for (String line : texts(shown, new ArrayList<String>())) {
                System.out.println("   " + line);
            }
            picture(shown, new File(pictures, screen + "-" + type.getSimpleName() + ".png"));
            // The property defaults to the empty string, for which find returns null, so no click
            // happens.
            View button = find(shown, System.getProperty("start.click", ""));
            if (button != null) {
                // find only returns TextView instances, so this cast holds.
                System.out.println("   (clicked " + ((TextView) button).getText() + ")");
                button.performClick();
                settle(1000);
            }
            // This consumes the started intent, so the next pass sees only what the click or the
            // screen started after it.
            next = shadowOf(app).getNextStartedActivity();
            // An intent with no component, such as one naming only an action, is resolved through
            // the package manager. The first match is used, and no match ends the walk.
            if (next != null && next.getComponent() == null) {
                List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(next, 0);
                next = found.isEmpty() ? null : new Intent(next).setClassName(app, found.get(0).activityInfo.name);
            }
        }
        System.out.println("== requests: " + backend.calls());
        backend.shutdown();
    }

    /** Lets the clock run (the splash waits on a timer) and the stand-in answer. */
    private static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
        }
    }

    /** The visible text view that shows one of the comma-separated texts, or null. */
    private static View find(View view, String wanted) {
        // The empty check matters because "".split(",") yields one empty string, which would
        // otherwise match any TextView with no text.
        if (view.getVisibility() != View.VISIBLE || wanted.isEmpty()) {
            return null;
        }
        // Depth-first in child order. The first TextView whose whole text equals one of the wanted
        // texts wins, so "OK " does not match "OK".
        if (view instanceof TextView) {
            for (String text : wanted.split(",")) {
                if (text.equals(((TextView) view).getText().toString())) {
                    return view;
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Collects visible texts depth-first into out and returns that same list. An invisible view
     * skips its whole subtree. An empty EditText contributes its hint in brackets, so a hint
     * "Phone" gives "[Phone]". Text that is still empty is left out.
     */
    private static List<String> texts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() == 0 && view instanceof EditText && ((EditText) view).getHint() != null) {
                text = "[" + ((EditText) view).getHint() + "]";
            }
            if (text.length() > 0) {
                out.add(text.toString());
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
        return out;
    }

    static void picture(View view, File file) {
        // Sizes are raised to at least 1 because createBitmap rejects zero, so a view that is not
        // laid out gives a 1x1 picture instead of an exception.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        // A failed write is printed, not thrown, so one bad picture does not stop the walk.
        // JobTest.draw reuses this method.
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            System.out.println("   (no picture: " + e + ")");
        }
    }
}
