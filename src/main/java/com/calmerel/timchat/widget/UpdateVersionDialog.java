/*
 * The constructor builds the dialog once and wires the cancel button to dismiss it. show sets the
 * text, the forced mode and the update handler each time it is called, so one instance can be
 * shown again with other settings.
 */
package com.calmerel.timchat.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.calmerel.timchat.R;

/**
 * Tells of a newer version. A forced update has no cancel button and cannot be dismissed.
 */
public class UpdateVersionDialog {
    private final Dialog dialog;
    private final TextView tvContent;
    private final TextView tvCancel;
    private final TextView tvUpdate;

    public UpdateVersionDialog(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_update_version, null);
        tvContent = view.findViewById(R.id.tv_content);
        tvCancel = view.findViewById(R.id.tv_cancel);
        tvUpdate = view.findViewById(R.id.tv_update);
        dialog = new Dialog(context, R.style.NoTitleDialog);
        dialog.setContentView(view);
        // The width is set to MATCH_PARENT through the window attributes once the content view is
        // in place.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        // Cancel only dismisses the dialog; no callback is made.
        tvCancel.setOnClickListener(v -> dialog.dismiss());
    }

    public void show(String desc, boolean forced, FragmentManager fragmentManager, View.OnClickListener onUpdate) {
        tvContent.setText(desc);
        // A forced update hides cancel and blocks both the back key and outside touches, so only
        // the update button responds.
        tvCancel.setVisibility(forced ? View.GONE : View.VISIBLE);
        dialog.setCancelable(!forced);
        dialog.setCanceledOnTouchOutside(!forced);
        // The handler is replaced on each show and captures this call's forced and onUpdate; in
        // forced mode the dialog stays open and each tap calls onUpdate again.
        tvUpdate.setOnClickListener(v -> {
            if (!forced) {
                dialog.dismiss();
            }
            // A null onUpdate throws here when update is tapped.
            onUpdate.onClick(v);
        });
        dialog.show();
    }
}
