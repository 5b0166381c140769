/*
 * Exercises the edit-profile screen reached from My Account. It covers field validation, the
 * birth-date picker, saving, and seeing the saved values again on a refreshed profile, plus
 * uploading a picked profile image. The image test registers a test ContentProvider so the app's
 * media lookup resolves the picked content URI to a real temp file. It then grants storage
 * permissions by hand before feeding the picker's result back to the screen.
 */
package com.veltevia.ottandroidbuildvariant.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.profile.update_profile.view.UpdateProfileActivity;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.view.BaseProfileActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

public class EditProfileTest extends AccountBase {

    /** The gallery's picked image: its file path in "_data" and its type. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by the test before the provider is registered; static because Robolectric creates
         * the provider instance itself.
         */
        static String path;

        @Override public boolean onCreate() { return true; }
        /**
         * Ignores the URI, projection and selection and always returns one row whose _data column
         * is path, so any query under this authority resolves to the temp file.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{"_data"});
            c.addRow(new Object[]{path});
            return c;
        }
        @Override public String getType(Uri u) { return "image/jpeg"; }
        @Override public Uri insert(Uri u, ContentValues v) { return null; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    private static UpdateProfileActivity edit() {
        BaseProfileActivity profile = myAccount();
        profile.findViewById(R.id.button_edit).performClick();
        return follow(profile);
    }

    /**
     * setText bypasses the keyboard but still notifies any text watchers on the field.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void formRulesThenSaveReachesTheProfile() {
        UpdateProfileActivity e = edit();
        // "A" has one letter and " B " has one letter once trimmed, so both fail the two-character
        // rule. With no birth date picked, the save also shows the date toast.
        type(e, R.id.etFirstName, "A");
        type(e, R.id.etLastName, " B ");
        e.findViewById(R.id.btnUpdate).performClick();
        idle(500);
        assertEquals("at least 2 characters", String.valueOf(((EditText) e.findViewById(R.id.etFirstName)).getError()));
        assertEquals("at least 2 characters", String.valueOf(((EditText) e.findViewById(R.id.etLastName)).getError()));
        assertEquals("Select a Date", toast());

        e.findViewById(R.id.selectBirthDate).performClick();
        // Fetches the dialog the screen created under id 999.
        Dialog picker = shadowOf(e).getDialogById(999);
        assertTrue(picker instanceof DatePickerDialog);
        ((DatePickerDialog) picker).updateDate(2000, 0, 5);
        ((DatePickerDialog) picker).getButton(Dialog.BUTTON_POSITIVE).performClick();
        idle(300);
        assertEquals("2000-1-5", ((TextView) e.findViewById(R.id.selectBirthDate)).getText().toString());
        type(e, R.id.etFirstName, "Ann");
        type(e, R.id.etLastName, "Lee");
        e.findViewById(R.id.radioFemale).performClick();
        e.findViewById(R.id.btnUpdate).performClick();
        // Saving goes to the server, so the test pumps for up to 5 s until the success toast
        // appears.
        assertTrue(idleUntil(() -> str(R.string.profile_info_update_success_msg).equals(toast()), 5000));
        assertNull(((EditText) e.findViewById(R.id.etFirstName)).getError());

        // After My Account is paused and resumed, the test follows the profile screen it starts
        // and expects the saved full name "Ann Lee" there.
        account.pause().resume();
        BaseProfileActivity refreshed = follow(account.get());
        idle(1500);
        assertTrue(texts(refreshed), texts(refreshed).contains("Ann Lee"));
        refreshed.findViewById(R.id.button_edit).performClick();
        UpdateProfileActivity again = follow(refreshed);
        assertTrue(texts(again), texts(again).contains("Ann") && texts(again).contains("2000-1-5"));
        assertTrue(((RadioButton) again.findViewById(R.id.radioFemale)).isChecked());
    }

    @Test
    public void pickedImageIsUploadedOnceStorageIsGranted() throws Exception {
        // The file only has to exist and hold bytes; the same four bytes are also registered as
        // the stream for the content URI.
        File image = File.createTempFile("picked", ".jpg");
        Files.write(image.toPath(), new byte[]{1, 2, 3, 4});
        Gallery.path = image.getPath();
        Robolectric.setupContentProvider(Gallery.class, "gallery.test");
        Uri picked = Uri.parse("content://gallery.test/images/1");
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(new byte[]{1, 2, 3, 4}));

        UpdateProfileActivity e = edit();
        e.findViewById(R.id.ivProfilePic).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(e).getLastRequestedPermission();
        // 201 is the request code the screen uses for storage access. The answer is delivered by
        // hand, with both results 0, which is PERMISSION_GRANTED.
        assertEquals(201, asked.requestCode);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        e.onRequestPermissionsResult(201, asked.requestedPermissions, new int[]{0, 0});
        // After the grant, the screen starts a chooser for result code 1010 that wraps an
        // ACTION_PICK intent. Returning RESULT_OK with the picked URI starts the upload.
        ShadowActivity.IntentForResult chooser = shadowOf(e).getNextStartedActivityForResult();
        assertEquals(1010, chooser.requestCode);
        assertEquals(Intent.ACTION_PICK, ((Intent) chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        shadowOf(e).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(picked));
        assertTrue(idleUntil(() -> str(R.string.image_upload_success_msg).equals(toast()), 5000));
    }
}
