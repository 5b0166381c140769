/*
 * Activity that owns the purchase screens and their shared state. It swaps fragments in one
 * container and keeps the chosen package, gateway, phone and OTP transaction id across callbacks.
 * The gateway picked in onBuyPlanClicked sets the path. The default gateway shows payment methods.
 * A telco opens SubscriptionOtpDialog. Anything else fetches a payment URL and opens it outside
 * the app. Returning from that page, and accepted subscribe or redeem calls, lead to
 * verifySubscription. onSuccess2 marks the session subscribed, opens the last clicked content and
 * closes the activity, while onFailure only shows a message.
 */
package com.veltevia.ottandroidbuildvariant.subscription.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.api.ApiClient;
import com.veltevia.ottandroidbuildvariant.api.ApiEndpoint;
import com.veltevia.ottandroidbuildvariant.api.ApiError;
import com.veltevia.ottandroidbuildvariant.api.ApiResult;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.base.MobileOperator;
import com.veltevia.ottandroidbuildvariant.base.view.BaseActivity;
import com.veltevia.ottandroidbuildvariant.subscription.SubscriptionContract;
import com.veltevia.ottandroidbuildvariant.subscription.model.PackageInfo;
import com.veltevia.ottandroidbuildvariant.subscription.model.PaymentUrlResponse;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_req.SubcriptionReqBody;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_req.SubscriptionCheckReqBody;
import com.veltevia.ottandroidbuildvariant.subscription.presenter.SubscriptionInteractorImpl;
import com.veltevia.ottandroidbuildvariant.subscription.remote.SubscriptionRemoteSource;
import com.veltevia.ottandroidbuildvariant.subscription.view.SubscriptionDialog.OtpDialog;
import com.veltevia.ottandroidbuildvariant.subscription.view.SubscriptionDialog.SubscriptionOtpDialog;
import com.veltevia.ottandroidbuildvariant.subscription.view.package_list.DefaultPackageListFragment;
import com.veltevia.ottandroidbuildvariant.subscription.view.package_list.PackageListFragment;
import com.veltevia.ottandroidbuildvariant.subscription.view.payment.PackageDetailsFragment;
import com.veltevia.ottandroidbuildvariant.subscription.view.payment.PackageDetailsListener;
import com.veltevia.ottandroidbuildvariant.subscription.view.payment.PaymentMethodFragment;

/**
 * Purchase flow: package list, package details, payment methods, then the payment page or the
 * telco OTP dialog. A purchase counts only once the server confirms the subscription.
 */
public class SubscriptionActivity extends BaseActivity implements SubscriptionContract.PackageListener,
        PackageDetailsListener, SubscriptionContract.SubscriptionActionView, SubscriptionContract.OtpListener,
        OtpDialog.OtpActionListener {

    private SubscriptionContract.SubscriptionInteractor interactor;
    /**
     * Created anew for each telco purchase in onBuyPlanClicked. The phone, OTP, resend and
     * negative-button callbacks all assume it exists.
     */
    private SubscriptionOtpDialog otpDialog;
    /**
     * packageInfo and gateway are set in onBuyPlanClicked and read by every later step, so those
     * steps rely on a plan having been chosen first.
     */
    private PackageInfo packageInfo;
    /**
     * otpTransId comes from onOtpSuccess and is sent back with the code in onOtpSubmitted; phone
     * is remembered only after it passes validation.
     */
    private String gateway, phone, otpTransId;
    /**
     * True only between opening the payment URL and the next onResume, so the result check runs
     * once per opened page.
     */
    private boolean paymentPageOpened;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SubscriptionActivity.class));
    }

    public static void start11(Context context) {
        start(context);
    }

    /**
     * A deep link's package keyword limits the list to the packages whose keyword contains it.
     */
    public static void startWithPackage(Context context, String packageType, String packageId) {
        Intent intent = new Intent(context, SubscriptionActivity.class);
        intent.putExtra("package_type", packageType);
        intent.putExtra("package_id", packageId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_subscription);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // The interactor gets this activity as context, the stored preferences and a remote
        // source, and is rebuilt on every creation.
        interactor = new SubscriptionInteractorImpl(this, getPreferences(), new SubscriptionRemoteSource());
        // Only on first creation: after recreation the fragment manager restores the previous
        // screen and back stack, which a new list would otherwise replace.
        if (savedInstanceState == null) {
            // Either extra alone counts as a link. Only package_type goes to the filtered list,
            // and a missing value arrives there as null.
            boolean linked = getIntent().hasExtra("package_type") || getIntent().hasExtra("package_id");
            showFragment(linked ? DefaultPackageListFragment.newInstance(getIntent().getStringExtra("package_type"))
                    : PackageListFragment.newInstance(), false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        setScreenName(getString(R.string.subscription));
        // Back from the payment page: the server says whether the payment went through.
        if (paymentPageOpened) {
            // Cleared before the request so later resumes do not repeat the check.
            paymentPageOpened = false;
            interactor.verifySubscription(SubscriptionCheckReqBody.newInstance(gateway), this);
        }
    }

    /**
     * The first list is not put on the back stack, so back from it closes the activity. Later
     * screens are, so back returns to the previous one. commitAllowingStateLoss lets a change made
     * from a network callback after state was saved still go through, at the risk of it being lost
     * on recreation.
     */
    private void showFragment(Fragment fragment, boolean addToBackStack) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(null);
        }
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onPackageLoaded(PackageInfo pkg) {
        PackageDetailsFragment fragment = PackageDetailsFragment.newInstance();
        // The package is handed to the fragment directly, not through arguments.
        fragment.setPackageInfo(pkg);
        showFragment(fragment, true);
    }

    /**
     * The package list hands a voucher code through this callback.
     */
    @Override
    public void onPackageError(String voucher) {
        interactor.redeemCode(voucher, this);
    }

    @Override
    public void onBuyPlanClicked(String gateWay, PackageInfo pkg) {
        // Stored before branching because the payment URL request, the OTP steps and the
        // verification request all read them.
        packageInfo = pkg;
        gateway = gateWay;
        // Exact, case-sensitive name match, unlike isTelco, which ignores case.
        if (MobileOperator.DEFAULT_GATEWAY.name().equals(gateWay)) {
            PaymentMethodFragment fragment = new PaymentMethodFragment();
            fragment.setPackageInfo(pkg);
            showFragment(fragment, true);
        } else if (isTelco(gateWay)) {
            otpDialog = new SubscriptionOtpDialog();
            otpDialog.setListener(this);
            // The stored number holds the country code without "+": the dialog shows and joins the two parts.
            try {
                // Parsing with a leading plus and no region lets libphonenumber take the country
                // from the digits. A stored 8801700000000 gives country code 880 and national
                // number 1700000000.
                Phonenumber.PhoneNumber number = PhoneNumberUtil.getInstance().parse("+" + getPreferences().getMsisdn(), null);
                otpDialog.storeCountryCode("+" + number.getCountryCode());
                otpDialog.storePhoneNumber(PhoneNumberUtil.getInstance().getNationalSignificantNumber(number));
            } catch (NumberParseException e) {
                // When parsing fails, including a missing number that becomes the text +null, the
                // stored value goes in unchanged and no country code is set.
                otpDialog.storePhoneNumber(getPreferences().getMsisdn());
            }
            otpDialog.show(getSupportFragmentManager(), "otp_dialog");
        } else {
            requestPaymentUrl();
        }
    }

    /**
     * Operators listed after GHOORI bill through the phone number and an OTP.
     */
    private boolean isTelco(String gateWay) {
        // Depends on declaration order in MobileOperator. GHOORI and everything declared before it
        // return false, so reordering the enum changes which gateways use OTP.
        for (MobileOperator operator : MobileOperator.values()) {
            if (operator.ordinal() > MobileOperator.GHOORI.ordinal() && operator.name().equalsIgnoreCase(gateWay)) {
                return true;
            }
        }
        return false;
    }

    private void requestPaymentUrl() {
        showProgress();
        // The service is built with the stored access token each time a URL is requested.
        ApiEndpoint api = ApiClient.createServiceForUrl(ApiEndpoint.class, getPreferences().getAccessToken());
        ApiResult.fromCall(api.getPaymentUrl(SubcriptionReqBody.getBody(gateway, packageInfo.isIsRecurring(),
                packageInfo.getId(), null, getPreferences().getPlatform(), null)))
                .enqueue(new ApiResult.ResultListener<PaymentUrlResponse>() {
                    @Override
                    public void onError(ApiError error) {
                        // Progress is hidden on both outcomes before anything else is shown.
                        hideProgress();
                        showErrorText(error.getMessage());
                    }

                    @Override
                    public void onSuccess(PaymentUrlResponse response) {
                        hideProgress();
                        // A missing response, data block or URL is handled like a failed purchase.
                        if (response != null && response.getData() != null && response.getData().getPaymentUrl() != null) {
                            // Set before leaving the app so the onResume that follows the external
                            // page starts the server check.
                            paymentPageOpened = true;
                            // ACTION_VIEW passes the URL to whichever app handles it; the purchase
                            // counts only after the later check.
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(response.getData().getPaymentUrl())));
                        } else {
                            onFailure();
                        }
                    }
                });
    }

    @Override
    public void onBackClicked() {
        onBackPressed();
    }

    @Override
    public void onPhoneSubmitted(String phone) {
        // Validation depends on the gateway. A valid phone is remembered for the subscribe call
        // and an OTP is requested; an invalid one only shows an error in the dialog.
        if (otpDialog.isValidPhoneNumber(phone, gateway)) {
            this.phone = phone;
            interactor.requestOtp(phone, packageInfo.getId(), gateway, this);
        } else {
            otpDialog.showInvalidInputError();
        }
    }

    @Override
    public void onOtpSubmitted(String otp) {
        if (otpDialog.isValidOtp(otp)) {
            // The dialog closes before the subscribe request. That request carries the gateway,
            // package id, remembered phone, this code and the transaction id from onOtpSuccess.
            otpDialog.dismiss();
            interactor.subscribe(SubcriptionReqBody.getOtpBasedTelcoPaymentReqBody(gateway, packageInfo.getId(), phone,
                    otp, otpTransId, getPreferences().getPlatform()));
        } else {
            otpDialog.showInvalidInputError();
        }
    }

    @Override
    public void onResendRequested(String phone) {
        // Resend uses the phone from the dialog. otpTransId keeps its old value until onOtpSuccess
        // replaces it.
        interactor.requestOtp(phone, packageInfo.getId(), gateway, this);
    }

    @Override
    public void onNegativeClick(int mode) {
        // In OTP mode the negative button returns to phone entry; in any other mode it closes the
        // dialog.
        if (mode == OtpDialog.SUBMIT_OTP) {
            otpDialog.switchToPhoneMode();
        } else {
            otpDialog.dismiss();
        }
    }

    @Override
    public void onOtpSuccess(String otpTransId) {
        // Kept because onOtpSubmitted must send this id back together with the code.
        this.otpTransId = otpTransId;
        otpDialog.switchToOtpMode();
    }

    @Override
    public void onOtpError(String errorMessage) {
        showErrorText(errorMessage);
    }

    /**
     * Subscribe or redeem was accepted; the subscription is then checked with the server.
     */
    @Override
    public void onSuccess() {
        interactor.verifySubscription(SubscriptionCheckReqBody.newInstance(gateway), this);
    }

    @Override
    public void onError(String errorMsg) {
        showErrorText(errorMsg);
    }

    @Override
    public void onSuccess2() {
        // The static session flag is set before opening the content and finishing, so the screens
        // that follow see the new state.
        AppSession.isSubscribed = true;
        openLastClickedContent();
        finish();
    }

    @Override
    public void onFailure() {
        // Also called directly by requestPaymentUrl when no usable URL comes back.
        showMessage(R.string.subscription_not_completed_msg);
    }
}
