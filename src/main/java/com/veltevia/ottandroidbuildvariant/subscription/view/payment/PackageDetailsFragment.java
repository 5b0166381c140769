/*
 * Shows one subscription package's title, price, validity period and description lines, with a buy
 * button and a back button that report to the host activity. The caller creates the fragment with
 * newInstance and must call setPackageInfo before the view is created, because onCreateView reads
 * packageInfo once to fill the screen and to decide whether buying is allowed. A later call
 * changes only what the buy click sends. The host receives clicks by implementing
 * PackageDetailsListener, which is picked up in onAttach and dropped in onDestroy and onDetach.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.payment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.MobileOperator;
import com.veltevia.ottandroidbuildvariant.base.view.BaseFragment;
import com.veltevia.ottandroidbuildvariant.subscription.model.PackageInfo;
import com.veltevia.ottandroidbuildvariant.subscription.model.Price;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewBold;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewRegular;
import com.veltevia.ottandroidbuildvariant.utils.TextListAdapter;

public class PackageDetailsFragment extends BaseFragment {

    @BindView(R.id.rvPackageDescription) @Nullable RecyclerView rvPackageDescription;

    @BindView(R.id.tvPackageTitle) @Nullable TextView tvPackageTitle;
    @BindView(R.id.tvPackageCurrency) @Nullable CustomTextViewBold tvPackageCurrency;
    @BindView(R.id.tvPackageAmount) @Nullable CustomTextViewBold tvPackageAmount;
    @BindView(R.id.tvPackageValidity) @Nullable
    CustomTextViewRegular tvPackageValidity;

    @BindView(R.id.btnBuyPlan) @Nullable Button btnBuyPlan;
    @BindView(R.id.btnBackPackageDetails) @Nullable
    Button btnBackPackageDetails;
    /**
     * Created in onCreateView with one text row per description entry; showPackageDetails writes
     * into it, so it must exist first.
     */
    private TextListAdapter descriptionAdapter;
    /**
     * Stays null until onAttach finds a host implementing PackageDetailsListener; each click
     * checks it, so clicks without a host do nothing.
     */
    private PackageDetailsListener listener;
    private PackageInfo packageInfo;

    /**
     * Copies the package fields into the bound views. Any exception, for example from an unset
     * view or adapter, is printed, and the fields after it keep their previous text. Amount and
     * currency are left unchanged when the package has no price.
     */
    private void showPackageDetails(PackageInfo packageInfo) {
        try {
            String title = packageInfo.getTitle();
            tvPackageTitle.setText(title);

            Price price = packageInfo.getPrice();
            if (price != null){
                tvPackageAmount.setText(price.getAmount());
                tvPackageCurrency.setText(price.getCurrency());
            }
            tvPackageValidity.setText(packageInfo.getPeriod());

            descriptionAdapter.setItems(packageInfo.getDescription());
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Takes no arguments; the package is supplied afterwards through setPackageInfo.
     */
    public static PackageDetailsFragment newInstance(){
        return new PackageDetailsFragment();
    }


    /**
     * True when the package keyword contains DATA_PACK anywhere, for example a keyword of
     * DATA_PACK_MONTHLY. A null package or keyword raises an exception that is caught, giving
     * false.
     */
    private boolean isDataPack(){
        try {
            return packageInfo.getKeyword().contains("DATA_PACK");
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Only stores the package; the views are filled from it only in onCreateView, so call this
     * before the view is created.
     */
    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Hosts that do not implement the interface leave listener null, so both buttons then do
        // nothing.
        if (context instanceof PackageDetailsListener) {
            listener = (PackageDetailsListener) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching; the returned view is added to container by the fragment
        // framework.
        View view = inflater.inflate(R.layout.fragment_package_details, container, false);
        // Fills the bound view fields from the inflated layout; everything below relies on them.
        ButterKnife.bind(this, view);

        // Must be created before showPackageDetails runs at the end of this method.
        descriptionAdapter = new TextListAdapter(R.layout.package_description_item, R.id.tvSubPlanDesItem);
        if (rvPackageDescription != null) {
            rvPackageDescription.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvPackageDescription.setAdapter(descriptionAdapter);
            rvPackageDescription.setNestedScrollingEnabled(false);
            rvPackageDescription.setHasFixedSize(true);
        }
        if (btnBuyPlan != null) {
            // Data packs get the dark subtitle colour and a disabled button, so they cannot be
            // bought from this screen; other packages keep the button enabled.
            if(isDataPack()){
                btnBuyPlan.setBackgroundColor(getResources().getColor(R.color.primarySubTitleTextDark));
            }
            btnBuyPlan.setEnabled(!isDataPack());
            btnBuyPlan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        // Sends the DEFAULT_GATEWAY constant's name as the gateway, together with
                        // the packageInfo field as it is at click time.
                        listener.onBuyPlanClicked(MobileOperator.DEFAULT_GATEWAY.name(), packageInfo);
                    }
                }
            });
        }
        if (btnBackPackageDetails != null) {
            btnBackPackageDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null){
                        listener.onBackClicked();
                    }
                }
            });
        }
        // Without a package the views keep their layout defaults.
        if (packageInfo != null) {
            showPackageDetails(packageInfo);
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the host reference once the fragment is destroyed.
        listener = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }
}
