/*
 * Fills a title-less dialog from the constructor's texts and head image, then forwards taps on its
 * two buttons to the listener. The click handlers read the listener field at tap time, so
 * setClicklistener may be called before or after show. An outside touch does not close the dialog,
 * and neither button dismisses it.
 */
package com.calmerel.timchat.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.calmerel.timchat.R;
import com.calmerel.timchat.imageutil.PicassoUtils;

/**
 * Confirms an invitation: the invitee's head image and name, the message, and two buttons that
 * report to the listener (the dialog stays open until the listener dismisses it).
 */
public class InvitingNewsDialogActivity extends Dialog {

    /**
     * Null until setClicklistener is called; it may be set or replaced at any time after
     * construction.
     */
    private ClickListenerInterface clickListener;

    public InvitingNewsDialogActivity(Context context, String title, String content, String cancelText,
                                      String confirmText, String headImage) {
        super(context);
        // This must come before setContentView, because requesting a window feature after content
        // has been added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_inviting_news_dialog);
        ((TextView) findViewById(R.id.tv_title)).setText(title);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        TextView tvCancel = findViewById(R.id.tv_cancel);
        TextView tvConfirm = findViewById(R.id.tv_confirm);
        tvCancel.setText(cancelText);
        tvConfirm.setText(confirmText);
        // PicassoUtils draws headImage into iv_head, with icon_project_user_head passed as the
        // drawable resource for that call.
        PicassoUtils.getInstance().loadCricleImage(headImage, R.drawable.icon_project_user_head,
                (ImageView) findViewById(R.id.iv_head));
        tvCancel.setOnClickListener(v -> {
            // A tap when no listener is set does nothing.
            if (clickListener != null) {
                clickListener.doCancel();
            }
        });
        tvConfirm.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.doConfirm();
            }
        });
        // Only outside touches are blocked; cancelable is left at its default, so the back key can
        // still cancel the dialog.
        setCanceledOnTouchOutside(false);
        // With a transparent window background the layout's own background is what shows, and the
        // window spans the full width while its height wraps the layout.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setClicklistener(ClickListenerInterface clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListenerInterface {
        void doConfirm();

        void doCancel();
    }
}
