/*
 * Wires the four views of one history row into a HistoryViewHolder and clears them again. The
 * constructor looks each view up by id in the inflated row and casts it to the field's type. It
 * fails with an error naming the field if an id is missing or has another type. unbind drops the
 * view references and the holder link so the views can be released.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.view.watch_history;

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

public class HistoryAdapter$HistoryViewHolder_ViewBinding implements Unbinder {
  private HistoryAdapter.HistoryViewHolder target;

  @UiThread
  public HistoryAdapter$HistoryViewHolder_ViewBinding(HistoryAdapter.HistoryViewHolder target, View source) {
    this.target = target;

    // Each lookup must succeed before the holder's bind method writes to these fields.
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", CustomTextViewBold.class);
    target.tvCastName = Utils.findRequiredViewAsType(source, R.id.tvCastName, "field 'tvCastName'", CustomTextViewMedium.class);
    target.ivMoreImage = Utils.findRequiredViewAsType(source, R.id.ivMoreImage, "field 'ivMoreImage'", ImageView.class);
    target.rlExclusiveTag = Utils.findRequiredViewAsType(source, R.id.rlExclusiveTag, "field 'rlExclusiveTag'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryAdapter.HistoryViewHolder target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVideoTitle = null;
    target.tvCastName = null;
    target.ivMoreImage = null;
    target.rlExclusiveTag = null;
  }
}
