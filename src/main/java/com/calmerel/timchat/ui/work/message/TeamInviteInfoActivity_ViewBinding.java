/*
 * Binds the view fields of TeamInviteInfoActivity by id, routes clicks on tv_to_info to
 * onViewClicked, and clears them again in unbind. The one-argument constructor binds against the
 * activity's decor view. view7f090a57 keeps the clickable view so that unbind can detach its
 * listener, and unbind may run only once per binding.
 */
package com.calmerel.timchat.ui.work.message;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class TeamInviteInfoActivity_ViewBinding implements Unbinder {
    private TeamInviteInfoActivity target;

    /**
     * Kept so the click listener can be removed in unbind.
     */
    private View view7f090a57;

    public TeamInviteInfoActivity_ViewBinding(TeamInviteInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeamInviteInfoActivity_ViewBinding(final TeamInviteInfoActivity target, View source) {
        this.target = target;

        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.teamInviteStatus = Utils.findRequiredViewAsType(source, R.id.teamInvite_status, "field 'teamInviteStatus'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
        // findRequiredView fails when the id is missing from source; the description names both
        // the field and the method that depend on it.
        view7f090a57 = Utils.findRequiredView(source, R.id.tv_to_info, "field 'tvToInfo' and method 'onViewClicked'");
        target.tvToInfo = Utils.castView(view7f090a57, R.id.tv_to_info, "field 'tvToInfo'", TextView.class);
        // The debouncing listener suppresses rapid repeat clicks before forwarding to
        // onViewClicked.
        view7f090a57.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TeamInviteInfoActivity target = this.target;
        // A second unbind finds target already null and throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.ivHead = null;
        target.tvName = null;
        target.teamInviteStatus = null;
        target.tvCompanyName = null;
        target.tvToInfo = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        view7f090a57.setOnClickListener(null);
        view7f090a57 = null;
    }
}
