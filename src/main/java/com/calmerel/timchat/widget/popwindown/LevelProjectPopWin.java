/*
 * Small 90dp-wide dropdown menu with up to three rows (add, insert, delete), shown beside an
 * anchor view for one project item. show() hides the rows that are not wanted and estimates the
 * menu height from the rows that remain. It places the menu below the anchor when the space under
 * it is larger than that estimate, and otherwise above it with the flipped background. It also
 * stores projectId and id; the click handler opens CreateNormalActivity for add or insert, or
 * hands id to the delete listener, and then dismisses.
 */
package com.calmerel.timchat.widget.popwindown;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.DpUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.ui.work.normal.CreateNormalActivity;

public class LevelProjectPopWin {

    private PopupWindow mWindow;
    private Activity mActivity;
    /**
     * Set by show() and read by onViewClicked, so a click always acts on the ids from the most
     * recent show call.
     */
    private String projectId;
    private String id;

    @BindView(R.id.tv_insert)
    TextView tvInsert;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.v_line1)
    View vLine1;

    private OnDeleteListener onDeleteListener;
    View view;
    /**
     * Full display height in pixels, read once in the constructor. show() uses it to decide
     * whether the menu fits below the anchor.
     */
    private int windownHtight;

    public void setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
    }

    public LevelProjectPopWin(Activity activity) {
        this.mActivity = activity;
        view = LayoutInflater.from(activity).inflate(R.layout.popwin_level_project, null);
        ButterKnife.bind(this, view);

        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        windownHtight = dm.heightPixels;

        mWindow = new PopupWindow(view, DpUtils.dp2px(mActivity, 90), ConstraintLayout.LayoutParams.WRAP_CONTENT);
        mWindow.setFocusable(true);
        // Transparent oval background. The visible styling comes from the background that show()
        // sets on the root view.
        mWindow.setBackgroundDrawable(getDrawable());
    }

    private Drawable getDrawable() {
        ShapeDrawable bgdrawable = new ShapeDrawable(new OvalShape());
        bgdrawable.getPaint().setColor(mActivity.getResources().getColor(android.R.color.transparent));
        return bgdrawable;
    }

    public void show(String projectId, String id, boolean showAdd, boolean showInsert, boolean showDelete, View view) {
        // Height budget is 138dp for all three rows, minus 43.5dp for each hidden row. For
        // example, hiding add and delete leaves 138 - 87 = 51dp. All rows and dividers are reset
        // to visible first because the same view is reused between calls.
        int allHeight = DpUtils.dp2px(mActivity, 138);
        int everyHeight = DpUtils.dp2px(mActivity, 43.5f);
        tvAdd.setVisibility(View.VISIBLE);
        vLine.setVisibility(View.VISIBLE);
        tvInsert.setVisibility(View.VISIBLE);
        vLine1.setVisibility(View.VISIBLE);
        tvDelete.setVisibility(View.VISIBLE);
        if (!showAdd) {
            tvAdd.setVisibility(View.GONE);
            vLine.setVisibility(View.GONE);
            allHeight -= everyHeight;
        }
        if (!showInsert) {
            tvInsert.setVisibility(View.GONE);
            vLine1.setVisibility(View.GONE);
            allHeight -= everyHeight;
        }
        if (!showDelete) {
            tvDelete.setVisibility(View.GONE);
            allHeight -= everyHeight;
        }

        this.projectId = projectId;
        this.id = id;
        int[] locations = new int[2];
        view.getLocationInWindow(locations);
        // 获取titleView底部的距离屏幕顶端的距离  也就是Y
        if (windownHtight - (locations[1] + view.getHeight()) > allHeight) {
            this.view.setBackgroundResource(R.drawable.popwin_menu_bg);
            mWindow.showAtLocation((View) view.getParent(),
                    Gravity.RIGHT | Gravity.TOP, DpUtils.dp2px(mActivity, 15), locations[1] + view.getHeight());
        } else {
            this.view.setBackgroundResource(R.drawable.popwin_menu_bg_fan);
            mWindow.showAtLocation((View) view.getParent(),
                    Gravity.RIGHT | Gravity.TOP, DpUtils.dp2px(mActivity, 15), locations[1] - allHeight);
        }
    }

    public void dismiss() {
        if (mWindow != null && mWindow.isShowing()) {
            mWindow.dismiss();
        }
    }

    @OnClick({R.id.tv_insert, R.id.tv_add, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_insert:
                // Insert passes projectId and id, while add passes only id.
                CreateNormalActivity.toCreateNormalActivity(projectId, id, mActivity);
                break;
            case R.id.tv_add:
                CreateNormalActivity.toCreateNormalActivity(id, mActivity);
                break;
            case R.id.tv_delete:
                if (onDeleteListener != null) {
                    onDeleteListener.onDelete(id);
                }
                break;
        }
        // dismiss checks isShowing, so it does nothing when the menu is not showing.
        dismiss();
    }

    public interface OnDeleteListener {
        void onDelete(String id);
    }
}
