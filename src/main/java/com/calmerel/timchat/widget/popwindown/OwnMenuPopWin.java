/*
 * Wrap-content dropdown with set-owner and delete items for one list entry. show() drops the menu
 * below the anchor, shifted 80dp left and 20px down, and records the entry's id and position. The
 * click handler passes those values back to the listener.
 */
package com.calmerel.timchat.widget.popwindown;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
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

public class OwnMenuPopWin {


    private PopupWindow mWindow;
    private Activity mActivity;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_owner)
    TextView tvOwner;
    private OnOwnMenuListener listener;
    private String id;
    /**
     * Position recorded by show and returned with delete, so the caller can locate the row.
     */
    private int position;

    public OwnMenuPopWin(Activity activity) {
        this.mActivity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.popwin_own_menu, null);
        ButterKnife.bind(this, view);

        mWindow = new PopupWindow(view, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        mWindow.setFocusable(true);
        // Transparent oval background, so the visible styling comes from the inflated layout.
        mWindow.setBackgroundDrawable(getDrawable());
    }

    private Drawable getDrawable() {
        ShapeDrawable bgdrawable = new ShapeDrawable(new OvalShape());
        bgdrawable.getPaint().setColor(mActivity.getResources().getColor(android.R.color.transparent));
        return bgdrawable;
    }

    public void show(View view, String id, int position) {
        // id and position are stored right after showing, and they are read only when a menu item
        // is clicked.
        mWindow.showAsDropDown(view, -DpUtils.dp2px(mActivity, 80), 20);
        this.id = id;
        this.position = position;
    }

    /**
     * The isShowing check makes repeated calls, or calls before the first show, do nothing.
     */
    public void dismiss() {
        if (mWindow != null && mWindow.isShowing()) {
            mWindow.dismiss();
        }
    }

    public void setOnOwnMenuListener(OnOwnMenuListener listener) {
        this.listener = listener;
    }

    /**
     * This handler does not close the menu itself. Callers close it through dismiss.
     */
    @OnClick({R.id.tv_owner, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                if (listener != null) {
                    listener.onDelete(id, position);
                }
                break;
            case R.id.tv_owner:
                if (listener != null) {
                    listener.onSetOwner(id);
                }
                break;
        }
    }

    public interface OnOwnMenuListener {
        void onSetOwner(String id);
        void onDelete(String id, int position);
    }
}
