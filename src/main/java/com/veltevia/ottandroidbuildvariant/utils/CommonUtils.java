/*
 * Static helpers shared across screens: pixel and screen-width math, day differences, a loading
 * dialog, in-place image downscaling, random and encoded strings, and prefix checks on phone
 * numbers. The rest are boolean flags. Each of the three build checks compares two string literals
 * ignoring case, so its answer is fixed in the compiled code, and most flag methods simply return
 * one of those checks. The subscription-state checks all read the same AppSession value, and
 * isRedboxEnabled combines them with the build checks.
 */
package com.veltevia.ottandroidbuildvariant.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import com.veltevia.airteltvplus.R;
import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.deeplink.model.Partner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.Random;
import java.util.UUID;

public final class CommonUtils {

    /**
     * Multiplies by the display density and adds 0.5 before truncating, which rounds to the
     * nearest pixel for positive input. Example: 10dp at density 2.625 gives 26.25 + 0.5 = 26.75,
     * returned as 26.
     */
    public static int dpToPx(float dp, Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) ((dp * density ) + 0.5);
    }

    /**
     * Reads the default display's current width in pixels and multiplies it by percent as a plain
     * factor, so 0.5 on a 1080-pixel-wide display returns 540. The result is truncated, not
     * rounded.
     */
    public static int getPercentOfScreenWidth(Context context, double percent) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        return (int) (float) (percent * (float) width);
    }

    /**
     * Counts whole 24-hour blocks between the two instants, truncating toward zero. Example: 47
     * hours gives 1, and a pastDate after futureDate gives a negative count. A null argument
     * yields 0.
     */
    public static int getDayDifference(Date pastDate, Date futureDate) {
        if (pastDate == null || futureDate == null) {
            return 0;
        }
        long diff = futureDate.getTime() - pastDate.getTime();
        int day = (int) (diff / (1000 * 60 * 60 * 24));
        Log.d("CommonUtils", "getDayDifference: day: " + day);
        return day;
    }

    /**
     * Builds the dialog without showing it; the caller must show it and later dismiss it. Neither
     * back nor an outside touch can close it.
     */
    public static ProgressDialog createLoadingDialog(Context context) {
        ProgressDialog d = new ProgressDialog(context);
        d.setMessage(context.getString(R.string.loading));
        d.setIndeterminate(true);
        d.setCancelable(false);
        d.setCanceledOnTouchOutside(false);
        return d;
    }

    /**
     * Downscales the image in place. A bounds-only decode reads its size, a power-of-two sample
     * factor is chosen, and the sampled bitmap is written back as JPEG over the same file. Any
     * exception is swallowed, and the same File object is returned in every case.
     */
    public static File compressImage(File f) {
        try {
            //decode image size
            BitmapFactory.Options o = new BitmapFactory.Options();
            // Only outWidth and outHeight are filled here; no pixel data is decoded, so no bitmap
            // memory is used.
            o.inJustDecodeBounds = true;
            o.inSampleSize = 6;
            FileInputStream stream = new FileInputStream(f);
            BitmapFactory.decodeStream(stream, null, o);
            stream.close();

            int REQUIRED_SIZE = 75;
            int width_tmp = o.outWidth, height_tmp = o.outHeight;
            int scale = 1;
            // Doubles scale while halving once more keeps both sides at or above 75. Example:
            // reported 1000×600 gives scale 2, 4, then 8, because 1000/8/2 = 62 falls below 75. A
            // failed bounds decode reports -1 and stops at once with scale 1.
            while (true) {
                if (width_tmp / scale / 2 < REQUIRED_SIZE
                        || height_tmp / scale / 2 < REQUIRED_SIZE) {
                    break;
                }
                scale *= 2;
            }

            // decode with inSampleSize
            BitmapFactory.Options o2 = new BitmapFactory.Options();
            // The decoder keeps one pixel in every scale along each side, so scale 8 keeps about
            // one sixty-fourth of the pixels.
            o2.inSampleSize = scale;
            stream = new FileInputStream(f);
            Bitmap b = BitmapFactory.decodeStream(stream, null, o2);
            stream.close();
            // An image that can't be decoded is left as it is, not emptied by the write below.
            if (b == null) return f;

            // createNewFile does nothing when the file already exists; the FileOutputStream then
            // truncates it, so the original bytes are replaced by the new JPEG.
            f.createNewFile();
            FileOutputStream fOut = new FileOutputStream(f);
            // Quality 100 keeps the most JPEG detail, so the size reduction comes from the
            // sampling above rather than from compression.
            b.compress(Bitmap.CompressFormat.JPEG, 100, fOut);
        } catch (Exception e) {
        }
        return f;
    }

    /**
     * Picks 16 characters at random positions, repeats allowed, from the 32 lowercase hex digits
     * of a dashless random UUID. The result is always 16 lowercase hex characters.
     */
    public static String generateRandomString() {
        Random myrandom = new Random();
        String temp = UUID.randomUUID().toString().replaceAll("-", "");
        StringBuilder stringBuilder = new StringBuilder(16);
        int abc = temp.length();
        for (int i = 0; i < 16; i++) {
            stringBuilder.append(temp.charAt(myrandom.nextInt(abc)));
        }
        temp = stringBuilder.toString();
        return temp;
    }

    /**
     * Base64-encodes the UTF-8 bytes, trims the trailing line break, then percent-encodes.
     * Example: "ab" becomes "YWI=" and then "YWI%3D". Inner line breaks on long input are kept as
     * %0A, and null input gives an empty string.
     */
    public static String urlEncodeBase64(String input) {
        String encodedVal = "";
        if (input != null) {
            try {
                encodedVal = Base64.encodeToString(input.getBytes("UTF-8"), Base64.DEFAULT).trim();
                encodedVal = URLEncoder.encode(encodedVal, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                encodedVal = "";
            }
        }
        return encodedVal;
    }

    /**
     * Shows the view for premium content and removes it from layout otherwise. A null view is
     * skipped but still logged.
     */
    public static void setPrimeTagVisible(boolean isPremium, View primeTagView) {
        if (primeTagView != null) {
            primeTagView.setVisibility(isPremium ? View.VISIBLE : View.GONE);
        }
        Log.d("CommonUtils", "primeTagVisible() called with: isPremium = [" + isPremium + "], view = [" + primeTagView + "]");
    }

    /**
     * Compares the first five characters with a fixed prefix, ignoring case. Null gives false, but
     * a non-null string shorter than five characters throws StringIndexOutOfBoundsException from
     * substring.
     */
    public static boolean isMsisdnWith88018(String msisdn) {
        if (msisdn == null) {
            return false;
        }

        if ("88018".equalsIgnoreCase(msisdn.substring(0, 5))) {
            return true;
        }

        return false;
    }

    /**
     * Same rule as the check above, with a different prefix.
     */
    public static boolean isMsisdnWith88016(String msisdn) {
        if (msisdn == null) {
            return false;
        }

        return "88016".equalsIgnoreCase(msisdn.substring(0, 5));
    }

    /**
     * Maps the build checks to a Partner in fixed order, first match wins. The second and third
     * checks return the same constant, and null means no check matched.
     */
    public static Partner getDeeplinkType() {

        if (isBongoBdBuild()) {
            return Partner.bongo;
        } else if (isRobiRedboxBuild()) {
            return Partner.robiRedbox;
        } else if (isAirtelRedboxBuild()) {
            return Partner.robiRedbox;
        } else {
            return null;
        }
    }

    /**
     * Compares two literals, so the answer is settled when the code is compiled; with the literals
     * shown it returns false.
     */
    public static boolean isBongoBdBuild() {
        return "airtelRedbox".equalsIgnoreCase("bongoBd");
    }

    /**
     * Inclusive: a difference exactly equal to day passes. Null dates give a difference of 0, so
     * they pass whenever day is 0 or less.
     */
    public static boolean isDayDifferenceAtLeast(Date pastDate, Date futureDate, int day) {
        if (CommonUtils.getDayDifference(pastDate, futureDate) >= day)
            return true;
        return false;
    }

    /**
     * Under the first build check, the first state check that holds decides: pending, trial or
     * guest enables, and active disables. Otherwise, and in any other build, the result is the OR
     * of the other two build checks.
     */
    public static boolean isRedboxEnabled() {
        if (CommonUtils.isBongoBdBuild()) {

            if (CommonUtils.isSubscriptionPending()) {
                return true;
            }

            if (CommonUtils.isSubscriptionActive()) {
                return false;
            }

            if (CommonUtils.isTrialUser()) {
                return true;
            }

            if (CommonUtils.isGuestUser()) {
                return true;
            }
        }

        return CommonUtils.isRobiRedboxBuild() | CommonUtils.isAirtelRedboxBuild();
    }

    /**
     * equalsIgnoreCase makes these two literals equal, so this returns true.
     */
    public static boolean isAirtelRedboxBuild() {
        return "airtelRedbox".equalsIgnoreCase("airtelredbox");
    }

    /**
     * The four state checks below compare the same session value with the same literal, so they
     * always return the same answer as one another.
     */
    public static boolean isSubscriptionPending() {
        if ("".equalsIgnoreCase(AppSession.getPendingValue()))
            return true;
        return false;
    }

    public static boolean isSubscriptionActive() {
        if ("".equalsIgnoreCase(AppSession.getPendingValue()))
            return true;
        return false;
    }

    public static boolean isTrialUser() {
        if ("".equalsIgnoreCase(AppSession.getPendingValue()))
            return true;
        return false;
    }

    public static boolean isGuestUser() {
        if ("".equalsIgnoreCase(AppSession.getPendingValue()))
            return true;
        return false;
    }

    /**
     * Compares two literals that differ, so this returns false.
     */
    public static boolean isRobiRedboxBuild() {
        return "airtelRedbox".equalsIgnoreCase("robiredbox");
    }

    public static String getBanglaFlavorCode() {
        if (CommonUtils.isBongoBdBuild()) {
            if (CommonUtils.isSubscriptionPending() || CommonUtils.isSubscriptionActive()) {
                return "";
            }
            return "";
        } else {
            return "";
        }
    }

    /**
     * Logs the full number, then matches either of two five-character prefixes. The prefix is cut
     * before any length check, so a non-null number under five characters throws.
     */
    public static boolean isBanglaLink(String msisdn) {
        if (msisdn == null) return false;
        String msisdnPrefix = msisdn.substring(0, 5);
        Log.d("CommonUtils", "isBanglaLink() called with: msisdn = [" + msisdn + "]");
        if ("88019".equalsIgnoreCase(msisdnPrefix)
                || "88014".equalsIgnoreCase(msisdnPrefix)
        ) {
            return true;
        }
        return false;
    }

    /**
     * True only for this user type when the number lacks the matching prefix. Either argument null
     * gives false, and a number under five characters throws from substring.
     */
    public static boolean isAirtelNotBangla(String msisdn, String userType) {
        if (userType == null || msisdn == null) return false;
        String msisdnPrefix = msisdn.substring(0, 5);
        if ("AIRTEL".equalsIgnoreCase(userType)
                && !"88018".equalsIgnoreCase(msisdnPrefix)) {
            return true;
        }
        return false;
    }

    /**
     * Mirrors the check above for the other user type and prefix.
     */
    public static boolean isRobiNotBangla(String msisdn, String userType) {
        if (userType == null || msisdn == null) return false;
        String msisdnPrefix = msisdn.substring(0, 5);
        if ("ROBI".equalsIgnoreCase(userType)
                && !"88016".equalsIgnoreCase(msisdnPrefix)) {
            return true;
        }
        return false;
    }

    public static String getDensityFolder(Context context) {
        DisplayMetrics metrics;
        metrics = context.getResources().getDisplayMetrics();
        double density = metrics.density;
        if (density >= 4.0) {
            return "";
        }
        if (density >= 3.0) {
            return "";
        }
        if (density >= 2.0) {
            return "";
        }
        if (density >= 1.5) {
            return "";
        }
        if (density >= 1.0) {
            return "";
        }
        return "";
    }

    /**
     * True when either of the two build checks it ORs holds; both are evaluated because | does not
     * short-circuit.
     */
    public static boolean isVersionCheckBuild() {
        return isRobiRedboxBuild() | isAirtelRedboxBuild();
    }

    public static boolean isAnalyticsEnabled() {
        return true;
    }

    /**
     * This and each flag method below forward to a single build check and return exactly what that
     * check returns.
     */
    public static boolean isDefaultBuild() {
        return isBongoBdBuild();
    }

    public static boolean isDefaultFlavor() {
        return isBongoBdBuild();
    }

    public static boolean isMainBuild() {
        return isBongoBdBuild();
    }

    public static boolean isGuestAccessBuild() {
        return isBongoBdBuild();
    }

    public static boolean isSubscriptionEnabled() {
        return isBongoBdBuild();
    }

    public static boolean isTermsHidden() {
        return isBongoBdBuild();
    }

    public static boolean isPrimaryBaseProfileBuild() {
        return isRobiRedboxBuild();
    }

    public static boolean isSecondaryBaseProfileBuild() {
        return isAirtelRedboxBuild();
    }

    public static boolean isGridVariant() {
        return isRobiRedboxBuild();
    }

    public static boolean isAltGridVariant() {
        return isAirtelRedboxBuild();
    }

    public static boolean isCoBrandedBuild() {
        return isRobiRedboxBuild();
    }

    public static boolean isPartnerBuild() {
        return isAirtelRedboxBuild();
    }

    public static boolean isSecondPartnerBuild() {
        return isRobiRedboxBuild();
    }

    public static boolean isInviteFlavor() {
        return isRobiRedboxBuild();
    }

    public static boolean isSecondInviteFlavor() {
        return isAirtelRedboxBuild();
    }

    public static boolean isOperatorBillingBuild() {
        return isRobiRedboxBuild();
    }

    public static boolean isPartnerBillingBuild() {
        return isAirtelRedboxBuild();
    }

    public static boolean isPrimaryPartnerBuild() {
        return isRobiRedboxBuild();
    }

    public static boolean isSecondaryPartnerBuild() {
        return isAirtelRedboxBuild();
    }

    public static boolean isPrimaryVariant() {
        return isRobiRedboxBuild();
    }

    public static boolean isSecondaryVariant() {
        return isAirtelRedboxBuild();
    }

    public static boolean isTelcoBuild() {
        return isRobiRedboxBuild();
    }

    public static boolean isTelcoPartnerBuild() {
        return isAirtelRedboxBuild();
    }

    /**
     * Accepts a number whose first five characters match either fixed prefix. Null gives false,
     * but a non-null string shorter than five characters throws.
     */
    public static boolean isPartnerNumber(String msisdn) {
        return isMsisdnWith88016(msisdn) || isMsisdnWith88018(msisdn);
    }
}
