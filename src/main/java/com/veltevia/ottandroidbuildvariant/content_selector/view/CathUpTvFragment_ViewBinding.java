/*
 * Binds the fragment's RecyclerView and TabLayout fields to views in the inflated layout and
 * clears them again on unbind; ButterKnife.bind in onCreateView returns this object as the
 * Unbinder.
 */
package com.veltevia.ottandroidbuildvariant.content_selector.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.google.android.material.tabs.TabLayout;

public class CathUpTvFragment_ViewBinding implements Unbinder {
  private CathUpTvFragment target;

  @UiThread
  public CathUpTvFragment_ViewBinding(CathUpTvFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at bind time.
    target.rvContentSelector = Utils.findRequiredViewAsType(source, R.id.rvContentSelector, "field 'rvContentSelector'", RecyclerView.class);
    target.tabLayoutCatchTv = Utils.findRequiredViewAsType(source, R.id.tabLayoutCatchTv, "field 'tabLayoutCatchTv'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CathUpTvFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContentSelector = null;
    target.tabLayoutCatchTv = null;
  }
}
