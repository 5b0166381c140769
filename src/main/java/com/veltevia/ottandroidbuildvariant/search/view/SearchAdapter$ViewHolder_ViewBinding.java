/*
 * Fills a SearchAdapter.ViewHolder's title text and icon fields from its row view, throwing if
 * either id is missing or has the wrong type; unbind nulls both fields.
 */
package com.veltevia.ottandroidbuildvariant.search.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;

public class SearchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SearchAdapter.ViewHolder target;

  @UiThread
  public SearchAdapter$ViewHolder_ViewBinding(SearchAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvSearchText = Utils.findRequiredViewAsType(source, R.id.tvSearchText, "field 'tvSearchText'", CustomTextViewMedium.class);
    target.ivHistoryView = Utils.findRequiredViewAsType(source, R.id.ivHistoryView, "field 'ivHistoryView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind is caught by the check above.
    this.target = null;

    target.tvSearchText = null;
    target.ivHistoryView = null;
  }
}
