/*
 * Decides whether an advertisement may be shown. It requires, in order, a non-null ad, a country
 * match against the session, a pre-roll URL, a current schedule window and a platform match. Each
 * check returns false on missing data instead of throwing, and && stops at the first failure, so
 * later checks never see a null ad.
 */
package com.veltevia.ottandroidbuildvariant.ads;

import android.util.Log;

import com.veltevia.ottandroidbuildvariant.base.AppSession;
import com.veltevia.ottandroidbuildvariant.videodetails.model.Advertisement;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class AdsController {

    public static boolean isAdEligible(Advertisement advertisement) {
        return advertisement != null && matchesCountry(advertisement) && advertisement.getPreRollUrl() != null && isWithinSchedule(advertisement) && matchesPlatform(advertisement);
    }

    private static boolean matchesPlatform(Advertisement advertisement) {
        boolean isMatchingPlatform;
        if (advertisement.getPlatform() != null) {
            // Only the advert's platform is lower-cased; the stored user platform is compared as
            // it is, so it must already be lower case to match.
            isMatchingPlatform = AppSession.getUserPrefs().getPlatform().equals(advertisement.getPlatform().toLowerCase());
        } else {
            isMatchingPlatform = false;
        }
        return isMatchingPlatform;
    }

    private static boolean isWithinSchedule(Advertisement advertisement) {
        boolean isWithinSchedule = false;
        if (advertisement.getStartsAt() != null && advertisement.getEndsAt() != null) {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ssZ");
            Date current = new Date();
            try {

                // Replacing T with a space lets text shaped like yyyy-MM-ddTHH:mm:ss+0600 fit the
                // pattern above; any other layout throws ParseException, and the ad then counts as
                // out of schedule.
                String startsAt = advertisement.getStartsAt().replace("T", " ");
                String endsAt = advertisement.getEndsAt().replace("T", " ");

                Log.d("AdsController", "isActive() called with: advertisement = [" + startsAt + "  " + endsAt + "]");

                Date startTime = df.parse(startsAt);
                Date endTime = df.parse(endsAt);

                Log.d("AdsController", "isActive() called with: advertisement = [" + startTime.getTime() + " " + endTime.getTime() + "]");

                // Both bounds are exclusive, so an ad is out of schedule at exactly its start or
                // end instant.
                if (startTime.before(current) && endTime.after(current)) {
                    isWithinSchedule = true;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return isWithinSchedule;
    }

    private static boolean matchesCountry(Advertisement advertisement) {
        boolean isMatchedCountry;
        // A missing session value or an empty country list counts as no match, so such ads are
        // never eligible.
        if (AppSession.getPendingValue() != null && advertisement.getCountries() != null && !advertisement.getCountries().isEmpty()) {
            isMatchedCountry = advertisement.getCountries().contains(AppSession.getPendingValue());
        } else {
            isMatchedCountry = false;
        }
        return isMatchedCountry;
    }
}
