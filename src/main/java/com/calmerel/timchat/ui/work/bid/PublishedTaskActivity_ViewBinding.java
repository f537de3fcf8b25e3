/*
 * Binds the published-task screen's title bar and list to fields of a PublishedTaskActivity, and
 * nulls both fields in unbind. Neither view gets a listener, so nothing else needs releasing. A
 * missing or wrongly typed view makes the constructor throw, and a second unbind call also throws.
 */
package com.calmerel.timchat.ui.work.bid;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class PublishedTaskActivity_ViewBinding implements Unbinder {
    private PublishedTaskActivity target;

    public PublishedTaskActivity_ViewBinding(PublishedTaskActivity target) {
        // Searches from the window's decor view, so it must run after the content view is set.
        this(target, target.getWindow().getDecorView());
    }

    public PublishedTaskActivity_ViewBinding(final PublishedTaskActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.rvPublishedTask = Utils.findRequiredViewAsType(source, R.id.rv_published_task, "field 'rvPublishedTask'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PublishedTaskActivity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.rvPublishedTask = null;
    }
}
