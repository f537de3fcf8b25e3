/*
 * Lists the Dict entries of one category as single-line name rows and reuses row views through a
 * ViewHolder stored in the view tag. Subclasses decide, by entry code, which rows appear selected.
 * The data is replaced as a whole by addRes, and the list stays empty until that first call.
 */
package com.calmerel.timchat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.model.Dict;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc:分类下的条目
 */

public abstract class RightAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<Dict> data;

    public RightAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * A null list is replaced by an empty one, so getCount reports zero; a non-null list is kept
     * as the same reference, not copied.
     */
    public void addRes(List<Dict> res, String section) {
        this.data = res == null ? new ArrayList<Dict>() : res;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null == data ? 0 : data.size();
    }

    @Override
    public Dict getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A row is inflated only when no recycled view is passed in; otherwise the holder stored
        // in the recycled view's tag is reused.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.item_single_category_dict, null);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        Dict dict = data.get(position);
        holder.tvName.setText(dict.getName());
        // The selected state is asked from isSelect on every bind, so it follows selection changes
        // once notifyDataSetChanged runs.
        holder.tvName.setSelected(isSelect(dict.getCode()));

        return convertView;
    }

    public abstract boolean isSelect(String code);

    private class ViewHolder {
        TextView tvName;
        ImageView ivCheck;
    }
}
