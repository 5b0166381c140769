/*
 * Lists subscription packages vertically and lets the user submit a voucher code. onCreate builds
 * a SubscriptionPresenter with this fragment as its view, and onCreateView sets up the list and
 * requests packages. The presenter delivers the packages to showPackages. Tapping a package or
 * submitting a non-empty voucher is reported to the host activity through PackageListener, if the
 * host implements it. The voucher row is visible only when a build check passes.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.package_list;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.BaseFragment;
import com.veltevia.ottandroidbuildvariant.subscription.SubscriptionContract;
import com.veltevia.ottandroidbuildvariant.subscription.remote.PackageRemoteSource;
import com.veltevia.ottandroidbuildvariant.subscription.model.PackageInfo;
import com.veltevia.ottandroidbuildvariant.subscription.presenter.SubscriptionPresenter;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class PackageListFragment extends BaseFragment implements SubscriptionContract.PackageView {

    @BindView(R.id.rvPackageList)
    RecyclerView rvPackageList;
    @BindView(R.id.etVoucherCode)
    EditText etVoucherCode;
    @BindView(R.id.btRedeem)
    Button btRedeem;
    @BindView(R.id.linRedeemWrapper)
    LinearLayout linRedeemWrapper;

    private SubscriptionContract.SubscriptionPresenterContract presenter;

    private PackageListAdapter adapter;
    /**
     * Set in onAttach only when the host implements PackageListener, and cleared in onDetach and
     * onDestroy.
     */
    private SubscriptionContract.PackageListener listener;

    /**
     * Positions map straight onto the adapter's list here, because this list is not wrapped for
     * looping.
     */
    private PackageListAdapter.OnItemClickListener itemClickListener = new PackageListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if (listener != null) {
                listener.onPackageLoaded(adapter.getItem(position));
            }
        }
    };

    public static PackageListFragment newInstance() {
        return new PackageListFragment();
    }

    @Override
    public void showPackages(List<PackageInfo> packages) {

        // adapter is null after onDestroy, so a late result is handled like an empty one: a
        // message is shown, then the host is closed.
        if (packages == null || packages.size() <= 0 || adapter == null) {
            showMessage(R.string.package_not_found);
            // getActivity returns null once the fragment is detached, so it is checked before
            // finishing. Any exception from finishing is only printed.
            try {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return;
        }

        // Replaces the whole list; the adapter copies the entries in.
        adapter.setPackages(packages);
    }

    @Override
    public void showSubscribedPackage(PackageInfo packageInfo) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof SubscriptionContract.PackageListener) {
            listener = (SubscriptionContract.PackageListener) context;
        }
    }

    /**
     * Empty text shows an error and nothing is sent. Any non-empty code, including whitespace,
     * goes to the listener's onPackageError exactly as typed.
     */
    @OnClick(R.id.btRedeem)
    void onClickRedeemButton(View view) {
        String voucher = etVoucherCode.getText().toString();
        if (voucher == null || voucher.isEmpty()) {
            showMessage(R.string.invalid_voucher);
        } else {
            if (listener != null) {
                listener.onPackageError(voucher);
            }
            // Logs only that a voucher was sent, not the code itself.
            Log.d("PackageSelectionFragm", "onClickRedeemButton: voucher submitted");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new SubscriptionPresenter(this, getConfig(), new PackageRemoteSource());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View contentView = inflater.inflate(
                R.layout.fragment_package_list, container, false);
        ButterKnife.bind(this, contentView);


        // inti page list recycler view
        adapter = new PackageListAdapter(new ArrayList<PackageInfo>());
        adapter.setOnItemClickListener(itemClickListener);

        rvPackageList.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        rvPackageList.setLayoutManager(layoutManager);
        rvPackageList.swapAdapter(adapter, false);

        // The redeem row appears only when this build check passes. Otherwise it is GONE and takes
        // no space.
        if (CommonUtils.isBongoBdBuild()){
            linRedeemWrapper.setVisibility(View.VISIBLE);
        }else{
            linRedeemWrapper.setVisibility(View.GONE);
        }
        // Requested after the adapter exists, because showPackages fills it and treats a null
        // adapter as having no result.
        presenter.loadPackages();

        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        listener = null;
        adapter = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
    }
}
