/*
 * Looks up each view of the dialog layout in the source view and assigns it to the matching
 * LuDialog field, and unbind sets those fields back to null. The constructor gives all seven
 * fields their values, and unbind may run only once per binding object.
 */
package com.calmerel.timchat.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tuikit.tuichat.R;

public class LuDialog_ViewBinding implements Unbinder {
  private LuDialog target;

  public LuDialog_ViewBinding(LuDialog target, View source) {
    this.target = target;

    // Each lookup throws with the description string naming the field if the id is missing from
    // the source or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMessage = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.tv_message, "field 'tvMessage'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvOk = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.tv_ok, "field 'tvOk'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    LuDialog target = this.target;
    // A second unbind finds the target already cleared and throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so this binding no longer holds the dialog even if it
    // outlives it.
    this.target = null;

    target.tvTitle = null;
    target.tvMessage = null;
    target.tvContent = null;
    target.llContent = null;
    target.tvCancel = null;
    target.tvOk = null;
    target.ivClose = null;
  }
}
