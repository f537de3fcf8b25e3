/*
 * Wraps an Android Dialog around an inflated layout whose views are injected by ButterKnife.
 * Chained setters each return the same instance, so callers can set the title, message, content,
 * extra views and buttons before calling show. The constructor builds the whole dialog at once, so
 * every setter works on views that are already bound. Close and cancel only dismiss by default.
 * The button setters replace those click handlers with ones that call the caller's listener and
 * then dismiss.
 */
package com.calmerel.timchat.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmerel.timchat.R;

public class LuDialog {
    Context mContext = null;
    Dialog dialog;

    @BindView(com.tencent.qcloud.tuikit.tuichat.R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_message)
    TextView tvMessage;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    public LuDialog(Context context) {
        mContext = context;
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog, null);

        // Fills the annotated view fields from the inflated view; this has to run before any of
        // them is touched below, or the listener setup would hit null fields.
        ButterKnife.bind(this, view);

        dialog = new Dialog(mContext, R.style.NoTitleDialog);
        // Only outside touches are blocked; cancel behaviour through setCancelable is left
        // unchanged here.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(view);
        // Layout params are read after setContentView and written back, so the window spans the
        // full width while its height follows the content.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);

        // One shared listener makes both the close icon and the cancel button plain dismiss
        // actions until setCancelButton replaces the cancel one.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };

        ivClose.setOnClickListener(onClickListener);
        tvCancel.setOnClickListener(onClickListener);
    }

    public LuDialog setTitle(String title) {
        // Null is shown as an empty string rather than passed on.
        tvTitle.setText(title == null ? "" : title);
        return this;
    }

    public LuDialog showClose(boolean show) {
        ivClose.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public LuDialog showMessage(boolean show) {
        tvMessage.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public LuDialog setMessage(String message) {
        tvMessage.setText(message == null ? "" : message);
        return this;
    }

    public LuDialog showTvContent(boolean show) {
        tvContent.setVisibility(show ? View.VISIBLE : View.GONE);
        return this;
    }

    public LuDialog setTvContent(String content) {
        tvContent.setText(content == null ? "" : content);
        return this;
    }

    /**
     * An empty or null text keeps the label from the layout. A null listener means a click only
     * dismisses. The callback gets the dialog and the clicked view's id as its which argument, and
     * it runs before dismiss.
     */
    public LuDialog setCancelButton(String text, final android.content.DialogInterface.OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            tvCancel.setText(text);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(dialog, v.getId());
                }
                dismiss();
            }
        });
        return this;
    }

    /**
     * Works like setCancelButton but for the ok button; calling either one again replaces the
     * earlier handler.
     */
    public LuDialog setOkButton(String text, final android.content.DialogInterface.OnClickListener listener) {
        if (!TextUtils.isEmpty(text)) {
            tvOk.setText(text);
        }
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClick(dialog, v.getId());
                }
                dismiss();
            }
        });
        return this;
    }

    /**
     * Views are appended to the content container in call order, so calling this twice adds two
     * children.
     */
    public LuDialog addView(View view) {
        llContent.addView(view);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        // The guard makes a call on a hidden dialog do nothing, e.g. a button click after an
        // earlier close.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
