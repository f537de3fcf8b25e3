/*
 * A custom title bar that inflates a layout holding left, title, right and neutral text views and
 * configures them from the TitleBar XML attributes: text, color, visibility and drawables. Callers
 * can change these views later through setters. Taps on the left and right views are routed
 * through listeners installed at construction to up to three callback objects. If no callback is
 * set on a visible left view that has no XML text, a left tap finishes the hosting Activity.
 */
package com.calmerel.ui;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.calmerel.common.R;
import com.calmerel.sdk.util.Utils;

public class TitleBar extends RelativeLayout {

    private Context mContext;

    private TextView mTvLeft;
    private TextView mTvTitle;
    private TextView mTvRight;
    private TextView mTvNeutral;

    /**
     * These hold the XML values. setLeftShow and setLeftText do not update them, so the
     * back-navigation check in initListener always follows the attributes read at construction.
     */
    private String leftStr;
    private boolean leftShow;
    private int leftImage;

    /**
     * Registering a callback does not replace the internal view listeners, so these can be set at
     * any time. Calling setLeftOnClick or setRightOnClick does replace them, and after that these
     * callbacks are no longer called for that view.
     */
    private TitleBarClick titleBarClick;
    private TitleBarLeftClick leftClick;
    private TitleBarRightClick rightClick;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;
        // Passing attachToRoot as true adds the inflated children to this layout, which is why
        // findViewById on this view finds them in the next lines.
        LayoutInflater.from(context).inflate(R.layout.widget_titlebar, this, true);

        mTvLeft = findViewById(R.id.tv_left_btn);
        mTvTitle = findViewById(R.id.tv_title_bar_title);
        mTvRight = findViewById(R.id.tv_right_btn);
        mTvNeutral = findViewById(R.id.tv_neutral);

        // The TypedArray is read for every attribute below and recycled only after the last read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TitleBar);

        // Title
        String title = a.getString(R.styleable.TitleBar_title);
        setTitle(title);

        // An absent color attribute falls back to the white color resource, as do the left, right
        // and neutral colors.
        int titleColor = a.getColor(R.styleable.TitleBar_title_text_color, ContextCompat.getColor(context, R.color.white));
        mTvTitle.setTextColor(titleColor);

        //Left button
        leftShow = a.getBoolean(R.styleable.TitleBar_left_show, false);
        // This changes only the view's visibility, so the leftShow field keeps the XML value that
        // the finish check relies on.
        setLeftShow(leftShow);

        leftStr = a.getString(R.styleable.TitleBar_left_text);
        mTvLeft.setText(leftStr);

        int leftColor = a.getColor(R.styleable.TitleBar_left_text_color, ContextCompat.getColor(context, R.color.white));
        mTvLeft.setTextColor(leftColor);

        // A resource id of 0 means the attribute is absent, and setLeftImage then clears any
        // compound drawables.
        leftImage = a.getResourceId(R.styleable.TitleBar_left_image, 0);
        setLeftImage(leftImage);

        //Right btn
        String rightText = a.getString(R.styleable.TitleBar_right_text);
        mTvRight.setText(rightText);

        int rightColor = a.getColor(R.styleable.TitleBar_right_text_color, ContextCompat.getColor(context, R.color.white));
        mTvRight.setTextColor(rightColor);

        int rightImage = a.getResourceId(R.styleable.TitleBar_right_image, 0);
        setRightImage(rightImage);

        boolean rightShow = a.getBoolean(R.styleable.TitleBar_right_show, false);
        setRightShow(rightShow);

        // Neutral
        String neutralText = a.getString(R.styleable.TitleBar_neutral_text);
        mTvNeutral.setText(neutralText);

        int neutralColor = a.getColor(R.styleable.TitleBar_neutral_text_color, ContextCompat.getColor(context, R.color.white));
        mTvNeutral.setTextColor(neutralColor);

        boolean neutralShow = a.getBoolean(R.styleable.TitleBar_neutral_show, false);
        mTvNeutral.setVisibility(neutralShow ? VISIBLE : GONE);

        a.recycle();

        // This must run after the findViewById calls, because the listeners are attached to
        // mTvLeft and mTvRight.
        initListener();
    }

    public void setTitle(String title){

        if (mTvTitle != null)
            mTvTitle.setText(title);
    }

    public TextView getTitle(){
        return mTvTitle;
    }

    /**
     * The argument is a color resource id, not a color value. It is resolved with
     * Utils.getContext() rather than this view's context.
     */
    public void setTitleColor(int resId){

        mTvTitle.setTextColor(ContextCompat.getColor(Utils.getContext(), resId));
    }

    public void setLeftShow(boolean isShow) {
        if (mTvLeft != null) {
            if (isShow) {
                mTvLeft.setVisibility(VISIBLE);
            } else {
                mTvLeft.setVisibility(GONE);
            }
        }
    }

    public void setLeftImage(int resId) {
        if (mTvLeft != null) {
            if (resId != 0) {
                Drawable drawable = getResources().getDrawable(resId);
                // setCompoundDrawables draws using the drawable's own bounds, so the bounds are
                // set to its minimum size first. Without this step the image would not appear.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvLeft.setCompoundDrawables(drawable, null, null, null);
            } else {
                mTvLeft.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    /**
     * This replaces the listener installed by initListener, which disables the titleBarClick and
     * leftClick callbacks and the automatic finish.
     */
    public void setLeftOnClick(OnClickListener onClick){
        if (mTvLeft != null)
            mTvLeft.setOnClickListener(onClick);
    }

    public void setRightShow(boolean isShow) {
        if (mTvRight != null) {
            if (isShow) {
                mTvRight.setVisibility(VISIBLE);
            } else {
                mTvRight.setVisibility(GONE);
            }
        }
    }

    public void setRightImage(int resId) {
        if (mTvRight != null) {
            if (resId != 0) {
                Drawable drawable = getResources().getDrawable(resId);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                // Like setLeftImage, the drawable goes in the left compound slot, here on the
                // right view.
                mTvRight.setCompoundDrawables(drawable, null, null, null);
            } else {
                mTvRight.setCompoundDrawables(null, null, null, null);
            }
        }
    }

    public void setRightText(String rightText) {
        // Null or empty text is ignored, so this setter cannot clear the right view's text, unlike
        // setTitle.
        if (mTvRight != null && !TextUtils.isEmpty(rightText)) {
            mTvRight.setText(rightText);
        }
    }

    public void setLeftText(String leftText) {
        if (mTvRight != null) {
            mTvLeft.setText(leftText);
        }
    }

    public void setNeutralText(String neutralText) {
        if (mTvNeutral != null && !TextUtils.isEmpty(neutralText)) {
            mTvNeutral.setText(neutralText);
        }
    }

    public void setNeutralShow(boolean show) {
        if (mTvNeutral != null) {
            mTvNeutral.setVisibility(show ? VISIBLE : GONE);
        }
    }

    public void setNeutralOnClick(OnClickListener onClick){
        if (mTvNeutral != null) {
            mTvNeutral.setOnClickListener(onClick);
        }
    }

    public void setRightOnClick(OnClickListener onClick){
        if (mTvRight != null) {
            mTvRight.setOnClickListener(onClick);
        }
    }
    private void initListener() {
        mTvLeft.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The combined callback runs first, then the view-specific one. Both run when both
                // are set.
                if (titleBarClick != null) titleBarClick.onLeftClick();
                if (leftClick != null) leftClick.onLeftClick(v);

                // Finish only applies when neither callback is set and the XML had left_show true
                // and no left_text. For example, with left_show=true and no text, a tap closes the
                // screen. This path requires the context to be an Activity.
                if (titleBarClick == null && leftClick == null && leftShow && TextUtils.isEmpty(leftStr)) {
                    ((Activity) mContext).finish();
                }
            }
        });

        mTvRight.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titleBarClick != null) titleBarClick.onRightClick();
                if (rightClick != null) rightClick.onRightClick(v);
            }
        });
    }

    public void setLeftClick(TitleBarLeftClick leftClick) {
        this.leftClick = leftClick;
    }

    public void setRightClick(TitleBarRightClick rightClick) {
        this.rightClick = rightClick;
    }

    public void setTitleBarClick(TitleBarClick titleBarClick) {
        this.titleBarClick = titleBarClick;
    }

    public interface TitleBarLeftClick {
        void onLeftClick(View view);
    }

    public interface TitleBarRightClick {
        void onRightClick(View view);
    }

    /**
     * A single callback for both sides, which receives no View, unlike the per-side interfaces.
     */
    public interface TitleBarClick {
        void onLeftClick();

        void onRightClick();
    }
}
