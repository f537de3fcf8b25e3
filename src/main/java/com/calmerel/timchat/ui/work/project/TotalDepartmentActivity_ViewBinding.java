/*
 * Binds TotalDepartmentActivity's annotated view fields. The constructor looks up each required
 * view by id under a source view, checks its type and assigns it. unbind nulls the same fields and
 * releases the activity.
 */
package com.calmerel.timchat.ui.work.project;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.ui.TitleBar;

public class TotalDepartmentActivity_ViewBinding implements Unbinder {
  private TotalDepartmentActivity target;

  public TotalDepartmentActivity_ViewBinding(TotalDepartmentActivity target) {
    // With no source given, lookups start from the window's decor view, so setContentView must
    // already have run.
    this(target, target.getWindow().getDecorView());
  }

  public TotalDepartmentActivity_ViewBinding(TotalDepartmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails, with the quoted field name in its message, if the id is absent
    // or has another view type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.luSearchView = Utils.findRequiredViewAsType(source, R.id.lu_search_view, "field 'luSearchView'", LuSearchView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ckImage = Utils.findRequiredViewAsType(source, R.id.ck_image, "field 'ckImage'", TextView.class);
    target.etValue = Utils.findRequiredViewAsType(source, R.id.et_value, "field 'etValue'", EditText.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TotalDepartmentActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.luSearchView = null;
    target.recyclerView = null;
    target.ckImage = null;
    target.etValue = null;
    target.llEdit = null;
  }
}
