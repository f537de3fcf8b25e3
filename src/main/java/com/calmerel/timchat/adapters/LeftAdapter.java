/*
 * Backs a single-selection category list: each Dict row shows its name, plus a count in brackets
 * when typeCount has one for its code. The selected row gets an arrow and selected text.
 * setSelectItem and setTypeCount replace their state and redraw the list, and rows are recycled
 * through a tag-stored ViewHolder.
 */
package com.calmerel.timchat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.model.Dict;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LeftAdapter extends android.widget.BaseAdapter {

    private List<Dict> data;
    private LayoutInflater inflater;
    /**
     * Index of the highlighted row; it starts at 0, so the first row is selected until
     * setSelectItem changes it.
     */
    private int selectItem=0;
    /**
     * Counts keyed by Dict code. It starts as an empty map, so rows built with the two-argument
     * constructor show bare names.
     */
    Map<String,Integer> typeCount=new HashMap<>();
    public LeftAdapter(Context context, List<Dict> data) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
    }

    public LeftAdapter(Context context, List<Dict> data, Map<String,Integer> typeCount) {
        this.data = data;
        this.inflater = LayoutInflater.from(context);
        this.typeCount=typeCount;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
        notifyDataSetChanged();
    }
    public void setTypeCount(Map<String,Integer> typeCount) {
        this.typeCount = typeCount;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty.
        return data != null ? data.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            // Inflating against the parent with attachToRoot false keeps the row's layout params
            // without adding the row yet.
            view = inflater.inflate(R.layout.item_left, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Dict dict=data.get(i);
        // The null check covers a code mapped to null, which would otherwise print "(null)". For
        // example, name "Name", code "a" and count 3 give "Name(3)".
        if (typeCount.containsKey(dict.getCode()) && typeCount.get(dict.getCode()) != null) {
            viewHolder.tvValue.setText(dict.getName() + "(" + typeCount.get(dict.getCode()) + ")");
        }else {
            viewHolder.tvValue.setText(dict.getName());
        }
        // Every bind sets both the arrow and the selection, so recycled rows never keep an old
        // highlight.
        if (selectItem == i) {
            viewHolder.ivArrow.setVisibility(View.VISIBLE);
            viewHolder.tvValue.setSelected(true);
        } else {
            viewHolder.ivArrow.setVisibility(View.GONE);
            viewHolder.tvValue.setSelected(false);
        }

        return view;
    }

    public static class ViewHolder {
        public ViewHolder(View view) {
            tvValue = (TextView) view.findViewById(R.id.tv_value);
            ivArrow = (ImageView) view.findViewById(R.id.iv_arrow);
        }

        TextView tvValue;
        ImageView ivArrow;
    }

}
