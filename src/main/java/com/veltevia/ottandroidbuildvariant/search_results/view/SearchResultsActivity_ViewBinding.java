/*
 * Connects the activity's annotated fields to views in the inflated layout and wires the two click
 * handlers. The constructor looks up each view by id and throws an exception naming the field when
 * a required view is missing or has the wrong type. It keeps the two clicked views so that unbind
 * can detach their listeners. unbind clears every field and may run only once.
 */
package com.veltevia.ottandroidbuildvariant.search_results.view;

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

public class SearchResultsActivity_ViewBinding implements Unbinder {
  private SearchResultsActivity target;

  /**
   * Kept only so unbind can remove the click listener; btnToHomeView serves the same purpose.
   */
  private View ivCrossView;

  private View btnToHomeView;

  @UiThread
  public SearchResultsActivity_ViewBinding(SearchResultsActivity target, View source) {
    this.target = target;

    View view;
    target.rvSearchResults = Utils.findRequiredViewAsType(source, R.id.rvSearchResults, "field 'rvSearchResults'", RecyclerView.class);
    target.tvHeaderText = Utils.findRequiredViewAsType(source, R.id.tvHeaderText, "field 'tvHeaderText'", CustomTextViewMedium.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etSearchText = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearchText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivCross, "field 'ivCrossSearch' and method 'crossBtnAction'");
    target.ivCrossSearch = Utils.castView(view, R.id.ivCross, "field 'ivCrossSearch'", ImageView.class);
    ivCrossView = view;
    // DebouncingOnClickListener ignores further taps until the current one has been handled, so
    // rapid repeated taps run crossBtnAction once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.crossBtnAction();
      }
    });
    target.ivMic = Utils.findRequiredViewAsType(source, R.id.ivMic, "field 'ivMic'", ImageView.class);
    // rlNoItem is looked up as optional, so a layout without it leaves the field null instead of
    // failing.
    target.rlNoItem = Utils.findOptionalViewAsType(source, R.id.rlNoItem, "field 'rlNoItem'", RelativeLayout.class);
    // btnToHome is looked up as required despite its @Nullable field, because it also carries a
    // click method.
    view = Utils.findRequiredView(source, R.id.btnToHome, "method 'btnToHome'");
    target.btnToHome = Utils.castView(view, R.id.btnToHome, "field 'btnToHome'", Button.class);
    btnToHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnToHome();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", CustomTextViewMedium.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchResultsActivity target = this.target;
    // A second unbind call throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSearchResults = null;
    target.tvHeaderText = null;
    target.toolbar = null;
    target.etSearchText = null;
    target.ivCrossSearch = null;
    target.ivMic = null;
    target.rlNoItem = null;
    target.btnToHome = null;
    target.tvTitle = null;

    ivCrossView.setOnClickListener(null);
    ivCrossView = null;
    btnToHomeView.setOnClickListener(null);
    btnToHomeView = null;
  }
}
