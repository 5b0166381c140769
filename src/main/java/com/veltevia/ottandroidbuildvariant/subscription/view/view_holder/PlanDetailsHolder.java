/*
 * Shows a subscription plan in a RecyclerView row: title, currency, amount, validity, an optional
 * tag line and a nested list of description lines. The constructor binds the views, sets up the
 * nested list with its own TextListAdapter, and sends taps on the buy button to the adapter
 * listener with the row position. bind then fills the views from a PackageInfo and passes its
 * description to that adapter.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.view_holder;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.subscription.model.PackageInfo;
import com.veltevia.ottandroidbuildvariant.subscription.model.Price;
import com.veltevia.ottandroidbuildvariant.subscription.view.package_list.PackageListAdapter;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewBold;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewRegular;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.veltevia.ottandroidbuildvariant.utils.TextListAdapter;

public class PlanDetailsHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.tvPackageTitle)
    @Nullable
    TextView tvPackageTitle;
    @BindView(R.id.tvPackageCurrency)
    @Nullable
    CustomTextViewBold tvPackageCurrency;
    @BindView(R.id.tvPackageAmount)
    @Nullable
    CustomTextViewBold tvPackageAmount;
    @BindView(R.id.tvPackageValidity)
    @Nullable
    CustomTextViewRegular tvPackageValidity;
    @BindView(R.id.btnBuyPlan)
    @Nullable
    Button btnBuyPlan;
    @BindView(R.id.tvPackageTagLine)
    @Nullable
    CustomTextViewRegular tvPackageTagLine;
    @BindView(R.id.rvPackageDescription)
    @Nullable
    RecyclerView rvPackageDescription;
    /**
     * One adapter per holder, created once and reused across binds; bind only replaces its items.
     */
    private TextListAdapter descriptionAdapter;

    public PlanDetailsHolder(View itemView, final PackageListAdapter.OnItemClickListener listener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // The adapter is created even when the layout has no description list, so bind can always
        // call setItems on it.
        descriptionAdapter = new TextListAdapter(R.layout.package_description_item, R.id.tvSubPlanDesItem);
        if (rvPackageDescription != null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(itemView.getContext(), RecyclerView.VERTICAL, false);
            rvPackageDescription.setLayoutManager(layoutManager);
            rvPackageDescription.setAdapter(descriptionAdapter);
            // Nested scrolling is off, so the inner list does not scroll apart from the outer
            // list.
            rvPackageDescription.setNestedScrollingEnabled(false);
            rvPackageDescription.setHasFixedSize(true);
            // Visibility is set here once per holder, from the build variant; bind never changes
            // it.
            rvPackageDescription.setVisibility(getDescriptionVisibility());
        }
        if (btnBuyPlan != null) {
            btnBuyPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        // Only the buy button reaches the listener; this holder sets no click
                        // handler on the rest of the row.
                        listener.onItemClick(getAdapterPosition());
                    }
                }
            });
        }
    }

    public static int getLayoutId() {
        return R.layout.row_package_details;
    }

    public static int getDescriptionVisibility() {
        // The non-short-circuit | evaluates both variant checks. The list is hidden for either
        // variant and shown otherwise.
        return CommonUtils.isPrimaryVariant() | CommonUtils.isSecondaryVariant() ? View.GONE : View.VISIBLE;
    }

    public void bind(PackageInfo packageInfo) {
        // A null packageInfo or a missing view throws inside this try. The exception is printed,
        // and the views updated before it keep their new text.
        try {
            String title = packageInfo.getTitle();
            tvPackageTitle.setText(title);
            Price price = packageInfo.getPrice();
            // Without a price, the amount and currency views are cleared.
            if (price != null) {
                tvPackageAmount.setText(price.getAmount());
                tvPackageCurrency.setText(price.getCurrency());
            } else {
                tvPackageAmount.setText("");
                tvPackageCurrency.setText("");
            }

            tvPackageValidity.setText(packageInfo.getPeriod());
            // The description list is passed straight to the nested adapter, which refreshes the
            // inner rows.
            descriptionAdapter.setItems(packageInfo.getDescription());
            if (tvPackageTagLine != null) {
                String tagLine = packageInfo.getTagLine();
                // A null tag line leaves the view's earlier text in place on a recycled row.
                if (tagLine != null) {
                    tvPackageTagLine.setText(tagLine);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
