/*
 * Binds pay channel beans into rows. Each row gets its name, an icon chosen by channel type, and a
 * selection mark when its adapter position equals the stored selection index. The adapter only
 * stores that index, so callers must set it and refresh the list for the mark to move.
 */
package com.calmerel.timchat.adapters;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.model.PayChannelBean;

import java.util.List;

public class PayChannelAdapter extends BaseQuickAdapter<PayChannelBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no row is marked until a caller sets an index.
     */
    private int selectIndex = -1;

    public PayChannelAdapter(List<PayChannelBean> data) {
        super(R.layout.item_pay_channel, data);
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }

    @Override
    protected void convert(BaseViewHolder helper, PayChannelBean item) {
        helper.setText(R.id.tv_pay, item.name);
        // A channel type other than these three leaves the icon view as it was.
        switch (item.channelType) {
            case "wechat"://微信支付
                helper.setImageResource(R.id.iv_icon, R.drawable.icon_weixin_pay);
                break;
            case "alipay"://支付宝支付
                helper.setImageResource(R.id.iv_icon, R.drawable.icon_zhifubao_pay);
                break;
            case "publicTransfer"://公对公转帐
                helper.setImageResource(R.id.iv_icon, R.drawable.icon_zz_pay);
                break;
        }
        // setGone shows the view when the flag is true, so tv_text is visible only for public
        // transfer rows.
        helper.setImageResource(R.id.iv_select, helper.getAdapterPosition() == selectIndex ? R.drawable.icon_select_point : R.drawable.default_icon)
                .setGone(R.id.tv_text, "publicTransfer".equals(item.channelType));
    }
}
