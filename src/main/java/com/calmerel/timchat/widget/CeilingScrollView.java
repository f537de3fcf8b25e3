/*
 * A NestedScrollView that shares vertical drags and flings with one inner scrolling view so that a
 * ceiling view sticks to the top. onMeasure checks both ids, sizes the inner view to fill the
 * viewport below the pinned ceiling, and computes maxScrollHeight, the outer offset at which the
 * ceiling reaches the top. onNestedPreScroll lets the outer view scroll first on upward drags
 * until that limit, and on downward drags only once the inner view is back at its top. Flings from
 * the inner view run through NestedScroller, whose range computeScroll maps onto the outer scroll
 * position. Each scroll change reports progress to CeilingListener.
 */
package com.calmerel.timchat.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.core.view.NestedScrollingParent;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.R;

public class CeilingScrollView extends NestedScrollView implements NestedScrollingParent {

    /**
     * Resource id read from the attributes; -1 means unset and makes onMeasure throw.
     */
    private int ceilingViewID;
    private int subScrollViewID;
    private float reservedArea;
    /**
     * Reused rects holding view bounds relative to the content child, refilled on each measure
     * pass.
     */
    private Rect ceilingViewRect;
    private Rect subScrollViewRect;
    /**
     * Outer scrollY at which the ceiling view reaches the top, reduced by the reserved area.
     */
    private int maxScrollHeight;
    private float minimumFlingVelocity;
    private float maximumFlingVelocity;

    private NestedScroller nestedScroller;
    private CeilingListener ceilingListener;

    public CeilingScrollView(Context context) {
        this(context, null);
    }

    public CeilingScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CeilingScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CeilingScrollView, defStyleAttr, 0);
        try {
            // 属性下标：0 = 吸顶view，2 = 吸顶后滚动view，1 = 预留区域
            ceilingViewID = ta.getResourceId(0, -1);
            subScrollViewID = ta.getResourceId(2, -1);
            reservedArea = ta.getDimension(1, 0);
        } finally {
            ta.recycle();
        }
        init(context);
    }

    private void init(Context context) {
        nestedScroller = new NestedScroller(context);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        minimumFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = viewConfiguration.getScaledMaximumFlingVelocity();
        ceilingViewRect = new Rect();
        subScrollViewRect = new Rect();
    }

    public int getCeilingViewID() {
        return ceilingViewID;
    }

    public void setCeilingViewID(int ceilingViewID) {
        this.ceilingViewID = ceilingViewID;
        // The id is only read in onMeasure, and invalidate() asks for a redraw, not a new measure.
        invalidate();
    }

    public void setCeilingViewID(View ceilingView) {
        setCeilingViewID(ceilingView.getId());
    }

    public int getSubScrollViewID() {
        return subScrollViewID;
    }

    public void setSubScrollViewID(int subScrollViewID) {
        this.subScrollViewID = subScrollViewID;
        invalidate();
    }

    public void setSubScrollViewID(View subScrollView) {
        setSubScrollViewID(subScrollView.getId());
    }

    //吸顶组件之间预留区域
    public float getReservedArea() {
        return reservedArea;
    }

    public void setReservedArea(float reservedArea) {
        this.reservedArea = reservedArea;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //计算目标位置，获取目标高度，再计算中间预留位置

        if (ceilingViewID == -1 || subScrollViewID == -1) {
            throw new IllegalStateException("吸顶子View错误，必须设置 { ceilingViewID = 吸顶view ,subScrollViewID = 吸顶后滚动view }");
        }
        if (findViewById(ceilingViewID) == null || findViewById(subScrollViewID) == null) {
            throw new IllegalStateException("吸顶子View错误，ceilingViewID = " + (findViewById(ceilingViewID) != null ? "已找到" : "未找到") +
                    " subScrollViewID = " + (findViewById(subScrollViewID) == null ? "未找到" : "已找到"));
        }

        getViewRect(ceilingViewID, ceilingViewRect);
        getViewRect(subScrollViewID, subScrollViewRect);
        // Before the first layout both rects have zero size and count as empty, so the order check
        // only runs once both views have been measured.
        if (!ceilingViewRect.isEmpty() && !subScrollViewRect.isEmpty() && ceilingViewRect.top >= subScrollViewRect.top) {
            throw new IllegalStateException("吸顶子View位置错误，吸顶后滚动控件必须在吸顶View下面");
        }

        // Distance from the ceiling's top to the inner view's top, plus the reserved area. For
        // example, tops of 400 and 520 with 30 reserved give 150.
        int xidingHeight = (int) ((subScrollViewRect.top - ceilingViewRect.top) + reservedArea);

        // Set before super.onMeasure so this same pass uses it. A 1800px viewport gives the inner
        // view 1650px, filling what stays visible beneath the pinned ceiling.
        findViewById(subScrollViewID).getLayoutParams().height = MeasureSpec.getSize(heightMeasureSpec) - xidingHeight ;

        // getTop() is relative to the inner view's own parent. With that parent at the content top
        // and the inner view at 520, the limit is 520 - 150 = 370, which leaves 30px above the
        // ceiling.
        maxScrollHeight = findViewById(subScrollViewID).getTop() - xidingHeight;

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * 递归将所有View累加偏移
     */
    public Rect getViewRect(View view, Rect rect) {
        // Adds the view's offset within its parent and climbs until the parent is this view's
        // content child, giving coordinates relative to that child. The view must sit inside that
        // child, or the climb never stops there.
        rect.offset(view.getLeft(), view.getTop());
        return equals(view.getParent().getParent()) ? rect : getViewRect((View) view.getParent(), rect);
    }

    public void getViewRect(int viewID, Rect rect) {
        // Clears the offset left from the previous call before accumulating the new one.
        rect.setEmpty();
        getViewRect(findViewById(viewID), rect);
        rect.bottom = rect.top + findViewById(viewID).getHeight();
        rect.right = rect.left + findViewById(viewID).getWidth();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (ceilingListener != null && ceilingViewID != -1 && subScrollViewID != -1) {
            // Ceiling counts only at exact equality. Scale is the fraction scrolled, so t = 185
            // with a limit of 370 gives 0.5.
            ceilingListener.scroll(t == maxScrollHeight, (float) t / (float) maxScrollHeight);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Runs while a fling started in scrollSelfIsConsumed is active; the invalidate() below
        // schedules the next frame.
        if (nestedScroller.computeScrollOffset()) {
            int currentY = nestedScroller.getCurrY();
            int finalY = nestedScroller.getScrollFianl();
            int scrollSelf = nestedScroller.getScrollSelf();
            boolean isUpScroll = nestedScroller.isUpScroll();
            // Upward fling: the outer view follows the scroller from 0 and stops at
            // maxScrollHeight.
            if (isUpScroll && currentY >= scrollSelf) {
                if (currentY >= finalY) {
                    scrollTo(0, finalY);
                } else {
                    scrollTo(0, currentY);
                }
            } else if (!isUpScroll && currentY <= scrollSelf) {
                if (currentY <= finalY) {
                    scrollTo(0, finalY);
                } else {
                    scrollTo(0, currentY);
                }
            }
            invalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A new touch stops any running fling so the outer view does not keep moving under the
            // finger.
            nestedScroller.forceFinished(true);
            invalidate();
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow, int type) {
        return super.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow, type);
    }

    @Override
    public boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return super.dispatchNestedPreFling(velocityX, velocityY);
    }


    /**
     * Current scroll offset of the inner view. RecyclerView reports it through
     * computeVerticalScrollOffset because it moves its children and leaves getScrollY at 0.
     */
    public int getSubMaxOffset(View target) {
        int childScrollOffset = 0;
        if (target instanceof RecyclerView) {
            childScrollOffset += ((RecyclerView) target).computeVerticalScrollOffset();
        } else if (target instanceof NestedScrollView) {
            childScrollOffset += target.getScrollY();
        } else {
            childScrollOffset += target.getScrollY();
        }
        return childScrollOffset;
    }

    @Override
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed, int type) {
        // Positive dy moves content up. For example, with scrollY 350, a limit of 370 and dy 50,
        // the outer view takes 20 and leaves 30 for the inner view.
        if (dy > 0 && getScrollY() < maxScrollHeight) {
            //先滚动外层
            if (getScrollY() + dy > maxScrollHeight) {
                dy = maxScrollHeight - getScrollY();
            }
            scrollBy(0, dy);
            consumed[1] = dy;
        } else if (dy < 0 && getScrollY() > 0) {
            //如果子View，已经是顶部了。则控制外部scrollView缩放
            int childScrollY = getSubMaxOffset(target);
            if (childScrollY <= 0) {
                if (getScrollY() + dy < 0) {
                    dy = -getScrollY();
                }
                scrollBy(0, dy);
                consumed[1] = dy;
            }
        } else {
            // Outside both cases the drag goes to this view's own nested parent, with no window
            // offset array.
            super.dispatchNestedPreScroll(dx, dy, consumed, null);
        }
    }

    @Override
    public boolean onNestedPreFling(View target, float velocityX, float velocityY) {
        //先消化外部Scroller的fling，如果消化不了在给内部的Scroller处理
        if (target.getId() == subScrollViewID) {
            return scrollSelfIsConsumed(target, velocityY) || super.dispatchNestedPreFling(velocityX, velocityY);
        } else {
            return super.dispatchNestedPreFling(velocityX, velocityY);
        }
    }

    private boolean scrollSelfIsConsumed(View target, float velocityY) {
        // Slower flings are ignored. Faster ones are clamped to the platform maximum with their
        // sign kept, so 9000 against a maximum of 8000 becomes 8000.
        if (Math.abs(velocityY) >= minimumFlingVelocity) {
            int yVelocity = (int) (Math.abs(velocityY) <= maximumFlingVelocity ? velocityY : (velocityY > 0 ? maximumFlingVelocity : -maximumFlingVelocity));
            int childScrollOffset = getSubMaxOffset(target);
            int ViewScrollOffset = computeVerticalScrollOffset();
            // Distance the outer view has left before the ceiling is reached.
            int haveScrollOffset = maxScrollHeight - ViewScrollOffset;
            // An upward fling needs the outer view below the limit; a downward fling needs it
            // above 0.
            if ((yVelocity > 0 && haveScrollOffset > 0) || (yVelocity < 0 && (haveScrollOffset < maxScrollHeight))) {
                nestedScroller.fling(yVelocity, childScrollOffset, ViewScrollOffset, maxScrollHeight);
                invalidate();
                // Consumed only for an upward fling that ends within the limit, so the outer view
                // absorbs it all. Otherwise, and always for a downward fling, the inner view
                // flings too while computeScroll moves the outer view within its range.
                return nestedScroller.isUpScroll() && nestedScroller.getFinalY() <= nestedScroller.getScrollFianl();
            }
        }
        return false;
    }


    public void setCeilingListener(CeilingListener ceilingListener) {
        this.ceilingListener = ceilingListener;
    }

    public interface CeilingListener {
        void scroll(boolean isCeiling, float scale);
    }

    /**
     * Scroller that records, for each fling, the range in which the outer view follows it.
     */
    public class NestedScroller extends Scroller {

        private int scrollSelf;     //fling开始滚动时候的位置
        private int scrollFianl;    //fling最终滚动的位置
        /**
         * True for positive velocity, which moves content up.
         */
        private boolean isUpScroll;

        NestedScroller(Context context) {
            super(context);
        }

        void fling(int velocityY, int childScrollOffset, int ViewScrollOffset, int maxScrollHeight) {
            if (velocityY > 0) {
                scrollSelf = 0;
                scrollFianl = maxScrollHeight;
                isUpScroll = true;
                // The bounds are open so Scroller never clamps; computeScroll does the clamping.
                fling(0, ViewScrollOffset, 0, velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
            } else {
                scrollSelf = ViewScrollOffset;
                scrollFianl = 0;
                isUpScroll = false;
                fling(0, childScrollOffset + ViewScrollOffset, 0, velocityY, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
            }
        }

        int getScrollSelf() {
            return scrollSelf;
        }

        int getScrollFianl() {
            return scrollFianl;
        }

        boolean isUpScroll() {
            return isUpScroll;
        }
    }
}
