/*
 * Shows a grid of picked or uploaded images, followed by an add cell while editing and below the
 * limit. mData holds the image beans in display order, and mIds holds their server ids next to it.
 * getItemCount decides whether the extra add cell exists. onBindViewHolder draws any position
 * inside mData as an image with a delete icon, and the position just past mData as the add button,
 * which reports its position through AddImageListener. A bean with a local file path loads from
 * disk; a bean without one loads from the server by its id.
 */
package com.calmerel.timchat.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.sdk.Constant;
import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.TransformationRound;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddImageAdapter extends RecyclerView.Adapter<AddImageAdapter.ViewHolder> {

    /**
     * A bean with a non-empty file path is a local image; one with an empty path is fetched by id.
     */
    private List<AddImageBean> mData = new ArrayList<>();

    /**
     * Kept beside mData: setData and addData add the non-empty ids, addId adds one directly, and
     * delete removes the bean's id.
     */
    private List<String> mIds;

    /**
     * The one-argument constructor sets this to 9.
     */
    private int maxCount;

    private LayoutInflater mInflater;

    private Context mContext;

    private AddImageListener mAddImageListener;

    /**
     * When false, delete icons are hidden and no add cell is counted.
     */
    private boolean isEdit = true;

    public AddImageAdapter(int maxCount, Context context) {
        this.maxCount = maxCount;
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mIds = new ArrayList<>();
    }

    public AddImageAdapter(Context context) {
        this(9, context);
    }

    /**
     * No notify is sent, so the change shows on the next refresh.
     */
    public void setEdit(boolean edit) {
        isEdit = edit;
    }

    /**
     * A null list becomes empty. mIds is rebuilt from the beans' non-empty ids, and no notify is
     * sent.
     */
    public void setData(List<AddImageBean> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        mIds.clear();
        for (AddImageBean bean : data) {
            if (!TextUtils.isEmpty(bean.getId())) {
                mIds.add(bean.getId());
            }
        }
        // The caller's list itself is stored, so later addData and delete calls change that same
        // list.
        mData = data;
    }

    public List<AddImageBean> getData() {
        return mData;
    }

    /**
     * Adds the bean and its id if it has one, then redraws the whole grid.
     */
    public void addData(AddImageBean bean) {
        mData.add(bean);
        if (!TextUtils.isEmpty(bean.getId())) {
            mIds.add(bean.getId());
        }
        notifyDataSetChanged();
    }

    public void setAddImageListener(AddImageListener listener) {
        mAddImageListener = listener;
    }

    public List<String> getIds() {
        return mIds;
    }

    /**
     * Touches only mIds; no bean is added and nothing is redrawn.
     */
    public void addId(String id) {
        mIds.add(id);
    }

    @Override
    public AddImageAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new AddImageAdapter.ViewHolder(mInflater.inflate(R.layout.item_image, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(AddImageAdapter.ViewHolder viewHolder, int position) {
        // Only positions below mData.size() are images; position mData.size() exists only when
        // getItemCount added the add cell.
        if (position < mData.size()) {
            AddImageBean bean = mData.get(position);
            viewHolder.ivDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
            // Clears a listener left over if this holder last served as the add cell.
            viewHolder.ivImage.setOnClickListener(null);
            // Both paths resize to 400x400, centre-crop and round the corners, so local and remote
            // images look alike.
            if (TextUtils.isEmpty(bean.getFilePath())) {
                Picasso.get()
                        .load(Constant.getURL() + "/attach/image?attachmentId=" + bean.getId())
                        .resize(400, 400).centerCrop().transform(new TransformationRound()).priority(Picasso.Priority.HIGH).into(viewHolder.ivImage);
            } else {
                Picasso.get()
                        .load(new File(bean.getFilePath()))
                        .resize(400, 400).centerCrop().transform(new TransformationRound()).priority(Picasso.Priority.HIGH).into(viewHolder.ivImage);
            }
            viewHolder.ivDelete.setOnClickListener(view -> {
                // position is captured at bind time. The bean is removed by index and its id by
                // value, which drops the first equal entry in mIds.
                mData.remove(position);
                mIds.remove(bean.getId());
                notifyDataSetChanged();
            });
        } else {
            /* 添加图片按钮 */
            viewHolder.ivDelete.setVisibility(View.INVISIBLE);
            Picasso.get()
                    .load(R.drawable.icon_add_image).transform(new TransformationRound()).priority(Picasso.Priority.HIGH).into(viewHolder.ivImage);
            viewHolder.ivImage.setOnClickListener(view -> {
                if (null != mAddImageListener) {
                    // The position reported equals mData.size() at the time of binding.
                    mAddImageListener.AddImageListener(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Example: maxCount 9 with 3 images while editing gives 4 cells; with 9 images it gives 9;
        // with editing off and 3 images it gives 3.
        if (mData.size() < maxCount && isEdit) {
            return mData.size() + 1;
        } else {
            return mData.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.image);
            ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public interface AddImageListener {
        void AddImageListener(int position);
    }

    /**
     * 列表显示的Bean
     */
    public static class AddImageBean {
        private String filePath;
        private String id;

        public AddImageBean(String filePath, String id) {
            this.filePath = filePath;
            this.id = id;
        }

        @Override
        public String toString() {
            return "AddImageBean{" +
                    "filePath='" + filePath + '\'' +
                    ", id='" + id + '\'' +
                    '}';
        }

        /**
         * Lets a local bean take its server id after upload; mIds is not updated here.
         */
        public void setId(String id) {
            this.id = id;
        }

        public String getFilePath() {
            return filePath;
        }

        public String getId() {
            return id;
        }
    }
}
