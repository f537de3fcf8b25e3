/*
 * Connects AddAcceptanceActivity's fields and handlers to views. The constructor finds each
 * required view in source, casts it and stores it in its field. It attaches debounced click
 * listeners for the time and user rows, both calling onViewClicked, and a text watcher on the
 * remark field that calls editTextJobPlanChange. unbind undoes all of this and may run only once.
 */
package com.calmerel.timchat.ui.work.acceptance;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.LuItemEdit;
import com.calmerel.timchat.widget.LuItemPicker;
import com.calmerel.ui.TitleBar;

public class AddAcceptanceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings are already gone.
   */
  private AddAcceptanceActivity target;

  /**
   * The two clickable rows and the remark view are kept so that unbind can detach their listeners.
   */
  private View view7f090448;

  private View view7f09044e;

  private View view7f0909d3;

  private TextWatcher view7f0909d3TextWatcher;

  public AddAcceptanceActivity_ViewBinding(AddAcceptanceActivity target) {
    // Looks views up from the window's decor view, so the layout must already be set; onCreate
    // calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  public AddAcceptanceActivity_ViewBinding(final AddAcceptanceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the field name in its message if the view is missing or has another
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", LuItemEdit.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.lu_title, "field 'etTitle'", LuItemEdit.class);
    target.tvCountTip = Utils.findRequiredViewAsType(source, R.id.tv_count_tip, "field 'tvCountTip'", TextView.class);
    target.etCount = Utils.findRequiredViewAsType(source, R.id.et_count, "field 'etCount'", EditText.class);
    target.tvCountUnit = Utils.findRequiredViewAsType(source, R.id.tv_count_unit, "field 'tvCountUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lu_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.lu_time, "field 'tvTime'", LuItemPicker.class);
    view7f09044e = view;
    // Debouncing ignores rapid repeated clicks; both rows share one handler, and onViewClicked
    // tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.switchComplete = Utils.findRequiredViewAsType(source, R.id.switch_complete, "field 'switchComplete'", Switch.class);
    target.tvComplete = Utils.findRequiredViewAsType(source, R.id.tv_complete, "field 'tvComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lu_select_user, "field 'tvSelectUser' and method 'onViewClicked'");
    target.tvSelectUser = Utils.castView(view, R.id.lu_select_user, "field 'tvSelectUser'", LuItemPicker.class);
    view7f090448 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_remark, "field 'tvRemark' and method 'editTextJobPlanChange'");
    target.tvRemark = Utils.castView(view, R.id.tv_remark, "field 'tvRemark'", EditText.class);
    view7f0909d3 = view;
    // Only afterTextChanged forwards the text, to match the handler's AFTER_TEXT_CHANGED callback;
    // the other two methods are no-ops.
    view7f0909d3TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.editTextJobPlanChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(view7f0909d3TextWatcher);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.rvAddImage = Utils.findRequiredViewAsType(source, R.id.rv_add_image, "field 'rvAddImage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddAcceptanceActivity target = this.target;
    // A second unbind throws here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvName = null;
    target.etTitle = null;
    target.tvCountTip = null;
    target.etCount = null;
    target.tvCountUnit = null;
    target.tvTime = null;
    target.switchComplete = null;
    target.tvComplete = null;
    target.tvSelectUser = null;
    target.tvRemark = null;
    target.tvCount = null;
    target.rvAddImage = null;

    // Detaching listeners drops the views' references to the target.
    view7f09044e.setOnClickListener(null);
    view7f09044e = null;
    view7f090448.setOnClickListener(null);
    view7f090448 = null;
    ((TextView) view7f0909d3).removeTextChangedListener(view7f0909d3TextWatcher);
    view7f0909d3TextWatcher = null;
    view7f0909d3 = null;
  }
}
