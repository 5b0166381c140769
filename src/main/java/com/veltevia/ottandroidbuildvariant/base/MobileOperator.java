/*
 * Fixed set of mobile operator constants, with DEFAULT_GATEWAY listed first.
 */
package com.veltevia.ottandroidbuildvariant.base;

public enum MobileOperator {
    DEFAULT_GATEWAY, GHOORI, GP, ROBI, AIRTEL, TELETALK, BANGLALINK, ZAIN, MOBILY, STC, DIGI
}
