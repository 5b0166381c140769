/*
 * Hosts the watch-history screen. onCreate sets the layout, binds the toolbar and search button,
 * installs the toolbar as the action bar and hides the search button. It then builds a
 * UserProfilePresenterImpl with this activity as its view, hands it to a new HistoryFragment and
 * places that fragment in the container. The profile-view callbacks do nothing here because the
 * screen shows only the history list. The toolbar's home item acts as back.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.view.watch_history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.BaseActivity;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.UserProfileContract;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.UserProfile;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.presenter.UserProfilePresenterImpl;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.repo.UserProfileRepositoryImpl;
import com.veltevia.ottandroidbuildvariant.uicomponents.ImageViewToolbar;

public class WatchHistoryActivity extends BaseActivity implements UserProfileContract.UserProfileView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivSearchBtn)
    ImageViewToolbar ivSearchBtn;

    private UserProfileContract.UserProfilePresenter presenter;

    private void onProceed() {
        HistoryFragment historyFragment = new HistoryFragment();
        // The presenter is set on the fragment before the transaction, so it is already present
        // when the fragment's onCreateView starts loading.
        presenter = new UserProfilePresenterImpl(this, new UserProfileRepositoryImpl(), getPreferences());
        historyFragment.setPresenter(presenter);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.rlWatchHistoryContainer, historyFragment, "history_fragmnet")
                .commitAllowingStateLoss();

    }

    @Override
    public void showProfile(UserProfile profile) {
    }

    @Override
    public void showUserDetails(String fullName, String avatarUrl, String gender, String dob) {

    }

    @Override
    public void setDetailsLoading(boolean isLoading) {

    }

    @Override
    public void setFullName(String fullName) {

    }

    @Override
    public void setAvatarUrl(String avatarUrl) {

    }

    @Override
    public void setPhoneNumber(String phoneNumber) {

    }

    private void onProceedBlocked() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        // INVISIBLE keeps the button's space in the toolbar, unlike GONE.
        ivSearchBtn.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_watch_history);
        ButterKnife.bind(this);
        // ButterKnife.bind must run before this call, because both bound fields are used here.
        onProceedBlocked();
        onProceed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home (up) button goes back through onBackPressed and consumes the event.
            case android.R.id.home:
                super.onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Opens this screen with an explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, WatchHistoryActivity.class);
        context.startActivity(starter);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen name from the history string resource on every resume.
        setScreenName(getString(R.string.history));
    }
}
