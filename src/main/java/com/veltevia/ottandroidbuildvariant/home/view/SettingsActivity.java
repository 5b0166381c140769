/*
 * Activity that inflates the settings layout, uses its toolbar as the action bar, hides the
 * toolbar search button and places SettingFragment in the container view. It reports the screen
 * name each time it returns to the foreground.
 */
package com.veltevia.ottandroidbuildvariant.home.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.BaseActivity;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.view.SettingFragment;
import com.veltevia.ottandroidbuildvariant.uicomponents.ImageViewToolbar;

/**
 * Settings screen reached from the drawer and the floating menu; it hosts SettingFragment.
 */
public class SettingsActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivSearchBtn)
    ImageViewToolbar ivSearchBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding must follow setContentView so the annotated toolbar and search button are found
        // in the inflated layout.
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        // INVISIBLE rather than GONE keeps the button's space in the toolbar, so the layout does
        // not shift.
        ivSearchBtn.setVisibility(View.INVISIBLE);
        // The fragment is replaced on every onCreate, including recreation.
        // commitAllowingStateLoss lets the commit run even after state has been saved.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, SettingFragment.newInstance(), "setting_fragment")
                .commitAllowingStateLoss();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Done in onResume so the name is set again whenever the user comes back to this screen.
        setScreenName(getString(R.string.setting));
    }
}
