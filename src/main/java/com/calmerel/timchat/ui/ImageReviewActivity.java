/*
 * Shows one or more images as a horizontal list that moves one page at a time. The static starters
 * put a path list and a start position into the intent. onCreate reads them back under the same
 * keys, builds the RecyclerView with ImageReviewAdapter and a PagerSnapHelper, and scrolls to the
 * start position. The back button finishes the activity.
 */
package com.calmerel.timchat.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.timchat.R;
import com.calmerel.timchat.adapters.ImageReviewAdapter;
import com.calmerel.timchat.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageReviewActivity extends BaseActivity {
    @BindView(com.tencent.qcloud.tuikit.tuichat.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recy_image)
    RecyclerView recyImage;

    private List<String> imagePaths;

    ImageReviewAdapter imageReviewAdapter;
    private int position;


    /**
     * A single path is wrapped in a one-element list and opened at position 0.
     */
    public static void toImageReviewActivity(Context activity, String imagePath) {
        ArrayList<String> image = new ArrayList<>();
        image.add(imagePath);
        toImageReviewActivity(activity, image, 0);
    }

    /**
     * The keys "imagePath" and "position" must match the ones onCreate reads.
     */
    public static void toImageReviewActivity(Context activity, ArrayList<String> imagePaths, int position) {
        Intent intent = new Intent(activity, ImageReviewActivity.class);
        intent.putStringArrayListExtra("imagePath", imagePaths);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_review);
        ButterKnife.bind(this);

        imagePaths = getIntent().getStringArrayListExtra("imagePath");
        position = getIntent().getIntExtra("position", 0);
        // A missing or empty path list closes the screen at once, since there is nothing to page
        // through.
        if (imagePaths != null && imagePaths.size() > 0) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(RecyclerView.HORIZONTAL);
            recyImage.setLayoutManager(layoutManager);
            imageReviewAdapter = new ImageReviewAdapter(this, imagePaths);
            recyImage.setAdapter(imageReviewAdapter);

            // Snapping makes each swipe settle on exactly one image, which gives the list pager
            // behaviour.
            PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
            pagerSnapHelper.attachToRecyclerView(recyImage);
            // A position at or past the end of the list is ignored, and the list stays at the
            // first image.
            if (position<imagePaths.size())
                recyImage.scrollToPosition(position);
        } else {
            finish();
        }


    }

    @OnClick(com.tencent.qcloud.tuikit.tuichat.R.id.iv_back)
    public void onClicked(View view) {
        switch (view.getId()) {
            case com.tencent.qcloud.tuikit.tuichat.R.id.iv_back:
                finish();
                break;
        }
    }
}
