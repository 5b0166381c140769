/*
 * Connects the three views that an EpisodeAdapter.ViewHolder needs to its row view, and releases
 * them again through unbind.
 */
package com.veltevia.ottandroidbuildvariant.videodetails.view.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewRegular;

public class EpisodeAdapter$ViewHolder_ViewBinding implements Unbinder {
   /**
    * Holder whose fields get filled; it is null after unbind, and that null is how a second unbind
    * is detected.
    */
   private EpisodeAdapter.ViewHolder target;

   @UiThread
   public EpisodeAdapter$ViewHolder_ViewBinding(EpisodeAdapter.ViewHolder target, View source) {
      this.target = target;
      // findRequiredViewAsType looks up the id under source and casts the view to the given class,
      // throwing if the view is missing or of another type; the quoted field name only goes into
      // that error message.
      target.tvEpisodeName = Utils.findRequiredViewAsType(source, R.id.tvEpisodeName, "field 'tvEpisodeName'", CustomTextViewMedium.class);
      target.tvEpisodeDuration = Utils.findRequiredViewAsType(source, R.id.tvEpisodeDuration, "field 'tvEpisodeDuration'", CustomTextViewRegular.class);
      target.mainLinearLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLinearLayout'", LinearLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      EpisodeAdapter.ViewHolder target = this.target;
      // A second call fails fast instead of clearing an already released holder.
      if(target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;

      target.tvEpisodeName = null;
      target.tvEpisodeDuration = null;
      target.mainLinearLayout = null;
   }
}
