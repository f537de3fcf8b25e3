/*
 * Works like the string chip layout, but for Dict items. Each chip shows the item's name, and its
 * delete icon reports the Dict object itself to the listener. There is no per-item removal here,
 * so the caller rebuilds the chips through setTags or empties the layout with clear.
 */
package com.calmerel.timchat.widget.tagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.model.Dict;

import java.util.Collection;

public class DeleteTagListView1 extends FlowLayout implements View.OnClickListener {
    private LayoutInflater layoutInflater;
    private OnTagClickListener mOnTagClickListener;

    public interface OnTagClickListener {
        void onTagClickListener(Dict tag);
    }

    public DeleteTagListView1(Context context) {
        this(context, null);
    }

    public DeleteTagListView1(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public DeleteTagListView1(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        layoutInflater = LayoutInflater.from(context);
    }

    public void setOnTagClickListener(OnTagClickListener mOnTagClickListener) {
        this.mOnTagClickListener = mOnTagClickListener;
    }

    /**
     * The Dict is stored as the tag on both the icon and the chip. t must be non-null because its
     * name is read straight away.
     */
    private void inflateTagView(final Dict t) {
        View v = layoutInflater.inflate(R.layout.item_delete_tag1, null);
        TextView name = v.findViewById(R.id.tv_name);
        name.setText(t.getName());
        ImageView iv = v.findViewById(R.id.iv_delete);
        iv.setTag(t);
        iv.setOnClickListener(this);
        v.setTag(t);
        addView(v);
    }

    public void addTag(Dict tag) {
        inflateTagView(tag);
    }

    /**
     * Every existing chip is dropped before adding, so the layout ends up showing exactly the
     * given collection, in its iteration order.
     */
    public void setTags(Collection<Dict> lists) {
        removeAllViews();
        for (Dict s : lists) {
            addTag(s);
        }
    }

    @Override
    public void onClick(View v) {
        if (mOnTagClickListener != null) mOnTagClickListener.onTagClickListener((Dict) v.getTag());
    }

    public void clear() {
        removeAllViews();
    }
}
