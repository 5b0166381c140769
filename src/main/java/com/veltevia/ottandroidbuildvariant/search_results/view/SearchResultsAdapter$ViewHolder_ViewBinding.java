/*
 * Fills the four view fields of an adapter row holder from the row layout and throws when a
 * required view is missing or has the wrong type. unbind nulls those fields again, and a second
 * unbind throws because target is cleared the first time.
 */
package com.veltevia.ottandroidbuildvariant.search_results.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewBold;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;

public class SearchResultsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchResultsAdapter.ViewHolder target;

  @UiThread
  public SearchResultsAdapter$ViewHolder_ViewBinding(SearchResultsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivSearchResultImage = Utils.findRequiredViewAsType(source, R.id.ivSearchResultImage, "field 'ivSearchResultImage'", ImageView.class);
    target.tvSearchTitle = Utils.findRequiredViewAsType(source, R.id.tvSearchTitle, "field 'tvSearchTitle'", CustomTextViewBold.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", CustomTextViewMedium.class);
    // The field name differs from the layout id; the adapter uses this view as the premium tag.
    target.dataPackGpPremiumTag = Utils.findRequiredViewAsType(source, R.id.rlExclusiveTag, "field 'dataPackGpPremiumTag'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSearchResultImage = null;
    target.tvSearchTitle = null;
    target.tvSubTitle = null;
    target.dataPackGpPremiumTag = null;
  }
}
