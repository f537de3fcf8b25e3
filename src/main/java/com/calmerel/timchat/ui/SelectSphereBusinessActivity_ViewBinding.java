/*
 * Binds and releases the five views that SelectSphereBusinessActivity uses. The constructors look
 * up each view by id in the given root, which defaults to the window's decor view, and write it
 * into the activity's package-visible fields. unbind sets those fields back to null. A missing id
 * or a wrong view type fails when binding, through findRequiredViewAsType.
 */
package com.calmerel.timchat.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;

public class SelectSphereBusinessActivity_ViewBinding implements Unbinder {
  private SelectSphereBusinessActivity target;

  public SelectSphereBusinessActivity_ViewBinding(SelectSphereBusinessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectSphereBusinessActivity_ViewBinding(SelectSphereBusinessActivity target, View source) {
    this.target = target;

    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.selectSphereBack = Utils.findRequiredViewAsType(source, R.id.select_sphere_back, "field 'selectSphereBack'", ImageView.class);
    target.selectSphereConfirm = Utils.findRequiredViewAsType(source, R.id.select_sphere_confirm, "field 'selectSphereConfirm'", TextView.class);
    target.recyclerSphereBusiness = Utils.findRequiredViewAsType(source, R.id.recycler_sphere_business, "field 'recyclerSphereBusiness'", RecyclerView.class);
    target.recyclerBusinessItem = Utils.findRequiredViewAsType(source, R.id.recycler_business_item, "field 'recyclerBusinessItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectSphereBusinessActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above catches any later call.
    this.target = null;

    target.tvCount = null;
    target.selectSphereBack = null;
    target.selectSphereConfirm = null;
    target.recyclerSphereBusiness = null;
    target.recyclerBusinessItem = null;
  }
}
