/*
 * Binds a tree of project rows, one to six levels deep, into a list whose rows can be expanded and
 * collapsed. The level comes from each item's type and sets the layout, the indent and the arrow
 * icon. Each bind shows the project's dates, company and status, two unread badges, the menu when
 * any edit permission is present, and the message panel only for the row whose id matches openId.
 * Tapping the arrow or the name expands or collapses the row using its position at tap time.
 * Corner rounding depends on whether the next row starts a new root group.
 */
package com.calmerel.timchat.adapters;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.util.DpUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.TreeListBean;
import com.calmerel.timchat.utils.ProjectStatusHelper;
import com.calmerel.timchat.utils.TimeUtil;

import java.util.List;

public class LevelAdapter extends BaseMultiItemQuickAdapter<TreeListBean, BaseViewHolder> {
    /**
     * Id of the one row whose cl_message panel is shown; null matches no row. Setting it does not
     * rebind rows, so the caller must notify the adapter for the change to appear.
     */
    private String openId;

    public void setOpenId(String id) {
        this.openId = id;
    }

    public String getOpenId() {
        return openId;
    }

    /**
     * Type 1 is the root row with its own layout; types 2 to 6 share item_level2 and differ only
     * in the indent and arrow set in convert.
     */
    public LevelAdapter(List<TreeListBean> data) {
        super(data);
        addItemType(1, R.layout.item_root_level);
        addItemType(2, R.layout.item_level2);
        addItemType(3, R.layout.item_level2);
        addItemType(4, R.layout.item_level2);
        addItemType(5, R.layout.item_level2);
        addItemType(6, R.layout.item_level2);
    }

    @Override
    protected void convert(BaseViewHolder helper, final TreeListBean item) {
        // setGone here takes a visibility flag, so the assist tag is shown only when the type is
        // "assistProject".
        helper.setGone(R.id.tv_assist, "assistProject".equals(item.type));
        helper.setText(R.id.tv_name, item.name);
        helper.setText(R.id.tv_time, (TimeUtil.getDateShortText(item.startupTime) + "至" + TimeUtil.getDateShortText(item.completedTime)));
        helper.setText(R.id.tv_company, item.companyName);
        helper.setText(R.id.tv_name, item.name);
        ProjectStatusHelper.setStatusColorAndBg(item.projectStatus, (TextView) helper.getView(R.id.tv_status), item.projectStatusDesc);
        helper.setText(R.id.tv_notify, item.unReadMsgNum + "个通知");
        helper.addOnClickListener(R.id.iv_menu);
        //通知
        helper.addOnClickListener(R.id.rl_notify);
        helper.addOnClickListener(R.id.tv_top_group);
        helper.addOnClickListener(R.id.tv_my_group);

        // v_red shows when either count is above zero; each badge then shows on its own, with 1 to
        // 99 as the number and 100 or more as "99+", for example 120 becomes "99+".
        if (item.getUnReadCount()+item.getUnParentReadCount() > 0) {
            helper.setGone(R.id.v_red, true);
            if (item.getUnReadCount() > 0) {
                helper.setGone(R.id.tv_unread_my_msg, true);
                if (item.getUnReadCount() < 100) {
                    helper.setText(R.id.tv_unread_my_msg, String.valueOf(item.getUnReadCount()));
                } else {
                    helper.setText(R.id.tv_unread_my_msg, "99+");
                }
            } else {
                helper.setGone(R.id.tv_unread_my_msg, false);
            }
            if (item.getUnParentReadCount() > 0) {
                helper.setGone(R.id.tv_unread_top_msg, true);
                if (item.getUnParentReadCount() < 100) {
                    helper.setText(R.id.tv_unread_top_msg, String.valueOf(item.getUnParentReadCount()));
                } else {
                    helper.setText(R.id.tv_unread_top_msg, "99+");
                }
            } else {
                helper.setGone(R.id.tv_unread_top_msg, false);
            }
        } else {
            helper.setGone(R.id.v_red, false);
            helper.setGone(R.id.tv_unread_my_msg, false);
            helper.setGone(R.id.tv_unread_top_msg, false);
        }

        // equals on item.id returns false when openId is null, so no panel is shown until an id is
        // set.
        if (item.id.equals(openId)) {
            helper.setGone(R.id.cl_message, true);
        } else {
            helper.setGone(R.id.cl_message, false);
        }

        helper.addOnClickListener(R.id.rl_message);

        // The position is read when the tap happens, not when the row is bound, because expanding
        // or collapsing an earlier row shifts the positions of later ones.
        helper.getView(R.id.iv_arrow).setOnClickListener(view -> {
            int pos = helper.getAdapterPosition();
            if (item.isExpanded()) {
                collapse(pos);
            } else {
                expand(pos);
            }
        });

        //点击名称同样展开或收起
        helper.getView(R.id.tv_name).setOnClickListener(view -> {
            int pos = helper.getAdapterPosition();
            if (item.isExpanded()) {
                collapse(pos);
            } else {
                expand(pos);
            }
        });
        // v_line is made visible first because rows are reused; only the root case hides it again.
        helper.setGone(R.id.v_line, true);

        // Levels 2 to 6 indent v_line by 10 dp per level below the root and pad the arrow's left
        // edge by 12 dp more than that; for example level 3 gets a 20 dp margin and a 32 dp
        // padding. The cast assumes v_line sits directly in a ConstraintLayout.
        switch (item.getItemType()) {
            case 1:
                helper.setGone(R.id.v_line, false);
                helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.arrow_open_level1 : R.drawable.arrow_close_level1);
                break;
            case 2:
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) helper.getView(R.id.v_line).getLayoutParams();
                layoutParams.setMargins(DpUtils.dp2px(mContext, 10), 0, 0, 0);
                helper.getView(R.id.v_line).setLayoutParams(layoutParams);
                helper.getView(R.id.iv_arrow).setPadding(DpUtils.dp2px(mContext, 22), DpUtils.dp2px(mContext, 17), DpUtils.dp2px(mContext, 10), DpUtils.dp2px(mContext, 10));
                helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.arrow_open_level2 : R.drawable.arrow_close_level2);
                break;
            case 3:
                ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) helper.getView(R.id.v_line).getLayoutParams();
                layoutParams1.setMargins(DpUtils.dp2px(mContext, 20), 0, 0, 0);
                helper.getView(R.id.v_line).setLayoutParams(layoutParams1);
                helper.getView(R.id.iv_arrow).setPadding(DpUtils.dp2px(mContext, 32), DpUtils.dp2px(mContext, 17), DpUtils.dp2px(mContext, 10), DpUtils.dp2px(mContext, 10));
                helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.arrow_open_level3 : R.drawable.arrow_close_level3);
                break;
            case 4:
                ConstraintLayout.LayoutParams layoutParams2 = (ConstraintLayout.LayoutParams) helper.getView(R.id.v_line).getLayoutParams();
                layoutParams2.setMargins(DpUtils.dp2px(mContext, 30), 0, 0, 0);
                helper.getView(R.id.v_line).setLayoutParams(layoutParams2);
                helper.getView(R.id.iv_arrow).setPadding(DpUtils.dp2px(mContext, 42), DpUtils.dp2px(mContext, 17), DpUtils.dp2px(mContext, 10), DpUtils.dp2px(mContext, 10));
                helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.arrow_open_level4 : R.drawable.arrow_close_level4);
                break;
            case 5:
                ConstraintLayout.LayoutParams layoutParams3 = (ConstraintLayout.LayoutParams) helper.getView(R.id.v_line).getLayoutParams();
                layoutParams3.setMargins(DpUtils.dp2px(mContext, 40), 0, 0, 0);
                helper.getView(R.id.v_line).setLayoutParams(layoutParams3);
                helper.getView(R.id.iv_arrow).setPadding(DpUtils.dp2px(mContext, 52), DpUtils.dp2px(mContext, 17), DpUtils.dp2px(mContext, 10), DpUtils.dp2px(mContext, 10));
                helper.setImageResource(R.id.iv_arrow, item.isExpanded() ? R.drawable.arrow_open_level5 : R.drawable.arrow_close_level5);
                break;
            // Level 6 always shows icon_level6 and has no open or closed variant.
            case 6:
                ConstraintLayout.LayoutParams layoutParams4 = (ConstraintLayout.LayoutParams) helper.getView(R.id.v_line).getLayoutParams();
                layoutParams4.setMargins(DpUtils.dp2px(mContext, 50), 0, 0, 0);
                helper.getView(R.id.v_line).setLayoutParams(layoutParams4);
                helper.getView(R.id.iv_arrow).setPadding(DpUtils.dp2px(mContext, 62), DpUtils.dp2px(mContext, 17), DpUtils.dp2px(mContext, 10), DpUtils.dp2px(mContext, 10));
                helper.setImageResource(R.id.iv_arrow, R.drawable.icon_level6);

                break;
        }

        // A row with no children gets icon_level6 whatever its level, replacing the arrow chosen
        // in the switch above.
        if (item.childList == null || item.childList.size() == 0) {
            helper.setImageResource(R.id.iv_arrow, R.drawable.icon_level6);
        }
        //菜单权限
        if (((item.perms.get("projectSplit") != null) ||
                (item.perms.get("projectInsert") != null) ||
                (item.perms.get("projectDelete") != null))) {
            helper.setGone(R.id.iv_menu, true);
        } else {
            helper.setGone(R.id.iv_menu, false);
        }

        //背景圆角的适配
        if (helper.getAdapterPosition() + 1 < mData.size()) {
            if (mData.get(helper.getAdapterPosition() + 1).getItemType() == 1) {
                if (item.getItemType() == 1) {
                    helper.itemView.setBackgroundResource(R.drawable.radius_white_bg);
                } else {
                    helper.itemView.setBackgroundResource(R.drawable.bottom_radius_white_bg);
                }
            } else {
                if (item.getItemType() == 1) {
                    helper.itemView.setBackgroundResource(R.drawable.top_radius_white_bg);
                } else {
                    helper.itemView.setBackgroundResource(R.color.white);
                }
            }
        } else {
            if (item.getItemType() == 1) {
                helper.itemView.setBackgroundResource(R.drawable.radius_white_bg);
            } else {
                helper.itemView.setBackgroundResource(R.drawable.bottom_radius_white_bg);
            }
        }
    }
}
