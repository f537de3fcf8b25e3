/*
 * Full-screen bottom action sheet that offers assign, share and QR-code actions through a
 * listener. onViewClicked routes button clicks by view id. Each action calls the listener when one
 * is set and then dismisses, while other_view and cancel only dismiss.
 */
package com.calmerel.timchat.widget.popwindown;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.timchat.R;

public class AssignWorkerPopWin {

    private PopupWindow mWindow;
    private Activity mActivity;
    View view;
    private OnAssignWorkerListener mListener;

    public AssignWorkerPopWin(Activity activity) {
        this.mActivity = activity;
        view = LayoutInflater.from(activity).inflate(R.layout.popwin_assign_worker, null);
        ButterKnife.bind(this, view);
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);

        mWindow = new PopupWindow(view,
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        mWindow.setFocusable(true);
        mWindow.setBackgroundDrawable(PopwinUtils.getDrawable(activity));
    }

    /**
     * The sheet is placed at the bottom of the window that holds the given view, with no offset.
     */
    public void show(View view) {
        mWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Every listed id ends in dismiss. The listener is optional, so with none set the action
     * buttons just close the sheet.
     */
    @OnClick({R.id.tv_assign, R.id.other_view, R.id.tv_share, R.id.tv_qrcode, R.id.tv_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_assign:
                if (mListener != null) {
                    mListener.onAssign();
                }
                mWindow.dismiss();
                break;
            case R.id.other_view:
                mWindow.dismiss();
                break;
            case R.id.tv_share:
                if (mListener != null) {
                    mListener.onShare();
                }
                mWindow.dismiss();
                break;
            case R.id.tv_qrcode:
                if (mListener != null) {
                    mListener.onQrCode();
                }
                mWindow.dismiss();
                break;
            case R.id.tv_cancel:
                mWindow.dismiss();
                break;
        }
    }
    /**
     * The listener is read at click time, so it can be set before or after show.
     */
    public void setOnAssignWorkerListener(OnAssignWorkerListener listener) {
        this.mListener = listener;
    }

    /**
     * At most one of these methods runs per click, and it runs before the sheet closes.
     */
    public interface OnAssignWorkerListener {
        void onAssign();
        void onQrCode();
        void onShare();
    }

}
