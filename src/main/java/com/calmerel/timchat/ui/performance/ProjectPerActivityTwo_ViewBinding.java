/*
 * Fills ProjectPerActivityTwo's annotated view fields from a root view and wires the back, add and
 * edit views to its onViewClicked method. Each of those three click listeners is a
 * DebouncingOnClickListener. The views behind the listeners are kept in fields so unbind can
 * detach them. unbind nulls the activity's view fields and removes the three listeners, and it can
 * run only once.
 */
package com.calmerel.timchat.ui.performance;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.calmerel.timchat.R;
import com.calmerel.timchat.widget.NoScrollViewPager;

public class ProjectPerActivityTwo_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is set to null by unbind, which also marks the bindings as
   * cleared.
   */
  private ProjectPerActivityTwo target;

  /**
   * The three clickable views, kept separately because unbind must remove their listeners after
   * the activity's own fields are nulled.
   */
  private View projectPerBackView;
  private View projectPerEditView;
  private View projectPerAddView;

  public ProjectPerActivityTwo_ViewBinding(ProjectPerActivityTwo target) {
    // Looks up every view under the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public ProjectPerActivityTwo_ViewBinding(final ProjectPerActivityTwo target, View source) {
    this.target = target;

    View view;
    // The raw view is looked up first because it is needed both for the cast into the field and
    // for attaching the listener. The quoted text names the field and the method for the error
    // raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.projectPer_back, "field 'projectPerBack' and method 'onViewClicked'");
    target.projectPerBack = Utils.castView(view, R.id.projectPer_back, "field 'projectPerBack'", ImageView.class);
    projectPerBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every wired view passes itself to onViewClicked, which picks the action by the view's
        // id.
        target.onViewClicked(p0);
      }
    });
    target.projectPerTitle = Utils.findRequiredViewAsType(source, R.id.projectPer_title, "field 'projectPerTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.projectPer_add, "field 'projectPerAdd' and method 'onViewClicked'");
    target.projectPerAdd = Utils.castView(view, R.id.projectPer_add, "field 'projectPerAdd'", TextView.class);
    projectPerAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.projectPer_edit, "field 'projectPerEdit' and method 'onViewClicked'");
    target.projectPerEdit = Utils.castView(view, R.id.projectPer_edit, "field 'projectPerEdit'", TextView.class);
    projectPerEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.projectPerTab = Utils.findRequiredViewAsType(source, R.id.projectPer_tab, "field 'projectPerTab'", TabLayout.class);
    target.projectPerVp = Utils.findRequiredViewAsType(source, R.id.projectPer_vp, "field 'projectPerVp'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    ProjectPerActivityTwo target = this.target;
    // Calling unbind a second time throws instead of failing later on the already-nulled listener
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.projectPerBack = null;
    target.projectPerTitle = null;
    target.projectPerAdd = null;
    target.projectPerEdit = null;
    target.rl = null;
    target.projectPerTab = null;
    target.projectPerVp = null;

    // Removing the listeners stops the views from holding references to the activity through the
    // click handlers.
    projectPerBackView.setOnClickListener(null);
    projectPerBackView = null;
    projectPerAddView.setOnClickListener(null);
    projectPerAddView = null;
    projectPerEditView.setOnClickListener(null);
    projectPerEditView = null;
  }
}
