/*
 * Lists the user's teams and turns the last row of the data into a create-team entry. That row
 * gets a fixed label and a local icon, and its VIP badge is hidden. The caller must therefore
 * append a placeholder item at the end, and that item's own fields are never read.
 */
package com.calmerel.timchat.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.CircleImageTransformation;
import com.calmerel.timchat.imageutil.PicassoUtils;
import com.calmerel.timchat.model.Companies;
import com.calmerel.timchat.widget.ViewExpansionKt;
import com.squareup.picasso.Picasso;

public class MyTeamAdapter extends BaseQuickAdapter<Companies,BaseViewHolder> {

    public MyTeamAdapter(){
        super(R.layout.item_my_team);
    }

    @Override
    protected void convert(BaseViewHolder helper, Companies item) {
        // getAdapterPosition counts header rows too. With no header and three items, position 2 is
        // the create row.
        if(helper.getAdapterPosition()==getData().size()-1){
            helper.setText(R.id.tv_team_name,"创建企业及队伍");
            Picasso.get().load(R.drawable.icon_create_team)
                    .transform(new CircleImageTransformation(false))
                    .into((ImageView) helper.getView(R.id.iv_head));
            // The badge is hidden explicitly because a recycled holder may still show it from a
            // team row.
            helper.setGone(R.id.iv_vip,false);
        }else {
            helper.setText(R.id.tv_team_name,item.companyName);
            PicassoUtils.getInstance().loadCricleImage(item.logoId,R.drawable.icon_def_company_header,
                    (ImageView) helper.getView(R.id.iv_head));
            ViewExpansionKt.setVipIcon((ImageView) helper.getView(R.id.iv_vip), (ImageView) helper.getView(R.id.iv_head),
                    item.companyVipInfo);
        }
    }
}
