/*
 * Each page is an ImageView created in code. Binding hands the URL at that position to Picasso,
 * which shows gray_lbgj while the image loads and again if loading fails.
 */
package com.calmerel.timchat.adapters;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calmerel.timchat.R;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Full-screen pages of the images to review, one image URL per page.
 */
public class ImageReviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<String> imagePaths;

    public ImageReviewAdapter(Context context, List<String> imagePaths) {
        this.context = context;
        this.imagePaths = imagePaths;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // MATCH_PARENT in both directions makes each item fill the whole RecyclerView, one image
        // per screen.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // ViewHolder is abstract, hence the empty subclass; onBindViewHolder casts itemView
        // straight back to ImageView.
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Picasso.get()
                .load(imagePaths.get(position))
                .placeholder(R.drawable.gray_lbgj)
                .error(R.drawable.gray_lbgj)
                .into((ImageView) holder.itemView);
    }

    @Override
    public int getItemCount() {
        // The list is read live, so paths added later appear only after the caller notifies the
        // adapter.
        return imagePaths.size();
    }
}
