/*
 * Binds the info screen's nine views to its fields by id. Given only the activity, it looks them
 * up in the window's decor view. Each lookup throws if a view is missing or has the wrong type. No
 * click listeners are attached here. unbind clears the target and nulls each field once, and it
 * throws if called again.
 */
package com.calmerel.timchat.ui.company.ownteam;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class OwnTeamInfoActivity_ViewBinding implements Unbinder {
  private OwnTeamInfoActivity target;

  public OwnTeamInfoActivity_ViewBinding(OwnTeamInfoActivity target) {
    // Delegates to the two-argument constructor with the decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public OwnTeamInfoActivity_ViewBinding(OwnTeamInfoActivity target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.tvDomainRange = Utils.findRequiredViewAsType(source, R.id.tv_domainRange, "field 'tvDomainRange'", TextView.class);
    target.tvServiceArea = Utils.findRequiredViewAsType(source, R.id.tv_serviceArea, "field 'tvServiceArea'", TextView.class);
    target.tvCompanyScale = Utils.findRequiredViewAsType(source, R.id.tv_companyScale, "field 'tvCompanyScale'", TextView.class);
    target.tvEstablishTime = Utils.findRequiredViewAsType(source, R.id.tv_establishTime, "field 'tvEstablishTime'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
  }

  @Override
  public void unbind() {
    OwnTeamInfoActivity target = this.target;
    // Guards against a second unbind after the target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this screen's references to its views.
    target.ivHead = null;
    target.tvName = null;
    target.tvOwner = null;
    target.titleBar = null;
    target.tvDomainRange = null;
    target.tvServiceArea = null;
    target.tvCompanyScale = null;
    target.tvEstablishTime = null;
    target.tvIntro = null;
  }
}
