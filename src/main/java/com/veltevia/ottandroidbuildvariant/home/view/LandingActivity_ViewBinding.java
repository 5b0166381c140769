/*
 * Binds LandingActivity's toolbar field and wires the search button so that a tap calls
 * onClickSearchButton; unbind reverses both. Both views are required, so a layout without either
 * id fails at bind time.
 */
package com.veltevia.ottandroidbuildvariant.home.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;

public class LandingActivity_ViewBinding implements Unbinder {
  private LandingActivity target;

  private View searchButtonView;

  @UiThread
  public LandingActivity_ViewBinding(final LandingActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

    view = Utils.findRequiredView(source, R.id.ivSearchBtn, "method 'onClickSearchButton'");
    searchButtonView = view;
    // The debouncing listener drops rapid repeat taps, so a burst of taps opens search only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSearchButton(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LandingActivity target = this.target;
    // The first call nulls target, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    // The button is kept in a field only so its listener can be removed here, which drops the
    // listener's reference to the activity.
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;
  }
}
