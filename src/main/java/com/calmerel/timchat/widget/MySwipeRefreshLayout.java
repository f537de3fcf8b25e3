/*
 * Subclasses the support swipe-to-refresh layout with fixed spinner colours, a spinner offset, and
 * a touch block that applies while a refresh is running. The stored listener lets autoRefresh
 * start a refresh from code and run the same callback a pull gesture would. finishRefresh stops
 * the spinner a short moment later.
 */
package com.calmerel.timchat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.calmerel.timchat.R;

public class MySwipeRefreshLayout extends SwipeRefreshLayout
{
    private OnRefreshListener mListener;

    public MySwipeRefreshLayout(Context context)
    {
        this(context, null);
    }

    public MySwipeRefreshLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        initView();
    }

    /**
     * Returning false while refreshing means nothing inside the layout gets the event, so the list
     * can't be scrolled or pulled again until setRefreshing(false) runs.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        if (isRefreshing())
            return false;
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Public, but the two-argument constructor already calls it.
     */
    public void initView()
    {
        setProgressBackgroundColorSchemeResource(android.R.color.white);

        setColorSchemeColors(ContextCompat.getColor(getContext(), R.color.red_status10), ContextCompat.getColor(getContext(), R.color.yellow_status20),
                ContextCompat.getColor(getContext(), R.color.purple_status30), ContextCompat.getColor(getContext(), R.color.blue_status40));

        // The spinner scales in from the top, and its resting position is 30 converted to pixels
        // through the display metrics.
        setProgressViewOffset(true, 0, (int) TypedValue
                .applyDimension(1, 30, getResources().getDisplayMetrics()));
    }

    /**
     * setRefreshing(true) only shows the spinner and doesn't notify the listener, so the saved
     * listener is called here by hand.
     */
    public void autoRefresh()
    {
        setRefreshing(true);
        if (mListener != null)
            mListener.onRefresh();
    }

    /**
     * The reset is posted 50 ms later on the UI thread. The isRefreshing check skips the call if
     * the spinner has already stopped.
     */
    public void finishRefresh()
    {
        postDelayed(() -> {
            if (isRefreshing())
                setRefreshing(false);
        }, 50);
    }

    /**
     * The listener is kept here as well because autoRefresh needs it.
     */
    @Override
    public void setOnRefreshListener(OnRefreshListener listener)
    {
        super.setOnRefreshListener(listener);
        mListener = listener;
    }
}
