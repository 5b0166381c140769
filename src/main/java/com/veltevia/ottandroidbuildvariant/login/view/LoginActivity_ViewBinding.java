/*
 * Fills LoginActivity's view fields from a root view and wires the back image's click to
 * backBtnClick; unbind reverses both. All three lookups are optional, so a layout without an id
 * leaves that field null.
 */
package com.veltevia.ottandroidbuildvariant.login.view;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.ImageViewToolbar;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View backView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // If ivBack is absent, findViewById returns null, castView leaves the field null, and no
    // listener is set.
    view = source.findViewById(R.id.ivBack);
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    if (view != null) {
      backView = view;
      // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap finishes only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.backBtnClick();
        }
      });
    }
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivSearchBtn = Utils.findOptionalViewAsType(source, R.id.ivSearchBtn, "field 'ivSearchBtn'", ImageViewToolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding can happen once; a second call throws IllegalStateException.
    LoginActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.ivBack = null;
    target.toolbar = null;
    target.ivSearchBtn = null;

    // Removing the listener drops the view's reference to the activity.
    if (backView != null) {
      backView.setOnClickListener(null);
      backView = null;
    }
  }
}
