/*
 * Wires the views of a ContentSelectorAdapter row into its ViewHolder fields and releases them
 * again. The constructor looks up each view in the row's root view, and unbind, which may run only
 * once, nulls the same fields so the holder no longer references the views.
 */
package com.veltevia.ottandroidbuildvariant.content_selector.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewBold;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.makeramen.roundedimageview.RoundedImageView;

public class ContentSelectorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContentSelectorAdapter.ViewHolder target;

  @UiThread
  public ContentSelectorAdapter$ViewHolder_ViewBinding(ContentSelectorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type, so the row layout must contain all four.
    target.rlExclusiveTag = Utils.findRequiredViewAsType(source, R.id.rlExclusiveTag, "field 'rlExclusiveTag'", RelativeLayout.class);
    target.ivMoreImage = Utils.findRequiredViewAsType(source, R.id.ivMoreImage, "field 'ivMoreImage'", RoundedImageView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", CustomTextViewBold.class);
    target.tvCastName = Utils.findRequiredViewAsType(source, R.id.tvCastName, "field 'tvCastName'", CustomTextViewMedium.class);
    // The divider is optional: findViewById returns null when the layout lacks it, and the field
    // then stays null.
    target.divider = source.findViewById(R.id.divider);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentSelectorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes any later unbind fail the check above.
    this.target = null;

    target.rlExclusiveTag = null;
    target.ivMoreImage = null;
    target.tvVideoTitle = null;
    target.tvCastName = null;
    target.divider = null;
  }
}
