/*
 * Lists AMap POI search results as address rows, one row per PoiItem.
 */
package com.calmerel.timchat.adapters;

import com.amap.api.services.core.PoiItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;

public class RoundListAdapter extends BaseQuickAdapter<PoiItem, BaseViewHolder> {
    public RoundListAdapter() {
        super(R.layout.item_address);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiItem item) {
        // The title goes into a tv_title id taken from the tuichat module's R class, and the
        // snippet goes into tv_content.
        helper.setText(com.tencent.qcloud.tuikit.tuichat.R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_content,item.getSnippet());
    }
}
