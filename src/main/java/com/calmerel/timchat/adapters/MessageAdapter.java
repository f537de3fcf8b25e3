/*
 * Binds notification messages: creation time, content, a type description with a leading icon, a
 * time line labelled by message type, and a treated or untreated mark. The message type string
 * picks the time label and its source, either the param date or createTime.
 */
package com.calmerel.timchat.adapters;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.MessageEntity;
import com.calmerel.timchat.utils.TimeUtil;

/**
 * 消息列表
 */

public class MessageAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {
    public MessageAdapter() {
        super(R.layout.item_project_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        // createTime is divided by 1000 for getChatTimeStr but is passed unchanged to longToString
        // and getDateShortText below, so those helpers take different units.
        helper.setText(R.id.tv_create_time, TimeUtil.getChatTimeStr(item.getCreateTime()/1000));
        helper.setText(R.id.tv_message, item.getContent());
        TextView status = helper.getView(R.id.tv_status);
        status.setText(item.getTypeDesc());
        // punishNotice and the other types keep this default icon. Every other listed type
        // switches to the check-pass icon.
        int leftDrawable = R.drawable.icon_sanction_message;
        // The param date is parsed as a number, so for these types it must be a numeric string. A
        // type not listed here leaves tv_time with the text of the view's last bind.
        switch (item.getType()) {
            case "punishNotice":
                helper.setText(R.id.tv_time, "生效时间：" + TimeUtil.longToString(Long.parseLong(item.getParam().getDate())));
                break;
            case "rewardNotice":
                leftDrawable = R.drawable.icon_sanction_message;
                helper.setText(R.id.tv_time, "发布时间：" + TimeUtil.longToString(Long.parseLong(item.getParam().getDate())));
                break;
            case "projectCheckPass":
                leftDrawable = R.drawable.icon_project_check_pass;
                helper.setText(R.id.tv_time, "通过时间：" + TimeUtil.longToString(item.getCreateTime()));
                break;
            case "projectCheckApply":
                leftDrawable = R.drawable.icon_project_check_pass;
                helper.setText(R.id.tv_time, "预约时间：" + TimeUtil.longToString(Long.parseLong(item.getParam().getDate())));
                break;
            case "projectCheckReject":
                leftDrawable = R.drawable.icon_project_check_pass;
                helper.setText(R.id.tv_time, "预约时间：" + TimeUtil.longToString(Long.parseLong(item.getParam().getDate())));
                break;
            case "removeApprover":
                leftDrawable = R.drawable.icon_project_check_pass;
                helper.setText(R.id.tv_time, "离岗时间：" + TimeUtil.getDateShortText(item.getCreateTime()));
                break;
        }
        // An empty or null result in the params counts as untreated.
        helper.setImageResource(R.id.iv_untreated, TextUtils.isEmpty(item.getParam().getResult()) ?
                R.drawable.icon_untreated : R.drawable.icon_treated);
        Drawable image = mContext.getResources().getDrawable(leftDrawable);
        // setCompoundDrawables draws using the drawable's own bounds, so they are set to its
        // minimum size first; without bounds the icon would not appear.
        image.setBounds(0, 0, image.getMinimumWidth(), image.getMinimumHeight());
        status.setCompoundDrawables(image, null, null, null);
    }
}
