/*
 * Shows a package's details together with a list of its payment gateways, and reports the gateway
 * the user taps to the host activity. setPackageInfo must be called before the view is created.
 * onCreateView fills the title, price, validity and description from the package and builds a
 * PaymentMethodAdapter over its gateway names; without a package neither happens. A tap on a
 * gateway row reaches onRecyclerViewItemClick through the adapter. That method maps the row
 * position back to a gateway name and passes it with the package to the PackageDetailsListener
 * found in onAttach.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.payment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.BaseFragment;
import com.veltevia.ottandroidbuildvariant.subscription.model.PackageInfo;
import com.veltevia.ottandroidbuildvariant.subscription.model.Price;
import com.veltevia.ottandroidbuildvariant.utils.TextListAdapter;

public class PaymentMethodFragment extends BaseFragment implements RecyclerItemClickListener {

    private PackageInfo packageInfo;
    @BindView(R.id.rvPackageDescription) @Nullable RecyclerView rvPackageDescription;
    @BindView(R.id.rvPaymentMethod) @Nullable RecyclerView rvPaymentMethod;

    @BindView(R.id.tvPackageTitle) @Nullable TextView tvPackageTitle;
    @BindView(R.id.tvPackageCurrency) @Nullable TextView tvPackageCurrency;
    @BindView(R.id.tvPackageAmount) @Nullable TextView tvPackageAmount;
    @BindView(R.id.tvPackageValidity) @Nullable TextView tvPackageValidity;

    /**
     * Fills the header views from the package. An exception at any step is printed, and the views
     * after it stay unset. Amount goes through nullToEmpty, so a missing amount shows blank.
     */
    private void populatePackageDetails(PackageInfo packageInfo){
        try {
            tvPackageTitle.setText(getPackageTitle(packageInfo));
            Price price = packageInfo.getPrice();
            if (price != null) {
                tvPackageAmount.setText(nullToEmpty(price.getAmount()));
                tvPackageCurrency.setText(price.getCurrency());
            }
            // The period is shown after a slash, for example a period of 30 Days becomes /30 Days.
            String validity = "/" + packageInfo.getPeriod();
            tvPackageValidity.setText(validity);
            // Relies on descriptionAdapter, which onCreateView creates before calling this.
            descriptionAdapter.setItems(packageInfo.getDescription());
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Only stores the package. Later calls do not refresh the views or the gateway list, but a tap
     * sends the latest value.
     */
    public void setPackageInfo(PackageInfo packageInfo) {
        this.packageInfo = packageInfo;
    }

    /**
     * An absent package yields an empty title.
     */
    private String getPackageTitle(PackageInfo packageInfo){
        return packageInfo == null? "" : packageInfo.getTitle();
    }

    private String nullToEmpty(String text){
        return text == null? "" : text;
    }

    private PaymentMethodAdapter paymentAdapter;
    private PackageDetailsListener listener;
    private TextListAdapter descriptionAdapter;

    @Override
    public void onRecyclerViewItemClick(View v, int position, int tag) {
        Log.d("PaymentMethodFragment", "onRecyclerViewItemClick: " + position + " : " + paymentAdapter.getGateway(position));
        if (listener != null){
            listener.onBuyPlanClicked(paymentAdapter.getGateway(position), packageInfo);
        }
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // Other hosts leave listener null, and taps are then only logged.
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

        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        ButterKnife.bind(this, view);

        // Created before populatePackageDetails, which writes into it.
        descriptionAdapter = new TextListAdapter(R.layout.row_rv_package_details, R.id.tvTitle);
        if (rvPackageDescription != null) {
            rvPackageDescription.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            rvPackageDescription.setAdapter(descriptionAdapter);
            rvPackageDescription.setNestedScrollingEnabled(false);
            rvPackageDescription.setHasFixedSize(true);
        }
        // Both the header and the gateway list depend on the package, so neither is built without
        // it.
        if (packageInfo != null) {

            populatePackageDetails(packageInfo);

            // Built over the package's own gateway list, so row positions line up with that list.
            paymentAdapter = new PaymentMethodAdapter(getActivity(), packageInfo.getGateways());
            if (rvPaymentMethod != null) {
                rvPaymentMethod.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                rvPaymentMethod.setAdapter(paymentAdapter);
                rvPaymentMethod.setNestedScrollingEnabled(false);
                rvPaymentMethod.setHasFixedSize(true);
                // Registers this fragment so gateway rows route taps to onRecyclerViewItemClick.
                paymentAdapter.setItemClickListener(this);
            }
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clears the host reference so taps after detach are ignored.
        listener = null;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
