/*
 * Binds the three views of a MoreTvAdapter row to its ViewHolder fields and clears them on unbind,
 * which can run only once before it throws.
 */
package com.veltevia.ottandroidbuildvariant.content_selector.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;

public class MoreTvAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MoreTvAdapter.ViewHolder target;

  @UiThread
  public MoreTvAdapter$ViewHolder_ViewBinding(MoreTvAdapter.ViewHolder target, View source) {
    this.target = target;

    // The premium tag uses the rlExclusiveTag id but lands in the field named
    // dataPackGpPremiumTag. All three lookups are required and throw if a view is missing or has
    // another type.
    target.dataPackGpPremiumTag = Utils.findRequiredViewAsType(source, R.id.rlExclusiveTag, "field 'dataPackGpPremiumTag'", RelativeLayout.class);
    target.ivContentItem = Utils.findRequiredViewAsType(source, R.id.ivContentItem, "field 'ivContentItem'", ImageView.class);
    target.tvContentItemTitle = Utils.findRequiredViewAsType(source, R.id.tvContentItemTitle, "field 'tvContentItemTitle'", CustomTextViewMedium.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTvAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any later unbind fail the check above.
    this.target = null;

    target.dataPackGpPremiumTag = null;
    target.ivContentItem = null;
    target.tvContentItemTitle = null;
  }
}
