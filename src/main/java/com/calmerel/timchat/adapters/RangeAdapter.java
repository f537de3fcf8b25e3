/*
 * Shows a two-level expandable range picker. Level-0 headers are backed by
 * RangeActivity.RangeBean, and level-1 entries are backed by RangeActivity.Dict, whose children
 * are drawn as tags. Selection state is read from the set the subclass returns in getSelect(),
 * keyed by slash-joined paths. Every checkbox or tag toggle is reported to an
 * OnUpdateHeaderListener as an add or a remove of that path. The adapter never edits the set
 * itself, so a selection persists only if the listener updates what getSelect() returns.
 */
package com.calmerel.timchat.adapters;

import android.view.View;
import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.work.project.RangeActivity;
import com.calmerel.timchat.widget.tagview.Tag;
import com.calmerel.timchat.widget.tagview.TagListView;

import java.util.HashSet;
import java.util.List;

public abstract class RangeAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;

    /**
     * Registers one layout per level, so BaseMultiItemQuickAdapter inflates item_range_header for
     * item type 0 and item_range for item type 1.
     */
    public RangeAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.item_range_header);
        addItemType(TYPE_LEVEL_1, R.layout.item_range);
    }


    /**
     * Returns the selected paths: a header name, "parent/name" for an entry, or "parent/name/tag"
     * for a tag. It is called on every bind of both row types, so it must return a set and not
     * null.
     */
    abstract public HashSet<String> getSelect();

    /**
     * Receives add and remove events for paths; while it is null, toggles change only the
     * on-screen state and nothing is recorded.
     */
    OnUpdateHeaderListener mListener;

    public void setOnUpdateHeaderListener(OnUpdateHeaderListener listener) {
        mListener = listener;
    }


    @Override
    protected void convert(final BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final RangeActivity.RangeBean bean = (RangeActivity.RangeBean) item;
                // The arrow points up when the header is expanded and down when it is collapsed.
                holder.setImageResource(R.id.iv, bean.isExpanded() ? R.drawable.arrowgray_up : R.drawable.arrowgray_down);
                holder.setText(R.id.ck_name, bean.name);
                if (getSelect().contains(bean.name))
                    holder.setChecked(R.id.ck_name, true);
                else
                    holder.setChecked(R.id.ck_name, false);
                holder.getView(R.id.ck_name).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The CheckBox has already toggled when onClick runs, so isChecked() gives
                        // the new state: checked adds the header name and unchecked removes it.
                        if (((CheckBox) v).isChecked()) {
                            if (null != mListener) {
                                mListener.onAddHeader(bean.name);
                            }
                        } else {
                            if (null != mListener) {
                                mListener.onRemoveHeader(bean.name);
                            }
                        }
                    }
                });
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than at bind time, because
                        // expanding or collapsing shifts the positions of the rows below.
                        int pos = holder.getAdapterPosition();
                        if (bean.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case TYPE_LEVEL_1:
                final RangeActivity.Dict detail = (RangeActivity.Dict) item;
                holder.setText(R.id.ck_title, detail.name);
                // An entry is keyed by its parent name plus its own name, e.g. parent "A" and name
                // "B" give "A/B", so equal names under different headers stay distinct.
                if (getSelect().contains(detail.parentName + "/" + detail.name))
                    holder.setChecked(R.id.ck_title, true);
                else
                    holder.setChecked(R.id.ck_title, false);
                holder.getView(R.id.ck_title).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (((CheckBox) v).isChecked()) {
                            if (null != mListener) {
                                mListener.onAddHeader(detail.parentName + "/" + detail.name);
                            }
                        } else {
                            if (null != mListener) {
                                mListener.onRemoveHeader(detail.parentName + "/" + detail.name);
                            }
                        }
                    }
                });

                TagListView tagListView = holder.getView(R.id.tag_range);
                // The row view is recycled, so the tags must be cleared first or the tags of a
                // previously bound entry would remain.
                tagListView.clear();
                for (RangeActivity.Dict model : detail.children) {
                    // Each child tag starts selected when its three-part path, such as "A/B/C", is
                    // in the selection set.
                    Tag mtag = new Tag(model.name, getSelect().contains(detail.parentName + "/" + detail.name + "/" + model.name));
                    tagListView.addTag(mtag);
                }
                tagListView.setmOnTagClickListener(new TagListView.OnTagClickListener() {
                    @Override
                    public void onTagClickListener(String v, boolean isSelect) {
                        if (isSelect) {
                            if (null != mListener) {
                                mListener.onAddHeader(detail.parentName + "/" + detail.name + "/" + v);
                            }
                        } else {
                            if (null != mListener) {
                                mListener.onRemoveHeader(detail.parentName + "/" + detail.name + "/" + v);
                            }
                        }
                        // After a tag toggle, rebinding every row redraws the checkboxes and tags
                        // from getSelect(). The redraw shows the change only if the listener has
                        // already updated that set.
                        notifyDataSetChanged();
                    }
                });
                break;
        }
    }

    public interface OnUpdateHeaderListener {
        public void onAddHeader(String nameAll);

        public void onRemoveHeader(String nameAll);
    }
}
