/*
 * Shows a full-screen popup anchored at the bottom where the user types a money amount, and hands
 * the confirmed amount as text to a callback. The constructor inflates the layout, binds its views
 * and attaches an input watcher, then builds the window. show stores the listener, pre-fills the
 * field and title, then displays the window. The click handler rejects empty or non-positive input
 * and otherwise notifies the listener and closes. The listener is replaced on each show call, so
 * only the most recent one is notified.
 */
package com.calmerel.timchat.widget.popwindown;

import android.app.Activity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmerel.sdk.util.ToastUtils;
import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.MoneyTextWatcher;

import java.math.BigDecimal;

public class SetLivingPopWin {
    private Activity mActivity;
    private PopupWindow mWindow;
    @BindView(com.tencent.qcloud.tuikit.tuichat.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_price)
    EditText etPrice;


    View view;

    OnAmountListener mListener;

    public SetLivingPopWin(Activity context) {
        this.mActivity = context;
        view = LayoutInflater.from(context).inflate(R.layout.popwin_set_living, null);
        ButterKnife.bind(this, view);
        // The watcher receives the field itself and the number 5; the input rules it enforces are
        // defined in MoneyTextWatcher.
        etPrice.addTextChangedListener(new MoneyTextWatcher(etPrice, 5));
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Full-screen size means the area around the panel is part of the inflated layout, which
        // is why an outside view can receive the dismissing click.
        mWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mWindow.setFocusable(true);
        mWindow.setBackgroundDrawable(PopwinUtils.getDrawable(context));
    }

    public void show(View popupView, String receiver, String value, OnAmountListener listener) {
        this.mListener = listener;
        // A null value leaves whatever text is still in the field from an earlier show, because
        // the same view is reused across calls.
        if (value != null) {
            etPrice.setText(value);
        }
        if (receiver != null) {
            // The title includes the receiver when one is given; a null receiver falls back to the
            // generic title.
            tvTitle.setText("设置" + receiver + "的生活费");
        } else {
            tvTitle.setText("设置生活费");
        }
        mWindow.showAtLocation(popupView, Gravity.BOTTOM, 0, 0);
    }

    @OnClick({R.id.iv_close, R.id.other_view, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                mWindow.dismiss();
                break;
            case R.id.other_view:
                mWindow.dismiss();
                break;
            case R.id.tv_sure:
                // Empty text is caught here before parsing, because new BigDecimal("") would
                // throw.
                if(TextUtils.isEmpty(etPrice.getText().toString())){
                    ToastUtils.showShort("请输入生活费金额,金额大于0");
                }else {
                    BigDecimal bg = new BigDecimal(etPrice.getText().toString());
                    // compareTo returns -1, 0 or 1, so "< 1" rejects zero and negatives: "0.00"
                    // compares equal to ZERO and is refused, while "0.01" passes.
                    if(bg.compareTo(BigDecimal.ZERO) < 1){
                        ToastUtils.showShort("请输入生活费金额,金额大于0");
                        return;
                    }
                    if(mListener != null){
                        // The raw field text is passed on, not the parsed BigDecimal, so the
                        // listener gets the string exactly as typed.
                        mListener.onAmount(etPrice.getText().toString());
                    }
                    mWindow.dismiss();
                }
                break;
        }
    }

    /**
     * Receives the confirmed amount as the text that was entered.
     */
    public interface OnAmountListener {
        void onAmount(String value);
    }

}
