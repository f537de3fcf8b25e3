/*
 * ButterKnife binding for CretificationResultActivity. The constructor resolves each bound id in
 * the source view tree and assigns the view to the matching field on the activity. unbind() nulls
 * those fields again. No listeners are attached here; the activity registers its own click
 * handlers in initView, so removing them is not this class's job.
 */
package com.calmerel.timchat.ui.cretification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class CretificationResultActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; null afterwards, which marks the binding as cleared.
   */
  private CretificationResultActivity target;

  @UiThread
  public CretificationResultActivity_ViewBinding(CretificationResultActivity target) {
    // With only the activity given, lookups start from its window's decor view, so setContentView
    // must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CretificationResultActivity_ViewBinding(CretificationResultActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong class throws at bind time and
    // names the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.cretificationStatusIcon = Utils.findRequiredViewAsType(source, R.id.cretification_status_icon, "field 'cretificationStatusIcon'", ImageView.class);
    target.cretificationStatusText = Utils.findRequiredViewAsType(source, R.id.cretification_status_text, "field 'cretificationStatusText'", TextView.class);
    // The separator line is typed as a plain View, so it is fetched without a cast check.
    target.cretificationLine = Utils.findRequiredView(source, R.id.cretification_line, "field 'cretificationLine'");
    target.cretificationNameDesc = Utils.findRequiredViewAsType(source, R.id.cretification_name_desc, "field 'cretificationNameDesc'", TextView.class);
    target.cretificationName = Utils.findRequiredViewAsType(source, R.id.cretification_name, "field 'cretificationName'", TextView.class);
    target.cretificationLicenseDesc = Utils.findRequiredViewAsType(source, R.id.cretification_license_desc, "field 'cretificationLicenseDesc'", TextView.class);
    target.cretificationLicense = Utils.findRequiredViewAsType(source, R.id.cretification_license, "field 'cretificationLicense'", TextView.class);
    target.cretificationValidityPeriodDesc = Utils.findRequiredViewAsType(source, R.id.cretification_validity_period_desc, "field 'cretificationValidityPeriodDesc'", TextView.class);
    target.cretificationValidityPeriod = Utils.findRequiredViewAsType(source, R.id.cretification_validity_period, "field 'cretificationValidityPeriod'", TextView.class);
    // The Group is a ConstraintLayout helper; setting its visibility changes all the views it
    // references, which the activity uses to show or hide the whole detail block at once.
    target.cretificationGroup = Utils.findRequiredViewAsType(source, R.id.cretification_group, "field 'cretificationGroup'", Group.class);
    target.cretificationValidityPic = Utils.findRequiredViewAsType(source, R.id.cretification_validity_pic, "field 'cretificationValidityPic'", ImageView.class);
    target.cretificationValidityPicReset = Utils.findRequiredViewAsType(source, R.id.cretification_validity_pic_reset, "field 'cretificationValidityPicReset'", TextView.class);
    target.cretificationReset = Utils.findRequiredViewAsType(source, R.id.cretification_reset, "field 'cretificationReset'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CretificationResultActivity target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any of its callbacks arriving later
    // would find no views to update.
    target.titleBar = null;
    target.cretificationStatusIcon = null;
    target.cretificationStatusText = null;
    target.cretificationLine = null;
    target.cretificationNameDesc = null;
    target.cretificationName = null;
    target.cretificationLicenseDesc = null;
    target.cretificationLicense = null;
    target.cretificationValidityPeriodDesc = null;
    target.cretificationValidityPeriod = null;
    target.cretificationGroup = null;
    target.cretificationValidityPic = null;
    target.cretificationValidityPicReset = null;
    target.cretificationReset = null;
  }
}
