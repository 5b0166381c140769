/*
 * Shared error code strings matching codes BasePresenterImpl switches on, plus two integer status
 * constants.
 */
package com.veltevia.ottandroidbuildvariant.base;

public interface ErrorConstants {

    CharSequence restrictedContent = "RESTRICTED_CONTENT";
    CharSequence userNotSubscribed = "USER_NOT_SUBSCRIBED";

    Integer statusCodeFirst = 28;
    Integer statusCodeSecond = 27;

}
