/*
 * Connects SearchActivity's annotated fields to the views in its layout and routes clicks on the
 * home button, cross and mic to the activity's methods. The constructor looks up each view by id
 * and casts it to the field type; required lookups throw when the id is missing, while rlNoItem is
 * looked up as optional and may stay null. unbind clears every field and click listener so the
 * activity no longer references the views.
 */
package com.veltevia.ottandroidbuildvariant.search.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  /**
   * Kept so unbind can detach the click listeners it set.
   */
  private View btnToHomeView;

  private View ivCrossView;

  private View ivMicView;

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Reused for each clickable view so the same lookup serves both the field and its listener.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.rlNoItem = Utils.findOptionalViewAsType(source, R.id.rlNoItem, "field 'rlNoItem'", RelativeLayout.class);
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rvSearchData, "field 'rvSearch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnToHome, "method 'btnToHome'");
    target.btnToHome = Utils.castView(view, R.id.btnToHome, "field 'btnToHome'", Button.class);
    btnToHomeView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnToHome();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCross, "method 'setCrossBtnAction'");
    target.ivCross = Utils.castView(view, R.id.ivCross, "field 'ivCross'", ImageView.class);
    ivCrossView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCrossBtnAction();
      }
    });
    // The description strings only appear in the exception message when a view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.ivMic, "field 'ivMic' and method 'setVoiceSearch'");
    target.ivMic = Utils.castView(view, R.id.ivMic, "field 'ivMic'", ImageView.class);
    ivMicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setVoiceSearch();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTextViewMedium.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.etSearch = null;
    target.rlNoItem = null;
    target.rvSearch = null;
    target.btnToHome = null;
    target.ivCross = null;
    target.ivMic = null;
    target.tvTitle = null;

    btnToHomeView.setOnClickListener(null);
    btnToHomeView = null;
    ivCrossView.setOnClickListener(null);
    ivCrossView = null;
    ivMicView.setOnClickListener(null);
    ivMicView = null;
  }
}
