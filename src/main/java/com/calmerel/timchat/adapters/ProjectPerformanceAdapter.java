/*
 * Renders project performance records with a title, a start-to-completion date range, an address,
 * a duty department, a horizontal strip of project photos and a nested list of subcontract
 * entries. The custom ViewHolder sets up the photo strip's horizontal layout once per row view.
 * convert then attaches new picture and subcontract adapters on every bind. The showPostion flag,
 * fixed at construction, decides whether job positions appear in the nested list and in the single
 * position line. The divider under the last data row is hidden.
 */
package com.calmerel.timchat.adapters;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.Utils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.ProjectPerformance;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.ui.MyListView;

import java.util.List;

/**
 * The second type argument makes BaseQuickAdapter build rows with the nested ViewHolder below,
 * which carries the photo strip and the subcontract list.
 */
public class ProjectPerformanceAdapter extends BaseQuickAdapter<ProjectPerformance, ProjectPerformanceAdapter.ViewHolder> {
    private boolean showPostion = true;

    public ProjectPerformanceAdapter(boolean showPostion) {
        super(R.layout.item_project_performance);
        this.showPostion = showPostion;
    }


    @Override
    protected void convert(ViewHolder helper, ProjectPerformance item) {
        // Empty or null names are written as an empty string, so a recycled row never keeps an
        // earlier title.
        if (!TextUtils.isEmpty(item.getName())) {
            helper.setText(R.id.tv_title, item.getName());
        } else {
            helper.setText(R.id.tv_title, "");
        }
        // Both times go through Long.valueOf before formatting and are joined by 至 ("to").
        helper.setText(R.id.tv_time, TimeUtil.getDateShortText(Long.valueOf(item.getStartupTime())) + "至" + TimeUtil.getDateShortText(Long.valueOf(item.getCompletedTime())));
        if (!TextUtils.isEmpty(item.getAddress())) {
            helper.setText(R.id.tv_detail, item.getAddress());
        } else {
            helper.setText(R.id.tv_detail, "");
        }
        if (!TextUtils.isEmpty(item.getDutyDepartmentName())) {
            helper.setText(R.id.tv_company, item.getDutyDepartmentName());
        } else {
            helper.setText(R.id.tv_company, "");
        }
        // The photo strip shows only for a non-null, non-empty list, and each bind creates a fresh
        // NewPictureAdapter for it.
        if (item.getProjectPhotos() != null && item.getProjectPhotos().size() > 0) {
            helper.recyclerCertificate.setVisibility(View.VISIBLE);
            NewPictureAdapter pictureAdapter = new NewPictureAdapter(R.layout.item_picture);
            helper.recyclerCertificate.setAdapter(pictureAdapter);
            pictureAdapter.setNewData(item.getProjectPhotos());
        } else {
            helper.recyclerCertificate.setVisibility(View.GONE);
        }


       // For "inside" records the position line is always hidden, and any non-empty subcontract
       // list is shown in full.
       if("inside".equals(item.type)){//内部
            helper.setGone(R.id.ll_position, false);
            if (item.subcontractList == null || item.subcontractList.size() == 0) {
                helper.setGone(R.id.ll_subcontractList, false);
            } else {
                helper.setGone(R.id.ll_subcontractList, true);
                helper.listView.setAdapter(new ListViewAdapter(item.subcontractList,showPostion));
            }
        }else {
            helper.setGone(R.id.ll_position, false);
            if (item.subcontractList == null || item.subcontractList.size() == 0) {
                helper.setGone(R.id.ll_subcontractList, false);
            }else {
                if (!TextUtils.isEmpty(item.subcontractList.get(0).name)) {
                    // 展示分包信息
                    helper.setGone(R.id.ll_subcontractList, true);
                    helper.listView.setAdapter(new ListViewAdapter(item.subcontractList,showPostion));
                }else {
                    helper.setGone(R.id.ll_subcontractList, false);

                    //展示岗位
                    if (showPostion && !TextUtils.isEmpty(item.subcontractList.get(0).position)) {
                        helper.setGone(R.id.ll_position, true);
                        helper.setText(R.id.tv_position,item.subcontractList.get(0).position);
                    }
                }
            }
        }

        // Compared against the data size, so in a five-item list only layout position 4 hides
        // v_line.
        if (helper.getLayoutPosition() == mData.size() - 1) {
            helper.setGone(R.id.v_line, false);
        } else {
            helper.setGone(R.id.v_line, true);
        }
    }

    /**
     * Built once per row view; the photo RecyclerView gets its horizontal LinearLayoutManager
     * here, so convert only needs to swap adapters.
     */
    class ViewHolder extends BaseViewHolder {
        RecyclerView recyclerCertificate;
        MyListView listView;

        ViewHolder(View view) {
            super(view);
            recyclerCertificate = view.findViewById(R.id.recycler_certificate);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyclerCertificate.setLayoutManager(layoutManager);
            listView = view.findViewById(R.id.subcontractList);
        }

    }

    /**
     * A ListView adapter for subcontract entries that shows each name and, when allowed, the
     * position. Null data counts as zero rows.
     */
    public static class ListViewAdapter extends BaseAdapter {

        private List<ProjectPerformance.SubcontractList> data;
        private boolean showPostion;

        public ListViewAdapter(List<ProjectPerformance.SubcontractList> data, boolean showPostion) {
            this.data = data;

            this.showPostion = showPostion;
        }

        @Override
        public int getCount() {
            if (data == null) return 0;
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View contentView, ViewGroup parent) {
            ViewHolder holder;
            // The first call for a view inflates the layout and caches its TextViews in a tag
            // holder; recycled views reuse that holder.
            if (contentView == null) {
                // Inflates with the application context from Utils and a null root, not with the
                // parent's context.
                contentView = LayoutInflater.from(Utils.getContext())
                        .inflate(R.layout.item_resume_project_subcontract, null);
                holder = new ViewHolder();
                holder.tvName = contentView.findViewById(R.id.tv_name);
                holder.tvPosition = contentView.findViewById(R.id.tv_position);
                holder.tvPositionHint = contentView.findViewById(R.id.tv_position_hint);

                contentView.setTag(holder);
            } else {
                holder = (ViewHolder) contentView.getTag();
            }
            ProjectPerformance.SubcontractList item = data.get(position);
            // The position and its hint label are shown together or hidden together, so a reused
            // view never shows a stale position.
            if (showPostion && !TextUtils.isEmpty(item.position)) {
                holder.tvPositionHint.setVisibility(View.VISIBLE);
                holder.tvPosition.setVisibility(View.VISIBLE);
                holder.tvPosition.setText(item.position);
            } else {
                holder.tvPositionHint.setVisibility(View.GONE);
                holder.tvPosition.setVisibility(View.GONE);
            }
            holder.tvName.setText(TextUtils.isEmpty(item.name) ? "" : item.name);
            return contentView;
        }

        static class ViewHolder {
            TextView tvName;
            TextView tvPositionHint;
            TextView tvPosition;
        }
    }
}
