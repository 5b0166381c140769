/*
 * Binds the eleven views of a PackageListViewHolder from a row view and releases them again. Each
 * lookup uses findOptionalViewAsType, so an id missing from the layout leaves its field null
 * instead of failing the binding. unbind clears every field and the stored holder, so the binding
 * can be released only once.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;

public class PackageListViewHolder_ViewBinding implements Unbinder {
    private PackageListViewHolder target;

    @UiThread
    public PackageListViewHolder_ViewBinding(PackageListViewHolder target, View source) {
        // The holder is kept only so that unbind can later clear the same fields it filled here.
        this.target = target;

        target.tvTitle = Utils.findOptionalViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findOptionalViewAsType(source, R.id.tvSubTitle, "field 'tvSubTitle'", TextView.class);
        target.ivLogoBkash = Utils.findOptionalViewAsType(source, R.id.ivLogoBkash, "field 'ivLogoBkash'", ImageView.class);
        target.ivLogoGP = Utils.findOptionalViewAsType(source, R.id.ivLogoGP, "field 'ivLogoGP'", ImageView.class);
        target.ivLogoRobi = Utils.findOptionalViewAsType(source, R.id.ivLogoRobi, "field 'ivLogoRobi'", ImageView.class);
        target.ivLogoAirtel = Utils.findOptionalViewAsType(source, R.id.ivLogoAirtel, "field 'ivLogoAirtel'", ImageView.class);
        target.ivLogoTeletalk = Utils.findOptionalViewAsType(source, R.id.ivLogoTeletalk, "field 'ivLogoTeletalk'", ImageView.class);
        target.ivLogoZain = Utils.findOptionalViewAsType(source, R.id.ivLogoZain, "field 'ivLogoZain'", ImageView.class);
        target.ivLogoMobily = Utils.findOptionalViewAsType(source, R.id.ivLogoMobily, "field 'ivLogoMobily'", ImageView.class);
        target.ivLogoStc = Utils.findOptionalViewAsType(source, R.id.ivLogoStc, "field 'ivLogoStc'", ImageView.class);
        target.ivLogoDigi = Utils.findOptionalViewAsType(source, R.id.ivLogoDigi, "field 'ivLogoDigi'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PackageListViewHolder target = this.target;
        // Nulling target before the fields are cleared makes this binding single-use; a second
        // unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvSubTitle = null;
        target.ivLogoBkash = null;
        target.ivLogoGP = null;
        target.ivLogoRobi = null;
        target.ivLogoAirtel = null;
        target.ivLogoTeletalk = null;
        target.ivLogoZain = null;
        target.ivLogoMobily = null;
        target.ivLogoStc = null;
        target.ivLogoDigi = null;
    }
}
