/*
 * Attaches RegisterProtocolActivity's webView and rootView to views in its layout and clears them
 * on unbind. The one-argument constructor searches the window's decor view. Each instance can be
 * unbound only once.
 */
package com.calmerel.timchat.ui.login;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;

public class RegisterProtocolActivity_ViewBinding implements Unbinder {
  private RegisterProtocolActivity target;

  public RegisterProtocolActivity_ViewBinding(RegisterProtocolActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RegisterProtocolActivity_ViewBinding(RegisterProtocolActivity target, View source) {
    this.target = target;

    // A missing id, or a view of a different type, makes the lookup throw with the field named in
    // the message.
    target.webView = Utils.findRequiredViewAsType(source, R.id.register_protocol, "field 'webView'", WebView.class);
    target.rootView = Utils.findRequiredViewAsType(source, R.id.rootView, "field 'rootView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RegisterProtocolActivity target = this.target;
    // Nulling target before the fields makes any repeated unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.rootView = null;
  }
}
