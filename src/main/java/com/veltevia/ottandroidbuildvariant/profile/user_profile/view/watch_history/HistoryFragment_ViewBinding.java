/*
 * Looks up the fragment's history RecyclerView and empty-state TextView by id and assigns them to
 * its fields. It fails with an error naming the field if either view is absent or has another
 * type. unbind clears both fields and the target, and throws if the bindings were already cleared.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.view.watch_history;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  @UiThread
  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    // onCreateView uses recyclerView right after binding, so this lookup must succeed first.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_history, "field 'recyclerView'", RecyclerView.class);
    target.textViewNoWatchHistory = Utils.findRequiredViewAsType(source, R.id.text_view_no_watch_history, "field 'textViewNoWatchHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.textViewNoWatchHistory = null;
  }
}
