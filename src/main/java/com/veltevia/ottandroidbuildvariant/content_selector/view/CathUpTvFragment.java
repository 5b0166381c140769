/*
 * Shows two tabbed, endlessly scrolling channel lists, catch-up channels and all channels, through
 * one MoreTvAdapter and one RecyclerView. The adapter is pointed at whichever list matches the
 * selected tab. Pages are requested through a ContentSelectorPresenterImpl when a tab's list is
 * empty or the user scrolls to its end. showProgress records which tab asked, hideProgress moves
 * that tab to answeredTab, and showContentSelectors appends the page to that tab's list.
 * onCreateView must build the lists and adapter, then the presenter, then the tabs, because
 * selecting the first tab already requests data.
 */
package com.veltevia.ottandroidbuildvariant.content_selector.view;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.BaseFragment;
import com.veltevia.ottandroidbuildvariant.content_selector.ContentSelectorContract;
import com.veltevia.ottandroidbuildvariant.content_selector.model.ContentSelectorContentsRes;
import com.veltevia.ottandroidbuildvariant.content_selector.model.ContentSelectorInteractorImpl;
import com.veltevia.ottandroidbuildvariant.content_selector.presenter.ContentSelectorPresenterImpl;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Channel;
import com.veltevia.ottandroidbuildvariant.home.view.SubscriptionClickListener;
import com.google.android.material.tabs.TabLayout;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import java.util.ArrayList;
import java.util.List;

public class CathUpTvFragment extends BaseFragment implements
        ContentSelectorContract.ContentSelectorView
{
    /**
     * Created in initPresenter before setupTabs runs, because the first tab selection calls
     * loadMore through it.
     */
    public ContentSelectorContract.ContentSelectorPresenter presenter;
    private Unbinder unbinder;

    @BindView(R.id.rvContentSelector)
    public RecyclerView rvContentSelector;
    @BindView(R.id.tabLayoutCatchTv)
    public TabLayout tabLayoutCatchTv;

    /**
     * Shared by both tabs; updateChannels swaps the list it shows.
     */
    private MoreTvAdapter adapter;

    /**
     * Click listener handed to the adapter; it is released and cleared in onDestroy.
     */
    private SubscriptionClickListener helper;

    private String catId;
    private String catTitle;
    /**
     * True while a page request is pending, which stops the scroll listener from sending a second
     * one. A non-empty response, a response for the other tab or a tab switch with nothing pending
     * resets it, so after an empty page the shown tab requests nothing more until the tab changes.
     */
    private boolean loading;
    /**
     * Tab whose page request is pending, or -1 when none is. Only one request is sent at a time,
     * so each response belongs to this tab.
     */
    private int requestedTab = -1;
    /**
     * Tab of the request that was answered last, which showContentSelectors gives the page to.
     */
    private int answeredTab;
    /**
     * 0 means catch-up channels and 1 means all channels; this also decides which list loadMore
     * pages.
     */
    private int selectedTab;

    /**
     * Pages received so far for each tab. Their sizes are passed to the presenter as the next
     * request's position, and they are only appended to or cleared, never reassigned after
     * setupRecyclerView.
     */
    private List<Channel> catchUpChannels;
    private List<Channel> allChannels;

    Handler handler = new Handler();
    /**
     * Registers the listener before adding the tabs, so selecting the first tab runs
     * onTabSelected, which shows the catch-up list and requests its first page.
     */
    private void setupTabs() {

        if (tabLayoutCatchTv != null) {

            tabLayoutCatchTv.getTabCount();
            tabLayoutCatchTv.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    selectedTab = tabLayoutCatchTv.getSelectedTabPosition();
                    updateList();
                    // With nothing pending, the new tab may page again even after an earlier empty
                    // page stopped paging; a pending request keeps loading set until its response
                    // arrives.
                    if (requestedTab == -1) {
                        loading = false;
                    }
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // Tab 0 is catch-up and tab 1 is all channels; this order must match every selectedTab
            // == 0 check in this class.
            TabLayout.Tab tab1 = tabLayoutCatchTv.newTab().setText(getString(R.string.catchup_tv));
            TabLayout.Tab tab2 = tabLayoutCatchTv.newTab().setText(getString(R.string.all_channels));
            tabLayoutCatchTv.addTab(tab1);
            tabLayoutCatchTv.addTab(tab2);
            tabLayoutCatchTv.getTabAt(0).select();
        }


    }

    /**
     * Points the adapter at the selected tab's list. A page is requested first only while
     * the selected tab's list is empty.
     */
    private void updateList()
    {


        if (selectedTab == 0 ? catchUpChannels.size()>0 : allChannels.size()>0){

        }else{
            loadMore();
        }

        // Runs after loadMore, so the selected list shows at once, empty until its first page
        // arrives.
        adapter.updateChannels(selectedTab == 0 ? catchUpChannels : allChannels);
    }

    /**
     * Only creates the presenter; the first request is sent later by the tab selection.
     */
    private void startLoading()
    {
        initPresenter();
    }

    /**
     * Must run before startLoading and setupTabs, because it creates the two lists and the adapter
     * that updateList and loadMore use.
     */
    private void setupRecyclerView()
    {
        catchUpChannels = new ArrayList<>();
        allChannels = new ArrayList<>();

        helper = new SubscriptionClickListener(getActivity());
        adapter  = new MoreTvAdapter();
        adapter.setListener(helper);

        // Wraps the adapter so that each bound item scales in with an overshoot over 1000 ms;
        // setFirstOnly(false) replays the animation every time an item is bound again.
        AnimationAdapter animatedAdapter = new ScaleInAnimationAdapter(adapter);
        animatedAdapter.setFirstOnly(false);
        animatedAdapter.setDuration(1000);
        animatedAdapter.setInterpolator(new OvershootInterpolator(1.f));

        ContentSelectorLayouts.configureLayoutManager(true, rvContentSelector);
        rvContentSelector.setAdapter(animatedAdapter);
        rvContentSelector.addOnScrollListener(new RecyclerView.OnScrollListener()
        {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState)
            {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy)
            {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls request a page, so layout passes, which report dy of 0,
                // and scrolling up send nothing.
                if (dy > 0)
                {
                    // Request the next page once the last item of the shown list becomes visible
                    int itemCount=0;
                    if (selectedTab==0 && catchUpChannels.size()>0){
                        itemCount =catchUpChannels.size();
                    }else if (allChannels.size()>0){
                        itemCount =allChannels.size();
                    }

                    final RecyclerView.LayoutManager layoutManager = rvContentSelector.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager)
                    {
                        final int position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                        // Example: with 20 channels shown, itemCount - 1 is 19, so a request goes
                        // out once position 19 is visible and loading is false.
                        if (position >= itemCount - 1 && !loading)
                        {
                            loadMore();
                            // Set after loadMore so that later scroll events send nothing until a
                            // response or a tab switch clears it.
                            loading = true;
                        }
                    }

                    // GridLayoutManager extends LinearLayoutManager, so for a grid both checks
                    // run; the first check sets loading, which keeps this one from sending a
                    // second request.
                    if (layoutManager instanceof GridLayoutManager)
                    {
                        final int position = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
                        if (position >= itemCount - 1 && !loading)
                        {
                            loadMore();
                            loading = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * Does nothing while a request for either tab is pending, so at most one request is ever in
     * flight.
     */
    private void loadMore()
    {
        if (requestedTab != -1){
            return;
        }
        if (selectedTab == 0){
            // The list size is the next request's position, for example 0 for the first page and
            // 20 after twenty catch-up channels have arrived.
            presenter.loadCatchChannels(catchUpChannels.size());
        }else {
            presenter.loadChannelSelectors(allChannels.size());
        }

    }

    @Override
    public void showContentSelectors(ContentSelectorContentsRes newData)
    {
        int tab = answeredTab;
        // A missing _embedded or channels list is treated like an empty page.
        List<Channel> channelArrayList = newData.getEmbedded() != null ? newData.getEmbedded().getChannels() : null;

        if (channelArrayList != null && channelArrayList.size() > 0)
        {
            // The page goes to the tab that requested it. The adapter shows it only if that tab
            // is still selected.
            if (tab == 0){
                catchUpChannels.addAll(channelArrayList);
                if (adapter != null && tab == selectedTab) {
                    adapter.updateChannels(catchUpChannels);
                }
            }else {
                allChannels.addAll(channelArrayList);
                if (adapter != null && tab == selectedTab) {
                    adapter.updateChannels(allChannels);
                }
            }


            loading = false;
        }
        // Example: a tab-0 request is pending and the user selects tab 1. updateList's loadMore
        // returns early, so tab 1 stays empty until the tab-0 page arrives here. This branch then
        // requests tab 1's first page.
        if (tab != selectedTab)
        {
            loading = false;
            if (selectedTab == 0 ? catchUpChannels.isEmpty() : allChannels.isEmpty()) {
                loadMore();
            }
        }
    }

    /**
     * The presenter shows progress only when it sends a page request, and hides it when the
     * page or an error arrives, so an error or no network leaves no request pending.
     */
    @Override
    public void showProgress()
    {
        super.showProgress();
        requestedTab = selectedTab;
    }

    @Override
    public void hideProgress()
    {
        super.hideProgress();
        // The tab must be copied before requestedTab is cleared, because showContentSelectors
        // reads answeredTab.
        answeredTab = requestedTab;
        requestedTab = -1;
    }

    /**
     * getConfig() comes from BaseFragment. loading starts true, so scroll events send nothing
     * before the first response or tab switch clears it.
     */
    public void initPresenter()
    {
        presenter = new ContentSelectorPresenterImpl(getConfig(), this, new ContentSelectorInteractorImpl());
        loading = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View  view = inflater.inflate(R.layout.fragment_content_selector, container, false);
        unbinder = ButterKnife.bind(this, view);

        // Without arguments, catTitle stays null and no screen name is set here; onResume sets one
        // from a string resource either way.
        if (getArguments() != null)
        {
            catId = getArguments().getString("cat_id");
            catTitle = getArguments().getString("cat_title");
            setScreenName(catTitle);
        }

        setupRecyclerView();
        startLoading();
        setupTabs();
        return view;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // unbind nulls the bound RecyclerView and TabLayout fields.
        if (unbinder != null)
        {
            unbinder.unbind();
        }

        if (handler != null){
            handler.removeCallbacks(null);
        }
        if (helper != null)
        {
            helper.release();
            helper = null;
        }
        catchUpChannels.clear();
        allChannels.clear();
        adapter = null;
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // The hosting activity gets the fixed catch-up title on every resume, not catTitle.
        getBaseActivity().setScreenName(getString(R.string.catchup_tv));
    }
}
