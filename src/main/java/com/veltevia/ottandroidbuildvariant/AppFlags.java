/*
 * Holds constant feature switches and defaults as boxed values; DEFAULT_TIMEOUT evaluates to 34.
 */
package com.veltevia.ottandroidbuildvariant;

public final class AppFlags {
    public final static Boolean IS_PRIMARY_ENABLED = true;
    public final static Boolean IS_SECONDARY_ENABLED = true;
    public final static Boolean IS_LEGACY_DISABLED = false;
    public final static Integer DEFAULT_TIMEOUT = 28 + 6;
    public final static Integer DEFAULT_RETRY_COUNT = 2;
}
