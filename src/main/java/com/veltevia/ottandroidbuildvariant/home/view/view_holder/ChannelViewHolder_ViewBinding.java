/*
 * Assigns ChannelViewHolder's fields from views found by id in the item view, and clears them
 * again in unbind. The three optional lookups leave a field null when its id is absent. The
 * required lookup of ivThumb fails binding if that view is missing or is not an ImageView.
 */
package com.veltevia.ottandroidbuildvariant.home.view.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.veltevia.airteltvplus.R;

public class ChannelViewHolder_ViewBinding implements Unbinder {
  private ChannelViewHolder target;

  @UiThread
  public ChannelViewHolder_ViewBinding(ChannelViewHolder target, View source) {
    this.target = target;

    // Optional lookup: a layout without rlExclusiveTag binds without error and the field stays
    // null.
    target.rlExclusiveTag = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.rlExclusiveTag, "field 'rlExclusiveTag'", RelativeLayout.class);
    target.ivThumb = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvTitle = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = butterknife.internal.Utils.findOptionalViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChannelViewHolder target = this.target;
    // unbind works once; target is cleared on the first call, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlExclusiveTag = null;
    target.ivThumb = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
  }
}
