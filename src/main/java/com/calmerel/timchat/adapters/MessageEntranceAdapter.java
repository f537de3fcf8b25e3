/*
 * Runs an endlessly looping message ticker. When there is data the item count is Integer.MAX_VALUE
 * and each position maps back to a real message by taking it modulo the data size. Binding fills
 * the content and a formatted time. A tap on the row goes to the item-child click listener with
 * the looping position.
 */
package com.calmerel.timchat.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.MessageEntity;
import com.calmerel.timchat.utils.TimeUtil;

import java.util.ArrayList;

public class MessageEntranceAdapter extends BaseQuickAdapter<MessageEntity, BaseViewHolder> {
    public MessageEntranceAdapter() {
        super(R.layout.message_entrance_item, new ArrayList<>());
    }

    @Override
    public MessageEntity getItem(int position) {
        // Wraps the position around the data: with 3 messages, position 7 gives 7 % 3 = 1. An
        // empty list would divide by zero, which getItemCount avoids by returning 0.
        return mData.get(position % mData.size());
    }

    // 有数据时无限循环
    @Override
    public int getItemCount() {
        if (getData().size() == 0) {
            return 0;
        }
        return Integer.MAX_VALUE;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Row views are inflated here directly instead of through the base adapter's own view
        // creation.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.message_entrance_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Binding is skipped when the data is empty so that getItem's modulo is never taken over
        // zero.
        if (mData.size() != 0) {
            convert(holder, getItem(position));

        }

    }

    //设置数据
    @Override
    protected void convert(BaseViewHolder helper, MessageEntity item) {
        helper.setText(R.id.message_entrance_text, item.getContent())
                .setText(R.id.message_entrance_time, TimeUtil.getMessageTimeString(item.getCreateTime()));
        helper.itemView.setOnClickListener(view -> {
            //截获事件，把值返回给用户
            if (getOnItemChildClickListener() != null) {
                // The position passed is the unbounded looping one minus the header count, so a
                // listener must take it modulo the data size to find the message.
                getOnItemChildClickListener().onItemChildClick(MessageEntranceAdapter.this, view, helper.getLayoutPosition() - getHeaderLayoutCount());
            }

        });
    }
}
