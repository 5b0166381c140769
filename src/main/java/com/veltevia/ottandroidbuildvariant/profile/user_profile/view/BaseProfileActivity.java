/*
 * Profile screen that shows the user's name, phone and avatar, a horizontal watch-history row, a
 * horizontal favourites row, and a subscription fragment. onCreate binds views, builds the profile
 * and favourites presenters, sets up both rows and starts their loads. It then asks for the
 * profile and attaches the subscription fragment, which shares the same profile presenter. Results
 * come back through the view-interface callbacks below. They fill the adapters, reveal a row only
 * when it has items, and keep the loaded UserProfile for the edit screen. A static refreshOnResume
 * flag, set from the settings screen, makes the next onResume restart the activity.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.BaseActivity;
import com.veltevia.ottandroidbuildvariant.favourite.FavouriteContract;
import com.veltevia.ottandroidbuildvariant.favourite.presenter.FavouritePresenterImpl;
import com.veltevia.ottandroidbuildvariant.favourite.model.FavaouriteInteractorImpl;
import com.veltevia.ottandroidbuildvariant.favourite.model.Like;
import com.veltevia.ottandroidbuildvariant.favourite.view.FavAdapter;
import com.veltevia.ottandroidbuildvariant.favourite.view.FavouriteActivity;
import com.veltevia.ottandroidbuildvariant.home.HomeContract;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.veltevia.ottandroidbuildvariant.home.view.ContentClickListenerImpl;
import com.veltevia.ottandroidbuildvariant.profile.update_profile.view.UpdateProfileActivity;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.UserProfileContract;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.UserProfile;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.HistoryItem;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.presenter.UserProfilePresenterImpl;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.repo.UserProfileRepositoryImpl;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.view.watch_history.HistoryAdapter;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.view.watch_history.WatchHistoryActivity;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewBold;
import com.veltevia.ottandroidbuildvariant.uicomponents.decoration.FirstItemOffsetDecoration;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;

import java.util.ArrayList;
import java.util.List;

public class BaseProfileActivity extends BaseActivity implements View.OnClickListener,
        FavouriteContract.FavouriteListView, UserProfileContract.UserProfileView {
    /**
     * Static, so every instance shares it and other screens can set it without a reference to this
     * activity.
     */
    public static boolean refreshOnResume=false;
    public static int displayMode = 1;
    private UserProfileContract.UserProfilePresenter userProfilePresenter;
    private FavouriteContract.FavouritePresenter favouritePresenter;
    /**
     * Set by showProfile and handed to the edit screen. It stays null until the profile has
     * loaded, so an edit tap before then passes null.
     */
    private UserProfile profileInfo;

    @BindView(R.id.button_edit) Button buttonEdit;
    @Nullable @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.profile_image) ImageView profileImage;
    @Nullable @BindView(R.id.ivIconError) ImageView ivFrownTv;
    @BindView(R.id.text_view_user_name) TextView textViewUserName;
    @BindView(R.id.text_view_contact_no) TextView textViewContactNo;
    private HomeContract.ChannelContentListener contentNavigator;
    @Nullable @BindView(R.id.rlWatchHistoryWrapper)
    RelativeLayout rlWatchHistoryWrapper;
    @Nullable @BindView(R.id.rvWatchHistory)
    RecyclerView rvWatchHistory;
    @Nullable @BindView(R.id.tvWatchHistoryTitle)
    CustomTextViewBold tvWatchHistoryTitle;
    @Nullable @BindView(R.id.tvWatchHistorySeeAll)
    CustomTextViewBold tvWatchHistorySeeAll;

    @Nullable @BindView(R.id.favouriteWrapper)
    RelativeLayout rlFavouriteWrapper;
    @Nullable @BindView(R.id.rvFavourite)
    RecyclerView rvFavourite;
    @Nullable @BindView(R.id.tvfavouriteTitle)
    CustomTextViewBold tvfavouriteTitle;
    @Nullable @BindView(R.id.tvfavouriteSeeAll)
    CustomTextViewBold tvfavouriteSeeAll;

    private FavAdapter favouriteAdapter;
    private HistoryAdapter watchHistoryAdapter;


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_profile);
        ButterKnife.bind(this);
        // Must run first, because it creates userProfilePresenter, which the next line
        // dereferences. The subscription fragment added by onProceed also receives that same
        // presenter.
        onProceedBlocked();
        userProfilePresenter.loadProfile();
        onProceed();
        Log.d("UserProfileActivity", "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
    }

    private void onProceed() {
        SubscriptionFragment subscriptionFragment = SubscriptionFragment.newInstance();
        subscriptionFragment.setPresenter(userProfilePresenter);
        // commitAllowingStateLoss avoids the exception a plain commit throws after state has been
        // saved, though the transaction may then be lost on restore. replace leaves at most one
        // fragment in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.rlSubscriptionInfoContainer, subscriptionFragment,
                        "subscription fragment").commitAllowingStateLoss();
    }
    private void onProceedBlocked() {
        if (toolbar != null) setSupportActionBar(toolbar);
        if (ivFrownTv != null) ivFrownTv.setVisibility(View.GONE);
        // Both presenters get this activity as their view and the same PrefsStore, so token and
        // language come from one place.
        userProfilePresenter = new UserProfilePresenterImpl(this, new UserProfileRepositoryImpl(),getPreferences());
        favouritePresenter = new FavouritePresenterImpl(this, new FavaouriteInteractorImpl(),getPreferences());
        buttonEdit.setOnClickListener(this);
        // Created before initWatchHistory so the history adapter receives a non-null click
        // listener.
        contentNavigator = new ContentClickListenerImpl(this);
        initWatchHistory();
        getBaseUrl();
    }

    /**
     * Sets up the favourites row despite its name. An empty adapter is attached first, and
     * loadFavourites(0) fills it later through showFavouriteList.
     */
    private void getBaseUrl() {
        tvfavouriteTitle.setText(R.string.favorite_videos);
        rvFavourite.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        favouriteAdapter = new FavAdapter(new ArrayList<Like>(), 1);
        favouriteAdapter.setListener(new FavouriteContract.LikeListener() {
            @Override
            public void onLike(Like like) {
                // A tapped favourite becomes a Content built from its id and its premium and
                // notification flags. It is then opened through the same navigator the history row
                // uses.
                Content content = ContentClickListenerImpl.createContent(like.getBongoId(), like.isPremium, like.showNotification);
                contentNavigator.onContentClick(content);
            }

            @Override
            public void onLikeAt(Like like, int position) {
            }
        });
        rvFavourite.addItemDecoration(new FirstItemOffsetDecoration(this, R.dimen.rv_item_space_start, R.dimen.rv_item_space_between));
        rvFavourite.setAdapter(favouriteAdapter);
        favouritePresenter.loadFavourites(0);
    }

    private void initWatchHistory() {
        tvWatchHistoryTitle.setText(R.string.history);
        rvWatchHistory.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        watchHistoryAdapter = new HistoryAdapter(new ArrayList<HistoryItem>(),1);
        watchHistoryAdapter.setClickListener(contentNavigator);
        rvWatchHistory.addItemDecoration(new FirstItemOffsetDecoration(this, R.dimen.rv_item_space_start, R.dimen.rv_item_space_between));
        rvWatchHistory.setAdapter(watchHistoryAdapter);
        // History is requested from offset 0, the first page. The callback appends the items and
        // reveals the wrapper only when at least one came back, so an empty history leaves the
        // section as the layout set it.
        userProfilePresenter.loadWatchHistory(new UserProfileContract.HistoryCallback() {
            @Override
            public void onHistoryLoaded(ArrayList<HistoryItem> historyItemArrayList) {
                if (historyItemArrayList.size() > 0) rlWatchHistoryWrapper.setVisibility(View.VISIBLE);
                watchHistoryAdapter.addItems(historyItemArrayList);
            }
        },0);
    }

    @Optional
    @OnClick(R.id.tvWatchHistorySeeAll)
    public void onClickSeeAllWatchHistory(){
        WatchHistoryActivity.start(this);
    }
    @Optional
    @OnClick(R.id.tvfavouriteSeeAll)
    public void onClickSeeAllFavourite(){
        FavouriteActivity.start(this);
    }


    @Override
    protected void onResume() {
        super.onResume();
        setScreenName(getString(R.string.profile));
        // The flag is reset before restartActivity, so the restarted screen does not restart again
        // on its own onResume.
        if (refreshOnResume) {
            refreshOnResume=false;
            restartActivity();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onClick(View view) {
        // Only the edit button is routed here. Without a network the edit screen is not opened and
        // a message is shown instead.
        if (view.equals(buttonEdit)) {
            if (isNetworkAvailable()) UpdateProfileActivity.start(this, profileInfo);
            else showMessage(R.string.network_error_msg);
        }
    }

    @Override
    public void showProfile(UserProfile userProfile) {
        profileInfo = userProfile;
        Log.d("UserProfileActivity", "setProfileInfo() called with: profileInfo = [" + userProfile + "]");
    }

    @Override
    public void showUserDetails(String firstName, String lastName, String dob, String address) {
        // Only the name is used here, and dob and address are ignored. Null parts concatenate as
        // the text null, which setFullName handles.
        setFullName(firstName + " " + lastName);

    }

    @Override
    public void showFavouriteList(List<Like> likes) {
        // The wrapper is made visible only for a non-empty list. An empty list leaves it as the
        // layout set it.
        if (likes.size() > 0) rlFavouriteWrapper.setVisibility(View.VISIBLE);
        favouriteAdapter.addLikes(likes);
    }

    @Override
    public void setDetailsLoading(boolean loading) {

    }

    @Override
    public void setFullName(String name) {
        Log.d("UserProfileActivity", "showUserName() called with: name = [" + name + "]");
        // When both name parts were null, showUserDetails builds "null null". That string, or a
        // null name, falls back to the default name resource. First name Sam with a null last name
        // gives "Sam null", which is shown as is.
        if (name != null && !"null null".equalsIgnoreCase(name))
            textViewUserName.setText(name);
        else
            textViewUserName.setText(R.string.user_default_name);

    }

    @Override
    public void showServerError(String messageResId) {
        super.showServerError(messageResId);
    }


    @Override
    public void onRetry() {
        super.onRetry();
        // After the base retry handling, only the profile is reloaded. History and favourites are
        // not requested again.
        userProfilePresenter.loadProfile();
    }

    @Override
    public void setAvatarUrl(String url) {

        // Glide rejects loads for a destroyed activity, so an avatar URL that arrives after the
        // screen has closed is dropped.
        if (!isDestroyed()) {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions.dontAnimate().centerCrop().placeholder(R.drawable.avatar);
            Glide.with(this).asBitmap()
                    .load(url)
                    .apply(requestOptions)
                    .into(new BitmapImageViewTarget(profileImage) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            profileImage.setImageDrawable(circularBitmapDrawable);
                        }
                    });
        }
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        // A null number hides the field, while a non-null one sets the text without changing
        // visibility.
        if (phoneNumber == null) {
            textViewContactNo.setVisibility(View.GONE);
        } else textViewContactNo.setText(phoneNumber);
    }


}
