/*
 * Loads images into ImageViews through Picasso's shared instance, from a URL, a local file path, a
 * drawable resource or an attachment id appended to Constant.getURL(). The methods differ in
 * placeholder and error drawables, circular or TransformationRound transformation, a 200 by 200
 * resize, and whether the memory cache lookup is skipped. Callers reach them through a lazily
 * created singleton from getInstance.
 */
package com.calmerel.timchat.imageutil;

import android.content.Context;
import android.widget.ImageView;

import com.calmerel.sdk.Constant;
import com.calmerel.timchat.MyApplication;
import com.calmerel.timchat.R;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * PicassoUtils 图片加载工具类
 */

public class PicassoUtils {

    private static PicassoUtils mInstance;

    private Context context = MyApplication.getContext();

    private PicassoUtils() {
    }

    /**
     * Creates the shared instance on the first call; the second null check inside the lock stops
     * two threads that both passed the first check from each building one.
     */
    public static PicassoUtils getInstance() {
        if (mInstance == null) {
            synchronized (PicassoUtils.class) {
                if (mInstance == null) {
                    mInstance = new PicassoUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * Plain load with no placeholder, error drawable, resize or transformation.
     */
    public void loadImageEasy(String url, ImageView imageView) {
        Picasso.get()
                .load(url)
                .into(imageView);
    }

    /**
     * Wraps the path in a File, so Picasso reads from local storage instead of a network URL.
     */
    public void loadImageForFile(String path, ImageView imageView) {
        Picasso.get().load(new File(path))
                .into(imageView);
    }

    public void loadCircleImageForUrl(String url, ImageView imageView) {
        Picasso.get()
                .load(url)
                .placeholder(R.drawable.icon_project_user_head)
                .error(R.drawable.icon_project_user_head)
                .transform(new CircleImageTransformation(false))
                .into(imageView);
    }

    /**
     * Builds the same request as loadCircleImageForUrl, also passing false as the border flag.
     */
    public void loadCircleImageForUrlNoBorder(String url, ImageView imageView) {
        Picasso.get()
                .load(url)
                .placeholder(R.drawable.icon_project_user_head)
                .error(R.drawable.icon_project_user_head)
                .transform(new CircleImageTransformation(false))
                .into(imageView);
    }

    /**
     * Loads a drawable resource id; the caller's hasBorder goes straight to
     * CircleImageTransformation, with the default head icon as placeholder and error image.
     */
    public void loadCircleImageForR(int drawableid, ImageView imageView, boolean hasBorder) {
        Picasso.get()
                .load(drawableid)
                .placeholder(R.drawable.icon_project_user_head)
                .error(R.drawable.icon_project_user_head)
                .transform(new CircleImageTransformation(hasBorder))
                .into(imageView);
    }

    /**
     * Appends the attachment id as a query parameter, so id abc requests Constant.getURL() +
     * "/attach/image?attachmentId=abc"; the bitmap is resized to 200 by 200 before the circle
     * transform, and defIcon serves as both placeholder and error image.
     */
    public void loadCricleImage(String id, int defIcon, ImageView imageView) {
        Picasso.get()
                .load(Constant.getURL() + "/attach/image?attachmentId=" + id)
                .resize(200, 200)
                .placeholder(defIcon)
                .error(defIcon)
                .transform(new CircleImageTransformation(false))
                .into(imageView);
    }

    /**
     * Same URL, resize and defIcon handling as the circle overload, but applies
     * TransformationRound instead of CircleImageTransformation.
     */
    public void loadRoundImage(String id, int defIcon, ImageView imageView) {
        Picasso.get()
                .load(Constant.getURL() + "/attach/image?attachmentId=" + id)
                .resize(200, 200)
                .placeholder(defIcon)
                .error(defIcon)
                .transform(new TransformationRound())
                .into(imageView);
    }

    /**
     * Differs from the three-argument overload by passing hasBorder through and by
     * MemoryPolicy.NO_CACHE, which skips Picasso's memory cache lookup so the image is loaded
     * again on every call.
     */
    public void loadCricleImage(String id, int defIcon, ImageView imageView, boolean hasBorder) {
        Picasso.get()
                .load(Constant.getURL() + "/attach/image?attachmentId=" + id)
                .resize(200, 200)
                .placeholder(defIcon)
                .error(defIcon)
                .memoryPolicy(MemoryPolicy.NO_CACHE)
                .transform(new CircleImageTransformation(hasBorder))
                .into(imageView);
    }

}
