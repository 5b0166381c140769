/*
 * Hosts the main screen: a toolbar plus a navigation drawer. The selected drawer item is shown in
 * the container as a HomeFragment, or as a catch-up fragment when the item id is catchup. One
 * CategoryAdapter and a lazily built presenter are handed to each HomeFragment. The presenter
 * calls back into showCategories, showWatchHistory and showPrice, which rebuild and extend the
 * adapter's selector list. On create and on each new intent, it first consumes any deep link
 * parked in AppSession, otherwise reads deep-link keys from the intent extras, opens the matching
 * screen and then removes those extras.
 */
package com.veltevia.ottandroidbuildvariant.home.view;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.tracking.firebase.FirebaseAnalyticsHelper;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.model.CategoryType;
import com.veltevia.ottandroidbuildvariant.base.model.CommonCategorySelector;
import com.veltevia.ottandroidbuildvariant.base.model.ContentType;
import com.veltevia.ottandroidbuildvariant.base.model.LastContentClick;
import com.veltevia.ottandroidbuildvariant.base.view.BaseActivity;
import com.veltevia.ottandroidbuildvariant.content_selector.view.CathUpTvFragment;
import com.veltevia.ottandroidbuildvariant.content_selector.view.ContentSelectorActivity;
import com.veltevia.ottandroidbuildvariant.deeplink.DeepLinkIntents;
import com.veltevia.ottandroidbuildvariant.deeplink.DeepLinkParser;
import com.veltevia.ottandroidbuildvariant.deeplink.notifications.FMService;
import com.veltevia.ottandroidbuildvariant.deeplink.notifications.NotificationTopic;
import com.veltevia.ottandroidbuildvariant.home.HomeContract;
import com.veltevia.ottandroidbuildvariant.home.continue_watch.ContinueWatchCategory;
import com.veltevia.ottandroidbuildvariant.home.model.HomeRepository;
import com.veltevia.ottandroidbuildvariant.home.model.SubscriptionButtonSelector;
import com.veltevia.ottandroidbuildvariant.home.model.drawer.MenuItem;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Channel;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Content;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.InviteFriendCategorySelector;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Slide;
import com.veltevia.ottandroidbuildvariant.home.presenter.HomePresenter;
import com.veltevia.ottandroidbuildvariant.livevideo.view.LiveVideoActivity;
import com.veltevia.ottandroidbuildvariant.login.LoginContract;
import com.veltevia.ottandroidbuildvariant.login.view.LoginActivity;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.history.HistoryItem;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.view.watch_history.WatchHistoryActivity;
import com.veltevia.ottandroidbuildvariant.search.view.SearchActivity;
import com.veltevia.ottandroidbuildvariant.subscription.view.SubscriptionActivity;
import com.veltevia.ottandroidbuildvariant.uicomponents.FloatingMenuController;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.veltevia.ottandroidbuildvariant.utils.ShareUtils;
import com.veltevia.ottandroidbuildvariant.videodetails.view.VideoDetailsActivity;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.ArrayList;
import java.util.List;

public class LandingActivity extends BaseActivity implements HomeContract.HomeView,
    DrawerController.NavDrawerAdapter.NavAccountListener, FloatingMenuController.FloatingMenuListener {

  protected DrawerController.NavDrawerAdapter navigator;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  private Unbinder unbinder;
  private HomeContract.Presenter presenter;
  private CategoryAdapter adapter;
  private View progressView;
  private DrawerController.NavItem currentCategory;
  private ContentClickListenerImpl slideController;

  /**
   * A pseudo-category placed at adapter index 2 for logged-in users. Its history is filled later
   * by showWatchHistory.
   */
  private ContinueWatchCategory continueWatchSelector;

  private void initContinueWatch() {
    continueWatchSelector = new ContinueWatchCategory();
    continueWatchSelector.setTitle(getString(R.string.continue_watching));
  }

  /**
   * Any exception raised while reading the extras or launching the target is caught, so a bad deep
   * link only prints a stack trace.
   */
  private void checkIntent() {
    Log.d("LandingActivity", "checkIntent: ");
    try {
      Bundle loadedBundle = getIntent().getExtras();
      Log.d("LandingActivity", "checkIntent: " + loadedBundle);

      if (loadedBundle != null) {
        // Argument order must match openDeepLink: id, channel slug, package slug, package type,
        // package id, selector id, channels key, categories id.
        openDeepLink(
            loadedBundle.getString("key_bongo_id"),
            loadedBundle.getString("key_channel_slug"),
            loadedBundle.getString("key_package_slug"),
            loadedBundle.getString("key_package_type"),
            loadedBundle.getString("key_package_id"),
            loadedBundle.getString(DeepLinkIntents.contentSelectorKey),
            loadedBundle.getString(DeepLinkIntents.channelsKey),
            loadedBundle.getString(DeepLinkIntents.categoriesIdKey)
        );
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Returns true when a parked link existed and was handed to openDeepLink. In that case the
   * caller does not examine the intent extras.
   */
  private boolean checkPendingDynamicLink() {
    Log.d("LandingActivity", "checkIntentFromPendingDynamicLink: ");

    // The link is read and cleared before the null check, so even a failing launch cannot replay
    // it on a later onCreate or onNewIntent.
    String deeplink = AppSession.pendingDeepLink;
    AppSession.pendingDeepLink = null; // consume the pending link once

    if (deeplink == null) {
      Log.d("LandingActivity", "checkIntentFromPendingDynamicLink: no pending link");
      return false;
    }

    openDeepLink(
        DeepLinkParser.getVideoId(deeplink),
        DeepLinkParser.getChannelSlug(deeplink),
        DeepLinkParser.getPackageType(deeplink),
        DeepLinkParser.getPackageKeyword(deeplink),
        DeepLinkParser.getPackageId(deeplink),
        DeepLinkParser.getContentSelectorId(deeplink),
        DeepLinkParser.getChannelFilter(deeplink),
        DeepLinkParser.getDeepLinkCategory(deeplink)
    );

    return true;
  }

  /**
   * Removing these keys from the current intent means a later checkIntent on the same intent finds
   * nothing to reopen.
   */
  private void clearDeepLinkExtras() {
    clearExtra("key_package_slug");
    clearExtra("key_package_type");
    clearExtra("key_package_id");
    clearExtra("key_channel_slug");
    clearExtra("key_bongo_id");
    clearExtra(DeepLinkIntents.contentSelectorKey);
    clearExtra(DeepLinkIntents.channelsKey);
    clearExtra(DeepLinkIntents.categoriesIdKey);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Log.d("LandingActivity", "onCreate: ");
    // The layout must be set before binding, and binding must come before setSupportActionBar,
    // because toolbar is a bound field.
    setContentView(R.layout.activity_home);
    unbinder = ButterKnife.bind(this);
    setSupportActionBar(toolbar);
    progressView = findViewById(R.id.homeProgress);
    // The adapter and click controller are created before navigation and deep-link handling, since
    // showHomeFragment and slide clicks use them.
    adapter = new CategoryAdapter(this);
    slideController = new ContentClickListenerImpl(this);
    initNavigation();
    // A parked link in AppSession takes priority. Intent extras are checked only when no link was
    // pending.
    if (!checkPendingDynamicLink()) {
      checkIntent();
    }
    // The continue-watching selector is created here. showCategories and showWatchHistory
    // dereference it afterwards.
    initContinueWatch();

    // Anonymous users are subscribed to a push topic named after the enum constant, while
    // logged-in users are tracked as active instead.
    if (!getPreferences().isLoggedIn()) {
      FirebaseMessaging.getInstance().subscribeToTopic(NotificationTopic.user_anonymous.name());
    }

    if (getPreferences().isLoggedIn()) {
      FirebaseAnalyticsHelper.getInstance().trackLoggedInActiveUser();
    }

    Log.d("LandingActivity", "onCreate: token: " + FMService.getPushToken(this));
  }

  private void initNavigation() {
    navigator = DrawerController.createNavDrawer(this, toolbar);
    navigator.setAccountListener(this);
    List<MenuItem> menuItems = DrawerController.loadMenuItems(this);
    setMenuItems(menuItems);

    String userName = getPreferences().getMsisdn();
    navigator.updateHeader(getPreferences().isLoggedIn(), userName);
  }

  /**
   * True only when every condition holds: a subscription is pending, the default flavor is in use,
   * the stored number is not a partner number, the drawer's first item is selected, and the
   * subscriptionPrompted flag is unset.
   */
  private boolean shouldPromptSubscription() {
    return CommonUtils.isSubscriptionPending() && CommonUtils.isDefaultFlavor()
        && !CommonUtils.isPartnerNumber(getPreferences().getMsisdn())
        && DrawerController.NavDrawerAdapter.selectedPosition == 0
        && !AppSession.subscriptionPrompted;
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (unbinder != null) {
      unbinder.unbind();
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes getIntent() return the new intent, so checkIntent and clearExtra act on it
    // rather than on the intent that created the activity.
    setIntent(intent);
    if (!checkPendingDynamicLink()) {
      checkIntent();
    }
  }

  /**
   * Fills the shared LastContentClick and marks it to be opened. Content stores the id and channel
   * stores the slug. Other types keep the previous id and slug and only update the type and the
   * flag.
   */
  private void saveLastClick(ContentType type, String value) {
    LastContentClick lastClick = AppSession.getLastContentClick();
    if (ContentType.CONTENT == type) {
      lastClick.setBongoId(value);
    } else if (ContentType.CHANNEL == type) {
      lastClick.setChannelSlug(value);
    }

    lastClick.setContentType(type);
    lastClick.setShouldOpen(true);
  }

  /**
   * Either argument may be null. A null category skips the fragment switch, and a null
   * screenNameResId leaves the title and screen name unchanged.
   */
  private void showCategory(String screenNameResId, DrawerController.NavItem category, boolean removeChild) {
    if (category != null) {
      openCategory(category);
    }

    if (screenNameResId != null) {
      setTitle(screenNameResId);
      setScreenName(screenNameResId);
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    Log.d("LandingActivity", "onResume: ");

    // The flag is reset before restarting, so the restarted activity does not restart again in its
    // own onResume.
    if (AppSession.shouldRestart) {
      AppSession.shouldRestart = false;
      restartActivity();
    }
  }

  /**
   * Opens the first non-null target in this order: content id, channel slug, package type or id,
   * package slug, content selector, channels key, categories id. For example, with both bongoId
   * and channelSlug set, only the video details screen opens. The channels and categories branches
   * still clear the extras even when they launch nothing (a channelsKey other than all, or any
   * categoriesId). When every value is null, the method returns early and leaves the extras in
   * place.
   */
  private void openDeepLink(String bongoId, String channelSlug, String packageSlug,
                            String packageType, String packageId, String contentSelectorId,
                            String channelsKey, String categoriesId
  ) {
    Log.d("LandingActivity", "createIntent: bongoId: " + bongoId);
    Log.d("LandingActivity", "createIntent: channelSlug: " + channelSlug);
    Log.d("LandingActivity", "createIntent: packageSlug: " + packageSlug);
    Log.d("LandingActivity", "createIntent: packageType: " + packageType);
    Log.d("LandingActivity", "createIntent: packageID: " + packageId);
    Log.d("LandingActivity", "createIntent: contentSelector: " + contentSelectorId);
    Log.d("LandingActivity", "createIntent: channelsKey: " + channelsKey);
    Log.d("LandingActivity", "createIntent: categoriesId: " + categoriesId);

    if (bongoId != null) {
      saveLastClick(ContentType.CONTENT, bongoId);
      VideoDetailsActivity.launch(this, bongoId);
    } else if (channelSlug != null) {
      saveLastClick(ContentType.CHANNEL, channelSlug);
      LiveVideoActivity.openLiveVideo(this, channelSlug, "");
    } else if (packageType != null || packageId != null) {
      saveLastClick(ContentType.PACKAGE_LIST, "");
      SubscriptionActivity.startWithPackage(this, packageType, packageId);
    } else if (packageSlug != null) {
      saveLastClick(ContentType.PACKAGE_LIST, "");
      SubscriptionActivity.start(this);
    } else if (contentSelectorId != null) {
      ContentSelectorActivity.start(LandingActivity.this, contentSelectorId);
    } else if (channelsKey != null) {
      Log.d("LandingActivity", "createIntent: channelsKey: " + channelsKey);
      if ("all".equalsIgnoreCase(channelsKey)) {
        ContentSelectorActivity.start(LandingActivity.this, CategoryType.TYPE_CHANNEL.name());
      }
    } else if (categoriesId != null) {
      Log.d("LandingActivity", "createIntent: categoriesId: " + categoriesId);
      Log.d("LandingActivity", "createIntent: categoriesId index: "
          + DeepLinkParser.getContentTypeId(categoriesId, CommonUtils.getDeeplinkType()));
    } else {
      // nothing to open, extras are left as they are
      return;
    }

    clearDeepLinkExtras();
  }

  private void openCategory(DrawerController.NavItem category) {
    // The comparison ignores case. A null id also goes to HomeFragment, because
    // equalsIgnoreCase(null) is false.
    if (!"catchup".equalsIgnoreCase(category.getCategoryId())) {
      showHomeFragment(category);
    } else {
      showCatchUpFragment(category);
    }
  }

  /**
   * Each call builds a new fragment but hands it the same adapter and presenter. The adapter keeps
   * the previous category's selectors until showCategories clears them.
   */
  private void showHomeFragment(DrawerController.NavItem category) {
    currentCategory = category;
    Bundle args = new Bundle();
    args.putString("cat_id", category.getCategoryId());
    args.putString("cat_title", category.getTitle());

    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    HomeFragment home = new HomeFragment();
    home.setArguments(args);
    home.setPresenter(getPresenter());
    home.setAdapter(adapter);
    ft.replace(R.id.container, home, "home_fragment");
    // commitAllowingStateLoss lets the switch run even after the state has been saved, at the cost
    // that the change may be lost if the activity is later restored.
    ft.commitAllowingStateLoss();
    hideErrorFragment();
  }

  private void showCatchUpFragment(DrawerController.NavItem category) {
    currentCategory = category;
    Bundle args = new Bundle();
    args.putString("cat_id", category.getCategoryId());
    args.putString("cat_title", category.getTitle());

    FragmentManager fm = getSupportFragmentManager();
    FragmentTransaction ft = fm.beginTransaction();
    CathUpTvFragment home = new CathUpTvFragment();
    home.setArguments(args);
    // This fragment uses a different tag from the home fragment and receives no adapter or
    // presenter.
    ft.replace(R.id.container, home, "content_selector");
    ft.commitAllowingStateLoss();
    hideErrorFragment();
  }

  /**
   * Removes a deep link extra from the current intent.
   */
  private void clearExtra(String key) {
    getIntent().removeExtra(key);
  }

  /**
   * Creates the presenter on first use.
   */
  public HomeContract.Presenter getPresenter() {
    // Built on first use so it exists when showHomeFragment runs. The presenter callbacks in this
    // class test the field directly and skip their work while it is still null.
    if (presenter == null) {
      presenter = new HomePresenter(this, new HomeRepository(), getPreferences());
    }
    return presenter;
  }

  /**
   * selects default first item from nav menu list
   */
  protected void selectHomeItem() {
    if (navigator != null) navigator.selectItem(0);
  }

  @Override
  public void onItemClick(View view, int viewResId) {
    // Only the subscribe button id leads anywhere; other ids are just logged.
    if (R.id.btnSubscribe == viewResId) {
      SubscriptionActivity.start(LandingActivity.this);
    }

    Log.d("LandingActivity", "onFixedViewClick() called with: " + "view = [" + view + "], viewResId = [" + viewResId + "]");
  }

  @Override
  public void onCategorySelected(CommonCategorySelector category) {

    String selectorKey = null;
    // Continue-watching opens the watch history. Otherwise a non-null slug opens that selector,
    // and a channel-typed category without a slug opens the channel selector. Any other category
    // is only logged.
    if (category instanceof ContinueWatchCategory) {
      WatchHistoryActivity.start(this);
      return;
    } else if (category.getSlug() != null) {
      Log.d("LandingActivity", "onSeeAllClick: contentSelector: " + category.getSlug());
      selectorKey = category.getSlug();
      ContentSelectorActivity.start(this, selectorKey);
    } else if (CategoryType.TYPE_CHANNEL.name().equals(category.getCategoryType().name())) {
      selectorKey = CategoryType.TYPE_CHANNEL.name();
      ContentSelectorActivity.start(this, selectorKey);
    }

    Log.d("LandingActivity", "onSeeAllClick() called with: " + "category = [" + category + "]");
  }

  @Override
  public void onSlideClick(Slide slide) {
    if (slide != null) {
      boolean isPremium = slide.isPremium();
      boolean isShowNotification = slide.isShowNotification();
      String value = slide.getResourceValue();
      String type = slide.getResourceType();

      // Slide types other than content and channel are ignored. The resource value is passed to
      // createContent or createChannel, and the result goes to the same controller used for list
      // clicks.
      if ("content".equals(type) && slideController != null) {
        Content content = ContentClickListenerImpl.createContent(value, isPremium, isShowNotification);
        slideController.onContentClick(content);

      } else if ("channel".equals(type) && slideController != null) {
        Channel channel = ContentClickListenerImpl.createChannel("", value, isPremium, isShowNotification);
        slideController.onChannelClick(channel);
      }
    }

    Log.d("LandingActivity", "onBannerClick() called with: banner = [" + slide + "]");
  }

  @Override
  public void onTabChanged(DrawerController.NavItem menuItem) {
    showCategory(menuItem.getTitle(), menuItem, false);
  }

  @Override
  public void showWatchHistory(ArrayList<HistoryItem> listHistoryList) {
    // An empty list leaves any previously set history untouched and skips the adapter refresh.
    if (listHistoryList.size() > 0) {
      continueWatchSelector.setHistoryList(listHistoryList);
      adapter.notifyDataSetChanged();
    }
  }

  @Override
  public void showCategories(List<CommonCategorySelector> categories) {
    // Rebuilds the adapter in a fixed order. It clears it, adds the server categories, requests
    // the subscription price if a prompt is due, then inserts continue-watching at index 2 for
    // logged-in users. For example, with 5 categories and a logged-in user, the list becomes
    // categories 0 and 1, continue watching, then categories 2 to 4.
    boolean isLoggedIn = getPreferences().isLoggedIn();
    if (adapter != null) {
      adapter.clearSelectors();

      if (CommonUtils.isInviteFlavor() || CommonUtils.isSecondInviteFlavor()) {
        String inviteFriend = getResources().getString(R.string.inviteURL);
        InviteFriendCategorySelector invitecategory = new InviteFriendCategorySelector();
        invitecategory.setSlug(inviteFriend);

        // The invite row is appended to the caller's own list, and only when that list already has
        // items, so a null or empty result stays empty.
        if (categories != null && categories.size() > 0) {
          categories.add(invitecategory);
        }
      }

      adapter.addSelectors(categories);

      if (presenter != null && shouldPromptSubscription()) {
        presenter.loadSubscriptionPrice(getPreferences().getUserId(), getPreferences().getUserType());
      }

      if (isLoggedIn) {
        adapter.addSelector(2, continueWatchSelector);
      }
    }

    // Watch history is requested only after the continue-watching row has been inserted, so
    // showWatchHistory has a row to fill.
    if (presenter != null && isLoggedIn) {
      presenter.loadWatchHistory();
    }
  }

  //region Drawer contracts
  public void setMenuItems(List<MenuItem> items) {
    navigator.addMenuItems(items);
  }

  @Override
  public HomeContract.ChannelContentListener getContentListener() {
    return slideController;
  }
  //endregion

  @Override
  public void showPrice(String productAmount) {
    if (adapter != null && productAmount != null) {
      SubscriptionButtonSelector selector = new SubscriptionButtonSelector();
      // replace swaps each letter x in the template for the amount. The resulting button is
      // inserted at adapter index 4.
      String prompt = getString(R.string.subs_starts_from).replace("x", productAmount);
      selector.setSlug(prompt);
      adapter.addSelector(4, selector);
    }
  }

  @Override
  public void onPrivacyClick() {
    openTermsAndConditions("%s/disclaimer");
  }

  @Override
  public void onSignInClick() {
    LoginActivity.start(this, LoginContract.LoginType.TYPE_DEFAULT);
  }

  /**
   * Tracking runs before the session is cleared. HomeActivity extends this method by calling super
   * first.
   */
  @Override
  public void onSignOutClick() {
    //region Tracking
    FirebaseAnalyticsHelper.getInstance().trackLogout();
    FirebaseAnalyticsHelper.getInstance().setUserPropertiesWhenLogout();
    //endregion

    getPreferences().clearSession();
  }

  @Override
  public void onFaqClick() {
    openTermsAndConditions("%s/faq");
  }

  @Override
  public void onLicenseClick() {
  }

  @Override
  public void onSubscribeClick() {
    SubscriptionActivity.start(LandingActivity.this);
  }

  @Override
  public void showProgress() {
    progressView.setVisibility(View.VISIBLE);
  }

  @Override
  public void hideProgress() {
    progressView.setVisibility(View.GONE);
    // Notifying the adapter here also lets HomeFragment's observer stop its swipe spinner.
    if (adapter != null) adapter.notifyDataSetChanged();
  }

  /**
   * Set by the first back press and reset 2000 ms later. A second press inside that window exits.
   */
  private boolean exitPressed;

  @Override
  public void onBackPressed() {
    // When the drawer returns false, the press ends here and the exit window is not started.
    if (!navigator.handleBackPressed()) return;

    if (exitPressed) {
      super.onBackPressed();
    } else {
      exitPressed = true;
      Toast.makeText(this, getString(R.string.app_exit_warning_message), Toast.LENGTH_SHORT).show();
      new Handler().postDelayed(new Runnable() {
        @Override
        public void run() {
          exitPressed = false;
        }
      }, 2000);
    }
  }

  @OnClick(R.id.ivSearchBtn)
  public void onClickSearchButton(View view) {
    SearchActivity.start(this);
  }

  @Override
  public void onMyFavouriteClick() {
    super.onMyFavouriteClick();
  }

  @Override
  public void onMyAccountClick() {
    super.onMyAccountClick();
  }

  @Override
  public void onSettingsClick() {
    startActivity(new Intent(this, SettingsActivity.class));
  }

  /**
   * Reopens whichever category was last shown by showHomeFragment or showCatchUpFragment.
   */
  @Override
  public void onRetry() {
    super.onRetry();
    openCategory(currentCategory);
  }

  @Override
  public void onInviteRequested() {
    // Shares the invite SMS body followed by a space and the invite URL, with the invite-friend
    // string as the third argument.
    String inviteFriend = getResources().getString(R.string.inviteURL);
    ShareUtils.shareText(this,getResources().getString(R.string.invitesmsbody) + " " + inviteFriend , getResources().getString(R.string.invitefriend));
  }
}
