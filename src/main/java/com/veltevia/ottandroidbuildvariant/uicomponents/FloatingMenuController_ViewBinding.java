/*
 * Binds FloatingMenuController to a view hierarchy by looking up each id under the source view,
 * storing the matches in the controller's fields and attaching click routes to its handler
 * methods. The two wrapper layouts are stored without listeners, the share item gets a listener
 * without a field, and the fab and the three menu items get both. A missing view leaves its field
 * null and gets no listener, which the controller tolerates. unbind reverses every assignment and
 * can run only once.
 */
package com.veltevia.ottandroidbuildvariant.uicomponents;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FloatingMenuController_ViewBinding implements Unbinder {
  private FloatingMenuController target;

  /**
   * Holds each view that received a listener, so that unbind detaches only those.
   */
  private View viewFabMenu;

  private View viewFavouriteFloatingMenu;

  private View viewProfileFloatingMenu;

  private View viewSettingsFloatingMenu;

  private View viewShareFloatingMenu;

  @UiThread
  public FloatingMenuController_ViewBinding(final FloatingMenuController target, View source) {
    this.target = target;

    View view;
    // Uses the optional lookup because the wrapper is only shown or hidden, never clicked; null is
    // returned when the layout lacks it.
    target.rlFloatingWrapper = Utils.findOptionalViewAsType(source, R.id.rlFloatingWrapper, "field 'rlFloatingWrapper'", RelativeLayout.class);
    view = source.findViewById(R.id.ivFavouriteFloatingMenu);
    target.ivFavouriteFloatingMenu = Utils.castView(view, R.id.ivFavouriteFloatingMenu, "field 'ivFavouriteFloatingMenu'", LinearLayout.class);
    if (view != null) {
      viewFavouriteFloatingMenu = view;
      // Debounced, so a quick double tap calls favoriteClick once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.favoriteClick();
        }
      });
    }
    view = source.findViewById(R.id.ivProfileFloatingMenu);
    target.ivProfileFloatingMenu = Utils.castView(view, R.id.ivProfileFloatingMenu, "field 'ivProfileFloatingMenu'", LinearLayout.class);
    if (view != null) {
      viewProfileFloatingMenu = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.profileClick();
        }
      });
    }
    view = source.findViewById(R.id.ivSettingsFloatingMenu);
    target.ivSettingsFloatingMenu = Utils.castView(view, R.id.ivSettingsFloatingMenu, "field 'ivSettingsFloatingMenu'", LinearLayout.class);
    if (view != null) {
      viewSettingsFloatingMenu = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.settingsClick();
        }
      });
    }
    // Only the panel's visibility and animation are driven, so no listener is attached.
    target.lLayoutFloatingMenuWrapper = Utils.findOptionalViewAsType(source, R.id.lLayoutFloatingMenuWrapper, "field 'lLayoutFloatingMenuWrapper'", LinearLayout.class);
    view = source.findViewById(R.id.btnFabMenu);
    target.btnFabMenu = Utils.castView(view, R.id.btnFabMenu, "field 'btnFabMenu'", FloatingActionButton.class);
    if (view != null) {
      viewFabMenu = view;
      // Routes to the toggle; debouncing keeps a double tap from opening and closing the panel in
      // one go.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.fabMenuItemClick();
        }
      });
    }
    // Attaches a listener only, because the controller has no field for the share view.
    view = source.findViewById(R.id.ivShareFloatingMenu);
    if (view != null) {
      viewShareFloatingMenu = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onInviteClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and clearing target before anything else means a second call throws
    // IllegalStateException instead of running again.
    FloatingMenuController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all six fields so that the controller's null checks turn later calls into no-ops.
    target.rlFloatingWrapper = null;
    target.ivFavouriteFloatingMenu = null;
    target.ivProfileFloatingMenu = null;
    target.ivSettingsFloatingMenu = null;
    target.lLayoutFloatingMenuWrapper = null;
    target.btnFabMenu = null;

    // Detaching each listener releases that view's reference to the controller, and each slot is
    // nulled afterwards.
    if (viewFavouriteFloatingMenu != null) {
      viewFavouriteFloatingMenu.setOnClickListener(null);
      viewFavouriteFloatingMenu = null;
    }
    if (viewProfileFloatingMenu != null) {
      viewProfileFloatingMenu.setOnClickListener(null);
      viewProfileFloatingMenu = null;
    }
    if (viewSettingsFloatingMenu != null) {
      viewSettingsFloatingMenu.setOnClickListener(null);
      viewSettingsFloatingMenu = null;
    }
    if (viewFabMenu != null) {
      viewFabMenu.setOnClickListener(null);
      viewFabMenu = null;
    }
    if (viewShareFloatingMenu != null) {
      viewShareFloatingMenu.setOnClickListener(null);
      viewShareFloatingMenu = null;
    }
  }
}
