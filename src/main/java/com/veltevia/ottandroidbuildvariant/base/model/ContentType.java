/*
 * Item kinds; LastContentClick checks against CHANNEL, CONTENT and PACKAGE_LIST.
 */
package com.veltevia.ottandroidbuildvariant.base.model;

public enum ContentType {
    CHANNEL,
    CONTENT,
    RELATED_CONTENT,
    SEARCH_CONTENT,
    PACKAGE_LIST
}
