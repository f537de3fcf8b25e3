/*
 * Lists project performance items with name, date range and project name, in two modes switched by
 * setEdit. In edit mode, a tap flips the item's delete flag, redraws its check icon and passes the
 * whole data list to the selection listener. Outside edit mode, a tap goes to the click listener
 * with the item and its position. isPlatform is fixed at construction: it shows the address line,
 * turns off swiping and makes the delete button do nothing. setEdit itself redraws no rows, so
 * callers must notify the adapter for check icons and swiping to follow.
 */
package com.calmerel.timchat.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.ProjectPerformance;
import com.calmerel.timchat.utils.TimeUtil;

import java.util.List;

public class ProjectPreListAdapter extends BaseQuickAdapter<ProjectPerformance, BaseViewHolder> {
    private boolean isEdit = false;
    private final boolean isPlatform;

    private OnItemSelectChangerListener onItemSelectChangerListener;
    private ProjectPreListAdapter.OnItemClickListener onItemClickListener;
    private OnDeleteItemListener onDeleteItemListener;

    public ProjectPreListAdapter(boolean isPlatform) {
        super(R.layout.project_pre_item);
        this.isPlatform = isPlatform;
    }


    @Override
    protected void convert(BaseViewHolder helper, ProjectPerformance item) {
        helper.setText(R.id.project_pre_item_name, item.getName());
        helper.setText(R.id.project_pre_item_time,
                TimeUtil.getDateShortText(Long.valueOf(item.getStartupTime())) +
                        " 至 " +
                        TimeUtil.getDateShortText(Long.valueOf(item.getCompletedTime())));
        // setGone shows the view when the flag is true, so the project name line appears only for
        // platform lists.
        helper.setGone(R.id.project_pre_item_address, isPlatform);
        helper.setText(R.id.project_pre_item_address,item.getProjectName());
        // The check icon is visible only in edit mode; its image reflects the item's delete flag.
        helper.setGone(R.id.project_pre_item_check, isEdit());
        helper.setImageResource(R.id.project_pre_item_check, item.isDelete() ? R.drawable.selected_icon : R.drawable.default_icon);

        // Acts only for non-platform lists, outside edit mode, with a delete listener set. It
        // flags the item, then calls deleteItem without arguments, so the listener must find
        // flagged items in the data.
        helper.setOnClickListener(R.id.iv_delete, view1 -> {
            if (!isPlatform) {
                if (!isEdit) {
                    if (onDeleteItemListener != null) {
                        item.setDelete(true);
                        onDeleteItemListener.deleteItem();
                    }
                }
            }
        });

        EasySwipeMenuLayout view = helper.getView(R.id.project_pre_group);
        // Gives false for platform lists and !isEdit otherwise, so swiping works only for
        // non-platform lists outside edit mode.
        view.setCanLeftSwipe(isPlatform ? !isPlatform : !isEdit());

        helper.setOnClickListener(R.id.content, v -> {
            if (isEdit) {
                item.setDelete(!item.isDelete());
                // Redraws only this row's icon instead of notifying the adapter.
                helper.setImageResource(R.id.project_pre_item_check, item.isDelete() ? R.drawable.selected_icon : R.drawable.default_icon);
                if (onItemSelectChangerListener != null) {
                    onItemSelectChangerListener.onItemSelectChanger(getData());
                }
            } else {
                if (onItemClickListener != null) {
                    // The position is read at click time, not captured at bind time.
                    onItemClickListener.onItemClick(item, helper.getLayoutPosition());
                }
            }
        });
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean isPlatform() {
        return isPlatform;
    }


    public void setOnItemSelectChangerListener(OnItemSelectChangerListener onItemSelectChangerListener) {
        this.onItemSelectChangerListener = onItemSelectChangerListener;
    }

    public void setOnItemClickListener(ProjectPreListAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnDeleteItemListener(OnDeleteItemListener onDeleteItemListener) {
        this.onDeleteItemListener = onDeleteItemListener;
    }

    public interface OnItemSelectChangerListener {
        void onItemSelectChanger(List<ProjectPerformance> data);
    }

    public interface OnItemClickListener {
        void onItemClick(ProjectPerformance item, int position);
    }

    public interface OnDeleteItemListener {
        void deleteItem();
    }
}
