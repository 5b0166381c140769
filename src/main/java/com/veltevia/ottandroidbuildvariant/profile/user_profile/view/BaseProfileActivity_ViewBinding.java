/*
 * Connects BaseProfileActivity's annotated fields and see-all click handlers to the views inside a
 * given root, and undoes this in unbind. The constructor writes straight into the activity's
 * fields. Required views must exist, optional ones may be left null, and each see-all listener is
 * attached only when its view is present. References to the clickable views are kept so unbind can
 * detach their listeners, and afterwards the activity's view fields are null.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewBold;

public class BaseProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and its null state marks the bindings as cleared.
   */
  private BaseProfileActivity target;

  /**
   * Held only so unbind can clear the listener. It stays null when the layout lacks the view.
   */
  private View favouriteSeeAllView;

  private View watchHistorySeeAllView;

  @UiThread
  public BaseProfileActivity_ViewBinding(final BaseProfileActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is missing or has
    // the wrong type, so the layout must contain all four of these views.
    target.buttonEdit = Utils.findRequiredViewAsType(source, R.id.button_edit, "field 'buttonEdit'", Button.class);
    target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
    target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.text_view_user_name, "field 'textViewUserName'", TextView.class);
    target.textViewContactNo = Utils.findRequiredViewAsType(source, R.id.text_view_contact_no, "field 'textViewContactNo'", TextView.class);
    target.ivFrownTv = Utils.findOptionalViewAsType(source, R.id.ivIconError, "field 'ivFrownTv'", ImageView.class);
    target.rlWatchHistoryWrapper = Utils.findOptionalViewAsType(source, R.id.rlWatchHistoryWrapper, "field 'rlWatchHistoryWrapper'", RelativeLayout.class);
    target.rvWatchHistory = Utils.findOptionalViewAsType(source, R.id.rvWatchHistory, "field 'rvWatchHistory'", RecyclerView.class);
    target.tvWatchHistoryTitle = Utils.findOptionalViewAsType(source, R.id.tvWatchHistoryTitle, "field 'tvWatchHistoryTitle'", CustomTextViewBold.class);
    // Looked up directly so the raw view can also get a click listener. castView passes a missing
    // view through as null.
    view = source.findViewById(R.id.tvWatchHistorySeeAll);
    target.tvWatchHistorySeeAll = Utils.castView(view, R.id.tvWatchHistorySeeAll, "field 'tvWatchHistorySeeAll'", CustomTextViewBold.class);
    if (view != null) {
      watchHistorySeeAllView = view;
      // DebouncingOnClickListener ignores a repeated tap until it re-enables, so a quick double
      // tap opens the list screen once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickSeeAllWatchHistory();
        }
      });
    }
    target.rlFavouriteWrapper = Utils.findOptionalViewAsType(source, R.id.favouriteWrapper, "field 'rlFavouriteWrapper'", RelativeLayout.class);
    target.rvFavourite = Utils.findOptionalViewAsType(source, R.id.rvFavourite, "field 'rvFavourite'", RecyclerView.class);
    target.tvfavouriteTitle = Utils.findOptionalViewAsType(source, R.id.tvfavouriteTitle, "field 'tvfavouriteTitle'", CustomTextViewBold.class);
    view = source.findViewById(R.id.tvfavouriteSeeAll);
    target.tvfavouriteSeeAll = Utils.castView(view, R.id.tvfavouriteSeeAll, "field 'tvfavouriteSeeAll'", CustomTextViewBold.class);
    if (view != null) {
      favouriteSeeAllView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClickSeeAllFavourite();
        }
      });
    }
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseProfileActivity target = this.target;
    // A second unbind fails fast instead of clearing bindings that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buttonEdit = null;
    target.profileImage = null;
    target.textViewUserName = null;
    target.textViewContactNo = null;
    target.ivFrownTv = null;
    target.rlWatchHistoryWrapper = null;
    target.rvWatchHistory = null;
    target.tvWatchHistoryTitle = null;
    target.tvWatchHistorySeeAll = null;
    target.rlFavouriteWrapper = null;
    target.rvFavourite = null;
    target.tvfavouriteTitle = null;
    target.tvfavouriteSeeAll = null;
    target.toolbar = null;

    // These null checks mirror the constructor, which attached a listener only when the view
    // existed.
    if (watchHistorySeeAllView != null) {
      watchHistorySeeAllView.setOnClickListener(null);
      watchHistorySeeAllView = null;
    }
    if (favouriteSeeAllView != null) {
      favouriteSeeAllView.setOnClickListener(null);
      favouriteSeeAllView = null;
    }
  }
}
