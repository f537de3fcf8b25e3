/*
 * Paints the source, through a shader, as a rounded rectangle of the same size on a new ARGB
 * bitmap. The constant key means Picasso caches one rounded version of each image.
 */
package com.calmerel.timchat.imageutil;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Rounds the image's corners (4dp).
 */
public class TransformationRound implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        // The radius uses the system display density, not a context's; at density 3 it is 12 px.
        float radius = 4 * Resources.getSystem().getDisplayMetrics().density;
        Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawRoundRect(new RectF(0, 0, source.getWidth(), source.getHeight()), radius, radius, paint);
        // Picasso requires a transformation that returns a new bitmap to recycle the source.
        source.recycle();
        return result;
    }

    @Override
    public String key() {
        return "round";
    }
}
