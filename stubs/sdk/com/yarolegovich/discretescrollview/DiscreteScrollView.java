// Stand-in for DiscreteScrollView's DiscreteScrollView: a horizontal RecyclerView that snaps one item to the
// centre, reports the centred item and applies its transformer to the children as they scroll.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * After each layout and scroll, update() compares every child's centre with the view's centre and
 * passes the offset, measured in child widths, to the transformer. It then notifies listeners once
 * for each newly centred adapter position. setAdapter clears that memory so the first item is
 * reported again.
 */
public class DiscreteScrollView extends RecyclerView {
    private final List<OnItemChangedListener<ViewHolder>> listeners = new ArrayList<>();
    private ScaleTransformer transformer;
    private int currentItem;
    private int notifiedItem = NO_POSITION;

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new PagerSnapHelper().attachToRecyclerView(this);
        // Room before the first item and after the last so that they too can sit in the centre.
        addItemDecoration(new ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
                int position = parent.getChildAdapterPosition(view), last = state.getItemCount() - 1;
                if (position != 0 && position != last) {
                    return;
                }
                int parentWidth = parent.getLayoutManager().getWidth(), width = view.getLayoutParams().width;
                if (width < 0) {
                    view.measure(MeasureSpec.makeMeasureSpec(parentWidth, MeasureSpec.AT_MOST),
                            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                    width = view.getMeasuredWidth();
                }
                int edge = Math.max(0, (parentWidth - width) / 2);
                outRect.left = position == 0 ? edge : 0;
                outRect.right = position == last ? edge : 0;
            }
        });
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        this.transformer = transformer;
        update();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addOnItemChangedListener(OnItemChangedListener<ViewHolder> listener) {
        listeners.add(listener);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        currentItem = 0;
        notifiedItem = NO_POSITION;
        super.setAdapter(adapter);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        update();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        update();
    }

    private void update() {
        float centre = getWidth() / 2f, best = Float.MAX_VALUE;
        View centred = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float offset = (child.getLeft() + child.getRight()) / 2f - centre;
            if (transformer != null) {
                transformer.transformItem(child, offset / Math.max(1, child.getWidth()));
            }
            if (Math.abs(offset) < best) {
                best = Math.abs(offset);
                centred = child;
            }
        }
        int position = centred == null ? NO_POSITION : getChildAdapterPosition(centred);
        if (position != NO_POSITION && position != notifiedItem) {
            currentItem = notifiedItem = position;
            ViewHolder holder = getChildViewHolder(centred);
            for (OnItemChangedListener<ViewHolder> listener : listeners) {
                listener.onCurrentItemChanged(holder, position);
            }
        }
    }

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T viewHolder, int adapterPosition);
    }
}
