/*
 * Binds the seven views of a PlanDetailsHolder from a row view and clears them when unbind is
 * called. Every lookup is optional, so an id the layout lacks leaves its field null. The holder's
 * constructor checks for that null only on the description list and the buy button.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.view_holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewBold;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewRegular;

public class PlanDetailsHolder_ViewBinding implements Unbinder {
    private PlanDetailsHolder target;

    @UiThread
    public PlanDetailsHolder_ViewBinding(PlanDetailsHolder target, View source) {
        // The holder is stored only so unbind can clear the same fields later.
        this.target = target;

        target.tvPackageTitle = Utils.findOptionalViewAsType(source, R.id.tvPackageTitle, "field 'tvPackageTitle'", TextView.class);
        target.tvPackageCurrency = Utils.findOptionalViewAsType(source, R.id.tvPackageCurrency, "field 'tvPackageCurrency'", CustomTextViewBold.class);
        target.tvPackageAmount = Utils.findOptionalViewAsType(source, R.id.tvPackageAmount, "field 'tvPackageAmount'", CustomTextViewBold.class);
        target.tvPackageValidity = Utils.findOptionalViewAsType(source, R.id.tvPackageValidity, "field 'tvPackageValidity'", CustomTextViewRegular.class);
        target.btnBuyPlan = Utils.findOptionalViewAsType(source, R.id.btnBuyPlan, "field 'btnBuyPlan'", Button.class);
        target.tvPackageTagLine = Utils.findOptionalViewAsType(source, R.id.tvPackageTagLine, "field 'tvPackageTagLine'", CustomTextViewRegular.class);
        // If the layout lacks the description list, this field stays null, and the holder then
        // skips all of its setup.
        target.rvPackageDescription = Utils.findOptionalViewAsType(source, R.id.rvPackageDescription, "field 'rvPackageDescription'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PlanDetailsHolder target = this.target;
        // The holder reference is cleared before its fields, so a later unbind call throws instead
        // of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPackageTitle = null;
        target.tvPackageCurrency = null;
        target.tvPackageAmount = null;
        target.tvPackageValidity = null;
        target.btnBuyPlan = null;
        target.tvPackageTagLine = null;
        target.rvPackageDescription = null;
    }
}
