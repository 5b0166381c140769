/*
 * Binds the logo, title, wrapper and card views of a PaymentMethodViewHolder from a row view, and
 * clears them when unbind is called.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;

public class PaymentMethodViewHolder_ViewBinding implements Unbinder {
    private PaymentMethodViewHolder target;

    @UiThread
    public PaymentMethodViewHolder_ViewBinding(PaymentMethodViewHolder target, View source) {
        this.target = target;

        // All four views are required, so binding fails at once if the layout lacks one of these
        // ids or holds a view of another type there.
        target.ivLogo = Utils.findRequiredViewAsType(source, R.id.ivLogo, "field 'ivLogo'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.paymentMethodItemWrapper = Utils.findRequiredViewAsType(source, R.id.paymentMethodItemWrapper, "field 'paymentMethodItemWrapper'", RelativeLayout.class);
        target.cvPaymentMethodItem = Utils.findRequiredViewAsType(source, R.id.cvPaymentMethodItem, "field 'cvPaymentMethodItem'", CardView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PaymentMethodViewHolder target = this.target;
        // unbind works only once; a second call throws because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLogo = null;
        target.tvTitle = null;
        target.paymentMethodItemWrapper = null;
        target.cvPaymentMethodItem = null;
    }
}
