/*
 * Fills NodeInfoActivity's six text-view fields from its layout and attaches no listeners, so
 * unbind only has to clear fields. The one-argument constructor binds against the decor view,
 * which needs the content view already set.
 */
package com.calmerel.timchat.ui.settlement;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;

public class NodeInfoActivity_ViewBinding implements Unbinder {
    private NodeInfoActivity target;

    public NodeInfoActivity_ViewBinding(NodeInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws, naming the field, if the id is missing or the view is not a TextView.
     */
    public NodeInfoActivity_ViewBinding(NodeInfoActivity target, View source) {
        this.target = target;

        target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
        target.tvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_node_name, "field 'tvNodeName'", TextView.class);
        target.tvProjectSize = Utils.findRequiredViewAsType(source, R.id.tv_project_size, "field 'tvProjectSize'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    }

    /**
     * Nulling target before the fields makes a repeated call throw IllegalStateException instead
     * of clearing twice.
     */
    @Override
    public void unbind() {
        NodeInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProjectName = null;
        target.tvNodeName = null;
        target.tvProjectSize = null;
        target.tvPrice = null;
        target.tvAmount = null;
        target.tvRemark = null;
    }
}
