/*
 * Shows a title-less, full-width dialog with a transparent background and two choices, normal and
 * emergency. Tapping either one calls the matching PublishListener method, if a listener was
 * given, and then dismisses the dialog.
 */
package com.calmerel.timchat.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.calmerel.timchat.R;

import java.util.Objects;

public class PublishDialog extends Dialog {

  PublishListener mListener;


  public PublishDialog(Context context, PublishListener listener) {
    super(context);
    mListener = listener;
    // Must run before the content is set in onCreate, or the window feature request fails.
    requestWindowFeature(Window.FEATURE_NO_TITLE);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initView();
  }

  /**
   * The width is set to MATCH_PARENT and the background cleared so the layout's own shape spans
   * the screen width.
   */
  private void initView() {
    setContentView(R.layout.dialog_publish);
    Window win = getWindow();
    win.setBackgroundDrawableResource(android.R.color.transparent);
    WindowManager.LayoutParams lp =
        Objects.requireNonNull(win).getAttributes();
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    win.setAttributes(lp);
    View llnormal = findViewById(R.id.ll_normal);
    llnormal.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // A null listener is allowed. The dialog still closes.
        if (mListener != null) {
          mListener.onNormalListener();
        }
        dismiss();
      }
    });

    View llEmergency = findViewById(R.id.ll_emergency);
    llEmergency.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (mListener != null) {
          mListener.onEmergencyListener();
        }
        dismiss();
      }
    });

  }

  public interface PublishListener {

    void onNormalListener();

    void onEmergencyListener();
  }
}
