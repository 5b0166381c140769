/*
 * Reports whether an operator name equals any of four MobileOperator constant names, ignoring
 * case. Null or empty input returns false before the list is built.
 */
package com.veltevia.ottandroidbuildvariant.utils;

import com.veltevia.ottandroidbuildvariant.base.MobileOperator;

public class OperatorUtils {

    public static boolean isPartnerOperator(String mobileOperator) {
        if (mobileOperator == null) {
            return false;
        }
        if (mobileOperator.isEmpty()){
            return false;
        }
        // Matching name() ignoring case means the lower-cased names from
        // MsisdnUtils.getOperatorName also match.
        String partnerOperatorCodes[] = {MobileOperator.GP.name(),MobileOperator.ZAIN.name(),MobileOperator.MOBILY.name(),MobileOperator.STC.name()};

        for (String code : partnerOperatorCodes) {
            if (code.equalsIgnoreCase(mobileOperator)){
                return true;
            }
        }
        return false;
    }
}
