/*
 * ButterKnife binding for UpdateProfileActivity, created by ButterKnife.bind in onCreate. The
 * constructor fills each @BindView field from the layout and attaches click listeners that call
 * updateProfile and onProfileImageClick. Required lookups fail if a view id is missing, while the
 * toolbar lookup is optional and may leave that field null. unbind undoes all of this by clearing
 * the fields and listeners, and it can run only once.
 */
package com.veltevia.ottandroidbuildvariant.profile.update_profile.view;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewBold;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewRegular;

import de.hdodenhof.circleimageview.CircleImageView;

public class UpdateProfileActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value here is how a second unbind is detected.
   */
  private UpdateProfileActivity target;

  /**
   * Kept only so unbind can detach the click listeners.
   */
  private View btnUpdateView;

  private View ivProfilePicView;

  @UiThread
  public UpdateProfileActivity_ViewBinding(final UpdateProfileActivity target, View source) {
    this.target = target;

    View view;
    target.etFirstName = Utils.findRequiredViewAsType(source, R.id.etFirstName, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.findRequiredViewAsType(source, R.id.etLastName, "field 'etLastName'", EditText.class);
    target.tiFirstName = Utils.findRequiredViewAsType(source, R.id.tiFirstName, "field 'tiFirstName'", CustomTextViewBold.class);
    target.tiLastName = Utils.findRequiredViewAsType(source, R.id.tiLastName, "field 'tiLastName'", CustomTextViewBold.class);
    target.tvBirthDate = Utils.findRequiredViewAsType(source, R.id.tvBirthDate, "field 'tvBirthDate'", CustomTextViewBold.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tvSex, "field 'tvSex'", CustomTextViewBold.class);
    target.selectBirthDate = Utils.findRequiredViewAsType(source, R.id.selectBirthDate, "field 'selectBirthDate'", TextView.class);
    // Fetched as a plain View first, so the same reference can carry the listener and be cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'updateProfile'");
    target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", AppCompatButton.class);
    btnUpdateView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so one press calls updateProfile once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateProfile();
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio, "field 'radioGroup'", RadioGroup.class);
    // Optional lookup: stays null when the layout lacks R.id.toolbar, which is why the activity
    // null-checks toolbar.
    target.toolbar = Utils.findOptionalViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvProfilePicText = Utils.findRequiredViewAsType(source, R.id.tvProfilePicText, "field 'tvProfilePicText'", CustomTextViewRegular.class);
    view = Utils.findRequiredView(source, R.id.ivProfilePic, "field 'ivProfilePic' and method 'onProfileImageClick'");
    target.ivProfilePic = Utils.castView(view, R.id.ivProfilePic, "field 'ivProfilePic'", CircleImageView.class);
    ivProfilePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onProfileImageClick();
      }
    });
    target.radioMale = Utils.findRequiredViewAsType(source, R.id.radioMale, "field 'radioMale'", RadioButton.class);
    target.radioFemale = Utils.findRequiredViewAsType(source, R.id.radioFemale, "field 'radioFemale'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateProfileActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etFirstName = null;
    target.etLastName = null;
    target.tiFirstName = null;
    target.tiLastName = null;
    target.tvBirthDate = null;
    target.tvSex = null;
    target.selectBirthDate = null;
    target.btnUpdate = null;
    target.radioGroup = null;
    target.toolbar = null;
    target.tvProfilePicText = null;
    target.ivProfilePic = null;
    target.radioMale = null;
    target.radioFemale = null;

    // Removing the listeners means the views no longer reach the activity through them.
    btnUpdateView.setOnClickListener(null);
    btnUpdateView = null;
    ivProfilePicView.setOnClickListener(null);
    ivProfilePicView = null;
  }
}
