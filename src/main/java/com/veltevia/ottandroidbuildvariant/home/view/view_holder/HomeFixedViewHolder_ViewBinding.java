/*
 * Binds HomeFixedViewHolder's optional subtitle and, only when the layout has btnSubscribe, wires
 * that button's clicks to onClickBTNSubscribe. Both lookups tolerate a missing view, matching
 * @Nullable and @Optional on the holder. unbind clears the field, detaches the listener if one was
 * set, and throws on a second call.
 */
package com.veltevia.ottandroidbuildvariant.home.view.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.veltevia.airteltvplus.R;

public class HomeFixedViewHolder_ViewBinding implements Unbinder {
  private HomeFixedViewHolder target;

  private View subscribeView;

  @UiThread
  public HomeFixedViewHolder_ViewBinding(final HomeFixedViewHolder target, View source) {
    this.target = target;

    target.tvSubBoxSubtitle = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.tvSubBoxSubtitle, "field 'tvSubBoxSubtitle'", TextView.class);
    View view;
    // Plain findViewById lets a layout without the button bind without error; subscribeView then
    // stays null.
    view = source.findViewById(R.id.btnSubscribe);
    if (view != null) {
      subscribeView = view;
      view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickBTNSubscribe(p0);
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeFixedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubBoxSubtitle = null;

    // Only a listener that the constructor actually set is removed, because subscribeView is null
    // when the button was absent.
    if (subscribeView != null) {
      subscribeView.setOnClickListener(null);
      subscribeView = null;
    }
  }
}
