/*
 * Renders PersonInfo rows for picking people, switching the role line between work types and
 * positions by a constructor flag. A second flag shows or hides a per-row selection icon drawn
 * from the item's checked state.
 */
package com.calmerel.timchat.adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.PersonInfo;
import com.calmerel.timchat.utils.TextValueUtils;

/**
 * 需要传递一个类型判断是工人还是带班人员
 */
public class SelectUserAdapter extends BaseQuickAdapter<PersonInfo, BaseViewHolder> {
    /**
     * When true, the role line uses the person's work types; when false, it uses their position
     * list.
     */
    boolean isWorker = false;

    /**
     * Controls whether iv_select is shown; it defaults to true, so the one-argument constructor
     * keeps selection on.
     */
    boolean isSelect = true;

    public SelectUserAdapter() {
        super(R.layout.item_select_user);
    }

    public SelectUserAdapter(boolean isWorker) {

        this(isWorker, true);
    }

    /**
     * Delegates to the no-argument constructor first so the item_select_user layout is set before
     * the flags are stored.
     */
    public SelectUserAdapter(boolean isWorker, boolean isSelect) {
        this();

        this.isWorker = isWorker;
        this.isSelect = isSelect;
    }

    @Override
    protected void convert(BaseViewHolder helper, PersonInfo item) {
        // The real-name view is visible only for people whose authorized flag is true.
        helper.setGone(R.id.tv_real_name, item.authorized);
        helper.setText(R.id.tv_name, item.getName());
        PicassoUtils.getInstance().loadCricleImage(item.getHeadImage(), R.drawable.icon_project_user_head, (ImageView) helper.getView(R.id.iv_head_icon));
        helper.setText(R.id.tv_score, item.getScore());

        if (isWorker) {
            // Both branches build the text with '、' as separator; an empty result falls back to a
            // "not filled" label naming either work type or position.
            String positionStr = TextValueUtils.typeRo2String(item.getWorkTypeList(), '、');
            helper.setText(R.id.tv_roleNames, TextUtils.isEmpty(positionStr) ? "当前工种: 未填写" : positionStr);
        } else {
            String positionStr = TextValueUtils.typeRo2String(item.positionList, '、');
            helper.setText(R.id.tv_roleNames, TextUtils.isEmpty(positionStr) ? "当前岗位: 未填写" : positionStr);
        }

        // A null value means not filled in, and a value of zero or less reads as under one year; 3
        // gives "工龄: 3年".
        if (null == item.getWorkingYears()) {
            helper.setText(R.id.tv_workingYears, "工龄: 未填写");
        } else {
            helper.setText(R.id.tv_workingYears, item.getWorkingYears() > 0 ? "工龄: " + item.getWorkingYears() + "年" : "工龄: 1年以下");
        }

        helper.setText(R.id.tv_currentTaskCount, "当前任务数: " + item.getCurrentTaskCount());
        // The address row is shown only for a non-empty address, so rows without one collapse
        // instead of showing a bare label.
        if (!TextUtils.isEmpty(item.getCurrentAddress())) {
            helper.setGone(R.id.tv_address, true).setText(R.id.tv_address, "地区: " + item.getCurrentAddress());
        } else {
            helper.setGone(R.id.tv_address, false);
        }
        if (isSelect) {
            helper.setGone(R.id.iv_select, true);
            helper.setImageResource(R.id.iv_select, item.isChecked() ? R.drawable.selected_icon : R.drawable.default_icon);
        } else {
            helper.setGone(R.id.iv_select, false);
        }
        // Only the call icon is registered as a child click; the row itself relies on the item
        // click.
        helper.addOnClickListener(R.id.iv_call_phone);
    }
}
