/*
 * Shows a grid of images from attachment ids and turns each id into a download URL before storing
 * it. Tapping an image opens the full-screen review with all URLs when no item click listener is
 * set. Otherwise the tap goes to that listener.
 */
package com.calmerel.timchat.adapters;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.calmerel.sdk.Constant;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.TransformationRound;
import com.calmerel.timchat.ui.ImageReviewActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class NewPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * super keeps the raw ids, then mData is replaced with a new list of URLs, so the caller's
     * list is not changed. Null data gives an empty list.
     */
    public NewPictureAdapter(int layoutResId, List<String> data) {
        super(layoutResId,data);
        List<String> mData = new ArrayList<>();
        if(data!=null){
            for (String id : data) {
                mData.add(Constant.getURL() + "/attach/download?attachmentId=" + id);
            }
        }
        this.mData = mData;
    }

    /**
     * These two constructors store the given strings without conversion, so any items passed here
     * must already be loadable URLs.
     */
    public NewPictureAdapter(List<String> data) {
        super(data);
    }

    public NewPictureAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Null becomes an empty list. Every id is turned into a URL before the base adapter replaces
     * its data.
     */
    @Override
    public void setNewData(List<String> data) {
        if(data==null){
            data = new ArrayList<>();
        }
        List<String> mData = new ArrayList<>();
        for (String id : data) {
            mData.add(Constant.getURL() + "/attach/download?attachmentId=" + id);
        }
        super.setNewData(mData);
    }

    @Override
    protected void convert(BaseViewHolder helper,String item) {
        Picasso.get()
                .load(item)
                .error(R.drawable.gray_lbgj)
                .placeholder(R.drawable.gray_lbgj)
                .fit()
                .centerCrop()
                .transform(new TransformationRound())
                .into((ImageView) helper.getView(R.id.image));
        // The listener is set again on each bind because holders are recycled. The position minus
        // the header count gives the data index: with one header, layout position 3 is index 2.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getOnItemClickListener() == null) {
                    // The review screen gets a copy of the whole URL list, so later changes to the
                    // adapter data do not affect it.
                    ImageReviewActivity.toImageReviewActivity(mContext, new ArrayList<String>(mData), helper.getLayoutPosition() - getHeaderLayoutCount());
                } else {
                    getOnItemClickListener().onItemClick(NewPictureAdapter.this, helper.itemView, helper.getLayoutPosition() - getHeaderLayoutCount());
                }
            }
        });
    }
}
