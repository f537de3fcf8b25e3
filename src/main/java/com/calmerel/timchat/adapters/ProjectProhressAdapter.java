/*
 * Draws progress entries as a timeline whose labels alternate by row parity. Even rows put the
 * date on top and the title and label below, and odd rows do the reverse. The connecting line is
 * cut before the first row and after the last.
 */
package com.calmerel.timchat.adapters;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.ProjectInfoBean;
import com.calmerel.timchat.utils.TimeUtil;

public class ProjectProhressAdapter extends BaseQuickAdapter<ProjectInfoBean.ProgressListBean, BaseViewHolder> {
    public ProjectProhressAdapter() {
        super(R.layout.item_project_progress);
    }


    @Override
    protected void convert(BaseViewHolder helper, ProjectInfoBean.ProgressListBean item) {
        // The first row hides its left line and the last row hides its right line; a single-item
        // list hides both.
        if(helper.getLayoutPosition() == 0){
            helper.setGone(R.id.v_left_line,false);
        }else {
            helper.setGone(R.id.v_left_line,true);
        }

        if(helper.getLayoutPosition() == getData().size()-1){
            helper.setGone(R.id.v_right_line,false);
        }else {
            helper.setGone(R.id.v_right_line,true);
        }


        // setVisible(false) keeps the time view's space while setGone(false) removes titles and
        // statuses entirely, so the time slots keep the same height above and below.
        if(helper.getLayoutPosition()%2==0){
            helper.setGone(R.id.tv_top_title,false);
            helper.setVisible(R.id.tv_top_time,true);
            helper.setVisible(R.id.tv_bottom_time,false);
            helper.setGone(R.id.tv_bottom_title,true);


            helper.setGone(R.id.tv_top_status,false);
            helper.setGone(R.id.tv_bottom_status,true);
            helper.setText(R.id.tv_top_time, TimeUtil.getDateShortText(Long.valueOf(item.finishDate)));
            // Even rows remove an empty bottom title, whereas odd rows keep the top title visible
            // with empty text.
            if(TextUtils.isEmpty(item.title)){
                helper.setGone(R.id.tv_bottom_title,false);
            }else {
                helper.setGone(R.id.tv_bottom_title,true);
                helper.setText(R.id.tv_bottom_title,item.title);
            }
            helper.setText(R.id.tv_bottom_status,item.label);
        }else {
            helper.setGone(R.id.tv_top_title,true);
            helper.setVisible(R.id.tv_top_time,false);
            helper.setVisible(R.id.tv_bottom_time,true);
            helper.setGone(R.id.tv_bottom_title,false);


            helper.setGone(R.id.tv_top_status,true);
            helper.setGone(R.id.tv_bottom_status,false);
            // finishDate goes through Long.valueOf before formatting, as in the even branch.
            helper.setText(R.id.tv_bottom_time,  TimeUtil.getDateShortText(Long.valueOf(item.finishDate)));
            helper.setText(R.id.tv_top_title, TextUtils.isEmpty(item.title)?"":item.title);
            helper.setText(R.id.tv_top_status,item.label);
        }

    }
}
