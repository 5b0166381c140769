/*
 * Binds the activity's RecyclerView, two text views and toolbar to views in its layout, and wires
 * the search icon to onClickSearchButton through a debouncing listener. unbind clears those fields
 * and removes the click listener. The search view is kept in a field only so unbind can reach it.
 */
package com.veltevia.ottandroidbuildvariant.content_selector.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;

public class ContentSelectorActivity_ViewBinding implements Unbinder {
  private ContentSelectorActivity target;

  private View viewSearchButton;

  @UiThread
  public ContentSelectorActivity_ViewBinding(final ContentSelectorActivity target, View source) {
    this.target = target;

    View view;
    target.rvContentSelector = Utils.findRequiredViewAsType(source, R.id.rvContentSelector, "field 'rvContentSelector'", RecyclerView.class);
    target.tvFavourited = Utils.findRequiredViewAsType(source, R.id.tvFavourited, "field 'tvFavourited'", CustomTextViewMedium.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvSelectorItem = Utils.findRequiredViewAsType(source, R.id.tvSelectorItem, "field 'tvSelectorItem'", CustomTextViewMedium.class);
    // The search icon has no field in the activity; it is looked up only to attach the click
    // handler, and the lookup throws if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.ivSearchBtn, "method 'onClickSearchButton'");
    viewSearchButton = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap opens search once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearchButton(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentSelectorActivity target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContentSelector = null;
    target.tvFavourited = null;
    target.toolbar = null;
    target.tvSelectorItem = null;

    viewSearchButton.setOnClickListener(null);
    viewSearchButton = null;
  }
}
