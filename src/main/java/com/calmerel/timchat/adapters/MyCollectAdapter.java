/*
 * Binds favorite entries to one of two row layouts: a company row or a user row, picked by each
 * item's view type. convert first sets the state every row shares. That is the add-member label
 * and icon, the delete check mark, and whether the row can swipe. It then fills the fields for the
 * row's type and loads a 40dp circular image from the server's attachment endpoint. One edit flag,
 * changed only through setEdit, controls both whether the check mark is shown and whether rows can
 * swipe left.
 */
package com.calmerel.timchat.adapters;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.calmerel.sdk.Constant;
import com.calmerel.sdk.util.DpUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.CircleImageTransformation;
import com.calmerel.timchat.model.FavoritesCompany;
import com.calmerel.timchat.widget.ViewExpansionKt;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MyCollectAdapter extends BaseMultiItemQuickAdapter<FavoritesCompany, BaseViewHolder> {

    /**
     * Each FavoritesCompany must report one of these two values as its item type, because
     * addItemType maps them to the company and user layouts.
     */
    public final static int TEAM_TYPE = 0;
    public final static int PROSIN_TYPE = 1;

    private boolean edit_status = false;

    /**
     * Starts with an empty mutable list so rows can be added later through the base adapter.
     */
    public MyCollectAdapter() {
        super(new ArrayList<FavoritesCompany>());
        addItemType(TEAM_TYPE, R.layout.collect_company);
        addItemType(PROSIN_TYPE, R.layout.collect_user);
    }

    @Override
    protected void convert(BaseViewHolder helper, FavoritesCompany item) {
        // Shared state is set for every type before the switch. A type matching neither case still
        // gets the shared fields but no name, score or image.
        setDefaultData(helper, item);
        switch (helper.getItemViewType()) {
            case TEAM_TYPE:
                setTeamData(helper, item);
                break;
            case PROSIN_TYPE:
                setProsionData(helper, item);
                break;
        }

    }

    private void setDefaultData(BaseViewHolder helper, FavoritesCompany item) {
        // Holders are recycled, so the check mark's visibility, its selected image and the swipe
        // permission are all reset on every bind. The check mark is visible only in edit mode, and
        // left swipe is allowed only outside it.
        helper.setText(R.id.collect_addtext, item.isAddMember() ? "已添加" : "添加为成员")
                .setImageResource(R.id.collect_addimage, item.isAddMember() ? R.drawable.already_join : R.drawable.jiaru)
                .addOnClickListener(R.id.right)
                .addOnClickListener(R.id.collect_add)
                .setGone(R.id.collect_delete, isEdit())
                .setImageResource(R.id.collect_delete, item.isDelete() ? R.drawable.selected_icon : R.drawable.default_icon);
        ((EasySwipeMenuLayout) helper.getView(R.id.collect_esml)).setCanLeftSwipe(!isEdit());

    }

    private void setProsionData(BaseViewHolder helper, FavoritesCompany item) {
        helper.setText(R.id.collect_name, item.getUserName())
                .setText(R.id.collect_grouppower, String.valueOf(item.getScore()));
        // User rows load the head image id, while company rows load the logo id. Both fall back to
        // the same default drawable while loading and on error.
        Picasso.get()
                .load(Constant.getURL() + "/attach/image?attachmentId=" + item.getHeadImageId())
                .error(R.drawable.icon_def_company_header)
                .placeholder(R.drawable.icon_def_company_header)
                .resize(DpUtils.dp2px(helper.itemView.getContext(), 40), DpUtils.dp2px(helper.itemView.getContext(), 40))
                .centerCrop()
                .transform(new CircleImageTransformation(true))
                .priority(Picasso.Priority.HIGH)
                .into((ImageView) helper.getView(R.id.collect_logo));
    }

    private void setTeamData(BaseViewHolder helper, FavoritesCompany item) {

        helper.setText(R.id.collect_name, item.getCompanyName())
                .setText(R.id.collect_grouptag, item.getCompanyTypeDesc())
                .setText(R.id.collect_grouppower, String.valueOf(item.getScore()))
                .addOnClickListener(R.id.content);
        // The VIP badge gets the logo view as well as the badge view, so it is set before the logo
        // image is loaded into the same view.
        ViewExpansionKt.setVipIcon((ImageView) helper.getView(R.id.iv_vip), (ImageView) helper.getView(R.id.collect_logo),
                item.getCompanyVipInfo());
        Picasso.get()
                .load(Constant.getURL() + "/attach/image?attachmentId=" + item.getLogoId())
                .error(R.drawable.icon_def_company_header)
                .placeholder(R.drawable.icon_def_company_header)
                .resize(DpUtils.dp2px(helper.itemView.getContext(), 40), DpUtils.dp2px(helper.itemView.getContext(), 40))
                .centerCrop()
                .transform(new CircleImageTransformation(true))
                .priority(Picasso.Priority.HIGH)
                .into((ImageView) helper.getView(R.id.collect_logo));
    }

    public boolean isEdit() {
        return edit_status;
    }

    /**
     * Leaving edit mode sets every item's delete mark to false, because edit_status is false at
     * that point. Entering edit mode keeps any existing marks. notifyDataSetChanged then rebinds
     * all rows so check marks and swipe state follow the new flag.
     */
    public void setEdit(boolean edit) {
        edit_status = edit;
        if (!edit_status) {
            for (FavoritesCompany datum : getData()) {
                datum.setDelete(edit_status);
            }
        }
        notifyDataSetChanged();
    }
}
