/*
 * ButterKnife binding for SettingsActivity. The constructor looks up the toolbar and search button
 * in source and assigns them to the activity's fields; unbind clears them again.
 */
package com.veltevia.ottandroidbuildvariant.home.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.ImageViewToolbar;

public class SettingsActivity_ViewBinding implements Unbinder {
  private SettingsActivity target;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    this.target = target;

    // Throws if no view with that id exists or if it is not of the given type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivSearchBtn = Utils.findRequiredViewAsType(source, R.id.ivSearchBtn, "field 'ivSearchBtn'", ImageViewToolbar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second unbind call throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivSearchBtn = null;
  }
}
