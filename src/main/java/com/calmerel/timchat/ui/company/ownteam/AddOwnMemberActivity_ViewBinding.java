/*
 * Connects AddOwnMemberActivity's three view fields to views in its layout and later clears them.
 * The one-argument constructor searches the activity's decor view. Each lookup uses
 * findRequiredViewAsType, which throws when the id is absent or the view has the wrong type.
 */
package com.calmerel.timchat.ui.company.ownteam;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.ui.TitleBar;

public class AddOwnMemberActivity_ViewBinding implements Unbinder {
  private AddOwnMemberActivity target;

  public AddOwnMemberActivity_ViewBinding(AddOwnMemberActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddOwnMemberActivity_ViewBinding(AddOwnMemberActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.luSearchView = Utils.findRequiredViewAsType(source, R.id.lu_search_view, "field 'luSearchView'", LuSearchView.class);
    target.rvMembers = Utils.findRequiredViewAsType(source, R.id.rv_members, "field 'rvMembers'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddOwnMemberActivity target = this.target;
    // Unbinding works only once: target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.luSearchView = null;
    target.rvMembers = null;
  }
}
