/*
 * Links UserProfileActivity's annotated fields to views found under a layout root, and clears them
 * again on unbind; ButterKnife.bind in the activity creates it. Every field except the error icon
 * is required, so a missing id or wrong view type throws an exception naming the field. The error
 * icon is looked up as optional and may be left null. unbind may run only once per binding.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class UserProfileActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, which uses a null value to detect a second
     * call.
     */
    private UserProfileActivity target;

    @UiThread
    public UserProfileActivity_ViewBinding(UserProfileActivity target, View source) {
        this.target = target;

        target.buttonEdit = Utils.findRequiredViewAsType(source, R.id.button_edit, "field 'buttonEdit'", Button.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'container'", ViewPager.class);
        target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
        target.profileImage = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profileImage'", ImageView.class);
        target.textViewUserName = Utils.findRequiredViewAsType(source, R.id.text_view_user_name, "field 'textViewUserName'", TextView.class);
        target.textViewContactNo = Utils.findRequiredViewAsType(source, R.id.text_view_contact_no, "field 'textViewContactNo'", TextView.class);
        // Optional lookup leaves ivFrownTv null when the layout lacks the icon, which is why
        // onProceed checks it.
        target.ivFrownTv = Utils.findOptionalViewAsType(source, R.id.ivIconError, "field 'ivFrownTv'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target and nulls the field first, so calling unbind again throws.
        UserProfileActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling each field drops the activity's references to the views.
        target.buttonEdit = null;
        target.toolbar = null;
        target.tabLayout = null;
        target.container = null;
        target.appbar = null;
        target.profileImage = null;
        target.textViewUserName = null;
        target.textViewContactNo = null;
        target.ivFrownTv = null;
    }
}
