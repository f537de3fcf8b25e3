/*
 * Lays out string tags as removable chips in a FlowLayout. Each string inflates a chip whose text
 * shows the string, and tapping the chip's delete icon reports that string to the listener. A tap
 * never removes the chip by itself. Removal happens only when removeTag is called, for example
 * from the listener, and removeTag finds the chip through its string tag.
 */
package com.calmerel.timchat.widget.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmerel.timchat.R;

import java.util.Collection;

public class DeleteTagListView extends FlowLayout implements View.OnClickListener {
    private LayoutInflater layoutInflater;
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        void onTagClickListener(String tag);
    }

    public DeleteTagListView(Context context) {
        this(context, null);
    }

    public DeleteTagListView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DeleteTagListView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        layoutInflater = LayoutInflater.from(context);
    }

    public void setOnTagClickListener(OnTagClickListener mOnTagClickListener) {
        this.mOnTagClickListener = mOnTagClickListener;
    }

    /**
     * The string is set as the tag on both the icon and the whole chip. The icon's tag feeds
     * onClick, and the chip's tag lets findViewWithTag locate the chip for removal.
     */
    private void inflateTagView(final String t) {
        View v = layoutInflater.inflate(R.layout.layout_delete_tag, null);
        TextView name = v.findViewById(R.id.tv_name);
        name.setText(t);
        ImageView iv = v.findViewById(R.id.iv_delete);
        iv.setTag(t);
        iv.setOnClickListener(this);
        v.setTag(t);
        addView(v);
    }

    public void addTag(String tag) {
        inflateTagView(tag);
    }

    public void addTags(Collection<String> lists) {
        for (String s : lists) {
            addTag(s);
        }
    }

    public void setTags(Collection<String> lists) {
        removeAllViews();
        for (String s : lists) {
            addTag(s);
        }
    }

    public View getViewByTag(String tag) {
        return findViewWithTag(tag);
    }

    /**
     * findViewWithTag compares tags with equals and returns the first match, so when strings are
     * duplicated each call removes only the earliest matching chip.
     */
    public void removeTag(String tag) {
        removeView(getViewByTag(tag));
    }

    /**
     * Only the delete icons have this listener registered, so v is always an icon whose tag is a
     * String.
     */
    @Override
    public void onClick(View v) {
        if (mOnTagClickListener != null) mOnTagClickListener.onTagClickListener((String) v.getTag());
    }
}
