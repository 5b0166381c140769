/*
 * Binds the three views that DefaultPackageListFragment marks with @BindView, looking each one up
 * by id in the inflated layout, and clears them again on unbind. Every lookup is required: a
 * missing id or a wrong view type fails at binding time with a message that names the field.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.package_list;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

public class DefaultPackageListFragment_ViewBinding implements Unbinder {
  private DefaultPackageListFragment target;

  @UiThread
  public DefaultPackageListFragment_ViewBinding(DefaultPackageListFragment target, View source) {
    this.target = target;

    target.rvPackageList = Utils.findRequiredViewAsType(source, R.id.rvPackageList, "field 'rvPackageList'", DiscreteScrollView.class);
    target.tvPackageSelectionHeaderTitle = Utils.findRequiredViewAsType(source, R.id.tvPackageSelectionHeaderTitle, "field 'tvPackageSelectionHeaderTitle'", TextView.class);
    target.tvPackageSelectionHeaderSubTitle = Utils.findRequiredViewAsType(source, R.id.tvPackageSelectionHeaderSubTitle, "field 'tvPackageSelectionHeaderSubTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DefaultPackageListFragment target = this.target;
    // unbind may run only once. A second call throws, because the first one sets target to null
    // just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPackageList = null;
    target.tvPackageSelectionHeaderTitle = null;
    target.tvPackageSelectionHeaderSubTitle = null;
  }
}
