/*
 * Assigns ContentsViewHolder's fields from the row layout and sends see-all clicks to
 * onClickSeeAll. The recycler, title and see-all views are required and fail binding when absent.
 * viewBelow may be missing and then stays null. unbind clears every field, removes the click
 * listener and throws if it is called a second time.
 */
package com.veltevia.ottandroidbuildvariant.home.view.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.veltevia.airteltvplus.R;

public class ContentsViewHolder_ViewBinding implements Unbinder {
  private ContentsViewHolder target;

  private View seeAllView;

  @UiThread
  public ContentsViewHolder_ViewBinding(final ContentsViewHolder target, View source) {
    this.target = target;

    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rvContents, "field 'recyclerView'", RecyclerView.class);
    target.tvTitle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    View view;
    // The see-all view is found once and used both for the field and for the click binding.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.tvSeeAll, "field 'tvSeeAll' and method 'onClickSeeAll'");
    target.tvSeeAll = butterknife.internal.Utils.castView(view, R.id.tvSeeAll, "field 'tvSeeAll'", TextView.class);
    seeAllView = view;
    // Debouncing drops a second click that comes before the first is handled, so a quick double
    // tap fires see-all once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeeAll(p0);
      }
    });
    // No required-view check here: layouts without viewBelow leave the field null.
    target.viewBelow = source.findViewById(R.id.viewBelow);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvTitle = null;
    target.tvSeeAll = null;
    target.viewBelow = null;

    // seeAllView is always set by the constructor, so it is detached without a null check.
    seeAllView.setOnClickListener(null);
    seeAllView = null;
  }
}
