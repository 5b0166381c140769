/*
 * Shows subscription packages in a horizontal carousel that loops without end, and hands the
 * tapped package to the host activity. onCreate builds a SubscriptionPresenter and reads an
 * optional keyword filter from the arguments. onCreateView wraps the adapter in an
 * InfiniteScrollAdapter and asks the presenter to load packages, and the result arrives in
 * showPackages. That method keeps only packages whose keyword contains the filter; with no filter,
 * it drops packages whose keyword contains DATA_PACK unless a build check passes. A null or empty
 * result, or no filter match, shows a message and closes the host activity.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view.package_list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.BaseFragment;
import com.veltevia.ottandroidbuildvariant.subscription.SubscriptionContract;
import com.veltevia.ottandroidbuildvariant.subscription.remote.PackageRemoteSource;
import com.veltevia.ottandroidbuildvariant.subscription.model.PackageInfo;
import com.veltevia.ottandroidbuildvariant.subscription.presenter.SubscriptionPresenter;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.yarolegovich.discretescrollview.DSVOrientation;
import com.yarolegovich.discretescrollview.DiscreteScrollView;
import com.yarolegovich.discretescrollview.InfiniteScrollAdapter;
import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

import java.util.ArrayList;
import java.util.List;

public class DefaultPackageListFragment extends BaseFragment implements SubscriptionContract.PackageView {

    @BindView(R.id.rvPackageList)
    DiscreteScrollView rvPackageList;

    @BindView(R.id.tvPackageSelectionHeaderTitle)
    TextView tvPackageSelectionHeaderTitle;

    @BindView(R.id.tvPackageSelectionHeaderSubTitle)
    TextView tvPackageSelectionHeaderSubTitle;

    private SubscriptionContract.SubscriptionPresenterContract presenter;

    private PackageListAdapter adapter;
    /**
     * Makes the carousel loop. Its positions are virtual and must be mapped back with
     * getRealPosition before they index into adapter.
     */
    private InfiniteScrollAdapter infiniteAdapter;
    /**
     * Keyword substring taken from the arguments in onCreate. When it is null, keyword filtering
     * is off and the DATA_PACK exclusion in showPackages applies instead.
     */
    private String packageFilter;
    /**
     * The host activity, but only when it implements PackageListener. It is set in onAttach and
     * cleared in onDetach and onDestroy, so clicks outside that window are dropped.
     */
    private SubscriptionContract.PackageListener listener;



    private PackageListAdapter.OnItemClickListener itemClickListener = new PackageListAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(int position) {
            if (listener != null) {
                // The carousel reports a position in the looping range. getRealPosition maps it
                // onto the adapter's own list, so the same package seen on a later lap resolves to
                // its original index.
                position = infiniteAdapter.getRealPosition(position);
                listener.onPackageLoaded(adapter.getItem(position));
            }
        }
    };
    /**
     * Keeps packages whose keyword contains packageFilter as a substring, skipping null entries
     * and null keywords. For the filter "GOLD", the keywords "GOLD_MONTHLY" and "GOLD" pass and
     * "SILVER" does not. An empty result shows the filter followed by the not-found text, then
     * closes the host activity.
     */
    private void filterPackages(List<PackageInfo> packages) {
        List<PackageInfo> filtered = new ArrayList<>();
        for (PackageInfo packageInfo : packages) {
            if (packageInfo == null || packageInfo.getKeyword() == null) {
                continue;
            }

            if (packageInfo.getKeyword().contains(packageFilter)) {
                filtered.add(packageInfo);
            }
        }
        // This runs before the empty check, so the adapter is emptied even when nothing matched.
        adapter.setPackages(filtered);

        if (filtered.size() <= 0) {
            String notFound = getString(R.string.package_not_found);
            showErrorText(packageFilter + notFound);
            getActivity().finish();
        }

    }

    /**
     * Stores the filter under the key that onCreate reads back. Passing null leaves packageFilter
     * null, which turns keyword filtering off.
     */
    public static DefaultPackageListFragment newInstance(String packageFilter) {

        DefaultPackageListFragment fragment = new DefaultPackageListFragment();
        Bundle args = new Bundle();
        args.putString("package_filter_param", packageFilter);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void showPackages(List<PackageInfo> packages) {

        // Null or empty input ends the screen at once, before any filtering is tried.
        if (packages == null || packages.size() <= 0) {
            showMessage(R.string.package_not_found);
            getActivity().finish();
            return;
        }

        // With a filter set, filterPackages does the rest, including its own handling of an empty
        // result.
        if (packageFilter != null) {
            filterPackages(packages);
            return;
        }

        // When this check passes, every package is shown as received, with no DATA_PACK exclusion
        // and no skipping of null entries.
        if (CommonUtils.isRobiRedboxBuild()) {
            adapter.setPackages(packages);
        }
        else {
            List<PackageInfo> packagesFiltered = new ArrayList<>();
            for (PackageInfo packageInfo : packages) {
                if (packageInfo == null || packageInfo.getKeyword() == null) {
                    continue;
                }
                if (!packageInfo.getKeyword().contains("DATA_PACK")) {
                    packagesFiltered.add(packageInfo);
                }

            }
            // If every package was excluded, the adapter keeps whatever it held before and no
            // message is shown.
            if (adapter != null && packagesFiltered.size() > 0){
                adapter.setPackages(packagesFiltered);
            }

        }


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

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter gets this fragment as its view, so loaded packages come back through
        // showPackages.
        presenter = new SubscriptionPresenter(this, getConfig(), new PackageRemoteSource());

        Bundle args =  getArguments();
        // Without arguments, packageFilter stays null.
        if (args != null)
            packageFilter = args.getString("package_filter_param");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View contentView = inflater.inflate(
                R.layout.fragment_package_selection, container, false);
        ButterKnife.bind(this, contentView);


        // inti page list recycler view
        adapter = new PackageListAdapter(new ArrayList<PackageInfo>());
        adapter.setOnItemClickListener(itemClickListener);

        rvPackageList.setHasFixedSize(true);
        rvPackageList.setOrientation(DSVOrientation.HORIZONTAL);
        // The wrapper, not the base adapter, is what the carousel displays, which is why clicks
        // need getRealPosition.
        infiniteAdapter = InfiniteScrollAdapter.wrap(adapter);
        rvPackageList.swapAdapter(infiniteAdapter, false);
        rvPackageList.setItemTransitionTimeMillis(120);

        // Items away from the centre shrink to as little as 80% of full size.
        rvPackageList.setItemTransformer(new ScaleTransformer.Builder()
                .setMinScale(0.8f)
                .build());



        // Loading starts only after the adapter exists, because showPackages writes into it.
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
