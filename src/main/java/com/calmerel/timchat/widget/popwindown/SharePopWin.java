/*
 * Bottom popup offering two share targets. Picking one calls the matching listener method, and
 * every click, including cancel and the outside area, dismisses the window. The listener is
 * optional and is set separately through setOnShareListener; with none set, a tap only closes the
 * popup. show can be called again after a dismiss because the window is built once in the
 * constructor.
 */
package com.calmerel.timchat.widget.popwindown;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.timchat.R;

public class SharePopWin {
    private Activity mActivity;
    private PopupWindow mWindow;

    private OnShareListener mListener;

    View view;

    public SharePopWin(Activity context) {
        this.mActivity = context;
        view = LayoutInflater.from(context).inflate(R.layout.popwin_share, null);
        ButterKnife.bind(this, view);
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // WRAP_CONTENT height lets the panel take only the height of its buttons at the bottom of
        // the screen.
        mWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mWindow.setFocusable(true);
        mWindow.setBackgroundDrawable(PopwinUtils.getDrawable(context));
    }

    @OnClick({R.id.tv_group, R.id.tv_wx, R.id.tv_cancel, R.id.other_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_group:
                // The listener runs before dismiss, so it is called while the popup is still on
                // screen.
                if (mListener != null) mListener.onShareGroup();
                mWindow.dismiss();
                break;
            case R.id.tv_wx:
                if (mListener != null) mListener.onShareWX();
                mWindow.dismiss();
                break;
            // Both cancel and the outside area land here and only close the window.
            default:
                mWindow.dismiss();
                break;
        }
    }

    public void show(View popupView) {
        mWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    public interface OnShareListener {
        void onShareGroup();
        void onShareWX();
    }

    public void setOnShareListener(OnShareListener listener){
        mListener = listener;
    }

}
