/*
 * getContext throws until init has stored a context, so a helper that runs too early fails with a
 * clear message rather than with a null. drawableToBitmap is a separate converter that needs no
 * context.
 */
package com.calmerel.sdk.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Holds the application context for the helpers that need one; MyApplication.onCreate calls init.
 */
public class Utils {
    private static Context sContext;

    public static void init(Context context) {
        // Keeping the application context rather than the one passed in means the static field
        // never holds an Activity.
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("Utils.init has not been called");
        }
        return sContext;
    }

    public static Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables with no intrinsic size report -1; clamping to 1 keeps createBitmap from
        // rejecting a size of 0 or less, so such a drawable is drawn into a 1x1 bitmap.
        int width = Math.max(drawable.getIntrinsicWidth(), 1);
        int height = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, width, height);
        drawable.draw(canvas);
        return bitmap;
    }
}
