/*
 * One shared instance serves the picker. Each call builds its request through load and then sizes
 * it for its use: as it is, scaled down to fit a box, or centre-cropped to 180 px squares for
 * album covers and 200 px squares for grid cells.
 */
package com.calmerel.timchat.imageutil;

import android.content.Context;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.io.File;

/**
 * PictureSelector's image loading through Picasso. Requests are tagged with their context so the
 * picker can pause them while scrolling.
 */
public class PicassoEngine implements ImageEngine {

    private static PicassoEngine instance;

    public static PicassoEngine createPicassoEngine() {
        if (instance == null) {
            instance = new PicassoEngine();
        }
        return instance;
    }

    private static RequestCreator load(Context context, String url) {
        RequestCreator request = url.contains("://") ? Picasso.get().load(url) : Picasso.get().load(new File(url));
        return request.tag(context);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        load(context, url).into(imageView);
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        // centerInside keeps the aspect ratio, and onlyScaleDown leaves images smaller than the
        // box at their own size. Picasso's resize throws if both sizes are 0.
        load(context, url).resize(maxWidth, maxHeight).centerInside().onlyScaleDown().into(imageView);
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        load(context, url).resize(180, 180).centerCrop().into(imageView);
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        load(context, url).resize(200, 200).centerCrop().into(imageView);
    }

    @Override
    public void pauseRequests(Context context) {
        Picasso.get().pauseTag(context);
    }

    @Override
    public void resumeRequests(Context context) {
        Picasso.get().resumeTag(context);
    }
}
