/*
 * Shows the user's subscription state on a profile tab and lets the user open payment history,
 * terms, a subscription screen, or turn auto renewal off. A presenter drives the display by
 * calling the view methods that show or hide sections and set price, plan title and end date. The
 * fragment calls back into the presenter to change auto renewal or cancel the plan. onCreateView
 * binds views through ButterKnife, wires the listeners and then attaches the presenter, so
 * setPresenter must be called before the view is created or the fragment is never registered. The
 * checkbox listener and the unsubscribe dialog share pendingAutoRenewal, which lets a dismissed
 * dialog put the checkbox back.
 */
package com.veltevia.ottandroidbuildvariant.profile.user_profile.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.analytics.AnalyticsController;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.view.BaseActivity;
import com.veltevia.ottandroidbuildvariant.base.view.BaseFragment;
import com.veltevia.ottandroidbuildvariant.profile.paymenthistory.view.PaymentHistoryActivity;
import com.veltevia.ottandroidbuildvariant.profile.user_profile.UserProfileContract;
import com.veltevia.ottandroidbuildvariant.subscription.view.SubscriptionActivity;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewMedium;
import com.veltevia.ottandroidbuildvariant.uicomponents.CustomTextViewRegular;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;

public class SubscriptionFragment extends BaseFragment implements UserProfileContract.SubscriptionView {

    @BindView(R.id.layout_payment_history) RelativeLayout layoutPaymentHistory;
    @BindView(R.id.layout_term_and_condition) RelativeLayout layoutTermAndCondition;
    @BindView(R.id.rlActivePlanWrapper)  RelativeLayout rlActivePlanWrapper;
    @BindView(R.id.checkbox_auto_renewal) CheckBox checkboxAutoRenewal;
    @BindView(R.id.button_subscribe) Button buttonSubscribe;
    @BindView(R.id.layout_check_box) LinearLayout layoutCheckBox;
    @BindView(R.id.text_view_price) CustomTextViewRegular textViewPrice;
    @BindView(R.id.text_view_plan_title) CustomTextViewMedium textViewPlanTitle;
    @BindView(R.id.layout_active_plan) LinearLayout layoutActivePlan;
    @BindView(R.id.layout_no_action_plan) RelativeLayout layoutNoActionPlan;
    @BindView(R.id.text_view_expired_date) CustomTextViewRegular textViewExpiredDate;
    /**
     * Bound as optional, so this field stays null when the inflated layout has no plan period row.
     */
    @BindView(R.id.layout_plan_period) @Nullable LinearLayout layoutPlanPeriod;
    @BindView(R.id.scroll_view) ScrollView scrollView;

    /**
     * Stays null unless setPresenter is called; newInstance and the constructor do not set it, and
     * attaching and unsubscribing are skipped while it is null.
     */
    private UserProfileContract.UserProfilePresenter presenter;
    // Checkbox state to restore when the unsubscribe dialog is dismissed
    private boolean pendingAutoRenewal;

    public SubscriptionFragment() {
    }

    public static SubscriptionFragment newInstance() {
        return new SubscriptionFragment();
    }

    /**
     * The null check lets this run even if binding found no row; the row is hidden whenever
     * CommonUtils.isTermsHidden() is true.
     */
    private void updateTermVisibility() {
        if (layoutTermAndCondition != null) {
            layoutTermAndCondition.setVisibility(CommonUtils.isTermsHidden() ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Any exception thrown while attaching is caught and printed, so a presenter failure does not
     * abort view creation.
     */
    private void attachPresenter() {
        try {
            if (presenter != null) {
                presenter.attachSubscriptionView(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void reset() {
        scrollView.setVisibility(View.VISIBLE);
    }

    public void setPresenter(UserProfileContract.UserProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setStartDate(String date) {
        // Prefixes the ends_on string and a space, so a date "X" is shown as the ends_on text
        // followed by " X".
        textViewExpiredDate.setText(getString(R.string.ends_on) + " " + date);
    }

    @Override
    public void setSubscribed(boolean isSubscribed) {


        // Nothing to toggle when the layout has no plan period row.
        if (layoutPlanPeriod == null) {
            return;
        }
        // While terms are hidden the row keeps whatever visibility it already has, whatever
        // isSubscribed is.
        if (CommonUtils.isTermsHidden()) {
            return;
        }
        layoutPlanPeriod.setVisibility(isSubscribed ? View.VISIBLE : View.GONE);

    }

    @Override
    public void hideAutoRenew() {
        layoutCheckBox.setVisibility(View.GONE);
    }

    @Override
    public void setGatewayName(String gatewayName) {
        // The gateway name may carry HTML markup, which Html.fromHtml turns into styled text.
        textViewPlanTitle.setText(Html.fromHtml(gatewayName));
    }

    @Override
    public void setCancelVisible(final boolean isVisible) {
        layoutNoActionPlan.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showNoSubscription() {
        // Net effect: plan period hidden (unless terms are hidden), the no-plan layout shown, the
        // active plan hidden, the checkbox row hidden with its checkbox disabled, and the session
        // upgrade flag set to false.
        setSubscribed(false);
        setCancelVisible(true);
        setUpgradeable(false);
        setPriceVisible(false);
    }

    @Override
    public void setUpgradeable(boolean isVisible) {
        // Also writes the session-wide flag, so other code reading AppSession.newSubTypAllowed
        // sees the same answer as this layout.
        AppSession.newSubTypAllowed = isVisible;
        layoutActivePlan.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPriceVisible(boolean isVisible) {

            // The checkbox row's visibility and the checkbox's enabled state follow isVisible.
            layoutCheckBox.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            checkboxAutoRenewal.setEnabled(isVisible);

    }

    @Override
    public void setAutoRecurring(boolean isAutoRecurring) {

            // The wrapper is shown only while the plan recurs, and the checkbox mirrors the same
            // value.
            rlActivePlanWrapper.setVisibility(isAutoRecurring ? View.VISIBLE : View.GONE);
            checkboxAutoRenewal.setChecked(isAutoRecurring);

    }

    @Override
    public void setPriceText(String price) {
        textViewPrice.setText(price);
    }

    @Override
    public void showCancelError(String msg) {
        // A cancel failure is only logged; the screen shows nothing to the user.
        Log.d("SubscriptionFragment", "unsubscribeFailure() called with: msg = [" + msg + "]");
    }

    public void setupAutoRenewalListener() {
        checkboxAutoRenewal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before its click listener runs, so negating isChecked
                // recovers the state before this tap: tapping a checked box reads false and stores
                // true.
                pendingAutoRenewal = !checkboxAutoRenewal.isChecked();
                // Operator or partner billing builds route the tap through the confirmation
                // dialog; other builds send the stored value straight to the presenter.
                if (CommonUtils.isOperatorBillingBuild() | CommonUtils.isPartnerBillingBuild()) {
                    unSubscribe();
                } else {
                    presenter.setAutoRecurring(SubscriptionFragment.this,pendingAutoRenewal);
                }
                Log.d("SubscriptionFragment", "onClick() called with: v = [" + v + "]");
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates with the container's context, so container must be non-null here; attachToRoot
        // is false because the fragment manager adds the view itself.
        LayoutInflater cloneInflater = LayoutInflater.from(container.getContext());
        View view = cloneInflater.inflate(R.layout.fragment_subscription, container, false);
        // Must run before any field access below; until binding, every view field is null.
        ButterKnife.bind(this, view);

        layoutPaymentHistory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaymentHistoryActivity.start(getActivity());
            }
        });
        layoutTermAndCondition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentActivity activity = getActivity();
                // Only a BaseActivity host can open the terms page; with any other host the tap
                // does nothing.
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).openTermsAndConditions("%s/tos");
                }
            }
        });
        buttonSubscribe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Marks the session's last content click as not to be opened before leaving for
                // the subscription screen.
                AppSession.getLastContentClick().setShouldOpen(false);
                SubscriptionActivity.start(getActivity());
                AnalyticsController.getApi().trackEvent((Bundle)null);
                Log.d("SubscriptionFragment", "onClick() called with: v = [" + v + "]");

            }
        });

        // Runs after binding because every step touches bound views; the presenter is registered
        // only once those fields exist.
        setupAutoRenewalListener();
        attachPresenter();
        updateTermVisibility();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Optional
    @OnClick(R.id.btnUnsubscribe)
    public void unSubscribe() {
        // Without a presenter the confirm button would have nothing to call, so no dialog is
        // shown.
        if (presenter == null) {
            return;
        }

        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        dialog.setMessage(getString(R.string.unsubscription_confirmation_msg));
        // Back presses and outside touches cannot close the dialog; only its two buttons dismiss
        // it.
        dialog.setCancelable(false);
        dialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.confirm),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        presenter.cancelSubscription(SubscriptionFragment.this);
                    }
                });
        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.cancel),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        // Fires after either button, so the checkbox always returns to its state before the tap;
        // when a cancel succeeds, onCancelSuccess later unchecks it in operator and partner
        // builds.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                checkboxAutoRenewal.setChecked(pendingAutoRenewal);
            }
        });
        // The message view exists only once the dialog is shown, so the gravity change must come
        // after show().
        dialog.show();
        ((TextView) dialog.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
    }

    @Override
    public void onCancelSuccess() {
        // Clears the session upgrade flag and hides the active plan wrapper after a successful
        // cancel.
        AppSession.newSubTypAllowed = false;
        rlActivePlanWrapper.setVisibility(View.GONE);
        if (CommonUtils.isOperatorBillingBuild() | CommonUtils.isPartnerBillingBuild()) {
            checkboxAutoRenewal.setChecked(false);
            // Removing the listener stops further taps from opening the unsubscribe dialog again.
            checkboxAutoRenewal.setOnClickListener(null);
        }
    }
}
