/*
 * Checks incoming link Intents against fixed scheme and host lists and starts the splash screen
 * with the full URL. dispatchIntent throws on a missing URI and returns silently when host or path
 * is absent. It lowercases scheme, host and path, then asks isHandledByApp. Only accepted links
 * reach mapToIntent, whose result is started when non-null.
 */
package com.veltevia.ottandroidbuildvariant.deeplink.uris;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.veltevia.ottandroidbuildvariant.deeplink.DeepLinkIntents;
import com.veltevia.ottandroidbuildvariant.deeplink.DeepLinkParser;

public class UriToIntentMapper {

    private Context context;
    private DeepLinkIntents router;

    /**
     * Compared with exact equals after lowercasing, so entries must stay lowercase.
     */
    String[] schemes = {"http","https", "app","myapp"};

    /**
     * Matching is exact, so both www and bare forms are listed; other subdomains don't match.
     */
    String[] hosts = {"www.video-one.example", "video-one.example", "www.video-two.example", "video-two.example", "www.video-three.example", "video-three.example","www.video-four.example", "video-four.example"};

    public UriToIntentMapper(Context context, DeepLinkIntents router) {
        this.context = context;
        this.router = router;
    }


    /**
     * For a non-null URI, the returned Intent comes from createSplashIntent with the complete URL
     * string, so path and query reach the splash screen unchanged.
     */
    private Intent mapToIntent(Uri uri){

        if (uri == null){
            return null;
        }

        //to get the host(domain) from the uri/url
        String host = uri.getHost().toLowerCase();

        //to get the path from the uri/url
        String path = uri.getPath().toLowerCase();

        Log.d("UriToIntentMapper", "mapLinkWithIntent: uri: " + uri.toString());

        Intent intent = null;
        String url = uri.toString();

        Log.d("UriToIntentMapper", "mapLinkWithIntent: path: " + path);

        if (DeepLinkParser.hasVideoId(url)){
            String id = uri.getQueryParameter("v");
        }

        if (DeepLinkParser.isChannelLink(uri.toString())){
            String slug = DeepLinkParser.getChannelSlug(url);
        }

        boolean packageLink = DeepLinkParser.isPackageLink(url);

        if (DeepLinkParser.isPackageIdLink(url)){
            String packageId = DeepLinkParser.getPackageId(url);
        }

        if (DeepLinkParser.isPackageKeywordLink(url)){
            String packageKeyword = DeepLinkParser.getPackageKeyword(url);
        }

        intent = this.router.createSplashIntent(context, url);

        return intent;
    }


    /**
     * Path is logged only; acceptance depends on scheme and host both being listed.
     */
    private boolean isHandledByApp(String scheme, String host, String path){
        Log.d("UriToIntentMapper", "isHandleByApp: scheme: " + scheme);
        Log.d("UriToIntentMapper", "isHandleByApp: host: " + host);
        Log.d("UriToIntentMapper", "isHandleByApp: path: " + path);

        if (!containsAny(scheme, schemes)){
            return false;
        }

        if (!containsAny(host, hosts)){
            return false;
        }

        return true;
    }

    /**
     * Case-sensitive linear scan: "HTTPS" becomes "https" in dispatchIntent and matches, while
     * "ftp" returns false after checking all four schemes.
     */
    private static boolean containsAny(String p, String[] values){
        for (int i = 0; i < values.length; i++) {
            String value = values[i];
            if (p.equals(value)){
                return true;
            }
        }
        return false;
    }

    public void dispatchIntent(Intent intent){
        //it gives the url/uri
        Uri data = intent.getData();

        if (data == null){
            // LinkDispatcherActivity catches this and still finishes.
            throw new IllegalArgumentException("Uri cannot be null");
        }

        Intent destinationIntent = null;

        String scheme = data.getScheme().toLowerCase();
        // Checked before lowercasing so toLowerCase isn't called on null, and mapToIntent can rely
        // on non-null host and path.
        if (data.getHost() == null || data.getPath() == null){
            return;
        }
        String host = data.getHost().toLowerCase();
        String path = data.getPath().toLowerCase();

        boolean canHandle = isHandledByApp(scheme, host, path);

        if (canHandle){
            Log.d("UriToIntentMapper", "dispatchIntent: handle with app");
            destinationIntent = mapToIntent(data);
        }


        // Null whenever the link was rejected, so unmatched links start nothing.
        if (destinationIntent != null){
            context.startActivity(destinationIntent);
        }
    }
}
