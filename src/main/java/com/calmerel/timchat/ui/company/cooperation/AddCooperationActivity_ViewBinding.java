/*
 * Binds the title bar, search view and list of AddCooperationActivity to their layout ids. The
 * one-argument constructor uses the window's decor view as the root. unbind nulls the three fields
 * and throws if it is called a second time.
 */
package com.calmerel.timchat.ui.company.cooperation;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.ui.TitleBar;

public class AddCooperationActivity_ViewBinding implements Unbinder {
  private AddCooperationActivity target;

  public AddCooperationActivity_ViewBinding(AddCooperationActivity target) {
    // The activity must have called setContentView already, or the decor view will not contain
    // these ids and the lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddCooperationActivity_ViewBinding(AddCooperationActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.luSearchView = Utils.findRequiredViewAsType(source, R.id.lu_search_view, "field 'luSearchView'", LuSearchView.class);
    target.rvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rvPeople'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddCooperationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.luSearchView = null;
    target.rvPeople = null;
  }
}
