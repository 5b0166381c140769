/*
 * Shows the user's profile header and a tab pager of history, optional subscription and settings
 * pages, all sharing one presenter. onCreate binds views and calls onProceed, which builds the
 * presenter before the tab adapter so every page given a presenter gets the same instance, then
 * asks it to load the profile. The presenter answers through the view methods below, filling in
 * the name, phone number and avatar. Two static fields outlive any instance: selectedTab remembers
 * the last chosen tab, and shouldRefresh, when true, makes onResume restart the screen once.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.view;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.BaseActivity;
import com.veltevia.ottandroidbuildvariant.profile.update_profile.view.UpdateProfileActivity;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.UserProfileContract;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.UserProfile;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.presenter.UserProfilePresenterImpl;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.repo.UserProfileRepositoryImpl;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.view.watch_history.HistoryFragment;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class UserProfileActivity extends BaseActivity implements View.OnClickListener, UserProfileContract.UserProfileView {
    /**
     * Static, so it can be set while this screen is in the background and is read by the next
     * onResume.
     */
    public static boolean shouldRefresh = false;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.tabLayout) TabLayout tabLayout;
    @BindView(R.id.viewPager) ViewPager container;
    @BindView(R.id.appbar) AppBarLayout appbar;
    @BindView(R.id.button_edit) Button buttonEdit;

    @BindView(R.id.profile_image) ImageView profileImage;
    @BindView(R.id.text_view_user_name) TextView textViewUserName;
    @BindView(R.id.text_view_contact_no) TextView textViewContactNo;
    @BindView(R.id.ivIconError) @Nullable ImageView ivFrownTv;
    private UserProfileContract.UserProfilePresenter presenter;
    private TabsAdapter pagerAdapter;
    /**
     * Default 1 opens the Subscription tab when subscriptions are enabled, and Settings otherwise,
     * because the tab list then has only History and Settings.
     */
    public static int selectedTab = 1;
    /**
     * Null until showProfile runs, and passed as is to the profile edit screen.
     */
    private UserProfile profileInfo;

    private void onProceed() {
        if (ivFrownTv != null) {
            ivFrownTv.setVisibility(View.GONE);
        }

        // Must be created before the TabsAdapter below, whose constructor hands this presenter to
        // the history and subscription pages.
        presenter = new UserProfilePresenterImpl(this, new UserProfileRepositoryImpl(), getPreferences());
        onProceedBlocked();
        buttonEdit.setOnClickListener(this);
        pagerAdapter = new TabsAdapter(getSupportFragmentManager());
        container.setAdapter(pagerAdapter);
        // Restores the last tab only after the adapter is set, since the pager needs its pages
        // first.
        container.setCurrentItem(selectedTab);
        tabLayout.setupWithViewPager(container);
        tabLayout.addOnTabSelectedListener(
                new TabLayout.OnTabSelectedListener() {
                    @Override
                    public void onTabSelected(TabLayout.Tab tab) {
                        // Keeps the static selection in step with the user's choice, so a later
                        // instance opens on the same tab.
                        selectedTab = tabLayout.getSelectedTabPosition();
                    }

                    @Override
                    public void onTabUnselected(TabLayout.Tab tab) {
                    }

                    @Override
                    public void onTabReselected(TabLayout.Tab tab) {
                    }
                });

    }


    /**
     * The toolbar's navigation icon acts like the back key; the null check skips this when no
     * toolbar is bound.
     */
    private void onProceedBlocked() {
        if(toolbar!=null){
        toolbar.setNavigationOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        UserProfileActivity.this.onBackPressed();
                    }
                });
        }
    }

    @Override
    public void showProfile(UserProfile profile) {
        this.profileInfo = profile;
        Log.d("UserProfileActivity", "setProfileInfo() called with: profileInfo = [" + profile + "]");
    }

    @Override
    public void showUserDetails(String fistName, String lastName, String emailId, String contactNo) {

        // Only the first and last names are used; email and contact number are ignored here.
        setFullName(fistName + " " + lastName);
    }

    @Override
    public void setDetailsLoading(boolean isLoading) {
        appbar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        container.setVisibility(isLoading ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setFullName(String fullName) {

        // If both names are null, concatenation yields "null null", which is matched ignoring case
        // and shown as blank instead.
        if (fullName != null && !"null null".equalsIgnoreCase(fullName)) {

            textViewUserName.setText(fullName);
        } else {
            textViewUserName.setText("");
        }

    }

    @Override
    public void showServerError(String msg) {
        super.showServerError(msg);
    }


    @Override
    public void setAvatarUrl(String uri) {

        // Skips the load on a destroyed activity, where Glide refuses to start a request.
        if (!isDestroyed()) {
            RequestOptions options = new RequestOptions();
            options.dontAnimate()
                    .centerCrop()
                    .placeholder(R.drawable.avatar);
            Glide.with(this)
                    .asBitmap()
                    .load(uri)
                    .apply(options)
                    .into(new BitmapImageViewTarget(profileImage) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // Wraps the decoded bitmap in a circular drawable instead of letting
                            // the target set the square bitmap.
                            RoundedBitmapDrawable roundDrawable = RoundedBitmapDrawableFactory.create(getResources(), resource);
                            roundDrawable.setCircular(true);
                            profileImage.setImageDrawable(roundDrawable);
                        }
                    });
        }


    }

    @Override
    public void setPhoneNumber(String number) {

        // A null number hides the field; a non-null number only sets the text.
        if (number == null) {
            textViewContactNo.setVisibility(View.GONE);
        } else {

            textViewContactNo.setText(number);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Only the edit button is handled; the edit screen opens when a network is available, and
        // a network error message is shown otherwise.
        if (v.equals(buttonEdit)) {
            if (isNetworkAvailable()) {
                UpdateProfileActivity.start(this, profileInfo);
            } else
                showMessage(R.string.network_error_msg);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_profile);
        ButterKnife.bind(this);
        // Binding must come before onProceed, and onProceed before loadProfile, because
        // loadProfile uses the presenter that onProceed creates.
        onProceed();
        presenter.loadProfile();
        Log.d("UserProfileActivity", "onCreate() called with: savedInstanceState = [" + savedInstanceState + "]");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (shouldRefresh) {
            // Clearing the flag before restarting keeps the new instance's onResume from
            // restarting it again.
            shouldRefresh = false;
            restartActivity();
        }
    }

    @Override
    public void onRetry() {
        super.onRetry();
        // Reloads the profile after the base retry handling.
        presenter.loadProfile();
    }

    /**
     * Builds all page fragments once in its constructor and keeps titles and fragments in two
     * lists with matching indexes.
     */
    public class TabsAdapter extends FragmentStatePagerAdapter {

        private ArrayList<Fragment> fragments = new ArrayList<>();
        private ArrayList<String> titles = new ArrayList<>();

        public TabsAdapter(FragmentManager fm) {
            super(fm);
            titles.add(getString(R.string.history));
            HistoryFragment historyFragment=HistoryFragment.newInstance();
            historyFragment.setPresenter(presenter);
            fragments.add(historyFragment);
            // The subscription page and its title are added only when subscriptions are enabled,
            // which shifts the Settings page from index 2 to 1.
            if(CommonUtils.isSubscriptionEnabled()) {
                titles.add(getString(R.string.subscription));
                SubscriptionFragment subscription = SubscriptionFragment.newInstance();
                subscription.setPresenter(presenter);
                fragments.add(subscription);
            }
            titles.add(getString(R.string.setting));
            fragments.add(SettingFragment.newInstance());
        }


        @Override
        public Fragment getItem(int position) {
            // Returns the prebuilt instance for the position instead of creating a new fragment.
            return fragments.get(position);
        }

        // Always recreate pages when the adapter is notified of changes
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

    }

}
