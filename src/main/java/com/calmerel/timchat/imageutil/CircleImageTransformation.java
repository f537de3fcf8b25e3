/*
 * Picasso calls transform with the decoded bitmap and caches the result under key, so images with
 * and without a border are cached separately.
 */
package com.calmerel.timchat.imageutil;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

/**
 * Crops the image to a circle from its centre, with a white ring when hasBorder.
 */
public class CircleImageTransformation implements Transformation {

    private final boolean hasBorder;

    public CircleImageTransformation(boolean hasBorder) {
        this.hasBorder = hasBorder;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        // This cuts the largest centred square: a 300x200 source gives size 200 with an x offset
        // of (300-200)/2 = 50 and a y offset of 0.
        int size = Math.min(source.getWidth(), source.getHeight());
        Bitmap squared = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        // createBitmap may return the source itself when the square is the whole bitmap; recycling
        // it here would free pixels the shader still needs.
        if (squared != source) {
            source.recycle();
        }
        Bitmap result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(squared, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);
        if (hasBorder) {
            // The stroke grows with size but is never under 2 px; size 100 gives 4 px. Drawing at
            // radius r - border/2 keeps the whole stroke inside the bitmap.
            float border = Math.max(2f, size / 25f);
            Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);
            ring.setStyle(Paint.Style.STROKE);
            ring.setColor(Color.WHITE);
            ring.setStrokeWidth(border);
            canvas.drawCircle(r, r, r - border / 2, ring);
        }
        // Frees the square copy, or the source when the two are the same, since only result is
        // handed back to Picasso.
        squared.recycle();
        return result;
    }

    @Override
    public String key() {
        return "circle(border=" + hasBorder + ")";
    }
}
