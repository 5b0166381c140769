/*
 * Binds the favourites screen's header, list, toolbar and search button fields by resource id, and
 * nulls them on unbind. Every lookup here is required, so a layout missing any of these ids fails
 * during binding. That is why the activity can use ivSearchBtn without a null check.
 */
package com.veltevia.ottandroidbuildvariant.favourite.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.ImageViewToolbar;

public class FavouriteActivity_ViewBinding implements Unbinder {
  private FavouriteActivity target;

  @UiThread
  public FavouriteActivity_ViewBinding(FavouriteActivity target, View source) {
    this.target = target;

    target.tvFavourited = Utils.findRequiredViewAsType(source, R.id.tvFavourited, "field 'tvFavourited'", TextView.class);
    // The tvShowAll field is filled from the showingAll view.
    target.tvShowAll = Utils.findRequiredViewAsType(source, R.id.showingAll, "field 'tvShowAll'", TextView.class);
    target.rvFavourite = Utils.findRequiredViewAsType(source, R.id.rvFavourite, "field 'rvFavourite'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivSearchBtn = Utils.findRequiredViewAsType(source, R.id.ivSearchBtn, "field 'ivSearchBtn'", ImageViewToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FavouriteActivity target = this.target;
    // Unbinding twice throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFavourited = null;
    target.tvShowAll = null;
    target.rvFavourite = null;
    target.toolbar = null;
    target.ivSearchBtn = null;
  }
}
