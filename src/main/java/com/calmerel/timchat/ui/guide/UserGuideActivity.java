/*
 * First guide screen. It draws guide1 with two tappable rectangles over it and, depending on which
 * rectangle is hit, opens GuideTeamActivity with one of two page lists. LoadImageForWidth both
 * draws the image and returns the scale it used, and that scale sizes the hit regions.
 * setTouchImageForRect then reports the label of the touched region to the callback. The skip
 * control opens the home screen.
 */
package com.calmerel.timchat.ui.guide;

import android.content.Intent;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.LoadImageForWidth;

import java.util.ArrayList;
import java.util.List;

public class UserGuideActivity extends BaseActivity {
    @BindView(R.id.tv_skip1)
    TextView tvSkip;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.iv_bottom)
    ImageView ivBottom;
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_guide);
        ButterKnife.bind(this);
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0,null);

        tvSkip.setVisibility(View.VISIBLE);
        findViewById(R.id.guide_choices).setVisibility(View.VISIBLE);

        // The fixed coordinates below are multiplied by this returned scale so the regions follow
        // the drawn size. Example: with scale 0.5 the first rectangle spans 145 to 605 across and
        // 426 to 552 down.
        float scale = LoadImageForWidth.loadImageWidthForR(this, R.drawable.guide1, ivImage);
        RectF rectf = new RectF(290 * scale, 852 * scale, 1210 * scale, 1104 * scale);
        // Region takes ints, so each scaled edge is truncated by the cast.
        Region region = new Region((int) rectf.left, (int) rectf.top, (int) rectf.right, (int) rectf.bottom);
        // This label is also the value onRectTouch compares against, so it must match the literal
        // there exactly.
        LoadImageForWidth.RectImaggTouch team = new LoadImageForWidth.RectImaggTouch(region, "我有队伍");

        // Same horizontal span as the first rectangle, placed below it with a 100-unit gap (1104
        // to 1204) before scaling.
        RectF rectf1 = new RectF(290 * scale, 1204 * scale, 1210 * scale, 1456 * scale);
        Region region1 = new Region((int) rectf1.left, (int) rectf1.top, (int) rectf1.right, (int) rectf1.bottom);
        LoadImageForWidth.RectImaggTouch person = new LoadImageForWidth.RectImaggTouch(region1, "我是个人");

        List<LoadImageForWidth.RectImaggTouch> list = new ArrayList<>();
        list.add(team);
        list.add(person);
        LoadImageForWidth.setTouchImageForRect(ivImage, list, new LoadImageForWidth.OnRectTouchListener() {
            @Override
            public void onRectTouch(String s) {
                // The first region's label starts a three-page chain. Any other label, which
                // includes the second region's, starts a single guide_worker_one page, and
                // GuideTeamActivity turns that page into the guide_worker ending.
                if ("我有队伍".equals(s)) {
                    ArrayList<Integer> list = new ArrayList<>();
                    list.add(R.drawable.guide_create_team);
                    list.add(R.drawable.guide_create_project);
                    list.add(R.drawable.guide_level);

                    // Must have as many entries as list, because GuideTeamActivity reads and trims
                    // both at the same index.
                    ArrayList<Integer> bottoms = new ArrayList<>();
                    bottoms.add(R.drawable.guide_bottom);
                    bottoms.add(R.drawable.guide_bottom1);
                    bottoms.add(R.drawable.guide_bottom1);
                    GuideTeamActivity.toGuideTeamActivity(UserGuideActivity.this, list,bottoms);
                } else {
                    ArrayList<Integer> list = new ArrayList<>();
                    list.add(R.drawable.guide_worker_one);

                    // One entry, matching the single page above.
                    ArrayList<Integer> bottoms = new ArrayList<>();
                    bottoms.add(R.drawable.guide_bottom1);
                    GuideTeamActivity.toGuideTeamActivity(UserGuideActivity.this, list,bottoms);
                }
            }
        });

        // The bottom strip for this first page, loaded separately from the tappable image.
        LoadImageForWidth.loadImageWidthForR(this,R.drawable.guide_bottom,ivBottom);

        tvSkip.setOnClickListener(v -> {
            Intent intent = new Intent(this, HomeActivity.class);
            startActivity(intent);
        });
    }
}
