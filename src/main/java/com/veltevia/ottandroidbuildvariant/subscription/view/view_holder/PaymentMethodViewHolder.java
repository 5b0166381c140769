/*
 * Shows one payment method as a RecyclerView row with a logo, a "Pay With" title and an enabled
 * state. bind picks the logo through getLogoResource and decides whether the row is enabled.
 * GHOORI and GP rows stay enabled, and any other method is enabled only when it matches the
 * operator that MsisdnUtils derives from the MSISDN in the session. Taps on the row go to the
 * listener with the row position.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.MobileOperator;
import com.veltevia.ottandroidbuildvariant.subscription.view.payment.RecyclerItemClickListener;
import com.veltevia.ottandroidbuildvariant.utils.MsisdnUtils;

public class PaymentMethodViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivLogo)
    ImageView ivLogo;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.paymentMethodItemWrapper)
    RelativeLayout paymentMethodItemWrapper;

    @BindView(R.id.cvPaymentMethodItem)
    CardView cvPaymentMethodItem;

    /**
     * Layout resource for this row type, readable without a holder instance.
     */
    public static int getLayoutId() {
        return R.layout.row_rv_payment_method;
    }

    public PaymentMethodViewHolder(@NonNull final View itemView, final RecyclerItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    // Every tap from this holder passes -1 as the third argument.
                    listener.onRecyclerViewItemClick(itemView, getAdapterPosition(), -1);
                }
            }
        });
    }

    /**
     * Maps an operator name to its logo drawable, ignoring case, so "robi" and "ROBI" both give
     * ic_logo_robi. A null, empty or unrecognised name gives -1.
     */
    private int getLogoResource(String operatorName) {
        if (operatorName == null) {
            return -1;
        }
        if (operatorName.isEmpty()) {
            return -1;
        }
        if (operatorName.equalsIgnoreCase(MobileOperator.GHOORI.name())) {
            return R.drawable.ic_logo_bkash;
        }
        if (operatorName.equalsIgnoreCase(MobileOperator.GP.name())) {
            return R.drawable.ic_logo_gp;
        }
        if (operatorName.equalsIgnoreCase(MobileOperator.ROBI.name())) {
            return R.drawable.ic_logo_robi;
        }
        if (operatorName.equalsIgnoreCase(MobileOperator.AIRTEL.name())) {
            return R.drawable.ic_logo_airtel;
        }
        if (operatorName.equalsIgnoreCase(MobileOperator.TELETALK.name())) {
            return R.drawable.ic_logo_teletalk;
        }
        if (operatorName.equalsIgnoreCase(MobileOperator.ZAIN.name())) {
            return R.drawable.ic_logo_zain;
        }
        if (operatorName.equalsIgnoreCase(MobileOperator.MOBILY.name())) {
            return R.drawable.ic_logo_mobily;
        }
        if (operatorName.equalsIgnoreCase(MobileOperator.STC.name())) {
            return R.drawable.ic_logo_stc;
        }
        if (operatorName.equalsIgnoreCase(MobileOperator.DIGI.name())) {
            return R.drawable.ic_logo_digi;
        }
        return -1;
    }

    /**
     * A null method returns before any view is touched, so a recycled row keeps its earlier
     * content.
     */
    public void bind(String paymentMethod) {
        if (paymentMethod == null) {
            return;
        }
        try {
            tvTitle.setText("Pay With " + paymentMethod);
            ivLogo.setImageResource(getLogoResource(paymentMethod));
            // Both views are enabled first, so a recycled row that was disabled for an earlier
            // item starts enabled again. Only the last branch below can turn them off.
            paymentMethodItemWrapper.setEnabled(true);
            cvPaymentMethodItem.setEnabled(true);
            // GHOORI stays enabled like GP; only the title differs.
            if (MobileOperator.GHOORI.name().equalsIgnoreCase(paymentMethod)) {
                // This replaces the title set above, so a GHOORI row reads "Pay With BKASH"
                // instead of "Pay With GHOORI".
                tvTitle.setText("Pay With BKASH");
            } else if (MobileOperator.GP.name().equalsIgnoreCase(paymentMethod)) {
                // GP is always enabled
            } else {
                // Enable the item only when it matches the operator of the user's number
                String msisdn = AppSession.getUserPrefs().getMsisdn();
                String operator = MsisdnUtils.getOperatorName(msisdn);
                // A null operator counts as no match and disables the row. For example, if the
                // operator resolves to "ROBI", a ROBI row is enabled and an AIRTEL row is
                // disabled.
                if (operator != null && operator.equalsIgnoreCase(paymentMethod)) {
                    paymentMethodItemWrapper.setEnabled(true);
                    cvPaymentMethodItem.setEnabled(true);
                } else {
                    paymentMethodItemWrapper.setEnabled(false);
                    cvPaymentMethodItem.setEnabled(false);
                }
            }
        } catch (Exception e) {
            // Any exception is printed, and the row keeps the updates made before it.
            e.printStackTrace();
        }
    }
}
