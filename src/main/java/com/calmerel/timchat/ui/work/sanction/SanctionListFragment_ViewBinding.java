/*
 * ButterKnife binding for SanctionListFragment: the constructor finds rv_sanction in the given
 * view and stores it in the fragment, and unbind clears that field so the fragment stops holding
 * the view; a second unbind throws.
 */
package com.calmerel.timchat.ui.work.sanction;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.calmerel.timchat.R;

public class SanctionListFragment_ViewBinding implements Unbinder {
  private SanctionListFragment target;

  public SanctionListFragment_ViewBinding(SanctionListFragment target, View source) {
    this.target = target;

    target.rvSanction = Utils.findRequiredViewAsType(source, R.id.rv_sanction, "field 'rvSanction'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SanctionListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSanction = null;
  }
}
