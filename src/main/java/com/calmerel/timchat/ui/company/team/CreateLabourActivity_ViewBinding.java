/*
 * ButterKnife binder that assigns the eight @BindView fields of CreateLabourActivity from a view
 * tree, and sets them back to null on unbind.
 */
package com.calmerel.timchat.ui.company.team;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.LuItemEdit;
import com.calmerel.timchat.widget.LuItemPicker;
import com.calmerel.ui.TitleBar;

public class CreateLabourActivity_ViewBinding implements Unbinder {
  private CreateLabourActivity target;

  /**
   * Uses the window's decor view as the root, so lookups cover the whole layout set by
   * setContentView.
   */
  public CreateLabourActivity_ViewBinding(CreateLabourActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws, naming the field, when an id is missing from the tree or its
   * view has another type.
   */
  public CreateLabourActivity_ViewBinding(CreateLabourActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", TitleBar.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    target.luEditName = Utils.findRequiredViewAsType(source, R.id.lu_edit_name, "field 'luEditName'", LuItemEdit.class);
    target.labourBusinessStrong = Utils.findRequiredViewAsType(source, R.id.labour_business_strong, "field 'labourBusinessStrong'", LuItemPicker.class);
    target.labourServiceAddress = Utils.findRequiredViewAsType(source, R.id.labour_service_address, "field 'labourServiceAddress'", LuItemPicker.class);
    target.labourStaffSize = Utils.findRequiredViewAsType(source, R.id.labour_staff_size, "field 'labourStaffSize'", LuItemPicker.class);
    target.labourFoundingTime = Utils.findRequiredViewAsType(source, R.id.labour_founding_time, "field 'labourFoundingTime'", LuItemPicker.class);
    target.businessRemark = Utils.findRequiredViewAsType(source, R.id.business_remark, "field 'businessRemark'", LuItemPicker.class);
  }

  @Override
  public void unbind() {
    CreateLabourActivity target = this.target;
    // A second unbind throws, since target is set to null during the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivHead = null;
    target.luEditName = null;
    target.labourBusinessStrong = null;
    target.labourServiceAddress = null;
    target.labourStaffSize = null;
    target.labourFoundingTime = null;
    target.businessRemark = null;
  }
}
