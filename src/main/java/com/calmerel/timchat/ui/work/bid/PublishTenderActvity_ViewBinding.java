/*
 * Binds the tender-publishing screen's views to fields of a PublishTenderActvity, wires their
 * callbacks, and undoes all of it in unbind. The constructor finds each view by resource id under
 * the source view, casts it to the field's declared type and stores it on the target. Views that
 * also get a listener are kept in this class's own fields, so unbind can still reach them after
 * the target's fields are cleared. Every click listener here calls the target's single
 * onViewClicked with the clicked view, so that view is what tells the taps apart. The remark field
 * instead reports each finished edit to editTextJobPlanChange. unbind may run only once; after it,
 * the target's bound fields are all null.
 */
package com.calmerel.timchat.ui.work.bid;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.LuItemEdit;
import com.calmerel.timchat.widget.LuItemPicker;
import com.calmerel.timchat.widget.LuItemShow;
import com.calmerel.ui.TitleBar;

/**
 * Implements Unbinder, so whoever holds this object after binding decides when to release the
 * views and listeners.
 */
public class PublishTenderActvity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind. A null here is how a second unbind call is
     * detected.
     */
    private PublishTenderActvity target;
    /**
     * Each view below got a listener in the constructor. It is kept here so unbind can detach that
     * listener without going through the target's fields.
     */
    private View view7f0704e2;
    private View view7f0704e3;
    private View view7f0702e7;
    private View view7f0702f8;
    private View view7f0702e5;
    private View view7f070341;
    private View view7f0702f6;
    private View view7f070301;
    private View view7f070300;
    private View view7f07034c;
    private View view7f0702fa;
    private View view7f0702ec;
    private View view7f070303;
    private View view7f070106;
    /**
     * The exact watcher instance added to the remark field. removeTextChangedListener needs this
     * same object, so it must outlive the constructor.
     */
    private TextWatcher view7f070106TextWatcher;
    /**
     * The publish button has no field on the target, so this reference is the only way unbind can
     * reach it.
     */
    private View view7f070280;

    /**
     * Uses the window's decor view as the search root, which covers the whole activity. Call it
     * only after the content view is set, or the required lookups below will throw.
     */
    public PublishTenderActvity_ViewBinding(PublishTenderActvity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binds in layout order. Any required id that is missing, or bound to a view of the wrong
     * type, throws here, and the description string names the field involved.
     */
    public PublishTenderActvity_ViewBinding(final PublishTenderActvity target, View source) {
        this.target = target;

        // findRequiredViewAsType finds and casts in one step. It is used for views that only need
        // a field and no listener.
        target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        View view;
        // For views that need both a field and a listener, the lookup and the cast are split. This
        // keeps the raw View for the listener and for unbind.
        view = Utils.findRequiredView(source, R.id.tv_title1, "field 'tvTitle1' and method 'onViewClicked'");
        target.tvTitle1 = Utils.castView(view, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
        this.view7f0704e2 = view;
        // The debouncing listener drops rapid repeat taps before they reach onViewClicked. p0 is
        // the tapped view itself.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These display rows and the group get no listeners, so nothing is kept for them in this
        // class.
        target.descProjectName = Utils.findRequiredViewAsType(source, R.id.desc_project_name, "field 'descProjectName'", LuItemShow.class);
        target.descStartEndData = Utils.findRequiredViewAsType(source, R.id.desc_start_end_data, "field 'descStartEndData'", LuItemShow.class);
        target.descProjectAddress = Utils.findRequiredViewAsType(source, R.id.desc_project_address, "field 'descProjectAddress'", LuItemShow.class);
        target.descProjectSizeUnit = Utils.findRequiredViewAsType(source, R.id.desc_project_scale, "field 'descProjectSizeUnit'", LuItemShow.class);
        target.descProjectBuildUnit = Utils.findRequiredViewAsType(source, R.id.desc_project_build_unit, "field 'descProjectBuildUnit'", LuItemShow.class);
        target.descProjectContractUnit = Utils.findRequiredViewAsType(source, R.id.desc_project_contract_unit, "field 'descProjectContractUnit'", LuItemShow.class);
        // A ConstraintLayout Group: changing its visibility changes it for every view the group
        // references.
        target.groupProjectInfo = Utils.findRequiredViewAsType(source, R.id.group_project_info, "field 'groupProjectInfo'", Group.class);
        view = Utils.findRequiredView(source, R.id.tv_title2, "field 'tvTitle2' and method 'onViewClicked'");
        target.tvTitle2 = Utils.castView(view, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
        this.view7f0704e3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvRightSubContent = Utils.findRequiredViewAsType(source, R.id.tv_right_sub_content, "field 'tvRightSubContent'", TextView.class);
        target.editProjectName = Utils.findRequiredViewAsType(source, R.id.edit_project_name, "field 'editProjectName'", LuItemEdit.class);
        // Each picker row below follows the same pattern: bind the field, keep the view, and
        // forward clicks to onViewClicked.
        view = Utils.findRequiredView(source, R.id.picker_build_range, "field 'pickerBuildRange' and method 'onViewClicked'");
        target.pickerBuildRange = Utils.castView(view, R.id.picker_build_range, "field 'pickerBuildRange'", LuItemPicker.class);
        this.view7f0702e7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.picker_start_time, "field 'pickerStartTime' and method 'onViewClicked'");
        target.pickerStartTime = Utils.castView(view, R.id.picker_start_time, "field 'pickerStartTime'", LuItemPicker.class);
        this.view7f0702f8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.picker_end_time, "field 'pickerEndTime' and method 'onViewClicked'");
        target.pickerEndTime = Utils.castView(view, R.id.picker_end_time, "field 'pickerEndTime'", LuItemPicker.class);
        this.view7f0702e5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // A plain input with no listener; its text is only read through the field.
        target.etProjectSizeUnit = Utils.findRequiredViewAsType(source, R.id.et_project_size_unit, "field 'etProjectSizeUnit'", EditText.class);
        // The view id and the field name differ. Failure messages quote the field name, not the
        // id.
        view = Utils.findRequiredView(source, R.id.tv_project_size_right_fuck, "field 'tvProjectSizeRight' and method 'onViewClicked'");
        target.tvProjectSizeRight = Utils.castView(view, R.id.tv_project_size_right_fuck, "field 'tvProjectSizeRight'", TextView.class);
        this.view7f070341 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.picker_sub_contract_mode, "field 'pickerSubContractMode' and method 'onViewClicked'");
        target.pickerSubContractMode = Utils.castView(view, R.id.picker_sub_contract_mode, "field 'pickerSubContractMode'", LuItemPicker.class);
        this.view7f0702f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.picker_settlement_mode, "field 'pickerSettlementMode' and method 'onViewClicked'");
        target.pickerSettlementMode = Utils.castView(view, R.id.picker_settlement_mode, "field 'pickerSettlementMode'", LuItemPicker.class);
        this.view7f070301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.picker_price, "field 'pickerPrice' and method 'onViewClicked'");
        target.pickerPrice = Utils.castView(view, R.id.picker_price, "field 'pickerPrice'", LuItemPicker.class);
        this.view7f070300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Bound as a plain View with no cast, so a view of any type with this id satisfies the
        // binding.
        target.icPriceUnit = Utils.findRequiredView(source, R.id.ic_priceUnit, "field 'icPriceUnit'");
        target.etSubPrice = Utils.findRequiredViewAsType(source, R.id.et_sub_price, "field 'etSubPrice'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_sub_price_right, "field 'tvSubPriceRight' and method 'onViewClicked'");
        target.tvSubPriceRight = Utils.castView(view, R.id.tv_sub_price_right, "field 'tvSubPriceRight'", TextView.class);
        this.view7f07034c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.picker_pay_way, "field 'pickerPayWay' and method 'onViewClicked'");
        target.pickerPayWay = Utils.castView(view, R.id.picker_pay_way, "field 'pickerPayWay'", LuItemPicker.class);
        this.view7f0702fa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.picker_assist_machine, "field 'pickerAssistMachine' and method 'onViewClicked'");
        target.pickerAssistMachine = Utils.castView(view, R.id.picker_assist_machine, "field 'pickerAssistMachine'", LuItemPicker.class);
        this.view7f0702ec = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.picker_quality_standard, "field 'pickerQualityStandard' and method 'onViewClicked'");
        target.pickerQualityStandard = Utils.castView(view, R.id.picker_quality_standard, "field 'pickerQualityStandard'", LuItemPicker.class);
        this.view7f070303 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The remark field gets a text watcher instead of a click listener.
        view = Utils.findRequiredView(source, R.id.et_remark, "field 'etRemark' and method 'editTextJobPlanChange'");
        target.etRemark = Utils.castView(view, R.id.et_remark, "field 'etRemark'", EditText.class);
        this.view7f070106 = view;
        // Only afterTextChanged forwards to the target, so it sees the final Editable once per
        // change. The other two callbacks do nothing.
        this.view7f070106TextWatcher = new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.editTextJobPlanChange(p0);
            }
        };
        ((TextView) view).addTextChangedListener(this.view7f070106TextWatcher);
        // The count text and the sub-info group are field-only bindings.
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.groupSubInfo = Utils.findRequiredViewAsType(source, R.id.group_sub_info, "field 'groupSubInfo'", Group.class);
        // A method-only binding: the target gets no field for this view, and only its click
        // handler is wired.
        view = Utils.findRequiredView(source, R.id.publish_tender, "method 'onViewClicked'");
        this.view7f070280 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Clears the target's view fields, then detaches every listener set in the constructor. A
     * second call throws.
     */
    @Override
    public void unbind() {
        // Copies the target into a local first, so its fields can still be cleared after the
        // member is nulled.
        PublishTenderActvity target = this.target;
        // A null target means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these drops the activity's references to the views.
        target.titleBar = null;
        target.scrollView = null;
        target.tvTitle1 = null;
        target.descProjectName = null;
        target.descStartEndData = null;
        target.descProjectAddress = null;
        target.descProjectSizeUnit = null;
        target.descProjectBuildUnit = null;
        target.descProjectContractUnit = null;
        target.groupProjectInfo = null;
        target.tvTitle2 = null;
        target.tvRightSubContent = null;
        target.editProjectName = null;
        target.pickerBuildRange = null;
        target.pickerStartTime = null;
        target.pickerEndTime = null;
        target.etProjectSizeUnit = null;
        target.tvProjectSizeRight = null;
        target.pickerSubContractMode = null;
        target.pickerSettlementMode = null;
        target.pickerPrice = null;
        target.icPriceUnit = null;
        target.etSubPrice = null;
        target.tvSubPriceRight = null;
        target.pickerPayWay = null;
        target.pickerAssistMachine = null;
        target.pickerQualityStandard = null;
        target.etRemark = null;
        target.tvCount = null;
        target.groupSubInfo = null;

        // Each listener captures the target, so it is removed from the view itself before the view
        // reference is dropped.
        this.view7f0704e2.setOnClickListener(null);
        this.view7f0704e2 = null;
        this.view7f0704e3.setOnClickListener(null);
        this.view7f0704e3 = null;
        this.view7f0702e7.setOnClickListener(null);
        this.view7f0702e7 = null;
        this.view7f0702f8.setOnClickListener(null);
        this.view7f0702f8 = null;
        this.view7f0702e5.setOnClickListener(null);
        this.view7f0702e5 = null;
        this.view7f070341.setOnClickListener(null);
        this.view7f070341 = null;
        this.view7f0702f6.setOnClickListener(null);
        this.view7f0702f6 = null;
        this.view7f070301.setOnClickListener(null);
        this.view7f070301 = null;
        this.view7f070300.setOnClickListener(null);
        this.view7f070300 = null;
        this.view7f07034c.setOnClickListener(null);
        this.view7f07034c = null;
        this.view7f0702fa.setOnClickListener(null);
        this.view7f0702fa = null;
        this.view7f0702ec.setOnClickListener(null);
        this.view7f0702ec = null;
        this.view7f070303.setOnClickListener(null);
        this.view7f070303 = null;
        ((TextView) this.view7f070106).removeTextChangedListener(this.view7f070106TextWatcher);
        // The watcher was removed on the line above, before this reference is dropped, because
        // removal needs the same instance.
        this.view7f070106TextWatcher = null;
        this.view7f070106 = null;
        this.view7f070280.setOnClickListener(null);
        this.view7f070280 = null;
    }
}
