/*
 * A RecyclerView fixed to the height of SHOW_ITEM_COUNT rows that scrolls itself. onMeasure
 * measures the adapter's first row once and caches its height. The turn runnable then scrolls by
 * that height on a loop that onAttachedToWindow starts and onDetachedFromWindow stops.
 */
package com.calmerel.timchat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Vertical message ticker: shows SHOW_ITEM_COUNT rows and, every STAND_DURATION ms, scrolls up by
 * SCROLL_ITEM_COUNT rows. Meant for an endless adapter (MessageEntranceAdapter). The list itself
 * ignores drags; taps still reach the rows.
 */
public class MarqueeView extends RecyclerView {
    private static final int SHOW_ITEM_COUNT = 2;
    private static final int SCROLL_ITEM_COUNT = 1;
    private static final long STAND_DURATION = 3000;
    private static final int TURNING_DURATION = 500;

    /**
     * The height of one row in pixels, measured once from position 0. It stays 0 until measured,
     * and turn skips scrolling while it is 0.
     */
    private int itemHeight;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // The scroll is skipped until a row has been measured and laid out, but the runnable
            // reposts either way so the loop keeps going.
            if (itemHeight > 0 && getChildCount() > 0) {
                // For example, with itemHeight 60 each turn scrolls 60 px over 500 ms.
                smoothScrollBy(0, itemHeight * SCROLL_ITEM_COUNT, null, TURNING_DURATION);
            }
            // Reposting from inside run is what makes this a loop; only removeCallbacks ends it.
            postDelayed(this, STAND_DURATION);
        }
    };

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setNestedScrollingEnabled(false);
    }

    /**
     * The adapter reports endless rows, so the height is fixed to SHOW_ITEM_COUNT rows, measured
     * from the first one, instead of wrapping the content.
     */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        Adapter adapter = getAdapter();
        if (adapter != null && adapter.getItemCount() > 0) {
            // The first measurement is cached, so a later adapter whose rows differ in height
            // keeps the old height.
            if (itemHeight == 0) {
                itemHeight = measureRow(adapter, widthSpec);
            }
            // For example, rows of 60 px with 8 px padding top and bottom give 60*2+16 = 136,
            // which resolveSize then limits to the parent's size.
            int height = itemHeight * SHOW_ITEM_COUNT + getPaddingTop() + getPaddingBottom();
            // The height is passed down as EXACTLY so super uses it instead of trying to wrap the
            // adapter's content.
            heightSpec = MeasureSpec.makeMeasureSpec(resolveSize(height, heightSpec), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthSpec, heightSpec);
    }

    @SuppressWarnings("unchecked")
    private int measureRow(Adapter adapter, int widthSpec) {
        // A throwaway holder for position 0 is created and bound only to read its height; it is
        // never attached to this view.
        ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        View row = holder.itemView;
        ViewGroup.LayoutParams lp = row.getLayoutParams();
        // The row's width follows its own layout params (MATCH_PARENT when it has none) inside
        // this view's padding, and an UNSPECIFIED height lets the row take its natural height.
        row.measure(getChildMeasureSpec(widthSpec, getPaddingLeft() + getPaddingRight(),
                lp == null ? ViewGroup.LayoutParams.MATCH_PARENT : lp.width),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return row.getMeasuredHeight();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The first turn comes one stand period after attach.
        postDelayed(turn, STAND_DURATION);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false declines every gesture, so the list never drags and any touch no row
        // consumes goes to the parent.
        return false;
    }
}
