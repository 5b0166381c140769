/*
 * Shows one paginated list for a content selector whose slug or type arrives as the
 * "CONTENT_SELECTOR_SLUG" extra. onCreate compares that extra with the TYPE_CHANNEL and
 * TYPE_CATCH_UP_TV_CHANNEL names to choose live channels, catch-up channels or selector contents.
 * That choice fixes both the attached adapter and which presenter call loadMore makes. Each page
 * is appended to the contents or channels list passed to the adapters, and then that adapter is
 * notified. The presenter must exist before the first loadMore, so onCreate sets up the views
 * first and creates the presenter last.
 */
package com.veltevia.ottandroidbuildvariant.content_selector.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.model.CategoryType;
import com.veltevia.ottandroidbuildvariant.base.view.BaseActivity;
import com.veltevia.ottandroidbuildvariant.content_selector.ContentSelectorContract;
import com.veltevia.ottandroidbuildvariant.content_selector.model.ContentSelectorContentsRes;
import com.veltevia.ottandroidbuildvariant.content_selector.model.ContentSelectorInteractorImpl;
import com.veltevia.ottandroidbuildvariant.content_selector.presenter.ContentSelectorPresenterImpl;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Channel;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.veltevia.ottandroidbuildvariant.home.view.SubscriptionClickListener;
import com.veltevia.ottandroidbuildvariant.search.view.SearchActivity;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;

import jp.wasabeef.recyclerview.adapters.AnimationAdapter;
import jp.wasabeef.recyclerview.adapters.ScaleInAnimationAdapter;

import java.util.ArrayList;
import java.util.List;

public class ContentSelectorActivity extends BaseActivity implements ContentSelectorContract.ContentSelectorView
{
    public  ContentSelectorContract.ContentSelectorPresenter presenter;

    @BindView(R.id.rvContentSelector) public RecyclerView rvContentSelector;
    @BindView(R.id.tvFavourited) CustomTextViewMedium tvFavourited;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tvSelectorItem) CustomTextViewMedium tvSelectorItem;



    /**
     * Static flag another screen can set; the next onResume of any instance restarts the activity
     * and clears the flag.
     */
    public static boolean needsRefresh;
    /**
     * Blocks scroll requests while a page is pending. Only a non-empty page resets it, so an empty
     * page ends paging and an error leaves it set.
     */
    private boolean loadingMore;

    /**
     * Created in onCreate before setupRecyclerView hands them to the adapters; pages are only
     * appended to them.
     */
    private List<Content> contents;
    private List<Channel> channels;

    /**
     * At most one of these is true, because the extra cannot equal two different enum constant
     * names.
     */
    private boolean isChannelType;
    private boolean isCatchUpType;

    /**
     * Used for selector contents; channelAdapter serves both channel types.
     */
    ContentSelectorAdapter adapter;
    private MoreTvAdapter channelAdapter;

    private SubscriptionClickListener helper;

    /**
     * Delegates to onProceedBlocked, which creates the presenter and sends the first request.
     */
    private void loadInitialData()
    {
        onProceedBlocked();
    }

    private void setupRecyclerView()
    {
        // helper must already exist here; onCreate creates it before calling onProceed.
        adapter = new ContentSelectorAdapter(contents);
        adapter.setListener(helper);
        channelAdapter = new MoreTvAdapter(channels);
        channelAdapter.setListener(helper);

        AnimationAdapter animatedAdapter;
        // Only one of the two adapters is attached; the other one gets its listener but is never
        // shown.
        if (isChannelType|isCatchUpType)
        {
            animatedAdapter = new ScaleInAnimationAdapter(channelAdapter);
        }
        else
        {
            animatedAdapter = new ScaleInAnimationAdapter(adapter);
        }
        animatedAdapter.setFirstOnly(false);
        animatedAdapter.setDuration(1000);
        animatedAdapter.setInterpolator(new OvershootInterpolator(1.f));

        // Only isChannelType is passed, so catch-up mode gets the same layout as selector
        // contents.
        ContentSelectorLayouts.configureLayoutManager(isChannelType, rvContentSelector);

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
                // Only downward scrolls request a page; scrolling up and layout passes send
                // nothing.
                if (dy > 0)
                {
                    // Request the next page once the last item becomes visible
                    int itemCount = channels.size() > 0 ? channels.size() : contents.size();

                    // GridLayoutManager extends LinearLayoutManager, so for a grid both branches
                    // run; loadingMore, set by the first branch, stops the second.
                    final RecyclerView.LayoutManager layoutManager = rvContentSelector.getLayoutManager();
                    if (layoutManager instanceof LinearLayoutManager)
                    {
                        final int position = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();

                        // Example: with 12 channels, a request goes out when position 11 is the
                        // last visible one.
                        if (position >= itemCount - 1 && !loadingMore)
                        {
                            loadMore();
                            loadingMore = true;
                        }
                    }

                    if (layoutManager instanceof GridLayoutManager)
                    {
                        final int position = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();

                        if (position >= itemCount - 1 && !loadingMore)
                        {
                            loadMore();
                            loadingMore = true;
                        }
                    }
                }
            }
        });
    }

    private void initTabs()
    {
        tvFavourited.setText(R.string.content_selector);
    }

    /**
     * The position comes from the list for the current mode: channels.size() for either channel
     * type and contents.size() for selector contents, for example 0 on the first call.
     */
    private void loadMore()
    {
        if (isChannelType)
        {
            presenter.loadChannelSelectors(channels.size());
        }
        else if(isCatchUpType) {
            presenter.loadCatchChannels(channels.size());
        }
        else
        {
            // Passes the same extra that onCreate compared with the type names.
            presenter.loadContentSelectors(getBaseUrl(), contents.size());
        }
    }

    /**
     * Launches this activity with str as the CONTENT_SELECTOR_SLUG extra. Passing a CategoryType
     * name such as TYPE_CHANNEL selects that channel mode, ignoring case.
     */
    public static void start(Context context, String str)
    {
        Intent intent = new Intent(context, ContentSelectorActivity.class);
        intent.putExtra("CONTENT_SELECTOR_SLUG", str);
        context.startActivity(intent);

    }

    /**
     * Must run before onProceedBlocked, because it attaches the adapters that responses to the
     * first request notify.
     */
    public void onProceed()
    {
        if (toolbar != null)
        {
            setSupportActionBar(toolbar);
        }
        setupRecyclerView();
    }


    /**
     * loadingMore is set after the first request, so scrolling waits for its response.
     */
    public void onProceedBlocked()
    {
        presenter = new ContentSelectorPresenterImpl(getPreferences(), this, new ContentSelectorInteractorImpl());
        loadMore();
        loadingMore = true;
    }

    /**
     * Returns the CONTENT_SELECTOR_SLUG extra, or null if it is absent; equalsIgnoreCase in
     * onCreate then gives false for both types, so a missing extra means contents mode.
     */
    public String getBaseUrl()
    {
        return getIntent().getStringExtra("CONTENT_SELECTOR_SLUG");
    }

    @Override
    public void showContentSelectors(ContentSelectorContentsRes newData)
    {
        try
        {
            // Any exception, for example from a null _embedded, is printed and the page is
            // dropped, leaving loadingMore unchanged.
            tvFavourited.setVisibility(View.VISIBLE);

            String title = newData.getEmbedded().getTitle();
            // When a title is present, it becomes both the screen name and the header text.
            if (title != null)
            {
                setScreenName(title);
                tvSelectorItem.setText(title);
            }

            List<Content> contentArrayList = newData.getEmbedded().getContents();

            // Contents are checked first, and channels are read only when a page has no contents,
            // so a page carrying both adds only its contents.
            if (contentArrayList != null && contentArrayList.size() > 0)
            {
                contents.addAll(contentArrayList);
                adapter.notifyDataSetChanged();
                loadingMore = false;
            }else{
                List<Channel> channelArrayList = newData.getEmbedded().getChannels();

                if (channelArrayList != null && channelArrayList.size() > 0)
                {
                    channels.addAll(channelArrayList);
                    channelAdapter.notifyDataSetChanged();
                    loadingMore = false;
                    Log.d("ContentSelectorActivity", "onContentLoaded() called with: contentSelector = [" + newData + "]");
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void showServerError(String errorMessage)
    {
        super.showServerError(errorMessage);
    }

    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
    }

    /**
     * Wired to the search icon by the ViewBinding's click listener.
     */
    @OnClick(R.id.ivSearchBtn)
    public void onClickSearchButton(View view)
    {
        SearchActivity.start(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_content_selector);
        ButterKnife.bind(this);
        helper = new SubscriptionClickListener(this);
        loadingMore = false;
        // The lists must exist before onProceed hands them to the adapters.
        contents = new ArrayList<>();
        channels = new ArrayList<>();
        String contentSelectorSlug = getBaseUrl();
        Log.d("ContentSelectorActivity", "onCreate: contentSelectorSlug: " + contentSelectorSlug);
        // Matches the extra against the enum constant names ignoring case, so "type_channel" also
        // selects live channels.
        isChannelType = CategoryType.TYPE_CHANNEL.name().equalsIgnoreCase(contentSelectorSlug);
        isCatchUpType = CategoryType.TYPE_CATCH_UP_TV_CHANNEL.name().equalsIgnoreCase(contentSelectorSlug);
        // View setup runs before the presenter is created and the first page is requested.
        onProceed();
        loadInitialData();
    }


    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (helper != null)
        {
            helper.release();
            helper = null;
        }
        contents.clear();
        channels.clear();
        channelAdapter = null;
        adapter = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's up button goes straight back.
        if (item.getItemId() == android.R.id.home)
        {
            super.onBackPressed();
            return true;
        }
        else
        {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onResume()
    {
        // Restarts before super.onResume and then clears the static flag, so one setting of the
        // flag causes one restart.
        if (ContentSelectorActivity.needsRefresh)
        {
            this.restartActivity();
            ContentSelectorActivity.needsRefresh = false;
        }
        super.onResume();
        this.invalidateOptionsMenu();
        initTabs();
        // Both channel modes use fixed screen names; contents mode relies on the title set from
        // the response.
        if (isChannelType)
        {
            this.setScreenName(getString(R.string.live_tv));
        }
        if (isCatchUpType){
            this.setScreenName(getString(R.string.catchup_tv));
        }
    }

    /**
     * Sends the next request for the current mode again and leaves loadingMore unchanged.
     */
    @Override
    public void onRetry()
    {
        super.onRetry();
        loadMore();
    }
}
