/*
 * Settings panel with a version label, a language switch, a feedback email row and three web-page
 * rows. The switch writes "en" or "bn" into the host activity's preferences and restarts that
 * activity. It also raises static refresh flags on other screens so they reload in the new
 * language when resumed. The page rows delegate to the host's openTermsAndConditions with a format
 * pattern, and do nothing when the host is not a BaseActivity. Click wiring for these methods is
 * done by SettingFragment_ViewBinding.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.view.BaseActivity;
import com.veltevia.ottandroidbuildvariant.base.view.BaseFragment;
import com.veltevia.ottandroidbuildvariant.livevideo.view.LiveVideoActivity;
import com.veltevia.ottandroidbuildvariant.videodetails.view.VideoDetailsActivity;

public class SettingFragment extends BaseFragment {

    @BindView(R.id.tvVersion) TextView tvVersion;
    @BindView(R.id.swLanguage) SwitchCompat swLanguage;

    public static SettingFragment newInstance() {
        return new SettingFragment();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The inflater is rebuilt from the container's context, so container must be non-null
        // here.
        inflater = LayoutInflater.from(container.getContext());
        View rootView = inflater.inflate(R.layout.fragment_setting, container, false);
        ButterKnife.bind(this, rootView);
        tvVersion.setText("1.2.12");
        // Any language other than "en" unchecks the switch, while "en" keeps the layout's initial
        // state. This runs before the listener is attached, so setting the state does not trigger
        // changeLanguage.
        if (!((BaseActivity) getActivity()).getPreferences().getSelectedLang().equalsIgnoreCase("en")) {
            swLanguage.setChecked(false);
        }
        swLanguage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                changeLanguage(b);

            }
        });
        return rootView;
    }

    public void changeLanguage(boolean isCheck) {
        BaseActivity activity = (BaseActivity) getActivity();
        // Checked means "en" and unchecked means "bn", so no other language can be chosen here.
        if (isCheck) activity.getPreferences().setSelectedLang("en");
        else activity.getPreferences().setSelectedLang("bn");
        activity.restartActivity();
        // Static flags read by other screens to reload after the change. BaseProfileActivity's
        // flag restarts the profile screen on its next onResume.
        AppSession.shouldRestart=true;
        UserProfileActivity.shouldRefresh=true;
        LiveVideoActivity.shouldReloadOnResume=true;
        VideoDetailsActivity.needsRefresh=true;
        BaseProfileActivity.refreshOnResume=true;
        Log.d("SettingFragment", "changeLanguage() called with: isCheck = [" + isCheck + "]");

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick
    public void sendFeedback() {

        try {
            // A mailto URI with ACTION_SENDTO offers email apps in the chooser, and the subject is
            // left empty. Any exception while starting it is printed and otherwise ignored.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                    "mailto", "support@helpdesk.example", null));
            intent.putExtra(Intent.EXTRA_SUBJECT, "");
            getActivity().startActivity(Intent.createChooser(intent, "Send email..."));
        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    @OnClick
    public void showAbout() {
        // Does nothing when the fragment is detached or hosted by another activity type, since
        // instanceof is false for null.
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).openTermsAndConditions("%s/tos");
        }

    }

    @OnClick
    public void showFaq() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).openTermsAndConditions("%s/faq");
        }

    }

    @OnClick
    public void showPrivacyPolicy() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).openTermsAndConditions("%s/disclaimer");
        }

    }
}
