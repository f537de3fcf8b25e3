package com.calmerel.timchat.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Region;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

/**
 * Full-width guide images, and taps on rectangles of them.
 */
public class LoadImageForWidth {

    /**
     * Shows the drawable across the screen's width at its own aspect ratio. Returns the scale from
     * the image's pixels to the screen, to place rectangles given in image pixels.
     */
    public static float loadImageWidthForR(Context context, int drawableRes, ImageView imageView) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inScaled = false;
        BitmapFactory.decodeResource(context.getResources(), drawableRes, options);
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        float scale = options.outWidth > 0 ? (float) screenWidth / options.outWidth : 1f;
        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (params != null && options.outHeight > 0) {
            params.width = screenWidth;
            params.height = (int) (options.outHeight * scale);
            imageView.setLayoutParams(params);
        }
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(drawableRes);
        return scale;
    }

    /** A tap on the image inside one of the regions reports that region's label. */
    public static void setTouchImageForRect(ImageView imageView, List<RectImaggTouch> rects, OnRectTouchListener listener) {
        imageView.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                for (RectImaggTouch rect : rects) {
                    if (rect.region.contains((int) event.getX(), (int) event.getY())) {
                        listener.onRectTouch(rect.label);
                        break;
                    }
                }
            }
            return true;
        });
    }

    public static class RectImaggTouch {
        final Region region;
        final String label;

        public RectImaggTouch(Region region, String label) {
            this.region = region;
            this.label = label;
        }
    }

    public interface OnRectTouchListener {
        void onRectTouch(String label);
    }
}
