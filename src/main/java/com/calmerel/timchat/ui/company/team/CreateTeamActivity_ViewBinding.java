/*
 * Connects CreateTeamActivity's views to its fields and sends clicks from the head image and every
 * picker row to the activity's single onViewClick method. The two-argument constructor does all
 * the lookups under a given root view. Each clickable view is also kept in a private field so that
 * unbind can later detach its listener. unbind clears the activity's fields and those listeners,
 * and it may run only once per binding.
 */
package com.calmerel.timchat.ui.company.team;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.LuItemEdit;
import com.calmerel.timchat.widget.LuItemPicker;
import com.calmerel.ui.TitleBar;

/**
 * Holds one activity's bindings from construction until unbind; the activity owns this object and
 * should call unbind once when it tears down its views.
 */
public class CreateTeamActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind; a null value is how a repeated unbind is
     * detected.
     */
    private CreateTeamActivity target;

    /**
     * Each view field like this one keeps a clicked view only so unbind can remove its listener;
     * edit rows have no such field because they get no listener.
     */
    private View view7f090377;

    private View view7f09044d;

    private View view7f090639;

    private View view7f09018d;

    private View view7f0900ad;

    private View view7f0900af;

    private View view7f090721;

    private View view7f09075a;

    private View view7f090264;

    private View view7f09018a;

    public CreateTeamActivity_ViewBinding(CreateTeamActivity target) {
        // Searches under the window's decor view, so this must run after the activity has set its
        // content view. Otherwise each required lookup fails with an exception naming the missing
        // field.
        this(target, target.getWindow().getDecorView());
    }

    public CreateTeamActivity_ViewBinding(final CreateTeamActivity target, View source) {
        this.target = target;

        View view;
        // The lookup and the cast happen together here; the quoted description only appears in the
        // error message when the id is missing or the view has the wrong type.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        // Clickable views are fetched as a plain View first so the same object can be cast into
        // the activity field, kept for unbind, and given a listener.
        view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClick'");
        target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
        view7f090377 = view;
        // The debouncing listener drops a rapid second tap, so onViewClick is not run twice for
        // one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every clickable view calls the same onViewClick with itself as the argument, so
                // the activity must tell the rows apart by the view's id.
                target.onViewClick(p0);
            }
        });
        // Edit rows such as this one are only assigned; typing in them never reaches onViewClick.
        target.createTeamName = Utils.findRequiredViewAsType(source, R.id.lu_team_name, "field 'createTeamName'", LuItemEdit.class);
        view = Utils.findRequiredView(source, R.id.lu_team_unit_pro, "field 'createTeamUnitPro' and method 'onViewClick'");
        target.createTeamUnitPro = Utils.castView(view, R.id.lu_team_unit_pro, "field 'createTeamUnitPro'", LuItemPicker.class);
        view7f09044d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.creditCode = Utils.findRequiredViewAsType(source, R.id.credit_code, "field 'creditCode'", LuItemEdit.class);
        view = Utils.findRequiredView(source, R.id.register_address, "field 'registerAddress' and method 'onViewClick'");
        target.registerAddress = Utils.castView(view, R.id.register_address, "field 'registerAddress'", LuItemPicker.class);
        view7f090639 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.legalPersonName = Utils.findRequiredViewAsType(source, R.id.legal_person_name, "field 'legalPersonName'", LuItemEdit.class);
        view = Utils.findRequiredView(source, R.id.create_team_idtype, "field 'createTeamIdtype' and method 'onViewClick'");
        target.createTeamIdtype = Utils.castView(view, R.id.create_team_idtype, "field 'createTeamIdtype'", LuItemPicker.class);
        view7f09018d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.createTeamIdnumber = Utils.findRequiredViewAsType(source, R.id.create_team_idnumber, "field 'createTeamIdnumber'", LuItemEdit.class);
        view = Utils.findRequiredView(source, R.id.business_address, "field 'businessAddress' and method 'onViewClick'");
        target.businessAddress = Utils.castView(view, R.id.business_address, "field 'businessAddress'", LuItemPicker.class);
        view7f0900ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        target.createTeamContactPhone = Utils.findRequiredViewAsType(source, R.id.create_team_contact_phone, "field 'createTeamContactPhone'", LuItemEdit.class);
        view = Utils.findRequiredView(source, R.id.business_strong, "field 'businessStrong' and method 'onViewClick'");
        target.businessStrong = Utils.castView(view, R.id.business_strong, "field 'businessStrong'", LuItemPicker.class);
        view7f0900af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // From here to the end, only clickable picker rows are bound, each with the same lookup,
        // store and listener steps as above.
        view = Utils.findRequiredView(source, R.id.service_address, "field 'serviceAddress' and method 'onViewClick'");
        target.serviceAddress = Utils.castView(view, R.id.service_address, "field 'serviceAddress'", LuItemPicker.class);
        view7f090721 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.staff_size, "field 'staffSize' and method 'onViewClick'");
        target.staffSize = Utils.castView(view, R.id.staff_size, "field 'staffSize'", LuItemPicker.class);
        view7f09075a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.founding_time, "field 'foundingTime' and method 'onViewClick'");
        target.foundingTime = Utils.castView(view, R.id.founding_time, "field 'foundingTime'", LuItemPicker.class);
        view7f090264 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.create_team_business_remark, "field 'createTeamBusinessRemark' and method 'onViewClick'");
        target.createTeamBusinessRemark = Utils.castView(view, R.id.create_team_business_remark, "field 'createTeamBusinessRemark'", LuItemPicker.class);
        view7f09018a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    /**
     * Reverses the constructor: it clears the activity's view fields, then removes the listeners
     * so no view keeps a path back to the activity.
     */
    @Override
    public void unbind() {
        CreateTeamActivity target = this.target;
        // A second call throws at once, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before any other step, so even if a later step throws, a retry fails
        // here instead of running the cleanup twice.
        this.target = null;

        target.titleBar = null;
        target.ivHead = null;
        target.createTeamName = null;
        target.createTeamUnitPro = null;
        target.creditCode = null;
        target.registerAddress = null;
        target.legalPersonName = null;
        target.createTeamIdtype = null;
        target.createTeamIdnumber = null;
        target.businessAddress = null;
        target.createTeamContactPhone = null;
        target.businessStrong = null;
        target.serviceAddress = null;
        target.staffSize = null;
        target.foundingTime = null;
        target.createTeamBusinessRemark = null;

        // Each anonymous listener captures target, so setting the listener to null stops the
        // retained view from keeping the activity reachable.
        view7f090377.setOnClickListener(null);
        view7f090377 = null;
        view7f09044d.setOnClickListener(null);
        view7f09044d = null;
        view7f090639.setOnClickListener(null);
        view7f090639 = null;
        view7f09018d.setOnClickListener(null);
        view7f09018d = null;
        view7f0900ad.setOnClickListener(null);
        view7f0900ad = null;
        view7f0900af.setOnClickListener(null);
        view7f0900af = null;
        view7f090721.setOnClickListener(null);
        view7f090721 = null;
        view7f09075a.setOnClickListener(null);
        view7f09075a = null;
        view7f090264.setOnClickListener(null);
        view7f090264 = null;
        view7f09018a.setOnClickListener(null);
        view7f09018a = null;
    }
}
