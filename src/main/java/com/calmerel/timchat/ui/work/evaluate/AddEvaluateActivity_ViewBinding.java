/*
 * Links the views in AddEvaluateActivity's layout to its fields and sends text changes in the
 * evaluation field to editTextDetailChange. unbind undoes this wiring. The one-argument
 * constructor looks views up under the activity's decor view. Each lookup is a required one, so a
 * missing id or a wrong view type makes construction fail. unbind may run only once; a second call
 * throws IllegalStateException.
 */
package com.calmerel.timchat.ui.work.evaluate;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;
import com.calmerel.ui.TitleBar;

public class AddEvaluateActivity_ViewBinding implements Unbinder {
  private AddEvaluateActivity target;

  /**
   * Both are kept so that unbind removes the same watcher instance from the same view; a new
   * watcher instance would not detach the original.
   */
  private View etInfoView;
  private TextWatcher etInfoTextWatcher;

  public AddEvaluateActivity_ViewBinding(AddEvaluateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddEvaluateActivity_ViewBinding(final AddEvaluateActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBar.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.et_info, "field 'etInfo' and method 'editTextDetailChange'");
    target.etInfo = Utils.castView(view, R.id.et_info, "field 'etInfo'", EditText.class);
    etInfoView = view;
    // Only afterTextChanged forwards the text, which matches the AFTER_TEXT_CHANGED callback
    // declared on the activity method.
    etInfoTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.editTextDetailChange(p0);
      }
    };
    ((TextView) view).addTextChangedListener(etInfoTextWatcher);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AddEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so any later unbind call fails the null check above.
    this.target = null;

    target.titleBar = null;
    target.ratingBar = null;
    target.etInfo = null;
    target.tvCount = null;

    ((TextView) etInfoView).removeTextChangedListener(etInfoTextWatcher);
    etInfoTextWatcher = null;
    etInfoView = null;
  }
}
