/*
 * Opens the system share chooser with plain text and builds web links from the stored web base
 * URL. getUrlFormat joins base and path with one slash, so "movie/1" becomes base/movie/1, and a
 * base ending in a slash gives two.
 */
package com.veltevia.ottandroidbuildvariant.utils;

import android.content.Context;
import android.content.Intent;

import com.veltevia.ottandroidbuildvariant.base.AppSession;

public class ShareUtils {

    public static void shareText(Context context, String text, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, title));
    }

    public static void shareLink(Context context, String url, String title) {
        shareText(context, url, title);
    }

    public static String getUrlFormat(String path) {
        return AppSession.getUserPrefs().getWebBaseUrl() + "/" + path;
    }
}
