/*
 * Screen that edits a user's first and last name, gender and birth date, and uploads a new profile
 * picture through the update-profile presenter. start packs a UserProfile into a
 * ProfileInfoParcelable extra. onCreate binds the views, creates the presenter and fills the form
 * from that extra. The update button calls presenter.saveProfile, and the form is exposed back
 * through the contract getters and isFormValid. Tapping the picture checks the network and the
 * storage permissions, then opens the gallery; onActivityResult turns the picked image into a file
 * path and media type and calls presenter.uploadImage. Both success callbacks set static refresh
 * flags on the profile screens.
 */
package com.veltevia.ottandroidbuildvariant.profile.update_profile.view;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.icu.util.Calendar;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.view.BaseActivity;
import com.veltevia.ottandroidbuildvariant.profile.update_profile.UpdateProfileContract;
import com.veltevia.ottandroidbuildvariant.profile.update_profile.model.ProfileInfoParcelable;
import com.veltevia.ottandroidbuildvariant.profile.update_profile.model.ProfileRemoteSource;
import com.veltevia.ottandroidbuildvariant.profile.update_profile.presenter.UpdateProfilePresenterImpl;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.model.UserProfile;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.view.BaseProfileActivity;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.view.UserProfileActivity;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewBold;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewRegular;
import com.veltevia.ottandroidbuildvariant.utils.NetworkUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import okhttp3.MediaType;

import java.io.FileNotFoundException;
import java.io.IOException;

public class UpdateProfileActivity extends BaseActivity implements UpdateProfileContract.ProfileView {


    /**
     * Assigned in getBaseUrl during onCreate and null before that. The update click and
     * onActivityResult both call it without a null check.
     */
    UpdateProfileContract.UpdateProfilePresenter presenter;

    @BindView(R.id.etFirstName)
    EditText etFirstName;
    @BindView(R.id.etLastName)
    EditText etLastName;
    @BindView(R.id.tiFirstName)
    CustomTextViewBold tiFirstName;
    @BindView(R.id.tiLastName)
    CustomTextViewBold tiLastName;
    /**
     * isFormValid refreshes all three with the current form text; the names also hold the values
     * loaded from the intent extra.
     */
    String firstNameText, lastNameText, birthDateText;
    @BindView(R.id.tvBirthDate)
    CustomTextViewBold tvBirthDate;
    @BindView(R.id.tvSex)
    CustomTextViewBold tvSex;
    @BindView(R.id.selectBirthDate)
    TextView selectBirthDate;
    @BindView(R.id.btnUpdate)
    AppCompatButton btnUpdate;
    @BindView(R.id.radio)
    RadioGroup radioGroup;
    /**
     * Starting date for the date picker. It is set to today only on API 24 (N) and above;
     * otherwise all three stay 0.
     */
    private int pickerYear;
    private int pickerMonth;
    private int pickerDay;
    private Calendar calendar;
    /**
     * Starts as male. The intent extra can overwrite it, possibly with null, and getSelectedGender
     * rewrites it from the radio group.
     */
    String gender = "male";
    /**
     * File-system path of the picked image, read from the media store _data column in
     * onActivityResult.
     */
    String imagePath;
    @Nullable
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvProfilePicText)
    CustomTextViewRegular tvProfilePicText;
    @BindView(R.id.ivProfilePic)
    CircleImageView ivProfilePic;
    @BindView(R.id.radioMale)
    RadioButton radioMale;
    @BindView(R.id.radioFemale)
    RadioButton radioFemale;
    boolean pickerShown = false;
    /**
     * Built from the content resolver's MIME type for the picked image. An upload starts only when
     * both this and imagePath are non-null.
     */
    private MediaType mediaType;

    /**
     * If either storage permission check fails, both read and write permissions are requested
     * under code 201. Only when both are already granted does it go straight to the gallery.
     */
    private void requestStoragePermissions() {
        if (!hasReadStoragePermission() || !openPlayStore()) {
            ActivityCompat.requestPermissions(this,
                    new String[]{"android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE"}, 201);
        } else {
            onProceed();
        }
    }

    private void initTabs() {
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Returns false below API 23 without checking anything; 0 is
     * PackageManager.PERMISSION_GRANTED.
     */
    private boolean hasReadStoragePermission() {
        return Build.VERSION.SDK_INT >= 23 &&
                checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") == 0;
    }

    /**
     * Checks WRITE_EXTERNAL_STORAGE the same way, with the same false result below API 23.
     */
    private boolean openPlayStore() {
        return Build.VERSION.SDK_INT >= 23 &&
                checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == 0;
    }

    /**
     * Fills the form from the "profile_info" extra that start puts in the intent. Empty values
     * leave the layout's defaults in place.
     */
    private void isUpdateCheckDue() {
        // Null when start was given a null UserProfile; the name fields then stay null and the
        // layout keeps its defaults.
        ProfileInfoParcelable profileInfo = (ProfileInfoParcelable) this.getIntent().getParcelableExtra("profile_info");
        String dateOfBirth = "";
        String mobileNo= "";
        if (profileInfo != null) {
            firstNameText = profileInfo.getFirstName();
            lastNameText = profileInfo.getLastName();
            // A null gender from the extra is skipped by the isEmpty check below, so neither radio
            // button is changed.
            gender=profileInfo.getGender();
            dateOfBirth = profileInfo.getBirthDate();
            mobileNo =profileInfo.getMobile();

        }

        if (!TextUtils.isEmpty(firstNameText)) {
            etFirstName.setText(firstNameText);
        }

        if (!TextUtils.isEmpty(lastNameText)) {
            etLastName.setText(lastNameText);
        }

        if (!TextUtils.isEmpty(gender)) {
            // Case is ignored, and any other non-empty value selects female: MALE checks male,
            // while m or other check female.
            if(gender.equalsIgnoreCase("male")) {
                radioMale.setChecked(true);
                radioFemale.setChecked(false);
            } else {
                radioMale.setChecked(false);
                radioFemale.setChecked(true);
            }
        }



        if (!TextUtils.isEmpty(dateOfBirth)) {
            try {
                // Keeps only the text before the first space, so 1990-05-12 00:00:00 shows as
                // 1990-05-12; a value without a space is shown whole.
                String date[] = dateOfBirth.split(" ");
                selectBirthDate.setText(date[0]);

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        if (!TextUtils.isEmpty(mobileNo)) {
        }

    }

    private void setStaticTexts() {
        this.tiFirstName.setText(getString(R.string.first_name));
        this.tiLastName.setText(getString(R.string.last_name));

        this.radioMale.setText(R.string.male);
        this.radioFemale.setText(R.string.female);
        this.btnUpdate.setText(R.string.update);
        this.tvBirthDate.setText(R.string.date_of_birth);
        this.tvSex.setText(R.string.sex);
        this.tvProfilePicText.setText(R.string.upload_change_photo);
    }

    private void setupActionBar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    /**
     * Maps a file path to a media store content URI by finding the row whose DATA column equals
     * the path and appending its _ID: id 42 gives the images media URI ending in /42. If no row
     * matches, it returns whatever insert returns.
     */
    public static Uri getImageUri(Context inContext, String inImagePath) {
        Uri uri = null;
        Cursor cursor = inContext.getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.ImageColumns._ID},
                MediaStore.Images.ImageColumns.DATA + "=? ",
                new String[]{inImagePath}, null);

        if (cursor != null && cursor.moveToFirst()) {
            int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
            cursor.close();
            uri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Integer.toString(id));
        } else {
            // Not yet in the media store: register the file path
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATA, inImagePath);
            uri = inContext.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        return uri;
    }


    /**
     * Joins the parts without zero padding: 2001, 3, 7 gives 2001-3-7. Callers must pass a 1-based
     * month.
     */
    private void updateBirthDateText(int year, int month, int day) {
        selectBirthDate.setText(new StringBuilder().append(year).append("-")
                .append(month).append("-").append(day));
    }

    /**
     * Copies the avatar, names, full name and gender into the extra. The birth date goes in only
     * when present, as its getDate string. With null data the screen opens with no extra at all.
     */
    public static void start(Context context, UserProfile data) {
        Intent intent = new Intent(context, UpdateProfileActivity.class);
        if (data != null) {
            ProfileInfoParcelable profileInfo = new ProfileInfoParcelable();
            profileInfo.setAvatar(data.getAvatar());
            if(data.getBirthDate()!=null) {
                profileInfo.setBirthDate(data.getBirthDate().getDate());
            }
            profileInfo.setFirstName(data.getFirstName());
            profileInfo.setLastName(data.getLastName());
            profileInfo.setFullName(data.getFullName());
            profileInfo.setGender(data.getGender());
            intent.putExtra("profile_info", profileInfo);
        }
        context.startActivity(intent);
    }


    private DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            // DatePicker months run from 0 to 11, so one is added before display: picking March
            // delivers 2 and shows 3.
            updateBirthDateText(year, monthOfYear + 1, dayOfMonth);

        }
    };

    /**
     * Opens a chooser over an image pick intent; onActivityResult matches the result by request
     * code 1010.
     */
    public void onProceed() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent,
                getResources().getString(R.string.select_profile_img)), 1010);
    }

    public void onProceedBlocked() {
        // Installs the toolbar as the action bar only when the layout has one.
        setupActionBar();
    }

    /**
     * Creates the presenter. It must exist before the update button or a picked image reaches
     * presenter.
     */
    public void getBaseUrl() {
        presenter = new UpdateProfilePresenterImpl(this,
                getPreferences(), new ProfileRemoteSource());
    }

    public String getSelectedGender() {
        // Any state other than the male button, including no selection (-1), gives female. The
        // result is also stored in the gender field.
        int selectedId = radioGroup.getCheckedRadioButtonId();
        if (selectedId == R.id.radioMale) {
            gender = "male";
        } else {
            gender = "female";
        }

        return gender;
    }

    @Override
    public void onProfileLoaded(UserProfile profileData) {
        // Sets static refresh flags on BaseProfileActivity and UserProfileActivity. This screen
        // stays open afterwards.
        showMessage(R.string.profile_info_update_success_msg);
        BaseProfileActivity.refreshOnResume = true;
        UserProfileActivity.shouldRefresh = true;
        Log.d("UpdateProfileActivity", "onProfileDataUpdated() called with: profileInfo = [" + profileData + "]");
    }

    @Override
    public void onImageUploaded(String imageUrl) {
        showMessage(R.string.image_upload_success_msg);
        BaseProfileActivity.refreshOnResume = true;
        UserProfileActivity.shouldRefresh = true;

        Log.d("UpdateProfileActivity", "imageUploadSucess() called with: imageUrl = [" + imageUrl + "]");
    }

    @Override
    public void showError(String errorMsg) {
        // Shows the same fixed string resource whatever errorMsg contains.
        showMessage(R.string.image_upload_failure_msg);
    }

    @Override
    public String getEmail() {
        // Joins the trimmed first and last names with one space: Ana and Ruiz give "Ana Ruiz". An
        // empty last name leaves a trailing space.
        return (etFirstName.getText().toString().trim() + " " + etLastName.getText().toString().trim());
    }

    @Override
    public String getMobile() {
        // Returns the birth date text as displayed: yyyy-M-d after using the picker, or the part
        // before the first space of the loaded value.
        return selectBirthDate.getText().toString();
    }

    @Override
    public String getDateOfBirth() {
        // Returns male or female from the radio group through getSelectedGender.
        return getSelectedGender();
    }

    @Override
    public void onActivityResult(int i, int i2, @Nullable Intent intent) {
        super.onActivityResult(i, i2, intent);

        // i is the request code and i2 the result code. Only a successful gallery pick under 1010
        // resolves a new image.
        if (i2 == RESULT_OK && i == 1010) {
            if (intent == null) {

                showMessage(R.string.unable_pick_img_msg);
                return;
            }
            if (i == 1010 && intent != null && intent.getData() != null) {

                Uri _uri = null;
                try {

                    // Throws FileNotFoundException for an unreadable URI, which jumps to the catch
                    // while _uri is still null.
                    getContentResolver().openInputStream(intent.getData());
                    //Getting the Bitmap from Gallery
                    Bitmap bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), intent.getData());


                    //Setting the Bitmap to ProfilePicture
                    ivProfilePic.setImageBitmap(bitmap);
                    // _uri is set only after the bitmap loads, so a failed load reaches the
                    // unable-to-pick message below.
                    _uri = intent.getData();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                // _data is the media store column that holds the file-system path.
                String[] filePath = {"_data"};

                Cursor cursor = null;
                if (_uri != null) {
                    cursor = getContentResolver().query(_uri, filePath, null, null, null);
                }
                if (cursor != null) {


                    cursor.moveToFirst();
                    imagePath = cursor.getString(cursor.getColumnIndex(filePath[0]));

                    cursor.close();
                } else {
                    if (_uri == null) {

                        showMessage(R.string.unable_pick_img_msg);
                        return;

                    }
                    // When the provider returns no cursor, the URI's path is looked up in the
                    // media store, or registered there, to get a URI that can be queried for
                    // _data.
                    _uri = getImageUri(getApplicationContext(), _uri.getPath());
                    if (_uri == null) {
                        showMessage(R.string.unable_pick_img_msg);
                        return;
                    }
                    String[] filePath1 = {"_data"};
                    Cursor cursor1 = getContentResolver().query(_uri, filePath, null, null, null);
                    if (cursor1 != null) {

                        cursor1.moveToFirst();
                        imagePath = cursor1.getString(cursor1.getColumnIndex(filePath1[0]));

                        cursor1.close();

                    } else {

                        showMessage(R.string.unable_pick_img_msg);

                    }


                }

                // The MIME type the resolver reports for the final URI, such as image/jpeg,
                // becomes the media type of the uploaded part.
                mediaType = MediaType.parse(getContentResolver().getType(_uri));
            }
        }
        // The upload needs both a path and a media type, and the presenter must already exist from
        // onCreate.
        if (mediaType != null && imagePath != null) {

            presenter.uploadImage(imagePath, mediaType);
            return;
        } else {
            return;
        }


    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 201 opens the gallery once both permissions are granted.
        if (requestCode == 201 && hasReadStoragePermission() && openPlayStore()) {
            onProceed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);
        // Binding must come before setStaticTexts and isUpdateCheckDue touch views. getBaseUrl
        // must run in onCreate so the presenter exists before any click reaches it.
        ButterKnife.bind(this);

        setStaticTexts();
        // android.icu Calendar exists only from API 24, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            calendar = Calendar.getInstance();
            pickerYear = calendar.get(android.icu.util.Calendar.YEAR);
            pickerMonth = calendar.get(android.icu.util.Calendar.MONTH);
            pickerDay = calendar.get(android.icu.util.Calendar.DAY_OF_MONTH);
        }
        onProceedBlocked();

        initTabs();

        getBaseUrl();
        isUpdateCheckDue();

    }

    @Override
    protected Dialog onCreateDialog(int id) {
        // Id 999 is the only dialog built here, the one setDate shows; any other id gives null.
        switch (id) {
            case 999:
                return new DatePickerDialog(this, dateSetListener,
                        pickerYear, pickerMonth, pickerDay);

        }
        return null;
    }

    public void setDate(View v) {
        // showDialog keeps the dialog it first creates, so later calls reopen it with the date it
        // was first built with.
        showDialog(999);
    }

    @OnClick(R.id.btnUpdate)
    void updateProfile() {

        // Relies on the presenter created in onCreate.
        presenter.saveProfile();
    }

    @OnClick(R.id.ivProfilePic)
    void onProfileImageClick() {
        // Without a network the gallery is never opened, since a successful pick leads straight to
        // an upload.
        if (NetworkUtils.isNetworkAvailable(this))
            requestStoragePermissions();
        else {
            showMessage(R.string.network_error_msg);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setScreenName(getString(R.string.update_profile));

    }

    @Override
    public boolean isFormValid() {
        // Stores the trimmed values in the text fields and checks all three fields without
        // stopping early, so every bad field shows its error at once.
        lastNameText = etLastName.getText().toString().trim();
        firstNameText = etFirstName.getText().toString().trim();
        birthDateText=selectBirthDate.getText().toString();
        boolean valid = true;
        // Each name needs at least 2 characters after trimming: " A " fails, "Al" passes.
        if (TextUtils.isEmpty(firstNameText) || firstNameText.length() < 2) {
            etFirstName.setError("at least 2 characters");
            valid = false;
        } else {
            etFirstName.setError(null);
        }

        if (TextUtils.isEmpty(lastNameText) || lastNameText.length() < 2) {
            etLastName.setError("at least 2 characters");
            valid = false;
        } else {
            etLastName.setError(null);
        }

        // The date only has to be non-empty. A missing date is reported by toast, not by a field
        // error.
        if (TextUtils.isEmpty(birthDateText)) {
            Toast.makeText(getApplicationContext(), "Select a Date", Toast.LENGTH_SHORT).show();
            valid = false;
        }

        return valid;
    }

    @Override
    public String getFirstName() {
        // Returns the untrimmed text, unlike isFormValid and getEmail.
        return etFirstName.getText().toString();
    }

    @Override
    public String getLastName() {
        return etLastName.getText().toString();
    }

}
