/*
 * Assigns ContentViewHolder's four view fields from the item view and clears them in unbind, which
 * may run only once. Every lookup here is required, so a layout used with this holder must contain
 * ivThumb, tvTitle, tvSubTitle and rlExclusiveTag with the declared types, or binding fails.
 */
package com.veltevia.ottandroidbuildvariant.home.view.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewRegular;

public class ContentViewHolder_ViewBinding implements Unbinder {
  private ContentViewHolder target;

  @UiThread
  public ContentViewHolder_ViewBinding(ContentViewHolder target, View source) {
    this.target = target;

    target.ivThumb = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ivThumb, "field 'ivThumb'", ImageView.class);
    // The cast checks the exact custom text view class, so a plain TextView with this id fails
    // binding.
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTextViewMedium.class);
    target.tvSubTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", CustomTextViewRegular.class);
    target.rlExclusiveTag = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rlExclusiveTag, "field 'rlExclusiveTag'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentViewHolder target = this.target;
    // target is cleared on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.rlExclusiveTag = null;
  }
}
