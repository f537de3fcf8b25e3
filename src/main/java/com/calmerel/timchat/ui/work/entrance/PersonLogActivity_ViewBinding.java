/*
 * Looks up five views of PersonLogActivity by resource id and stores them in the activity's
 * fields, then clears those fields again on unbind. The one-argument constructor searches the
 * window's decor view, while the two-argument one searches any given root. unbind may run only
 * once, because it nulls the target first and a second call throws.
 */
package com.calmerel.timchat.ui.work.entrance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;

public class PersonLogActivity_ViewBinding implements Unbinder {
  private PersonLogActivity target;

  public PersonLogActivity_ViewBinding(PersonLogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails at once with an exception if the id is absent from the layout or the view
   * has the wrong type, and the quoted field name appears in the error.
   */
  public PersonLogActivity_ViewBinding(PersonLogActivity target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.tvPower = Utils.findRequiredViewAsType(source, R.id.tv_power, "field 'tvPower'", TextView.class);
    target.rvLog = Utils.findRequiredViewAsType(source, R.id.rv_log, "field 'rvLog'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PersonLogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivHead = null;
    target.tvName = null;
    target.tvRealName = null;
    target.tvPower = null;
    target.rvLog = null;
  }
}
