/*
 * Walks the user through a chain of guide pages, one Activity instance per page. Each instance
 * shows the first entry of the drawables and bottoms lists it was launched with. Tapping the main
 * image launches a new instance with both lists shortened by one entry, or, on the last page,
 * hands off to GuideEndActivity. Back finishes only the current page, so the user steps back one
 * page at a time. An empty or missing drawables list closes the screen at once.
 */
package com.calmerel.timchat.ui.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.LoadImageForWidth;

import java.util.ArrayList;

public class GuideTeamActivity extends BaseActivity {
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;

    /**
     * Read from the launching Intent; index 0 is the page shown now.
     */
    ArrayList<Integer> drawables;
    /**
     * Used in step with drawables: both are read at index 0 and trimmed together, so index i here
     * is the bottom strip for page i.
     */
    ArrayList<Integer> bottoms;

    public static void toGuideTeamActivity(Activity activity, ArrayList<Integer> ids, ArrayList<Integer> bottoms) {
        Intent intent = new Intent(activity, GuideTeamActivity.class);
        intent.putExtra("drawables", ids);
        intent.putExtra("bottoms", bottoms);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_guide);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this, 0, null);

        drawables = getIntent().getIntegerArrayListExtra("drawables");
        bottoms = getIntent().getIntegerArrayListExtra("bottoms");
        tvBack.setVisibility(View.VISIBLE);
        tvSkip.setVisibility(View.VISIBLE);
        tvBack.setOnClickListener(v -> finish());
        tvSkip.setOnClickListener(v -> {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        });
        // Only the head of each list is displayed; the rest is passed on when the image is tapped.
        if (drawables != null && drawables.size() > 0) {
            LoadImageForWidth.loadImageWidthForR(this, drawables.get(0), ivImage);
            LoadImageForWidth.loadImageWidthForR(this, bottoms.get(0), ivBottom);
            ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (drawables.size() == 1) {
                        // With one page left, the ending depends on that page. A lone
                        // guide_worker_one leads to the guide_worker end image, and any other last
                        // page leads to guide_team_end. Example: the three-page team chain reaches
                        // this point holding only guide_level, so it shows guide_team_end.
                        if (R.drawable.guide_worker_one == drawables.get(0)) {
                            GuideEndActivity.toGuideEndActivity(GuideTeamActivity.this, R.drawable.guide_worker);
                        } else {
                            GuideEndActivity.toGuideEndActivity(GuideTeamActivity.this, R.drawable.guide_team_end);
                        }
                    } else {
                        // Copies are trimmed, not the fields, so this page keeps its full lists if
                        // the user comes back and taps again. Example: [a, b, c] launches a page
                        // holding [b, c].
                        ArrayList<Integer> draw = new ArrayList<>(drawables);
                        draw.remove(0);

                        ArrayList<Integer> bottom = new ArrayList<>(bottoms);
                        bottom.remove(0);
                        GuideTeamActivity.toGuideTeamActivity(GuideTeamActivity.this, draw,bottom);
                    }
                }
            });
        } else {
            finish();
        }
    }
}
