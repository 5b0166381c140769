/*
 * Wires a favourites row's views into the adapter's ViewHolder fields by resource id, and clears
 * them again on unbind. Required lookups throw when the view is missing from the layout. The
 * divider and favourite button may come back null, and the adapter checks the button for null
 * before use.
 */
package com.veltevia.ottandroidbuildvariant.favourite.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewBold;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class FavAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FavAdapter.ViewHolder target;

  @UiThread
  public FavAdapter$ViewHolder_ViewBinding(FavAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivMoreImage = Utils.findRequiredViewAsType(source, R.id.ivMoreImage, "field 'ivMoreImage'", RoundedImageView.class);
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", CustomTextViewBold.class);
    target.tvCastName = Utils.findRequiredViewAsType(source, R.id.tvCastName, "field 'tvCastName'", CustomTextViewMedium.class);
    // Plain lookup, so a layout without a divider leaves the field null.
    target.divider = source.findViewById(R.id.divider);
    target.ivFavTapped = Utils.findOptionalViewAsType(source, R.id.ivFavTapped, "field 'ivFavTapped'", MaterialFavoriteButton.class);
      // The premium tag field is filled from the rlExclusiveTag view.
      target.dataPackGpPremiumTag = Utils.findRequiredViewAsType(source, R.id.rlExclusiveTag, "field 'dataPackGpPremiumTag'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavAdapter.ViewHolder target = this.target;
    // A second unbind is rejected rather than silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMoreImage = null;
    target.tvVideoTitle = null;
    target.tvCastName = null;
    target.divider = null;
    target.ivFavTapped = null;
    target.dataPackGpPremiumTag = null;
  }
}
