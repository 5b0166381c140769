/*
 * Fixed set of content categories, with each constant spelled as it appears.
 */
package com.veltevia.ottandroidbuildvariant.deeplink.model;

public enum  ContentCategory {

    movies,
    featuredTV,
    catchupTV,
    drama,
    series,
    boom
}
