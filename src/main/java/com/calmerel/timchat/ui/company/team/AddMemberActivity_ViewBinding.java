/*
 * Finds AddMemberActivity's three bound views by id, stores them in its fields, and clears those
 * fields again on unbind.
 */
package com.calmerel.timchat.ui.company.team;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.ui.TitleBar;

public class AddMemberActivity_ViewBinding implements Unbinder {
    private AddMemberActivity target;

    public AddMemberActivity_ViewBinding(AddMemberActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set. AddMemberActivity calls bind right after setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public AddMemberActivity_ViewBinding(AddMemberActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.luSearchView = Utils.findRequiredViewAsType(source, R.id.lu_search_view, "field 'luSearchView'", LuSearchView.class);
        target.rvPeople = Utils.findRequiredViewAsType(source, R.id.rv_people, "field 'rvPeople'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AddMemberActivity target = this.target;
        // A second unbind throws because target was set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.luSearchView = null;
        target.rvPeople = null;
    }
}
