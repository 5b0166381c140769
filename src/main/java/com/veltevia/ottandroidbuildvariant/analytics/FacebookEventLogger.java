/*
 * Sends Facebook app events for commerce steps (add to cart, checkout, purchase, trial start) and
 * for content views, searches and registrations, all through one AppEventsLogger made in the
 * constructor. updateProfileInfo unpacks a subscription response and hands it to
 * logSubscriptionPurchase, which chooses between a trial start and a purchase. Most methods check
 * the logger for null and print any exception instead of throwing it.
 */
package com.veltevia.ottandroidbuildvariant.analytics;

import android.content.Context;
import android.os.Bundle;

import com.veltevia.ottandroidbuildvariant.subscription.model.PackageInfo;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_response.CurrentDate;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_response.Data;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_response.ExpiryDate;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_response.Subscription;
import com.veltevia.ottandroidbuildvariant.subscription.model.subscription_response.SubscriptionResponse;
import com.facebook.appevents.AppEventsConstants;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;

public class FacebookEventLogger {

    private AppEventsLogger logger;

    public FacebookEventLogger(Context context) {
        logger = AppEventsLogger.newLogger(context);
    }

    /**
     * The price goes as the event's value to sum. The item name, id and currency go in the
     * parameters with a fixed content type of "product".
     */
    private void logAddToCart(String itemName, String itemId, String currency, double price) {

       Bundle params = new Bundle();
        params.putString("fb_content", itemName);
        params.putString("fb_content_id", itemId);
        params.putString("fb_content_type", "product");
        params.putString("fb_currency", currency);

        try {
            if (logger != null) {
                logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same parameters as logAddToCart, sent as the checkout-initiated event.
     */
    private void logInitiatedCheckout(String itemName, String itemId, String currency, double price) {
        Bundle params = new Bundle();
        params.putString("fb_content", itemName);
        params.putString("fb_content_id", itemId);
        params.putString("fb_content_type", "product");
        params.putString("fb_currency", currency);

        try {
            if (logger != null) {
                logger.logEvent(AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT, price, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Always logs the added-to-wishlist event. A null bundle logs it without parameters.
     */
    public void trackEvent(Bundle parameters) {
        try {
            if (logger != null) {
                if (parameters == null) {
                    logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST);
                } else {
                    logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST, parameters);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The arguments are read before the call. A null package or price throws a
     * NullPointerException here, which is caught, and nothing is logged.
     */
    public void logPackageAddToCart(PackageInfo packageInfo) {
        try {
            logAddToCart(
                    packageInfo.getTitle(),
                    packageInfo.getKeyword(),
                    packageInfo.getPrice().getCurrency(),
                    packageInfo.getPrice().getPrice()
            );
        }
        catch(NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Same as logPackageAddToCart, but logs a checkout.
     */
    public void logPackageCheckout(PackageInfo packageInfo) {
        try {
            logInitiatedCheckout(
                    packageInfo.getTitle(),
                    packageInfo.getKeyword(),
                    packageInfo.getPrice().getCurrency(),
                    packageInfo.getPrice().getPrice()
            );
        }
        catch(NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * Currency.getInstance throws for a null or unknown code. The exception is caught and no
     * purchase is logged. The currency goes as a Currency object, not as a parameter.
     */
    public void logPurchase(String itemName, String itemId, String currency, double price) {
        Bundle params = new Bundle();
        params.putString("fb_content", itemName);
        params.putString("fb_content_type", "product");
        params.putString("fb_content_id", itemId);

        try {
            BigDecimal value = new BigDecimal(price);
            if (logger != null) {
                logger.logPurchase(value, Currency.getInstance(currency), params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Null names and currencies are left out of the bundle. The item id is not added. The price is
     * logged as the value under the custom "StartTrial" event name.
     */
    public void logStartTrial(String itemName, String itemId, String currency, double price) {

        Bundle params = new Bundle();
        if (itemName != null) {
            params.putString("fb_content", itemName);
        }
        params.putString("fb_content_type", "product");
        if (currency != null) {
            params.putString("fb_currency", currency);
        }

        try {

            if (logger != null) {
                logger.logEvent("StartTrial", price, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike its neighbours it has no try block, so any exception from the logger reaches the
     * caller.
     */
    public void logContentView(String itemName, String itemId) {

        Bundle params = new Bundle();
        params.putString("fb_content_id", itemId);
        params.putString("fb_content", itemName);

        if (logger != null) {
            logger.logEvent("fb_mobile_content_view", params);
        }
    }

    public void logSearch(String searchString) {
        try {
            Bundle params = new Bundle();
            params.putString("fb_content", searchString);
            if (logger != null) {
                logger.logEvent(AppEventsConstants.EVENT_NAME_SEARCHED, params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * No logger null check here; a failure is caught and printed instead.
     */
    public void onUserLoggedIn(String method) {
        try {
            Bundle params = new Bundle();
            params.putString(AppEventsConstants.EVENT_PARAM_REGISTRATION_METHOD, method);
            logger.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * subscribed is true only when the code is exactly "SUCCESS". Missing data or a missing
     * subscription leaves the defaults (nulls, zeros and false). Each date is read only when its
     * wrapper object is present.
     */
    public void updateProfileInfo(SubscriptionResponse response) {
        if (response != null) {
            try {

                String code = response.getCode();
                String message = response.getMessage();
                boolean subscribed = "SUCCESS".equals(code);

                Data data = response.getData();
                String gatewayName = null;
                String packageName = null;
                String keyword = null;
                String currency = null;
                String currentDate = null;
                String expiryDate = null;
                String subscribedFrom = null;
                int subscriptionId = 0;
                int packageId = 0;
                double amount = 0d;
                boolean recurring = false;
                boolean isCouponApplicableOnPack = false;
                boolean usedCoupon = false;

                if(data != null) {
                    Subscription subscription = data.getSubscription();
                    if (subscription != null) {

                        gatewayName = subscription.getGatewayName();

                        subscriptionId = subscription.getSubscriptionId();
                        packageName = subscription.getPackageName();
                        packageId = subscription.getPackageId();
                        keyword = subscription.getKeyword();
                        amount = subscription.getPrice();
                        currency = subscription.getCurrency();
                        recurring = subscription.isIsAutoRecurring();

                        CurrentDate currentDate1 = subscription.getCurrentDate();

                        if (currentDate1 != null) {
                            currentDate = currentDate1.getDate();
                        }

                        ExpiryDate expiryDate1 = subscription.getExpiryDate();

                        if (expiryDate1 != null) {
                            expiryDate = expiryDate1.getDate();
                        }

                        isCouponApplicableOnPack = subscription.isIsCouponApplicableOnPack();
                        usedCoupon = subscription.getUsedCoupon() != null;
                        subscribedFrom = subscription.getSubscribedFrom();
                    }
                }

                logSubscriptionPurchase(subscribed, gatewayName, subscriptionId, packageName,
                        packageId, keyword, amount, currency, recurring, currentDate, expiryDate,
                        isCouponApplicableOnPack, usedCoupon, subscribedFrom, code, message);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * A null keyword goes to the purchase path, because equalsIgnoreCase(null) is false. In a
     * purchase the keyword becomes the item id. Only the package name, keyword, currency and
     * amount reach the event.
     */
    public void logSubscriptionPurchase(boolean subscribed, String gatewayName, int subscriptionId,
                                        String packageName, int packageId, String keyword, double amount,
                                        String currency, boolean recurring, String currentDate,
                                        String expiryDate, boolean isCouponApplicableOnPack,
                                        boolean usedCoupon, String subscribedFrom, String code, String message) {
        try {

            if (logger != null) {

                // a BIO-TRIAL keyword is logged as a trial start, anything else as a purchase
                if ("BIO-TRIAL".equalsIgnoreCase(keyword)) {
                    logStartTrial(packageName, keyword, currency, amount);
                } else {
                    logPurchase(packageName, keyword, currency, amount);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
