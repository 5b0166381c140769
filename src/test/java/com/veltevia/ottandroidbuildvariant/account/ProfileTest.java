/*
 * Drives the My Account screen through the shared account base. It checks the header text, that no
 * progress dialog is left showing, that the avatar ends up as a rounded bitmap, and that Edit
 * starts the update screen with a profile parcel. It then goes offline and checks that the same
 * Edit click starts nothing and shows the network error toast instead. Both halves use one screen,
 * so the online checks must run before the offline ones.
 */
package com.veltevia.ottandroidbuildvariant.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.profile.update_profile.model.ProfileInfoParcelable;
import com.veltevia.ottandroidbuildvariant.profile.update_profile.view.UpdateProfileActivity;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.view.BaseProfileActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ProfileTest extends AccountBase {

    @Test
    public void myAccountShowsHeaderAndEditOpensTheEditScreen() {
        BaseProfileActivity profile = myAccount();
        String shown = texts(profile);
        assertTrue(shown, shown.contains(str(R.string.user_default_name)) && shown.contains(number));
        Dialog progress = ShadowDialog.getLatestDialog();
        // A null latest dialog also passes, because the screen may never have opened one.
        assertTrue(progress == null || !progress.isShowing());
        ImageView avatar = profile.findViewById(R.id.profile_image);
        // This is polled for up to 5000 ms instead of checked once, so the test also passes when
        // the image is set some time after setup returns.
        assertTrue(idleUntil(() -> avatar.getDrawable() instanceof RoundedBitmapDrawable, 5000));
        profile.findViewById(R.id.button_edit).performClick();
        Intent edit = shadowOf(profile).getNextStartedActivity();
        assertEquals(UpdateProfileActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(edit.getParcelableExtra("profile_info") instanceof ProfileInfoParcelable);

        offline();
        profile.findViewById(R.id.button_edit).performClick();
        // getNextStartedActivity removes the intent it returns, so the first click's intent is
        // already gone. Null here therefore means the offline click started nothing.
        assertNull(shadowOf(profile).getNextStartedActivity());
        assertEquals(str(R.string.network_error_msg), toast());
    }
}
