/*
 * Binds company entries: name, type description and score as text, a round logo fetched from the
 * server by attachment id, and a VIP badge. Two action views inside each row are wired to the
 * adapter's item click listener, so taps on them arrive as item clicks that carry the tapped view.
 */
package com.calmerel.timchat.adapters;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.DpUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.CircleImageTransformation;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.widget.ViewExpansionKt;
import com.squareup.picasso.Picasso;

public class HeroPostAdapter  extends BaseQuickAdapter<Companies, BaseViewHolder> {


    public HeroPostAdapter() {
        super(R.layout.heropost_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, Companies item) {
        helper.setText(R.id.heropost_groupname,item.getName())
                .setText(R.id.heropost_grouptag,item.getCompanyTypeDesc())
                .setText(R.id.heropost_grouppower,item.score);
        // Layout position minus header count gives the data index; for example, position 3 with
        // one header is item 2. Both actions report to the same listener, which tells them apart
        // by the view it receives.
        helper.getView(R.id.heropost_groupsend).setOnClickListener(v -> getOnItemClickListener().onItemClick(this,v,helper.getLayoutPosition()-getHeaderLayoutCount()));
        helper.getView(R.id.heropost_groupissend).setOnClickListener(v->getOnItemClickListener().onItemClick(this,v,helper.getLayoutPosition()-getHeaderLayoutCount()));
        // The logo is requested as a 40dp square, center-cropped, made circular and fetched at
        // high priority. The default company image shows while it loads and if the request fails.
        Picasso.get().load(Constant.getURL()+"/attach/image?attachmentId="+item.getLogoId()).error(R.drawable.icon_def_company_header).placeholder(R.drawable.icon_def_company_header).resize(DpUtils.dp2px(helper.itemView.getContext(), 40f), DpUtils.dp2px(helper.itemView.getContext(), 40f)).centerCrop()
                .transform(new CircleImageTransformation(true))
                .priority(Picasso.Priority.HIGH).into((ImageView) helper.getView(R.id.heropost_grouplogo));
        // The VIP badge is set after the logo request, using both image views and the company's
        // VIP info.
        ViewExpansionKt.setVipIcon((ImageView) helper.getView(R.id.iv_vip), (ImageView) helper.getView(R.id.heropost_grouplogo), item.companyVipInfo);
    }
}
