/*
 * Looks up the toolbar and search button by id for WatchHistoryActivity. It fails with an error
 * naming the field if either view is missing or has another type. unbind nulls both fields and the
 * target, and throws on a second call.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.view.watch_history;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.ImageViewToolbar;

public class WatchHistoryActivity_ViewBinding implements Unbinder {
  private WatchHistoryActivity target;

  @UiThread
  public WatchHistoryActivity_ViewBinding(WatchHistoryActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // onProceedBlocked reads ivSearchBtn without a null check, so this required lookup is what
    // keeps it non-null.
    target.ivSearchBtn = Utils.findRequiredViewAsType(source, R.id.ivSearchBtn, "field 'ivSearchBtn'", ImageViewToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WatchHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivSearchBtn = null;
  }
}
