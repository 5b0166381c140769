/*
 * Screen that lists the user's favourites with endless scrolling and lets them open or unfavourite
 * items. onCreate builds the presenter, a FavAdapter over the activity's own likes list and a
 * scroll listener, then requests the first page at offset 0. Each later page is requested at an
 * offset equal to the current list size, and hasMore holds back the next request until the
 * previous page arrives. Row taps open content through the navigator. Favourite-button taps go
 * through the presenter, and the row is removed only on success.
 */
package com.veltevia.ottandroidbuildvariant.favourite.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.BaseActivity;
import com.veltevia.ottandroidbuildvariant.favourite.FavouriteContract;
import com.veltevia.ottandroidbuildvariant.favourite.model.FavaouriteInteractorImpl;
import com.veltevia.ottandroidbuildvariant.favourite.model.Like;
import com.veltevia.ottandroidbuildvariant.favourite.presenter.FavouritePresenterImpl;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.veltevia.ottandroidbuildvariant.home.view.SubscriptionClickListener;
import com.veltevia.ottandroidbuildvariant.uicomponents.ImageViewToolbar;

import java.util.ArrayList;
import java.util.List;

public class FavouriteActivity extends BaseActivity implements
        FavouriteContract.LikeListener, FavouriteContract.FavouriteListView {

    @BindView(R.id.tvFavourited)
    TextView tvFavourited;

    @BindView(R.id.showingAll)
    TextView tvShowAll;

    @BindView(R.id.rvFavourite)
    RecyclerView rvFavourite;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ivSearchBtn)
    ImageViewToolbar ivSearchBtn;

    RecyclerView.OnScrollListener scrollListener;

    private FavouriteContract.FavouritePresenter presenter;
    private SubscriptionClickListener navigator;
    /**
     * Backing list shared with the adapter. Its size is the skip offset for the next page, so
     * removing a row also lowers the next offset by one.
     */
    private List<Like> likes;
    private FavAdapter adapter;
    /**
     * True after a non-empty page arrives, and cleared when the next request is sent, so scrolling
     * cannot fire duplicate loads.
     */
    private boolean hasMore;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favourite);
        ButterKnife.bind(this);
        onProceed();
        // Offset 0 here, because the list was just created empty.
        presenter.loadFavourites(likes.size());

    }

    private void onProceed() {
        onProceedBlocked();
        navigator = new SubscriptionClickListener(this);
        likes = new ArrayList<>();
        presenter = new FavouritePresenterImpl(this, new FavaouriteInteractorImpl(), getPreferences());
        // Passing the same list object lets showFavouriteList add items without handing them to
        // the adapter.
        adapter = new FavAdapter(likes);
        adapter.setListener(this);
        FavouriteLayouts.setupLayoutManager(rvFavourite);
        rvFavourite.setAdapter(adapter);
        rvFavourite.addOnScrollListener(scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Load the next page while scrolling down
                if (dy > 0) {
                    LinearLayoutManager layoutManager = null;
                    RecyclerView.LayoutManager manager = rvFavourite.getLayoutManager();

                    if (manager instanceof LinearLayoutManager) {
                        layoutManager = (LinearLayoutManager) manager;

                        // Pages only once at least ten items are loaded; for example, a first page
                        // of seven never triggers another request.
                        if (hasMore && likes.size() > 9) {
                            hasMore = false;
                            presenter.loadFavourites(likes.size());
                        }
                    }
                    // GridLayoutManager extends LinearLayoutManager, so a grid manager also passes
                    // the check above, which has already cleared hasMore; this block then sends
                    // nothing.
                    if (manager instanceof GridLayoutManager) {
                        layoutManager = (GridLayoutManager) manager;

                        if (hasMore && likes.size() > 9) {
                            hasMore = false;
                            presenter.loadFavourites(likes.size());
                        }

                    }
                }

            }
        });
    }

    private void onProceedBlocked() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ivSearchBtn.setVisibility(View.INVISIBLE);
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, FavouriteActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onLike(Like like) {
        // The item's id and flags are passed straight to the navigator, which builds the content
        // to open.
        Content content = navigator.createContent(like.getBongoId(), like.isPremium, like.showNotification);
        navigator.onContentClick(content);
    }

    @Override
    public void onLikeAt(final Like like, final int position) {
        FavouriteContract.Callback2 onRemoved = new FavouriteContract.Callback2() {
            @Override
            public void onComplete() {
                // Runs only after the server accepts the unfavourite request.
                adapter.removeLike(like);
            }
        };
        presenter.updateLike(like, onRemoved);
    }

    @Override
    public void showFavouriteList(List<Like> data) {


        if (data != null && data.size() > 0) {
            hasMore = true;
            likes.addAll(data);
            adapter.notifyDataSetChanged();

        } else {
            // An empty or null page ends paging: the scroll listener is removed, so scrolling
            // triggers no further loads.
            rvFavourite.removeOnScrollListener(scrollListener);
            // If items were already loaded, this is the end of the list; otherwise the screen
            // shows the empty state.
            if (likes.size() > 0) {
                showMessage(R.string.you_have_no_more_favourite_item);
            } else {
                tvShowAll.setText(R.string.you_have_no_favourite_item);
                // The heading stays visible only when the selected language is "en", compared
                // case-insensitively; other languages hide it.
                tvFavourited.setVisibility("en".equalsIgnoreCase(getPreferences().getSelectedLang()) ? View.VISIBLE : View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared list, which the adapter also holds.
        if (likes != null) likes.clear();
        if (navigator != null) navigator.release();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                super.onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);

    }

    @Override
    protected void onResume() {
        super.onResume();
        String screenName = getString(R.string.favorite);
        setScreenName(screenName);
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Retries at the current list size, so items already loaded are not requested again.
        presenter.loadFavourites(this.likes.size());
    }
}
