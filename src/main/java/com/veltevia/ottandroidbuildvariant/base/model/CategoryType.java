/*
 * Lists the category kinds that CommonCategorySelector reports through getCategoryType.
 */
package com.veltevia.ottandroidbuildvariant.base.model;

public enum CategoryType {
    TYPE_BANNER,
    TYPE_CHANNEL,
    TYPE_CATCH_UP_TV_CHANNEL,
    TYPE_FEATURED,
    TYPE_CONTENT,
    TYPE_WATCH_HISTORY,
    TYPE_FIXED_VIEW,
    TYPE_HOME_INVITE_FRIEND_VIEW
}
