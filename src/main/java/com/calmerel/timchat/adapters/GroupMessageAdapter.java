/*
 * Binds group invitation messages into list rows: creation time, the inviter's round avatar with a
 * default head image, the inviter's name, the message text and an unprocessed marker.
 */
package com.calmerel.timchat.adapters;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.GroupMessageBean;
import com.calmerel.timchat.utils.TimeUtil;

public class GroupMessageAdapter extends BaseQuickAdapter<GroupMessageBean, BaseViewHolder> {
    public GroupMessageAdapter() {
        super(R.layout.item_message_group);
    }

    @Override
    protected void convert(BaseViewHolder helper, GroupMessageBean item) {
        // createTime is divided by 1000 before formatting, so 5000 becomes 5; the time helper
        // receives the coarser unit.
        helper.setText(R.id.tv_create_time, TimeUtil.getChatTimeStr(item.createTime / 1000L));
        PicassoUtils.getInstance().loadCricleImage(item.headImage,
                R.drawable.icon_project_user_head, (ImageView) helper.getView(R.id.iv_header));
        helper.setText(R.id.tv_name, item.inviteUserName);
        helper.setText(R.id.tv_content, item.content);
        // The marker is GONE once result holds any text and shown while result is null or empty.
        if (!TextUtils.isEmpty(item.result)) {
            helper.setGone(R.id.iv_untreated, false);
        } else {
            helper.setGone(R.id.iv_untreated, true);
        }
    }
}
