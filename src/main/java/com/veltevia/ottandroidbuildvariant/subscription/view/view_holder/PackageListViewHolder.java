/*
 * Shows one subscription package as a RecyclerView row: a price line, the package title, and a
 * logo for each payment gateway the package lists. The constructor binds the views through
 * ButterKnife and sends taps anywhere on the row to the adapter's listener as the row position.
 * bind fills the row from a PackageInfo, using formatPrice for the first line and
 * getGatewayVisibility once per operator logo.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.MobileOperator;
import com.veltevia.ottandroidbuildvariant.subscription.model.PackageInfo;
import com.veltevia.ottandroidbuildvariant.subscription.model.Price;
import com.veltevia.ottandroidbuildvariant.subscription.view.package_list.PackageListAdapter;

import java.util.List;

public class PackageListViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ivLogoBkash)
    @Nullable
    ImageView ivLogoBkash;

    @BindView(R.id.ivLogoGP)
    @Nullable
    ImageView ivLogoGP;

    @BindView(R.id.ivLogoRobi)
    @Nullable
    ImageView ivLogoRobi;

    @BindView(R.id.ivLogoAirtel)
    @Nullable
    ImageView ivLogoAirtel;

    @BindView(R.id.ivLogoTeletalk)
    @Nullable
    ImageView ivLogoTeletalk;

    @BindView(R.id.ivLogoZain)
    @Nullable
    ImageView ivLogoZain;

    @BindView(R.id.ivLogoMobily)
    @Nullable
    ImageView ivLogoMobily;

    @BindView(R.id.ivLogoStc)
    @Nullable
    ImageView ivLogoStc;

    @BindView(R.id.ivLogoDigi)
    @Nullable
    ImageView ivLogoDigi;

    @BindView(R.id.tvTitle)
    @Nullable
    TextView tvTitle;

    @BindView(R.id.tvSubTitle)
    @Nullable
    TextView tvSubTitle;

    /**
     * Layout resource for this row type; it is static, so it can be read before any holder exists.
     */
    public static int getLayoutId() {
        return R.layout.row_rv_package;
    }

    public PackageListViewHolder(@NonNull View itemView, final PackageListAdapter.OnItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // getAdapterPosition returns NO_POSITION (-1) once the row has left the
                    // adapter, and that value is passed on as it is.
                    listener.onItemClick(getAdapterPosition());
                }
            }
        });
    }

    /**
     * Returns VISIBLE only when the gateways list holds the operator's enum name exactly, because
     * contains is case-sensitive; a null, empty or non-matching list gives GONE. For example,
     * gateways ["GP", "ROBI"] shows the GP and ROBI logos and hides the other seven.
     */
    private int getGatewayVisibility(MobileOperator mobileOperator, List<String> gateways) {
        if (gateways == null) {
            return View.GONE;
        }
        if (gateways.size() > 0) {
            if (gateways.contains(mobileOperator.name())) {
                return View.VISIBLE;
            }
        } else {
            return View.GONE;
        }
        return View.GONE;
    }

    private String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Builds "currency amount/period". For example, currency BDT, amount 50 and period month give
     * "BDT 50/month". It returns an empty string when the package, its price or its period is
     * null.
     */
    private String formatPrice(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return "";
        }
        Price price = packageInfo.getPrice();
        if (price == null) {
            return "";
        }
        String period = packageInfo.getPeriod();
        if (period == null) {
            return "";
        }

        return price.getCurrency()
                + " "
                + price.getAmount()
                + "/"
                + packageInfo.getPeriod();
    }

    public void bind(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return;
        }
        // An exception stops the updates at the step where it happens and is only printed. Views
        // later in the sequence keep whatever a recycled row showed before.
        try {
            tvTitle.setText(formatPrice(packageInfo));
            tvSubTitle.setText(orEmpty(packageInfo.getTitle()));
            // The bKash logo is shown or hidden by the GHOORI operator entry.
            ivLogoBkash.setVisibility(getGatewayVisibility(MobileOperator.GHOORI, packageInfo.getGateways()));
            ivLogoGP.setVisibility(getGatewayVisibility(MobileOperator.GP, packageInfo.getGateways()));
            ivLogoRobi.setVisibility(getGatewayVisibility(MobileOperator.ROBI, packageInfo.getGateways()));
            ivLogoAirtel.setVisibility(getGatewayVisibility(MobileOperator.AIRTEL, packageInfo.getGateways()));
            ivLogoTeletalk.setVisibility(getGatewayVisibility(MobileOperator.TELETALK, packageInfo.getGateways()));
            ivLogoZain.setVisibility(getGatewayVisibility(MobileOperator.ZAIN, packageInfo.getGateways()));
            ivLogoMobily.setVisibility(getGatewayVisibility(MobileOperator.MOBILY, packageInfo.getGateways()));
            ivLogoStc.setVisibility(getGatewayVisibility(MobileOperator.STC, packageInfo.getGateways()));
            ivLogoDigi.setVisibility(getGatewayVisibility(MobileOperator.DIGI, packageInfo.getGateways()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
