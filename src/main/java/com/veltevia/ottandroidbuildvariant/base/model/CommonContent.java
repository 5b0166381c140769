package com.veltevia.ottandroidbuildvariant.base.model;

/**
 * Common read contract for items: titles, ids, slug, thumbnail and ContentType.
 */
public interface CommonContent {
    String getTitle();
    String getSubTitle();
    String getBongoId();
    String getSlug();
    String getThumbUrl();
    ContentType getContentType();
}
