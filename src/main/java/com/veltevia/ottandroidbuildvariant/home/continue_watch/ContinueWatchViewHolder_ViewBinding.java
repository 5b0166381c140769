/*
 * Binds the row holder's views for ButterKnife. The list, title and see-all views are required,
 * viewBelow is optional, and a tap on see-all calls onClickSeeAll. unbind nulls the holder's
 * fields, detaches the click listener, and throws if called a second time.
 */
package com.veltevia.ottandroidbuildvariant.home.continue_watch;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;

public class ContinueWatchViewHolder_ViewBinding implements Unbinder {
    private ContinueWatchViewHolder target;

    /**
     * Kept only so unbind can remove the click listener.
     */
    private View seeAllView;

    @UiThread
    public ContinueWatchViewHolder_ViewBinding(final ContinueWatchViewHolder target, View source) {
        this.target = target;

        View view;
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rvContents, "field 'recyclerView'", RecyclerView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        // One lookup serves both the field and the click handler.
        view = Utils.findRequiredView(source, R.id.tvSeeAll, "field 'tvSeeAll' and method 'onClickSeeAll'");
        target.tvSeeAll = Utils.castView(view, R.id.tvSeeAll, "field 'tvSeeAll'", TextView.class);
        seeAllView = view;
        // DebouncingOnClickListener drops a second tap that arrives before the first has been
        // handled, so a quick double tap opens see-all once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClickSeeAll(clicked);
            }
        });
        // Plain findViewById returns null when the layout lacks this id, which matches the
        // @Nullable field.
        target.viewBelow = source.findViewById(R.id.viewBelow);
    }

    @Override
    @CallSuper
    public void unbind() {
        ContinueWatchViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.tvTitle = null;
        target.tvSeeAll = null;
        target.viewBelow = null;

        seeAllView.setOnClickListener(null);
        seeAllView = null;
    }
}
