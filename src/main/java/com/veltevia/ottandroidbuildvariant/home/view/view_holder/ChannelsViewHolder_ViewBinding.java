/*
 * Assigns ChannelsViewHolder's fields from its item layout and routes see-all clicks to
 * onClickSeeAll. rvContents, tvTitle and tvSeeAll are required, so binding fails if any is missing
 * or has the wrong type. viewBelow is looked up without that check and may be null. unbind clears
 * the fields, detaches the click listener and may run only once.
 */
package com.veltevia.ottandroidbuildvariant.home.view.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.veltevia.airteltvplus.R;

public class ChannelsViewHolder_ViewBinding implements Unbinder {
  private ChannelsViewHolder target;

  private View seeAllView;

  @UiThread
  public ChannelsViewHolder_ViewBinding(final ChannelsViewHolder target, View source) {
    this.target = target;

    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvContents, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // One lookup serves both the field and the click binding; the view is also kept in seeAllView
    // so unbind can detach its listener.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tvSeeAll, "field 'tvSeeAll' and method 'onClickSeeAll'");
    target.tvSeeAll = butterknife.internal.Utils.castView(view, R.id.tvSeeAll, "field 'tvSeeAll'", TextView.class);
    seeAllView = view;
    // DebouncingOnClickListener ignores repeat clicks that come before the first one has been
    // handled, so a double tap triggers see-all once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeeAll(p0);
      }
    });
    // Plain findViewById returns null when the id is absent, which matches viewBelow being
    // @Nullable in the holder.
    target.viewBelow = source.findViewById(R.id.viewBelow);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.tvSeeAll = null;
    target.viewBelow = null;

    // Clearing the listener drops its reference to the holder, so the view can no longer call
    // onClickSeeAll.
    seeAllView.setOnClickListener(null);
    seeAllView = null;
  }
}
