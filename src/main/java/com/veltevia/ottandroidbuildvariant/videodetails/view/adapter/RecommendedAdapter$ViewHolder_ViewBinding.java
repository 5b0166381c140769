/*
 * Connects the image, title and tag layout of a RecommendedAdapter.ViewHolder to its row view, and
 * clears all three again in unbind.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;

public class RecommendedAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Set by the constructor, nulled by unbind; a null value marks bindings that were already
    * released.
    */
   private RecommendedAdapter.ViewHolder target;

   @UiThread
   public RecommendedAdapter$ViewHolder_ViewBinding(RecommendedAdapter.ViewHolder target,
       View source) {
      this.target = target;
      target.ivRecommended = Utils.findRequiredViewAsType(source, R.id.ivRecommended, "field 'ivRecommended'", ImageView.class);
      target.tvRecommended = Utils.findRequiredViewAsType(source, R.id.tvRecommended, "field 'tvRecommended'", CustomTextViewMedium.class);
      // The rlExclusiveTag view goes into the field dataPackGpPremiumTag; the lookup throws if it
      // is missing or not a RelativeLayout.
      target.dataPackGpPremiumTag = Utils.findRequiredViewAsType(source, R.id.rlExclusiveTag, "field 'dataPackGpPremiumTag'", RelativeLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      RecommendedAdapter.ViewHolder target = this.target;
      // Stops a second unbind before it reaches the null fields.
      if(target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.ivRecommended = null;
      target.tvRecommended = null;
      target.dataPackGpPremiumTag = null;
   }
}
