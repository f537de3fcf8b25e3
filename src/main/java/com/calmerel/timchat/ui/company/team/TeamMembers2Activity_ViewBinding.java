/*
 * Assigns each of the activity's bound view fields from the view with the matching id, found in
 * the window's decor view or a given root, and clears them again on unbind. Utils.findRequiredView
 * and findRequiredViewAsType throw when a view is missing or of the wrong type, naming the field
 * in the message.
 */
package com.calmerel.timchat.ui.company.team;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.LuSearchView;
import com.calmerel.timchat.widget.MySwipeRefreshLayout;
import com.calmerel.ui.TitleBar;

public class TeamMembers2Activity_ViewBinding implements Unbinder {
    private TeamMembers2Activity target;

    public TeamMembers2Activity_ViewBinding(TeamMembers2Activity target) {
        // Without an explicit root the whole window is searched, so onCreate must set the content
        // view before binding.
        this(target, target.getWindow().getDecorView());
    }

    public TeamMembers2Activity_ViewBinding(TeamMembers2Activity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.luSearchView = Utils.findRequiredViewAsType(source, R.id.lu_search_view, "field 'luSearchView'", LuSearchView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tabLayout'", TabLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", MySwipeRefreshLayout.class);
        target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
        target.includeBottom = Utils.findRequiredView(source, R.id.include_bottom, "field 'includeBottom'");
        target.ckSelectAll = Utils.findRequiredViewAsType(source, R.id.ck_select_all, "field 'ckSelectAll'", CheckBox.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    }

    @Override
    public void unbind() {
        TeamMembers2Activity target = this.target;
        // Unbinding a second time throws, because target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBar = null;
        target.luSearchView = null;
        target.tabLayout = null;
        target.refreshLayout = null;
        target.rv = null;
        target.includeBottom = null;
        target.ckSelectAll = null;
        target.tvCount = null;
        target.tvDelete = null;
    }
}
