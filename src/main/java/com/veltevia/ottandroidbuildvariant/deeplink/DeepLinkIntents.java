/*
 * Builds the two Intents used to route a deep link. One restarts at SplashActivity carrying the
 * raw link, and the other opens HomeActivity with a bongo id and a channel slug. The public static
 * key strings name the extras, so senders and readers must use the same constant.
 */
package com.veltevia.ottandroidbuildvariant.deeplink;

import android.content.Context;
import android.content.Intent;

import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.splash.view.SplashActivity;

public class DeepLinkIntents {
    public static String deepLinkExtra = "deep_link";
    public static String bongoIdKey = "key_bongo_id";
    public static String channelSlugKey = "key_channel_slug";
    public static String packageIdKey = "key_package_id";
    public static String packageTypeKey = "key_package_type";
    public static String packageSlugKey = "key_package_slug";
    public static String allPackageKey = "KEY_IS_ALL_PACKAGE";
    public static String contentSelectorKey = "KEY_CONTENT_SELECTOR";
    public static String channelsKey = "KEY_CHANNELS_KEY";
    public static String categoriesIdKey = "KEY_CATEGORIES_ID";

    public Intent createSplashIntent(Context context, String deepLink) {
        Intent intent = new Intent(context, SplashActivity.class);
        // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing SplashActivity in the
        // task instead of stacking a new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(DeepLinkIntents.deepLinkExtra, deepLink);
        return intent;
    }

    public Intent createHomeIntent(Context context, String bongoId, String channelSlug) {
        Intent intent = new Intent(context, HomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(DeepLinkIntents.bongoIdKey, bongoId);
        intent.putExtra(DeepLinkIntents.channelSlugKey, channelSlug);
        return intent;
    }

}
