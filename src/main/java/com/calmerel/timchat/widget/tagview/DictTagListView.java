/*
 * Shows Dict items as toggleable text chips in a FlowLayout, and keeps the selected state on each
 * Dict object rather than in the view. A tap asks the listener whether the flip may happen, and
 * only then changes the Dict and the chip's colours, so the caller can limit or block selections.
 * The Dict instances passed in are changed in place, so the caller's list reflects the current
 * choices.
 */
package com.calmerel.timchat.widget.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calmerel.sdk.util.DpUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.Dict;

import java.util.List;

public class DictTagListView extends FlowLayout implements View.OnClickListener {
    private OnTagClickListener mOnTagClickListener;

    /**
     * Receives the item and the state it would move to. Returning true commits the flip; returning
     * false leaves both the Dict and the chip unchanged.
     */
    public interface OnTagClickListener {
        boolean onTagClickListener(Dict tag, boolean checked);
    }

    public DictTagListView(Context context) {
        this(context, null);
    }

    public DictTagListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DictTagListView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
    }

    @Override
    public void onClick(View v) {
        Dict localTag = (Dict) v.getTag();
        TextView textView = (TextView) v;

        // The selection only toggles when the listener accepts the change
        if (mOnTagClickListener != null && mOnTagClickListener.onTagClickListener(localTag, !localTag.isSelected())) {
            // With no listener set the condition is false, so taps change nothing. For example, a
            // listener that returns false for a new selection once two items are selected limits
            // the choice to two.
            localTag.setSelected(!localTag.isSelected());
            if (localTag.isSelected()) {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_status20));
                textView.setBackgroundResource(R.drawable.tag_bg_select);
            } else {
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_gray));
                textView.setBackgroundResource(R.drawable.tag_bg_unselect);
            }
        }
    }

    public void setmOnTagClickListener(OnTagClickListener mOnTagClickListener) {
        this.mOnTagClickListener = mOnTagClickListener;
    }

    /**
     * The colours come from the Dict's current selected flag, so items that arrive already
     * selected are drawn in the selected style.
     */
    private void inflateTagView(final Dict t) {
        TextView localTagView = new TextView(getContext());
        int top = DpUtils.dp2px(getContext(), 10);
        localTagView.setPadding(top, top, top, top);
        localTagView.setText(t.getName());
        localTagView.setTag(t);
        if (t.isSelected()) {
            localTagView.setTextColor(ContextCompat.getColor(getContext(), R.color.yellow_status20));
            localTagView.setBackgroundResource(R.drawable.tag_bg_select);
        } else {
            localTagView.setTextColor(ContextCompat.getColor(getContext(), R.color.black_gray));
            localTagView.setBackgroundResource(R.drawable.tag_bg_unselect);
        }
        localTagView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        localTagView.setOnClickListener(this);
        addView(localTagView);
    }

    public void addTag(Dict tag) {
        inflateTagView(tag);
    }

    public void setTags(List<Dict> lists) {
        removeAllViews();
        for (int i = 0; i < lists.size(); i++) {
            addTag(lists.get(i));
        }
    }

    public View getViewByTag(Dict tag) {
        return findViewWithTag(tag);
    }

    /**
     * findViewWithTag compares tags with equals and stops at the first match, so each call removes
     * at most one chip.
     */
    public void removeTag(Dict tag) {
        removeView(getViewByTag(tag));
    }

    public void clear() {
        removeAllViews();
    }
}
