/*
 * Connects ActionBarController to a view hierarchy. It looks up each id under the source view,
 * stores the matches in the controller's fields and routes clicks to its handler methods, and
 * unbind undoes all of it. A view missing from the layout leaves its field null and gets no
 * listener, which matches the controller's null checks. The search button has no field and only
 * gets a click route. This is the Unbinder that ButterKnife.bind hands back to the controller.
 */
package com.veltevia.ottandroidbuildvariant.uicomponents;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;

public class ActionBarController_ViewBinding implements Unbinder {
  private ActionBarController target;

  /**
   * Holds each view that received a listener, so that unbind can detach exactly those listeners.
   */
  private View viewActionbarLogo;

  private View viewActionbarBack;

  private View viewActionbarLanChange;

  private View viewSearchBtn;

  @UiThread
  public ActionBarController_ViewBinding(final ActionBarController target, View source) {
    this.target = target;

    View view;
    view = source.findViewById(R.id.ivActionbarLogo);
    target.ivActionbarLogo = Utils.castView(view, R.id.ivActionbarLogo, "field 'ivActionbarLogo'", ImageView.class);
    // DebouncingOnClickListener drops taps that arrive before the previous one has been handled,
    // so a fast double tap produces one call.
    if (view != null) {
      viewActionbarLogo = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onActionBarLogoClick();
        }
      });
    }
    view = source.findViewById(R.id.ivActionbarBack);
    target.ivActionbarBack = Utils.castView(view, R.id.ivActionbarBack, "field 'ivActionbarBack'", ImageView.class);
    if (view != null) {
      viewActionbarBack = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onActionBarBackClick();
        }
      });
    }
    // The title gets no click route, so it is fetched with the optional lookup, which returns null
    // when the view is absent.
    target.tvActionbarTitle = Utils.findOptionalViewAsType(source, R.id.tvActionbarTitle, "field 'tvActionbarTitle'", CustomTextViewBold.class);
    view = source.findViewById(R.id.tvActionbarLanChange);
    target.tvActionbarLanChange = Utils.castView(view, R.id.tvActionbarLanChange, "field 'tvActionbarLanChange'", CustomTextViewRegular.class);
    if (view != null) {
      viewActionbarLanChange = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // Passes the tapped view on because the controller anchors its popup menu to it.
          target.onActionBarLanChangeClick(p0);
        }
      });
    }
    view = source.findViewById(R.id.ivSearchBtn);
    if (view != null) {
      viewSearchBtn = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onActionBarSearchClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target first makes a second unbind fail fast with IllegalStateException instead of
    // nulling the fields again.
    ActionBarController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivActionbarLogo = null;
    target.ivActionbarBack = null;
    target.tvActionbarTitle = null;
    target.tvActionbarLanChange = null;

    // Removing the listeners stops the views from keeping a reference to the controller after it
    // is released.
    if (viewActionbarLogo != null) {
      viewActionbarLogo.setOnClickListener(null);
      viewActionbarLogo = null;
    }
    if (viewActionbarBack != null) {
      viewActionbarBack.setOnClickListener(null);
      viewActionbarBack = null;
    }
    if (viewActionbarLanChange != null) {
      viewActionbarLanChange.setOnClickListener(null);
      viewActionbarLanChange = null;
    }
    if (viewSearchBtn != null) {
      viewSearchBtn.setOnClickListener(null);
      viewSearchBtn = null;
    }
  }
}
