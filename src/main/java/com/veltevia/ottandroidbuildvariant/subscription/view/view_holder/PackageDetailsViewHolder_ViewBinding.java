/*
 * Connects a PackageDetailsViewHolder to its row view: the constructor looks up the required title
 * view and stores it on the holder, and unbind clears that field and the stored holder.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;

public class PackageDetailsViewHolder_ViewBinding implements Unbinder {
    private PackageDetailsViewHolder target;

    @UiThread
    public PackageDetailsViewHolder_ViewBinding(PackageDetailsViewHolder target, View source) {
        this.target = target;

        // The title view is required, so binding fails at once if the row layout lacks this id.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PackageDetailsViewHolder target = this.target;
        // Because target is nulled on the first call, a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
    }
}
