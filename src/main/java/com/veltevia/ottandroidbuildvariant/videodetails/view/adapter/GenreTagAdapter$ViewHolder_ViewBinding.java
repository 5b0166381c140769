/*
 * Connects the tag text view of a GenreTagAdapter.ViewHolder to its row view and clears that field
 * again on unbind.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.view.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;

public class GenreTagAdapter$ViewHolder_ViewBinding implements Unbinder {
   private GenreTagAdapter.ViewHolder target;

   @UiThread
   public GenreTagAdapter$ViewHolder_ViewBinding(GenreTagAdapter.ViewHolder target, View source) {
      this.target = target;
      // Throws if tvTag is absent or not a CustomTextViewMedium.
      target.tvTag = Utils.findRequiredViewAsType(source, R.id.tvTag, "field 'tvTag'", CustomTextViewMedium.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      GenreTagAdapter.ViewHolder target = this.target;
      // Unbinding twice throws instead of doing nothing.
      if(target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tvTag = null;
   }
}
