/*
 * Shows worker entry and exit records. Each row has an avatar, name, real-name badge, score and
 * entry status, plus labelled ID number, age, work type and daily wage.
 */
package com.calmerel.timchat.adapters;

import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.EntranceListBean;

public class NameListAdapter extends BaseQuickAdapter<EntranceListBean.UserWorkersBean.EntryExitWorkerListBean, BaseViewHolder> {
    public NameListAdapter(){
        super(R.layout.item_entrance_person);
    }

    @Override
    protected void convert(BaseViewHolder helper, EntranceListBean.UserWorkersBean.EntryExitWorkerListBean item) {

        PicassoUtils.getInstance().loadCricleImage(item.headImage, R.drawable.icon_project_user_head, (ImageView) helper.getView(R.id.iv_head));
        helper.setText(R.id.tv_team_name,item.workerName);
        // The real-name badge is visible only when authorized is true, and gone otherwise.
        helper.setGone(R.id.tv_real_name,item.authorized);
        helper.setText(R.id.tv_score,item.score);
        // Only a type equal to "10" shows the entered label in the title color. Any other value,
        // including null, shows the exited label in gray. Both branches set the color, so recycled
        // rows never keep the wrong one.
        if("10".equals(item.type)){
            helper.setText(R.id.tv_status,"已入场");
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color.title_bg));
        }else {
            helper.setText(R.id.tv_status,"已出场");
            helper.setTextColor(R.id.tv_status, ContextCompat.getColor(mContext,R.color.text_gray6));
        }
        // Each label is built from a fixed prefix plus the value. A null value is appended as the
        // text "null".
        helper.setText(R.id.tv_card,new StringBuffer("身份证号：").append(item.certNo));
        helper.setText(R.id.tv_age,new StringBuffer("年龄：").append(item.age).append("岁"));
        helper.setText(R.id.tv_work_type,new StringBuffer("工种：").append(item.workType));
        helper.setText(R.id.tv_price,item.dailyWage);
    }
}
