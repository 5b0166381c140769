/*
 * Classifies deep link strings by substring tests and pulls identifiers out of them. The is*
 * predicates decide the kind of link, and the get* extractors return null unless their predicate
 * matches. getDeepLinkCategory and getContentTypeId turn a link into a ContentCategory name and
 * then into a partner-specific numeric type. Every check is a plain contains on the whole string,
 * so the words may appear anywhere, including in hosts or query values.
 */
package com.veltevia.ottandroidbuildvariant.deeplink;

import android.net.Uri;

import com.veltevia.ottandroidbuildvariant.deeplink.model.ContentCategory;
import com.veltevia.ottandroidbuildvariant.deeplink.model.Partner;

public class DeepLinkParser {
    public static boolean isContentSelectorLink(String url) {
        if (url == null) return false;
        return url.contains("content-selector");
    }

    public static boolean isFeaturedTvLink(String url) {
        if (url == null) return false;
        // Content selector links take priority: a URL containing both "content-selector" and
        // "featured-tv" is not a featured TV link.
        if (isContentSelectorLink(url)) return false;
        return url.contains("featured-tv");
    }

    public static boolean isMoviesLink(String url) {
        if (url == null) return false;
        if (isContentSelectorLink(url)) return false;
        return url.contains("movies");
    }

    public static boolean isLiveChannelsLink(String url) {
        if (url == null) return false;
        // Links with "catchup=true" are left to isCatchupLink, so the two checks never both match.
        return url.contains("channels") && !url.contains("catchup=true");
    }

    public static boolean isPackageLink(String url) {
        if (url == null) return false;
        if (!url.contains("packages")) return false;
        // A package link is the plain listing: any URL with package_id or keyword goes to the more
        // specific checks instead.
        return !isPackageIdLink(url) && !isPackageKeywordLink(url);
    }

    public static boolean isPackageKeywordLink(String url) {
        if (url == null) return false;
        if (!url.contains("packages")) return false;
        return url.contains("keyword");
    }

    public static boolean isPackageIdLink(String url) {
        if (url == null) return false;
        if (!url.contains("packages")) return false;
        return url.contains("package_id");
    }

    public static boolean isChannelLink(String url) {
        if (url == null) return false;
        // Excluding "channels" keeps live channel listings out, since "channels" also contains
        // "channel".
        if (url.contains("channels")) return false;
        return url.contains("channel");
    }

    public static boolean hasVideoId(String url) {
        if (url == null) return false;
        return url.contains("v=");
    }

    public static String getDeepLinkCategory(String url) {
        ContentCategory contentCategory;
        // The order decides ties: a non-selector URL containing both "movies" and
        // "channels?catchup=true" maps to movies. The returned enum name is what getContentTypeId
        // later compares against.
        if (isMoviesLink(url)) {
            contentCategory = ContentCategory.movies;
        } else if (isFeaturedTvLink(url)) {
            contentCategory = ContentCategory.featuredTV;
        } else if (isCatchupLink(url)) {
            contentCategory = ContentCategory.catchupTV;
        } else {
            return null;
        }
        return contentCategory.name();
    }

    public static String getChannelFilter(String url) {
        String filter;
        if (isLiveChannelsLink(url)) {
            filter = "all";
        } else {
            return null;
        }
        return filter;
    }

    public static String getContentSelectorId(String url) {
        if (!isContentSelectorLink(url)) return null;
        String[] s = url.split("content-selector/");
        // Takes the text after the last "content-selector/" and drops "/all", so
        // "content-selector/42/all" gives "42".
        return s[s.length - 1].replace("/all", "");
    }

    public static String getChannelSlug(String url) {
        if (!isChannelLink(url)) return null;
        String[] s = url.split("channel/");
        // For "channel/news" the last piece is "news"; anything after the slug, such as a query,
        // stays attached.
        return s[s.length - 1];
    }

    public static String getPackageKeyword(String url) {
        if (!isPackageKeywordLink(url)) return null;
        // Uri.getQueryParameter returns the decoded value, or null when the parameter is absent,
        // for example when "keyword" appears only in the path.
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter("keyword");
    }

    public static String getPackageId(String url) {
        if (!isPackageIdLink(url)) return null;
        Uri uri = Uri.parse(url);
        return uri.getQueryParameter("package_id");
    }

    public static String getVideoId(String url) {
        if (!hasVideoId(url)) return null;
        String[] s = url.split("v=");
        // Returns what follows the last "v=", so "watch?v=abc" gives "abc".
        return s[s.length - 1];
    }

    public static String getPackageType(String url) {
        if (!isPackageLink(url)) return null;
        return "packages";
    }

    public static int getContentTypeId(String category, Partner partner) {
        if(category == null || partner == null) return 0;
        int type;
        // The partner picks the numbering scheme: a movies link maps to 1 for bongo but to 2 for
        // either Redbox partner, and unknown partners or categories give 0.
        if (partner == Partner.bongo) {
            type = getBongoTypeId(category);
        } else if (partner == Partner.robiRedbox || partner == Partner.airtelRedbox) {
            type = getRedboxTypeId(category);
        } else {
            type = 0;
        }
        return type;
    }

    /**
     * deep link url contains "channels" and "catchup=true"
     * note: order of parameters doesn't matter
     *
     * @param url deep link url provided by the user
     * @return false if url is not catchup url
     */
    private static boolean isCatchupLink(String url) {
        if (url == null) return false;
        return url.contains("channels") && url.contains("catchup=true");
    }

    private static int getRedboxTypeId(String category) {
        if (category == null) return 0;
        // Comparing case-insensitively against enum names accepts the strings produced by
        // getDeepLinkCategory.
        if (category.equalsIgnoreCase(ContentCategory.catchupTV.name())) {
            return 1;
        } else if (category.equalsIgnoreCase(ContentCategory.movies.name())) {
            return 2;
        } else if (category.equalsIgnoreCase(ContentCategory.featuredTV.name())) {
            return 3;
        } else {
            return 0;
        }
    }

    private static int getBongoTypeId(String category) {
        if (category == null) return 0;
        // Bongo has no code for catchupTV or featuredTV, so those categories fall through to 0.
        if (category.equalsIgnoreCase(ContentCategory.movies.name())) {
            return 1;
        } else if (category.equalsIgnoreCase(ContentCategory.drama.name())) {
            return 2;
        } else if (category.equalsIgnoreCase(ContentCategory.series.name())) {
            return 3;
        } else if (category.equalsIgnoreCase(ContentCategory.boom.name())) {
            return 4;
        } else {
            return 0;
        }
    }

}
