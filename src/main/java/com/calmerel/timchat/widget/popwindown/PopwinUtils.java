package com.calmerel.timchat.widget.popwindown;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

import androidx.core.content.ContextCompat;

public class PopwinUtils {

    /**
     * A transparent background: a pop window needs one to close on an outside touch and the back key.
     */
    public static Drawable getDrawable(Context context) {
        ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
        drawable.getPaint().setColor(ContextCompat.getColor(context, android.R.color.transparent));
        return drawable;
    }
}
