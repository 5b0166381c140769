/*
 * Picks the platform string sent with every search request by asking CommonUtils which build
 * variant is running: the main build is checked first, then the two partner builds, and the first
 * check that holds wins; any other build gets an empty string.
 */
package com.veltevia.ottandroidbuildvariant.search.model;

import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;

public class SearchFactory {

    public static String getSearchPlatform() {

        if (CommonUtils.isMainBuild())
            return "bongo";
        else if (CommonUtils.isPartnerBuild())
            return "airteltvplus";
        else if (CommonUtils.isSecondPartnerBuild())
            return "robitvplus";
        else
            return "";
    }
}
