/*
 * Binds the activity's annotated view fields: the constructor looks up each view by id in the
 * source view and assigns it, and unbind clears the fields again. findRequiredViewAsType throws
 * when a view is missing or has the wrong type, naming the field in its message. The four
 * checkboxes are gathered into checkBoxes in the order listed.
 */
package com.calmerel.timchat.ui.work.team;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.ui.TitleBar;

public class SelectTeamActivity_ViewBinding implements Unbinder {
  private SelectTeamActivity target;

  /**
   * Uses the window's decor view as the search root, so setContentView must run before binding, as
   * it does in onCreate.
   */
  public SelectTeamActivity_ViewBinding(SelectTeamActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectTeamActivity_ViewBinding(SelectTeamActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.luSearchView = Utils.findRequiredViewAsType(source, R.id.luSearchView, "field 'luSearchView'", LuSearchView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.checkBoxes = Utils.arrayFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.cb_laborCompany, "field 'checkBoxes'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.cb_specialtyCompany, "field 'checkBoxes'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.cb_integrateLaborTeam, "field 'checkBoxes'", CheckBox.class), 
        Utils.findRequiredViewAsType(source, R.id.cb_specialtyTeam, "field 'checkBoxes'", CheckBox.class));
  }

  @Override
  public void unbind() {
    SelectTeamActivity target = this.target;
    // The target reference doubles as the bound flag, so a second unbind throws instead of
    // silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.luSearchView = null;
    target.recycler = null;
    target.tvTips = null;
    target.tvAdd = null;
    target.checkBoxes = null;
  }
}
