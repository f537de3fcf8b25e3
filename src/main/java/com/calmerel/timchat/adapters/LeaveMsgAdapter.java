/*
 * Displays comments grouped into sections: convertHead binds a group's header row (the replier's
 * name, relative time, description, and avatar with VIP badge) and convert binds each reply row
 * beneath it. The action bar (call, add as member, collect, leave message) is drawn only on the
 * last row of a group. That row is found by checking whether the next item in mData is a header or
 * whether the row is the final item. Which actions appear depends on getShowMsgStatus, and the
 * action views are registered as child clicks for the host to handle.
 */
package com.calmerel.timchat.adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.MsgListBean;
import com.calmerel.timchat.model.PostDetailBean;
import com.calmerel.timchat.utils.TimeUtil;
import com.calmerel.timchat.widget.ViewExpansionKt;

import java.util.List;

/**
 * A section list of MsgListBean: header entries carry their own fields, and reply entries carry a
 * ReplyGroupBean in t.
 */
public class LeaveMsgAdapter extends BaseSectionQuickAdapter<MsgListBean, BaseViewHolder> {

    /**
     * Takes the reply-row layout, the header layout and the starting data, and passes them
     * straight to the section adapter.
     */
    public LeaveMsgAdapter(int layoutResId, int sectionHeadResId, List<MsgListBean> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MsgListBean item) {
        // A "company" reply joins company and person with a middle dot, so company X and person Y
        // give "X · Y". "worker" shows the person only, and any other type leaves tv_name as the
        // recycled view had it.
        if (TextUtils.equals("company", item.getReplyType())) {
            helper.setText(R.id.tv_name, item.getCompanyName() + " · " + item.getPersonName());
        } else if (TextUtils.equals("worker", item.getReplyType())) {
            helper.setText(R.id.tv_name, item.getPersonName());
        }

        // Header time comes from getTimeAgo, while reply rows format their reply's getCreateTime.
        helper.setText(R.id.tv_time_ago, TimeUtil.getTimeDaPeng(item.getTimeAgo()));
        helper.setText(R.id.tv_interest_feel, item.getStringDesc());

        // With no logo URL, the default head image is loaded through the resource loader. Both
        // branches set the VIP badge from the same company detail.
        if (!TextUtils.isEmpty(item.getPersonLogo())) {
            PicassoUtils.getInstance().loadCricleImage(item.getPersonLogo(), R.drawable.icon_project_user_head, (ImageView) helper.getView(R.id.iv_person_logo));
            ViewExpansionKt.setVipIcon((ImageView) helper.getView(R.id.iv_vip), (ImageView) helper.getView(R.id.iv_person_logo), item.getReplyGroupBean().getReplyCompanyDetail().getCompanyVipInfo());
        } else {
            PicassoUtils.getInstance().loadCircleImageForR(R.drawable.icon_project_user_head, (ImageView) helper.getView(R.id.iv_person_logo), false);
            ViewExpansionKt.setVipIcon((ImageView) helper.getView(R.id.iv_vip), (ImageView) helper.getView(R.id.iv_person_logo), item.getReplyGroupBean().getReplyCompanyDetail().getCompanyVipInfo());
        }
        // Avatar taps are delivered as child clicks.
        helper.addOnClickListener(R.id.iv_person_logo);
        // Example with items [header, reply, header]: the header at 0 is followed by a reply, so
        // its bar is hidden; the header at 2 is last, so its bar is shown. A header followed
        // directly by another header is a group with no replies, so it carries the bar itself.
        if (helper.getAdapterPosition() < mData.size() - 1) {
            if (mData.get(helper.getAdapterPosition() + 1).isHeader) {
                setHeadBottomShow(helper, item);
            } else {
                helper.setGone(R.id.ll_msg_bottom, false);
                helper.setVisible(R.id.line_view, false);
            }
        } else {
            // Reached when the row is at or beyond the end of mData; the bar appears only for the
            // final item.
            if (getData().size() > 0 && helper.getAdapterPosition() == (getData().size() - 1)) {
                setHeadBottomShow(helper, item);

            } else {
                helper.setGone(R.id.ll_msg_bottom, false);
                helper.setVisible(R.id.line_view, false);
            }
        }

    }

    /**
     * Uses the same status switch as setBottomShow, but reads the favourite and member flags from
     * the header's own company detail instead of the item's parent flags.
     */
    private void setHeadBottomShow(BaseViewHolder helper, MsgListBean item) {
        // Status values other than 12 to 15 leave the bar views untouched.
        switch (item.getShowMsgStatus()) {
            case 12:
                //留言  带收藏 添加成员 拨打电话
                helper.setVisible(R.id.line_view, true);
                helper.setGone(R.id.ll_msg_bottom, true);
                helper.setVisible(R.id.tv_call_phone, true);
                helper.setVisible(R.id.tv_take_in, true);
                helper.setVisible(R.id.tv_collect, true);
                helper.setVisible(R.id.tv_leave_msg, true);
                helper.addOnClickListener(R.id.tv_call_phone);
                helper.addOnClickListener(R.id.tv_take_in);
                helper.addOnClickListener(R.id.tv_collect);
                helper.addOnClickListener(R.id.tv_leave_msg);
                // The label and selected state follow the favourite flag together, so true gives
                // "已收藏" on a selected view and false gives "收藏" unselected.
                if (item.getReplyGroupBean().getReplyCompanyDetail().isFavorite()) {
                    helper.setText(R.id.tv_collect, "已收藏");
                    helper.getView(R.id.tv_collect).setSelected(true);
                } else {
                    helper.setText(R.id.tv_collect, "收藏");
                    helper.getView(R.id.tv_collect).setSelected(false);
                }
                // Membership works the same way: true shows "已添加" selected, and false shows the
                // add prompt unselected.
                if (item.getReplyGroupBean().getReplyCompanyDetail().isAddMember()) {
                    helper.setText(R.id.tv_take_in, "已添加");
                    helper.getView(R.id.tv_take_in).setSelected(true);
                } else {
                    helper.setText(R.id.tv_take_in, "添加为成员");
                    helper.getView(R.id.tv_take_in).setSelected(false);
                }
                break;
            case 13:
                //只显示留言
                helper.setVisible(R.id.line_view, true);
                helper.setGone(R.id.ll_msg_bottom, true);
                helper.setVisible(R.id.tv_call_phone, false);
                helper.setVisible(R.id.tv_take_in, false);
                helper.setVisible(R.id.tv_collect, false);
                helper.setVisible(R.id.tv_leave_msg, true);
                helper.addOnClickListener(R.id.tv_leave_msg);

                break;
            case 14:
            case 15:
                //隐藏底部操作栏
                helper.setGone(R.id.line_view, false);
                helper.setGone(R.id.ll_msg_bottom, false);
                break;
        }
    }

    /**
     * Reply rows read their data from t, and the displayed name comes from the reply's company
     * detail.
     */
    @Override
    protected void convert(BaseViewHolder helper, MsgListBean item) {
        PostDetailBean.ReplyGroupBean replyUserDetail = item.t;
        //用户名字
        helper.setText(R.id.tv_person_name, replyUserDetail.getReplyCompanyDetail().getReplyUserName());
        helper.setText(R.id.tv_time_ago, TimeUtil.getTimeDaPeng(replyUserDetail.getCreateTime()));
        helper.setText(R.id.tv_msg_content, replyUserDetail.getMessage());
        // Follows the same last-in-group rule as headers: only the final reply of a group, or the
        // last item overall, carries the action bar.
        if (helper.getAdapterPosition() < mData.size() - 1) {
            if (mData.get(helper.getAdapterPosition() + 1).isHeader) {
                //下一项为组头，当前项为本组最后一条
                setBottomShow(helper, item);
            } else {
                helper.setGone(R.id.ll_msg_bottom, false);
                helper.setVisible(R.id.line_view, false);
            }
        } else {
            if (getData().size() > 0 && helper.getAdapterPosition() == (getData().size() - 1)) {
                setBottomShow(helper, item);

            } else {
                helper.setGone(R.id.ll_msg_bottom, false);
                helper.setVisible(R.id.line_view, false);
            }
        }
    }


    /**
     * The reply-row version of the action bar. Favourite and member state come from the item's
     * isParentFavorite and isParentAddMember instead of a company detail.
     */
    private void setBottomShow(BaseViewHolder helper, MsgListBean item) {
        switch (item.getShowMsgStatus()) {
            case 12:
                //留言  带收藏 添加成员 拨打电话
                helper.setVisible(R.id.line_view, true);
                helper.setGone(R.id.ll_msg_bottom, true);
                helper.setVisible(R.id.tv_call_phone, true);
                helper.setVisible(R.id.tv_take_in, true);
                helper.setVisible(R.id.tv_collect, true);
                helper.setVisible(R.id.tv_leave_msg, true);
                helper.addOnClickListener(R.id.tv_call_phone);
                helper.addOnClickListener(R.id.tv_take_in);
                helper.addOnClickListener(R.id.tv_collect);
                helper.addOnClickListener(R.id.tv_leave_msg);
                if (item.isParentFavorite()) {
                    helper.setText(R.id.tv_collect, "已收藏");
                    helper.getView(R.id.tv_collect).setSelected(true);
                } else {
                    helper.setText(R.id.tv_collect, "收藏");
                    helper.getView(R.id.tv_collect).setSelected(false);
                }
                if (item.isParentAddMember()) {
                    helper.setText(R.id.tv_take_in, "已添加");
                    helper.getView(R.id.tv_take_in).setSelected(true);
                } else {
                    helper.setText(R.id.tv_take_in, "添加为成员");
                    helper.getView(R.id.tv_take_in).setSelected(false);
                }
                break;

            case 13:
                //只显示留言
                helper.setVisible(R.id.line_view, true);
                helper.setGone(R.id.ll_msg_bottom, true);
                helper.setVisible(R.id.tv_call_phone, false);
                helper.setVisible(R.id.tv_take_in, false);
                helper.setVisible(R.id.tv_collect, false);
                helper.setVisible(R.id.tv_leave_msg, true);
                helper.addOnClickListener(R.id.tv_leave_msg);

                break;
            case 14:
            case 15:
                //隐藏底部操作栏
                helper.setGone(R.id.line_view, false);
                helper.setGone(R.id.ll_msg_bottom, false);
                break;
        }
    }
}
