/*
 * Attaches the views of a SetRuleActivity's layout to its fields, and later detaches them. The
 * one-argument constructor uses the activity's window decor view as the root, so the layout must
 * already be inflated. The two-argument constructor looks up each id under that root and assigns
 * the result to the matching field on the target. Butter Knife's required lookups throw if an id
 * is missing or has the wrong class, so a layout change that drops or retypes one of these views
 * fails here. unbind clears every field, and a second call throws.
 */
package com.calmerel.timchat.ui.attendance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tencent.qcloud.tuikit.tuichat.R;

public class SetRuleActivity_ViewBinding implements Unbinder {
  /**
   * Kept only until unbind runs; null here marks the bindings as already cleared and is what the
   * guard in unbind checks.
   */
  private SetRuleActivity target;

  /**
   * Delegates with the decor view as the search root, so every id below is searched across the
   * whole window content.
   */
  public SetRuleActivity_ViewBinding(SetRuleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each quoted string names the field in the exception text raised when a view is absent or is
   * not an instance of the requested class.
   */
  public SetRuleActivity_ViewBinding(SetRuleActivity target, View source) {
    this.target = target;

    // The title id comes from the imported R class, while the rule ids below are referenced
    // through the fully qualified app R class; either way the view must exist under source.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSave = Utils.findRequiredViewAsType(source, 2131298641, "field 'tvSave'", TextView.class);
    target.ruleUseUpTitle = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_up_title, "field 'ruleUseUpTitle'", TextView.class);
    target.ruleUseUpSwitch = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_up_switch, "field 'ruleUseUpSwitch'", CheckBox.class);
    // Group is the ConstraintLayout helper that controls the visibility of a set of referenced
    // views, so the field holds that helper rather than a visible container.
    target.ruleUsePointGroup = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_point_group, "field 'ruleUsePointGroup'", Group.class);
    target.ruleUsePointTitle = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_point_title, "field 'ruleUsePointTitle'", TextView.class);
    target.ruleUsePointSwitch = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_point_switch, "field 'ruleUsePointSwitch'", CheckBox.class);
    // Looked up without a class, so any View type satisfies the binding and the field receives a
    // plain View with no cast check; the same applies to the other line fields.
    target.ruleUsePointSeletorLine = Utils.findRequiredView(source, com.calmerel.timchat.R.id.rule_use_point_seletor_line, "field 'ruleUsePointSeletorLine'");
    target.ruleUsePointSeletorText = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_point_seletor_text, "field 'ruleUsePointSeletorText'", TextView.class);
    target.ruleUsePointSeletor = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_point_seletor, "field 'ruleUsePointSeletor'", TextView.class);
    target.ruleUsePointRadiusLine = Utils.findRequiredView(source, com.calmerel.timchat.R.id.rule_use_point_radius_line, "field 'ruleUsePointRadiusLine'");
    target.ruleUsePointRadiusText = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_point_radius_text, "field 'ruleUsePointRadiusText'", TextView.class);
    target.ruleUsePointRadiusSeletor = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_point_radius_seletor, "field 'ruleUsePointRadiusSeletor'", TextView.class);
    target.ruleUsePolygonTitle = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_polygon_title, "field 'ruleUsePolygonTitle'", TextView.class);
    target.ruleUsePolygonSwitch = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_polygon_switch, "field 'ruleUsePolygonSwitch'", CheckBox.class);
    target.ruleUsePolygonGroup = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_polygon_group, "field 'ruleUsePolygonGroup'", Group.class);
    target.ruleUsePolygonRegionLine = Utils.findRequiredView(source, com.calmerel.timchat.R.id.rule_use_polygon_region_line, "field 'ruleUsePolygonRegionLine'");
    target.ruleUsePolygonRegionText = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_polygon_region_text, "field 'ruleUsePolygonRegionText'", TextView.class);
    target.ruleUsePolygonRegionSettings = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_polygon_region_settings, "field 'ruleUsePolygonRegionSettings'", TextView.class);
    target.ruleUseQrTitle = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_qr_title, "field 'ruleUseQrTitle'", TextView.class);
    target.ruleUseQrSwitch = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_qr_switch, "field 'ruleUseQrSwitch'", CheckBox.class);
    // Bound as a LinearLayout, so the layout must declare this id on a LinearLayout or a subclass,
    // or the lookup throws.
    target.ruleSave = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_save, "field 'ruleSave'", LinearLayout.class);
    // These two groups are bound as ConstraintLayout containers, unlike the Group helpers above.
    target.ruleUseUpGroup = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_up_group, "field 'ruleUseUpGroup'", ConstraintLayout.class);
    target.ruleUseUpDesc = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_up_desc, "field 'ruleUseUpDesc'", TextView.class);
    target.ruleUseQrGroup = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_qr_group, "field 'ruleUseQrGroup'", ConstraintLayout.class);
    target.ruleUseQrDesc = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_qr_desc, "field 'ruleUseQrDesc'", TextView.class);
    target.desc = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.desc, "field 'desc'", TextView.class);
    target.ruleUseQrCall = Utils.findRequiredViewAsType(source, com.calmerel.timchat.R.id.rule_use_qr_call, "field 'ruleUseQrCall'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local and clears the field before nulling the views, so a repeated
    // call hits the null check and throws instead of silently running twice.
    SetRuleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // No listeners were set in the constructor, so unbinding only needs to drop the view
    // references held by the activity.
    target.tvTitle = null;
    target.tvSave = null;
    target.ruleUseUpTitle = null;
    target.ruleUseUpSwitch = null;
    target.ruleUsePointGroup = null;
    target.ruleUsePointTitle = null;
    target.ruleUsePointSwitch = null;
    target.ruleUsePointSeletorLine = null;
    target.ruleUsePointSeletorText = null;
    target.ruleUsePointSeletor = null;
    target.ruleUsePointRadiusLine = null;
    target.ruleUsePointRadiusText = null;
    target.ruleUsePointRadiusSeletor = null;
    target.ruleUsePolygonTitle = null;
    target.ruleUsePolygonSwitch = null;
    target.ruleUsePolygonGroup = null;
    target.ruleUsePolygonRegionLine = null;
    target.ruleUsePolygonRegionText = null;
    target.ruleUsePolygonRegionSettings = null;
    target.ruleUseQrTitle = null;
    target.ruleUseQrSwitch = null;
    target.ruleSave = null;
    target.ruleUseUpGroup = null;
    target.ruleUseUpDesc = null;
    target.ruleUseQrGroup = null;
    target.ruleUseQrDesc = null;
    target.desc = null;
    target.ruleUseQrCall = null;
  }
}
