/*
 * Full-screen bottom action sheet whose delete, export, remove and add rows are shown or hidden on
 * each showing, with clicks forwarded to an OnMoreListener. Every handled click closes the sheet
 * after any listener call, including taps on other_view and on the numeric id.
 */
package com.calmerel.timchat.widget.popwindown;

import android.app.Activity;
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

import com.calmerel.timchat.R;

public class MoreActionPopWin {

    private PopupWindow mWindow;
    private Activity mActivity;

    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_remoce)
    TextView tvRemoce;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_export)
    TextView tvExport;

    View view;
    private OnMoreListener mListener;

    public MoreActionPopWin(Activity activity) {
        this.mActivity = activity;
        view = LayoutInflater.from(activity).inflate(R.layout.popwin_more_action, null);
        ButterKnife.bind(this, view);
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mWindow = new PopupWindow(view,
                ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT);
        mWindow.setFocusable(true);
        mWindow.setBackgroundDrawable(PopwinUtils.getDrawable(activity));
    }

    /**
     * Each flag maps to VISIBLE or GONE on every call, so a row hidden in one showing comes back
     * when the next call passes true.
     */
    public void show(View view,
                     boolean showDelete, boolean showExport, boolean showRemove, boolean showAdd) {
        tvDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        tvExport.setVisibility(showExport ? View.VISIBLE : View.GONE);
        tvRemoce.setVisibility(showRemove ? View.VISIBLE : View.GONE);
        tvAdd.setVisibility(showAdd ? View.VISIBLE : View.GONE);
        mWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * The numeric id has no named constant here. It is handled like other_view and only leads to
     * dismiss.
     */
    @OnClick({R.id.tv_add, R.id.tv_remoce, R.id.tv_export, R.id.tv_delete, 2131296402, R.id.other_view})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_export:
                if (mListener != null) {
                    mListener.onExport();
                }
                break;
            case R.id.tv_add:
                if (mListener != null) {
                    mListener.onAdd();
                }
                break;
            case R.id.other_view:
                break;
            case R.id.tv_remoce:
                if (mListener != null) {
                    mListener.onRemove();
                }
                break;
            case R.id.tv_delete:
                if (mListener != null) {
                    mListener.onDelete();
                }
                break;
            case 2131296402:
                break;
        }
        // Runs after every case, so listener callbacks happen while the window is still showing.
        dismiss();
    }

    public void dismiss() {
        mWindow.dismiss();
    }

    public void setOnMoreListener(OnMoreListener listener) {
        this.mListener = listener;
    }

    /**
     * Only one method fires per click, and a hidden row cannot trigger its method.
     */
    public interface OnMoreListener {
        void onExport();
        void onRemove();
        void onAdd();
        void onDelete();
    }
}
