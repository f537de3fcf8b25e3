/*
 * setData stores the data and schedules a redraw. start resets progress to 0 and, on the UI
 * thread, animates it back to 1 over 800 ms. onDraw reads both fields on every frame, which is why
 * they are volatile. A frame draws the grid rings and spokes, then the value polygon scaled by
 * progress, then the axis labels, then the score. The shared path is rebuilt by polygon before
 * each drawPath that uses it.
 */
package com.calmerel.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.calmerel.ui.model.RadarMapData;

/**
 * Radar (spider) chart of a RadarMapData: one axis per title, the first at the top and the rest
 * clockwise, five grid rings, the values as a filled polygon and the total score in the middle.
 * Values are drawn against a full scale of 100, or of the largest value if that is higher.
 * setData and start may be called from any thread.
 */
public class RadarMapView extends View {

    private static final int RINGS = 5;

    private final Paint gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    /**
     * onDraw reads this once into a local, so a concurrent setData cannot swap the data in the
     * middle of a frame.
     */
    private volatile RadarMapData data;
    /**
     * A value of 1 means fully grown, so data set without calling start is drawn at full size.
     */
    private volatile float progress = 1f;

    public RadarMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setColor(Color.parseColor("#CCCCCC"));
        gridPaint.setStrokeWidth(2);
        valuePaint.setStrokeWidth(4);
        textPaint.setColor(Color.parseColor("#333333"));
    }

    public void setData(RadarMapData data) {
        this.data = data;
        // postInvalidate is used rather than invalidate because this may run off the UI thread.
        postInvalidate();
    }

    /** Grows the value polygon from the centre to the values. */
    public void start() {
        // progress is set at once, so any frame drawn before the animation begins shows the
        // polygon collapsed at the centre.
        progress = 0f;
        // The animator is built inside post because it needs a Looper thread; post runs it on the
        // UI thread.
        post(() -> {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(800);
            animator.addUpdateListener(a -> {
                progress = (float) a.getAnimatedValue();
                invalidate();
            });
            animator.start();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        // The view is square by default: its height follows its width unless the parent's spec
        // limits it.
        setMeasuredDimension(width, resolveSize(width, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RadarMapData d = data;
        // Fewer than three axes would not make a polygon, so nothing is drawn.
        if (d == null || d.getCount() < 3 || d.getTitles() == null || d.getValuse() == null) {
            return;
        }
        // n is the smallest of the count and the two array lengths, so a short array is never read
        // out of bounds.
        int n = Math.min(d.getCount(), Math.min(d.getTitles().length, d.getValuse().length));
        textPaint.setTextSize(d.getTextSize() > 0 ? d.getTextSize() : 30);
        float labelWidth = 0;
        // The full scale is at least 100; values {40, 150, 90} set max to 150, so 150 reaches the
        // outer ring and 90 reaches 60 percent of it.
        int max = 100;
        for (int i = 0; i < n; i++) {
            labelWidth = Math.max(labelWidth, textPaint.measureText(d.getTitles()[i]));
            max = Math.max(max, d.getValuse()[i]);
        }
        float gap = textPaint.getTextSize() / 2;
        // This is the centre of the padded box; for example, width 600 with padding 20 left and 40
        // right gives (600+20-40)/2 = 290.
        float cx = (getWidth() + getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        // The radius leaves room for the widest label on each side and one text height above and
        // below, plus gap; for a 600x600 view without padding, labels up to 90 px and text size
        // 30, it is min(300-90-15, 300-30-15) = 195.
        float radius = Math.min(
                (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f - labelWidth - gap,
                (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f - textPaint.getTextSize() - gap);
        // If the view is too small for its labels, nothing is drawn.
        if (radius <= 0) {
            return;
        }

        for (int ring = 1; ring <= RINGS; ring++) {
            // Rings are drawn at 1/5 to 5/5 of the radius; passing null values gives the same
            // radius on every axis.
            polygon(n, cx, cy, radius * ring / RINGS, null, 1);
            canvas.drawPath(path, gridPaint);
        }
        for (int i = 0; i < n; i++) {
            canvas.drawLine(cx, cy, x(n, i, cx, radius), y(n, i, cy, radius), gridPaint);
        }

        polygon(n, cx, cy, radius * progress, d.getValuse(), max);
        valuePaint.setStyle(Paint.Style.FILL);
        // The value polygon is drawn twice, first as a translucent fill and then as an opaque
        // outline in the same blue.
        valuePaint.setColor(0x661A6FE8);
        canvas.drawPath(path, valuePaint);
        valuePaint.setStyle(Paint.Style.STROKE);
        valuePaint.setColor(0xFF1A6FE8);
        canvas.drawPath(path, valuePaint);

        Paint.FontMetrics fm = textPaint.getFontMetrics();
        for (int i = 0; i < n; i++) {
            double angle = angle(n, i);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            // Moving the baseline by half of ascent plus descent centres the text vertically on
            // the point at radius plus gap along the axis.
            float ty = cy + (radius + gap) * sin - (fm.ascent + fm.descent) / 2;
            // Axes within about 6 degrees of vertical get centred text pushed half a line further
            // out, up at the top and down at the bottom. Other labels align left on the right half
            // and right on the left half, so the text grows away from the chart.
            if (Math.abs(cos) <= 0.1f) {
                textPaint.setTextAlign(Paint.Align.CENTER);
                ty += sin * (fm.descent - fm.ascent) / 2;
            } else {
                textPaint.setTextAlign(cos > 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
            }
            float tx = cx + (radius + gap) * cos;
            canvas.drawText(d.getTitles()[i], tx, ty, textPaint);
        }

        textPaint.setTextAlign(Paint.Align.CENTER);
        // The score is drawn bold at 1.5 times the label size; the size is reset from the data at
        // the start of the next onDraw.
        textPaint.setTextSize(textPaint.getTextSize() * 1.5f);
        textPaint.setFakeBoldText(true);
        fm = textPaint.getFontMetrics();
        canvas.drawText(String.valueOf(d.getPoverValue()), cx, cy - (fm.ascent + fm.descent) / 2, textPaint);
        textPaint.setFakeBoldText(false);
    }

    /** Puts in path the polygon of n axes at radius, scaled per axis by values[i] / full if values is given. */
    private void polygon(int n, float cx, float cy, float radius, int[] values, int full) {
        path.reset();
        for (int i = 0; i < n; i++) {
            // Negative values are clamped to 0 and drawn at the centre.
            float r = values == null ? radius : radius * Math.max(0, values[i]) / full;
            float x = x(n, i, cx, r);
            float y = y(n, i, cy, r);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
    }

    private static double angle(int n, int i) {
        // Axes start at -π/2, the top, since screen y grows downward, and step 2π/n clockwise; for
        // n = 5, axis 1 sits at -18 degrees, to the upper right.
        return -Math.PI / 2 + 2 * Math.PI * i / n;
    }

    private static float x(int n, int i, float cx, float r) {
        return cx + r * (float) Math.cos(angle(n, i));
    }

    private static float y(int n, int i, float cy, float r) {
        return cy + r * (float) Math.sin(angle(n, i));
    }
}
