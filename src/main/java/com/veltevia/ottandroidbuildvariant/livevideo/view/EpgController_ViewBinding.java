/*
 * Binds EpgController's view fields to views found under the source view, and clears them again.
 * The constructor fills all seven fields through optional lookups, so a layout without one of the
 * ids leaves that field null instead of failing; EpgController checks most of them for null.
 * unbind nulls them all and drops the target, and a second call finds no target and throws.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.view;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.google.android.material.tabs.TabLayout;

public class EpgController_ViewBinding implements Unbinder {
  private EpgController target;

  @UiThread
  public EpgController_ViewBinding(EpgController target, View source) {
    this.target = target;

    // The description string serves only for error messages; each lookup searches by id under
    // source.
    target.linearProgramLayout = Utils.findOptionalViewAsType(source, R.id.linearProgramLayout, "field 'linearProgramLayout'", LinearLayout.class);
    target.rvProgramGuide = Utils.findOptionalViewAsType(source, R.id.rvProgramGuide, "field 'rvProgramGuide'", RecyclerView.class);
    target.tvTimeWatching = Utils.findOptionalViewAsType(source, R.id.tvTimeWatching, "field 'tvTimeWatching'", CustomTextViewMedium.class);
    target.tvProgram = Utils.findOptionalViewAsType(source, R.id.tvProgram, "field 'tvProgram'", CustomTextViewMedium.class);
    target.linearEpgCustomTabWrapper = Utils.findOptionalViewAsType(source, R.id.linearEpgCustomTabWrapper, "field 'linearEpgCustomTabWrapper'", LinearLayout.class);
    target.linearHeaderWrapper = Utils.findOptionalViewAsType(source, R.id.linearHeaderWrapper, "field 'linearHeaderWrapper'", LinearLayout.class);
    target.tabLayoutEpg = Utils.findOptionalViewAsType(source, R.id.tabLayoutEpg, "field 'tabLayoutEpg'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EpgController target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound view so the controller keeps no reference to the old layout.
    target.linearProgramLayout = null;
    target.rvProgramGuide = null;
    target.tvTimeWatching = null;
    target.tvProgram = null;
    target.linearEpgCustomTabWrapper = null;
    target.linearHeaderWrapper = null;
    target.tabLayoutEpg = null;
  }
}
