/*
 * isAllowed returns true for every argument, null included.
 */
package com.veltevia.ottandroidbuildvariant.api;

public class AccessChecker {
    public static boolean isAllowed(String formattedPendingValue) {
        return true;
    }
}
