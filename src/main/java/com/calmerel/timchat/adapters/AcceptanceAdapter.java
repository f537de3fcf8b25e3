/*
 * Fills each row of an acceptance list with its title, booking time, four check nodes (security,
 * quality, quantity, composite) and a finish badge. Node data comes from acceptanceApproveVoMap,
 * and all four keys must be present because their entries are read without a null check. Each node
 * goes through setStatus, which picks colours, status text and clickability from the node's
 * result. The composite node gets that treatment only once both security and quality are "agree".
 * The evaluate button appears only on finished items, for the logged-in applicant, when security,
 * quality and composite have all agreed.
 */
package com.calmerel.timchat.adapters;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.SPHelper;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.AcceptacceListBean;
import com.calmerel.timchat.utils.TimeUtil;

public class AcceptanceAdapter extends BaseQuickAdapter<AcceptacceListBean, BaseViewHolder> {

    public AcceptanceAdapter() {
        // item_acceptance must contain every view id that convert looks up.
        super(R.layout.item_acceptance);
    }

    /**
     * The library calls this for each bound row and reuses row views, so each branch below sets
     * visibility, colour and text in both directions to clear what the previous item left behind.
     */
    @Override
    protected void convert(BaseViewHolder helper, AcceptacceListBean item) {
        /* 标题 */
        helper.setText(R.id.tv_detail_title, item.title);
        /* 预约时间 */
        helper.setText(R.id.tv_acceptance_time, "预约时间：" + TimeUtil.longToString(item.acceptanceTime));

        /* 验收进度节点点击 */
        helper.addOnClickListener(R.id.ll_security);
        // Clicks are registered on all four nodes. Registering turns a node clickable, so
        // it comes before setStatus, which marks passed nodes non-clickable.
        helper.addOnClickListener(R.id.ll_quality);
        helper.addOnClickListener(R.id.ll_composite);
        helper.addOnClickListener(R.id.ll_quantity);

        //安全
        AcceptacceListBean.AcceptanceProgressBean secutiryItem = item.acceptanceApproveVoMap.get("security");
        // setStatus takes the node container, its status text and its title text, so the three
        // views of one node must be passed in that order.
        setStatus(secutiryItem, (LinearLayout) helper.getView(R.id.ll_security), helper.getView(R.id.tv_security), helper.getView(R.id.tv_security_title));
        //质量
        AcceptacceListBean.AcceptanceProgressBean qualityItem = item.acceptanceApproveVoMap.get("quality");
        setStatus(qualityItem, (LinearLayout) helper.getView(R.id.ll_quality), helper.getView(R.id.tv_quality), helper.getView(R.id.tv_quality_title));
        //数据
        AcceptacceListBean.AcceptanceProgressBean quantityItem = item.acceptanceApproveVoMap.get("quantity");
        // The quantity node is styled from its own result alone, unlike the composite node below.
        setStatus(quantityItem, (LinearLayout) helper.getView(R.id.ll_quantity), helper.getView(R.id.tv_quantity), helper.getView(R.id.tv_quantity_title));
        //综合
        AcceptacceListBean.AcceptanceProgressBean compositeItem = item.acceptanceApproveVoMap.get("composite");

        /* 前置节点通过才显示验收进度 */
        if (secutiryItem.result != null && qualityItem.result != null && "agree".equals(secutiryItem.result) && "agree".equals(qualityItem.result)) {
            // Example: security "agree" and quality null fails the test, so composite shows the
            // locked grey state below even if it has a result of its own.
            setStatus(compositeItem, (LinearLayout) helper.getView(R.id.ll_composite), helper.getView(R.id.tv_composite), helper.getView(R.id.tv_composite_title));
        } else {
            /* 未验收 */
            helper.setText(R.id.tv_composite, "未验收");
            // This grey frame differs from the blue frame that setStatus uses for a null result,
            // so a locked composite node looks different from one that is open and waiting.
            helper.setBackgroundRes(R.id.ll_composite, R.drawable.frame_gray);
            helper.setTextColor(R.id.tv_composite_title, ContextCompat.getColor(mContext, R.color.black_gray));
            helper.setTextColor(R.id.tv_composite, ContextCompat.getColor(mContext, R.color.colorGray3));
        }

        /* 完结执行验收节点 */
        if ("1".equals(item.finished)) {
            helper.setTextColor(R.id.tv_finished_check, ContextCompat.getColor(mContext, R.color.green_status60));
            helper.setBackgroundRes(R.id.tv_finished_check, R.drawable.frame_status60);
            // Hidden first so a recycled row never keeps the button; the check below shows it
            // again only when its conditions hold.
            helper.setGone(R.id.tv_evaluate, false);
            helper.setGone(R.id.v_line1, false);

            // The current user id is read from the "user" store under "userId". applicantId must
            // be non-null because equals is called on it.
            if (item.applicantId.equals(SPHelper.getString(mContext, "user", "userId")) && "agree".equals(secutiryItem.result) && "agree".equals(qualityItem.result) && "agree".equals(compositeItem.result)) {
                helper.setGone(R.id.tv_evaluate, true);
                helper.setGone(R.id.v_line1, true);
                // A null evaluateSuperiorVO means no evaluation exists yet, so the button offers
                // to write one; otherwise it opens the existing one.
                if (item.evaluateSuperiorVO == null) {
                    helper.setText(R.id.tv_evaluate, "评价上级");
                } else {
                    helper.setText(R.id.tv_evaluate, "查看评价");
                }
            }
            // The click listener is registered even when the button stays hidden.
            helper.addOnClickListener(R.id.tv_evaluate);
            helper.setText(R.id.tv_finished_check, "完工验收");
        } else {
            // Unfinished items get the yellow badge and always hide the evaluate button.
            helper.setTextColor(R.id.tv_finished_check, ContextCompat.getColor(mContext, R.color.yellow_status20));
            helper.setBackgroundRes(R.id.tv_finished_check, R.drawable.frame_status20);
            helper.setGone(R.id.tv_evaluate, false);
            helper.setGone(R.id.v_line1, false);
            helper.setText(R.id.tv_finished_check, "进度验收");
        }
    }

    /**
     * 设置item状态
     * @param bean 数据
     * @param ll 背景
     * @param textview 状态
     * @param title 标题
     */
    private void setStatus(AcceptacceListBean.AcceptanceProgressBean bean, LinearLayout ll, TextView textview, TextView title) {
        // Three states: a null result is not yet checked (blue, clickable), "agree" is passed
        // (grey, not clickable), and any other non-null value is under rectification (red,
        // clickable).
        if (bean.result == null) {
            //未验收
            ll.setBackgroundResource(R.drawable.frame_status40);
            textview.setTextColor(ContextCompat.getColor(mContext, R.color.blue_status40));
            title.setTextColor(ContextCompat.getColor(mContext, R.color.black_gray));
            ll.setClickable(true);
            textview.setText("未验收");
        } else {
            if ("agree".equals(bean.result)) {
                //已通过
                ll.setBackgroundResource(R.drawable.frame_gray_radius3);
                textview.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray3));
                title.setTextColor(ContextCompat.getColor(mContext, R.color.colorGray3));
                ll.setClickable(false);
                textview.setText("已通过");
            } else {
                //整改中
                ll.setBackgroundResource(R.drawable.frame_status10);
                textview.setTextColor(ContextCompat.getColor(mContext, R.color.red_status10));
                title.setTextColor(ContextCompat.getColor(mContext, R.color.black_gray));
                ll.setClickable(true);
                textview.setText("整改中");
            }
        }
    }
}
