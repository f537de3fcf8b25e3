/*
 * Shows a list of rows, each a type name above a tag list of Dict values, for a ListView-style
 * parent. setNewData swaps the whole list and redraws it. getView reuses row views through a
 * ViewHolder kept in the view's tag and refills them. A tag click is passed on to the
 * OnDeleteListener, which receives the clicked Dict.
 */
package com.calmerel.timchat.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.model.Dict;
import com.calmerel.timchat.widget.tagview.DeleteTagListView1;

import java.util.List;

public class TwoLevelTopAdapter extends BaseAdapter {

    private Context mContext;
    private LayoutInflater layoutInflater;
    /**
     * Null until setNewData is called; getCount treats null as an empty list.
     */
    private List<SelectBean> mData;
    private OnDeleteListener onDeleteListener;

    public TwoLevelTopAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(mContext);
    }

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    /**
     * Stores the list reference as given and redraws every row; passing null empties the list.
     */
    public void setNewData(List<SelectBean> date) {
        this.mData = date;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return null == mData ? 0 : mData.size();
    }

    @Override
    public SelectBean getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final SelectBean item = getItem(position);

        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.item_two_level_top, null);
            viewHolder = new ViewHolder();
            viewHolder.tagView = convertView.findViewById(R.id.tag_value);
            viewHolder.typeName = convertView.findViewById(R.id.tv_typename);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.typeName.setText(item.typeName);
        // A reused row still holds the tags of the item it showed before, so clearing first keeps
        // tags from piling up across rows.
        viewHolder.tagView.clear();
        for (Dict value : item.values) {
            viewHolder.tagView.addTag(value);
        }

        // The listener is replaced on every bind so a reused row reports clicks for its current
        // item; with no OnDeleteListener set, clicks do nothing.
        viewHolder.tagView.setOnTagClickListener(new DeleteTagListView1.OnTagClickListener() {
            @Override
            public void onTagClickListener(Dict name) {
                if (null != onDeleteListener) {
                    onDeleteListener.onDelete(name);
                }
            }
        });

        return convertView;
    }

    class ViewHolder {
        TextView typeName;
        DeleteTagListView1 tagView;
    }

    /**
     * Holds one row: its type name and the Dict values drawn as its tags.
     */
    public static class SelectBean {
        public SelectBean(String typeName, List<Dict> values) {
            this.typeName = typeName;
            this.values = values;
        }

        String typeName;
        List<Dict> values;
    }

    public interface OnDeleteListener {
        void onDelete(Dict dict);
    }
}
