/*
 * Full-screen bottom sheet whose pay-off and payroll actions are forwarded to an OnActionListener.
 * Every bound click ends with dismiss after any listener call, including other_view and the
 * numeric id.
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

public class PayOffActionPopWin {

    private PopupWindow mWindow;
    private Activity mActivity;

    View view;
    private OnActionListener mListener;

    public PayOffActionPopWin(Activity activity) {
        this.mActivity = activity;
        view = LayoutInflater.from(activity).inflate(R.layout.popwin_pay_action, null);
        ButterKnife.bind(this, view);
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWindow = new PopupWindow(view,
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        mWindow.setFocusable(true);
        mWindow.setBackgroundDrawable(PopwinUtils.getDrawable(activity));
    }

    /**
     * Shows the sheet at the bottom of the window that holds the given view, with no offset.
     */
    public void show(View view) {
        mWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The numeric id has no named constant here. Like other_view, it only closes the sheet.
     */
    @OnClick({R.id.tv_pay_off, R.id.tv_pay_roll, 2131296402, R.id.other_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_off:
                if (mListener != null) {
                    mListener.onPayOff();
                }
                break;
            case R.id.tv_pay_roll:
                if (mListener != null) {
                    mListener.onPayRoll();
                }
                break;
            case R.id.other_view:
                break;
            case 2131296402:
                break;
        }
        // Runs after every case, so callbacks fire before the window closes.
        dismiss();
    }

    public void dismiss() {
        mWindow.dismiss();
    }

    /**
     * Stores an OnActionListener, which is read at click time and may be null.
     */
    public void setOnMoreListener(OnActionListener listener) {
        this.mListener = listener;
    }

    public interface OnActionListener {
        void onPayOff();
        void onPayRoll();
    }
}
