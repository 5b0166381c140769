/*
 * Binds and unbinds the tile holder's views for ButterKnife. The constructor looks up each view by
 * id and stores it in the holder, and unbind sets those fields back to null.
 * findRequiredViewAsType throws when an id is missing from the layout or belongs to another view
 * type, so all four ids must exist.
 */
package com.veltevia.ottandroidbuildvariant.home.continue_watch;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewRegular;

public class ContentinueWatchItemHolder_ViewBinding implements Unbinder {
  private ContentinueWatchItemHolder target;

  @UiThread
  public ContentinueWatchItemHolder_ViewBinding(ContentinueWatchItemHolder target, View source) {
    this.target = target;

    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTextViewMedium.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", CustomTextViewRegular.class);
    target.rlExclusiveTag = Utils.findRequiredViewAsType(source, R.id.rlExclusiveTag, "field 'rlExclusiveTag'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentinueWatchItemHolder target = this.target;
    // unbind works once; because target is cleared first, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.rlExclusiveTag = null;
  }
}
