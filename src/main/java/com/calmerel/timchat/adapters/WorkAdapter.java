/*
 * Binds project cards for a RecyclerView, each showing name, path, date range, status, unread
 * counts and progress figures. At most one card has a bottom panel open: setOpenBottom records a
 * project id and a panel kind (child projects, teams or messages), and setBottomNew opens it only
 * on the card whose id matches. Select mode adds a check box to every card. Button clicks go
 * through the BaseQuickAdapter child-click mechanism, while a tap on a team in an open team panel
 * goes to OnTeamClickListener along with the project id.
 */
package com.calmerel.timchat.adapters;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.WorkProjectListBean;
import com.calmerel.timchat.utils.ProjectStatusHelper;
import com.calmerel.timchat.utils.TimeUtil;

public class WorkAdapter extends BaseQuickAdapter<WorkProjectListBean, WorkAdapter.WorkViewHolder> {

    private boolean mSelectMode = false;
    /**
     * Id of the project whose panel is open; it is compared with each item's id during binding.
     */
    private String openBottomId;
    /**
     * The value no means no card has a panel open, whatever openBottomId holds.
     */
    private OpenBottomType openBottomType = OpenBottomType.no;
    private OnTeamClickListener onTeamClickListener;

    public WorkAdapter() {
        super(R.layout.item_work);
    }

    //设置需要打开底部的item,和底部类型
    public void setOpenBottom(String id, OpenBottomType type) {
        openBottomId = id;
        openBottomType = type;
    }

    public String getOpenBottomId() {
        return openBottomId;
    }

    public OpenBottomType getOpenBottomType() {
        return openBottomType;
    }

    /**
     * Rebinds every card so the check box appears or disappears at once.
     */
    public void setSelectMode(boolean selectMode) {
        mSelectMode = selectMode;
        notifyDataSetChanged();
    }

    public boolean isSelectMode() {
        return mSelectMode;
    }

    public void setOnTeamClickListener(OnTeamClickListener onTeamClickListener) {
        this.onTeamClickListener = onTeamClickListener;
    }

    @Override
    protected void convert(WorkViewHolder helper, final WorkProjectListBean item) {

        if (item.isTop()) {
            helper.setBackgroundRes(R.id.cl_root, R.drawable.work_top_bg);
        } else {
            helper.setBackgroundRes(R.id.cl_root, R.drawable.radius_white_bg);
        }

        // In select mode the check box shows the item's own select state and is registered for
        // child clicks, so the click handler can toggle it.
        if (mSelectMode) {
            helper.setVisible(R.id.iv_check, true);
            if (item.isSelect()) {
                helper.setImageResource(R.id.iv_check, R.drawable.selected_icon);
            } else {
                helper.setImageResource(R.id.iv_check, R.drawable.default_icon);
            }

            helper.addOnClickListener(R.id.iv_check);
        } else {
            helper.setGone(R.id.iv_check, false);
        }

        helper.setText(R.id.tv_project_name, item.getName());
        // The path line appears only for two or more segments. Each segment is followed by " / "
        // and the last three characters are cut, e.g. ["A","B"] gives "A / B / " and then "A / B".
        if (null != item.getPath() && item.getPath().size() > 1) {
            helper.setGone(R.id.tv_path, true);
            StringBuffer stringBuffer = new StringBuffer();
            for (String path : item.getPath()) {
                stringBuffer.append(path);
                stringBuffer.append(" / ");
            }
            if (stringBuffer.toString().length() > 0) {
                helper.setText(R.id.tv_path, stringBuffer.substring(0, stringBuffer.length() - 3));
            }
        } else {
            helper.setGone(R.id.tv_path, false);
        }
        helper.setText(R.id.tv_time, TimeUtil.getDateShortText(item.getStartupTime()) + "至" + TimeUtil.getDateShortText(item.getCompletedTime()));
        // Counts of 100 or more are capped to "99+" to keep the badge short; 0 or less hides it.
        if (item.getUnReadMsgNum() > 0) {
            helper.setGone(R.id.tv_unread, true);
            if (item.getUnReadMsgNum() < 100) {
                helper.setText(R.id.tv_unread, String.valueOf(item.getUnReadMsgNum()));
            } else {
                helper.setText(R.id.tv_unread, "99+");
            }
        } else {
            helper.setGone(R.id.tv_unread, false);
        }

        ProjectStatusHelper.setStatusColorAndBg(item.getProjectStatus(), (TextView) helper.getView(R.id.tv_status), item.getProjectStatusDesc());

        helper.addOnClickListener(R.id.rl_child_num);
        helper.addOnClickListener(R.id.rl_group_num);
        helper.addOnClickListener(R.id.rl_message);

        setBottomNew(helper, item);

        helper.addOnClickListener(R.id.tv_junior);
        helper.addOnClickListener(R.id.iv_notify);
        helper.addOnClickListener(R.id.tv_my_group);
        helper.addOnClickListener(R.id.tv_top_group);
        // Items assigned as "worker" hide the junior button and its divider line.
        if ("worker".equals(item.getAssignType())) {
            helper.setGone(R.id.iv_line, false);
            helper.setGone(R.id.tv_junior, false);
        } else {
            helper.setGone(R.id.iv_line, true);
            helper.setGone(R.id.tv_junior, true);
        }

        // The under-take line is shown only when the item has an underTakeId.
        helper.setGone(R.id.ll_under_take, !TextUtils.isEmpty(item.underTakeId));
        helper.addOnClickListener(R.id.tv_under_take);
        helper.addOnClickListener(R.id.ll_under_take);
    }

    /**
     * Builds the two progress labels and the message badges, then resets the bottom panels and
     * opens one if this card is the chosen one.
     */
    private void setBottomNew(WorkViewHolder helper, final WorkProjectListBean item) {
        String text = "任务进度" + item.getCompletedChildNum() + "/" + item.getChildNum() + "个";
        SpannableString spannableString = new SpannableString(text);
        // The span starts at 4, the length of the four-character prefix, and ends at the slash, so
        // only the completed count is enlarged and bold. For 3 of 10 the text is "任务进度3/10个", and
        // 4 to 5 covers "3".
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 4, text.indexOf("/"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 4, text.indexOf("/"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.ck_child_num, spannableString);

        text = "今日考勤" + item.getCompanyNum() + "队/" + item.getClockInNum() + "人";
        spannableString = new SpannableString(text);
        // With 2 teams and 15 people the text is "今日考勤2队/15人". The first span covers "2" (4 to 5);
        // the second runs from the slash at 6 to "人" at 9, so "/15" is sized and bold, slash
        // included.
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), 4, text.indexOf("队"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(16, true), text.indexOf("/"), text.indexOf("人"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 4, text.indexOf("队"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf("/"), text.indexOf("人"), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        helper.setText(R.id.ck_group_num, spannableString);

        // The red dot shows when either count is positive; each of the two badges is then shown or
        // hidden by its own count.
        if (item.getUnReadCount() + item.getUnParentReadCount() > 0) {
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

        // A reused holder may still show another card's open panel, so every panel and underline
        // is reset before the checks below can return early.
        helper.setBackgroundRes(R.id.rl_child_num, R.drawable.space);
        helper.setBackgroundRes(R.id.rl_group_num, R.drawable.space);
        helper.setBackgroundRes(R.id.rl_message, R.drawable.space);
        helper.setGone(R.id.rv_more, false);
        helper.setGone(R.id.cl_message, false);

        if (openBottomType == OpenBottomType.no) {
            return;
        }

        // Only the card matching openBottomId opens a panel; all others keep the reset state.
        if (!item.getId().equals(openBottomId)) {
            return;
        }

        switch (openBottomType) {
            case child:
                helper.setGone(R.id.rv_more, true);
                helper.setBackgroundRes(R.id.rl_child_num, R.drawable.bottom_line);
                // A new adapter is built from the item's child list on each bind.
                ChildProjectAdapter adapter = new ChildProjectAdapter(item.getChildList());
                helper.rvMore.setAdapter(adapter);
                break;
            case group:
                helper.setGone(R.id.rv_more, true);
                helper.setBackgroundRes(R.id.rl_group_num, R.drawable.bottom_line);
                // bindToRecyclerView attaches the team adapter to this card's horizontal list.
                WorkGroupAdapter groupAdapter = new WorkGroupAdapter(item.getCompanyList());
                groupAdapter.bindToRecyclerView(helper.rvMore);
                groupAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        if (null != onTeamClickListener) {
                            // Passes the enclosing card's project id together with the tapped
                            // team.
                            onTeamClickListener.onTeamClick(item.getId(), (WorkProjectListBean.CompanyListBean) adapter.getItem(position));
                        }
                    }
                });
                break;
            case message:
                helper.setBackgroundRes(R.id.rl_message, R.drawable.bottom_line);
                helper.setGone(R.id.cl_message, true);
                // The upper-group button appears only for projects that have a parent id.
                if (!TextUtils.isEmpty(item.getParentId())) {
                    helper.setGone(R.id.tv_top_group, true);
                } else {
                    helper.setGone(R.id.tv_top_group, false);
                }
                break;
        }
    }

    /**
     * Sets up the horizontal layout manager once per holder, so each bind only swaps the adapter
     * on rvMore.
     */
    public class WorkViewHolder extends BaseViewHolder {

        RecyclerView rvMore;

        public WorkViewHolder(View view) {
            super(view);
            rvMore = getView(R.id.rv_more);
            LinearLayoutManager mMLLayoutManger = new LinearLayoutManager(mContext);
            mMLLayoutManger.setOrientation(LinearLayoutManager.HORIZONTAL);
            rvMore.setLayoutManager(mMLLayoutManger);
        }
    }

    /**
     * Panel kinds for setOpenBottom; no closes every panel.
     */
    public enum OpenBottomType {
        child, group, message, no
    }

    public interface OnTeamClickListener {
        void onTeamClick(String projectId, WorkProjectListBean.CompanyListBean groupModel);
    }
}
