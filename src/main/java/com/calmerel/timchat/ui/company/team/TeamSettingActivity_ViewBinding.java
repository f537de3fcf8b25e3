/*
 * Connects TeamSettingActivity's annotated fields to views found under a root view and sends
 * clicks on four rows to onViewClicked; unbind undoes both. The one-argument constructor uses the
 * activity window's decor view as root, so the layout must already be set, which onCreate does
 * before ButterKnife.bind. Any listed id missing from the layout, or a view of the wrong type,
 * throws during binding instead of leaving a null field.
 */
package com.calmerel.timchat.ui.company.team;

import android.view.View;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.LuItemSet;
import com.calmerel.ui.TitleBar;

public class TeamSettingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind clears it and uses that to reject a second call.
     */
    private TeamSettingActivity target;

    /**
     * The clickable views are kept so unbind can remove their listeners, since the listeners hold
     * a reference to the activity.
     */
    private View setTeamManagerView;
    private View setChargePersonView;
    private View setQuitTeamView;
    private View setLogoutTeamView;

    public TeamSettingActivity_ViewBinding(TeamSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TeamSettingActivity_ViewBinding(final TeamSettingActivity target, View source) {
        this.target = target;

        View view;
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
        // The description string is only used in the exception message if the id is not found.
        view = Utils.findRequiredView(source, R.id.set_team_manager, "field 'setTeamManager' and method 'onViewClicked'");
        // castView checks that the found view is a LuItemSet before assigning it, so changing the
        // layout widget type breaks binding immediately.
        target.setTeamManager = Utils.castView(view, R.id.set_team_manager, "field 'setTeamManager'", LuItemSet.class);
        setTeamManagerView = view;
        // The debouncing listener drops a repeat click that arrives before the first one has been
        // handled, which limits double-firing the quit dialog or cancelVerify request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_charge_person, "field 'setChargePerson' and method 'onViewClicked'");
        target.setChargePerson = Utils.castView(view, R.id.set_charge_person, "field 'setChargePerson'", LuItemSet.class);
        setChargePersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The switch and the recommend container are bound as fields only; no listener is attached
        // to them.
        target.switchRecommend = Utils.findRequiredViewAsType(source, R.id.switch_recommend, "field 'switchRecommend'", Switch.class);
        target.setRecommend = Utils.findRequiredViewAsType(source, R.id.set_recommend, "field 'setRecommend'", ConstraintLayout.class);
        view = Utils.findRequiredView(source, R.id.set_quit_team, "field 'setQuitTeam' and method 'onViewClicked'");
        target.setQuitTeam = Utils.castView(view, R.id.set_quit_team, "field 'setQuitTeam'", LuItemSet.class);
        setQuitTeamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.set_logout_team, "field 'setLogoutTeam' and method 'onViewClicked'");
        target.setLogoutTeam = Utils.castView(view, R.id.set_logout_team, "field 'setLogoutTeam'", LuItemSet.class);
        setLogoutTeamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TeamSettingActivity target = this.target;
        // A second unbind throws IllegalStateException instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleBar = null;
        target.setTeamManager = null;
        target.setChargePerson = null;
        target.switchRecommend = null;
        target.setRecommend = null;
        target.setQuitTeam = null;
        target.setLogoutTeam = null;

        // Each listener is detached before the reference is dropped, so a view that outlives the
        // activity no longer points back to it.
        setTeamManagerView.setOnClickListener(null);
        setTeamManagerView = null;
        setChargePersonView.setOnClickListener(null);
        setChargePersonView = null;
        setQuitTeamView.setOnClickListener(null);
        setQuitTeamView = null;
        setLogoutTeamView.setOnClickListener(null);
        setLogoutTeamView = null;
    }
}
