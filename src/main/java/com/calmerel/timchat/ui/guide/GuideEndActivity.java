/*
 * Shows one full-width guide image chosen by the screen that launched it. toGuideEndActivity
 * stores the drawable id under the "drawable" extra, and onCreate reads it back, falling back to
 * R.drawable.guide_worker when the extra is absent. Back closes only this screen, and skip opens
 * the home screen. The first touch on the scroll view hides the ivHuadong image.
 */
package com.calmerel.timchat.ui.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.HomeActivity;
import com.calmerel.timchat.ui.base.BaseActivity;
import com.calmerel.timchat.utils.LoadImageForWidth;

public class GuideEndActivity extends BaseActivity {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_skip)
    TextView tvSkip;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.iv_huadong)
    ImageView ivHuadong;
    @BindView(R.id.scrollView)
    ScrollView scrollView;

    /**
     * The extra key here must match the one onCreate reads, or the fallback image is shown
     * instead.
     */
    public static void toGuideEndActivity(Activity activity,int drawables) {
        Intent intent = new Intent(activity, GuideEndActivity.class);
        intent.putExtra("drawable", drawables);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide_end);
        StatusBarUtil.setTranslucentForImageViewInFragment(this,0,null);
        // Binding has to follow setContentView so the @BindView fields exist before the listeners
        // below use them.
        ButterKnife.bind(this);
        tvBack.setOnClickListener(v -> finish());
        tvSkip.setOnClickListener(v -> {
            Intent intent = new Intent(this,HomeActivity.class);
            startActivity(intent);
        });
        LoadImageForWidth.loadImageWidthForR(this,getIntent().getIntExtra("drawable",R.drawable.guide_worker),ivImage);
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Once the image is hidden this check fails, so later touches change nothing.
                if (ivHuadong.getVisibility() == View.VISIBLE){
                    ivHuadong.setVisibility(View.GONE);
                }
                // Returning false leaves the event unconsumed, so the ScrollView still scrolls on
                // the same touch.
                return false;
            }
        });
    }
}
