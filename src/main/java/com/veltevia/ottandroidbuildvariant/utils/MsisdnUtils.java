/*
 * Validates phone numbers, strips prefixes and maps a number to an operator name. getOperatorName
 * normalizes the number, tries each operator's prefixes in a fixed order, and consults the
 * session-based trial and guest checks only when none match. It returns the enum constant's name
 * in lower case, or null.
 */
package com.veltevia.ottandroidbuildvariant.utils;

import com.veltevia.ottandroidbuildvariant.base.MobileOperator;

public class MsisdnUtils {

    public static boolean isValidNumber(String msisdn) {
        return RegexUtils.matches2(msisdn, "");
    }

    /**
     * The second argument goes to libphonenumber as the default region for parsing, not as a
     * pattern. An unparsable number returns false instead of throwing.
     */
    public static boolean isValidPhone(String phone, String regex) {
        com.google.i18n.phonenumbers.PhoneNumberUtil phoneUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();

        try {
            return phoneUtil.isValidNumber(phoneUtil.parse(phone, regex));
        } catch (com.google.i18n.phonenumbers.NumberParseException e1) {
            return false;
        }
    }

    /**
     * Only 14- and 13-character inputs change: the 14-character branch replaces every occurrence,
     * the 13-character branch only the first. Other lengths come back unchanged, and null throws
     * from length().
     */
    public static String stripPrefix(String msisdn) {
        if (msisdn.length() == 14) {
            return msisdn.replace("", "");
        } else if (msisdn.length() == 13) {
            return msisdn.replaceFirst("", "");
        }
        return msisdn;
    }

    public static boolean hasValidFormat(String text) {
        return  RegexUtils.matches2(text, "");
    }

    /**
     * The first prefix that matches, in order, wins, so a longer prefix must be tested before any
     * shorter one it begins with. The front is cut by the length of the code chosen in that
     * branch, and a number with no match is returned as is.
     */
    public static String removeCountryCode(String phoneNumber) {
        String countryCode;

        if (phoneNumber.startsWith("")) {
            countryCode = "";
        } else if (phoneNumber.startsWith("")) {
            countryCode = "";
        } else if (phoneNumber.startsWith("")) {
            countryCode = "";
        } else if (phoneNumber.startsWith("")) {
            countryCode = "";
        } else {
            return phoneNumber;
        }

        return phoneNumber.substring(countryCode.length());
    }

    /**
     * Branches run top to bottom and the first matching prefix sets the operator. The extra prefix
     * groups are reached only when none of the first five operators matched.
     */
    public static String getOperatorName(String msisdn) {
        if (msisdn == null) return null;

        msisdn = msisdn.replace("", "");

        String operator = null;

        // GP
        if (msisdn.startsWith("") || msisdn.startsWith("")) {
            operator = MobileOperator.GP.name();
        }
        // Robi
        else if (msisdn.startsWith("")) {
            operator = MobileOperator.ROBI.name();
        }
        // Airtel
        else if (msisdn.startsWith("")) {
            operator = MobileOperator.AIRTEL.name();
        }
        //Teletalk
        else if (msisdn.startsWith("")) {
            operator = MobileOperator.TELETALK.name();
        }
        // BanglaLink
        else if (msisdn.startsWith("") || msisdn.startsWith("")) {
            operator = MobileOperator.BANGLALINK.name();
        } else {
            // These prefix groups apply only while the session marks the user as on trial.
            if (CommonUtils.isTrialUser()) {
                if (msisdn.startsWith("")||msisdn.startsWith("")||msisdn.startsWith("")||msisdn.startsWith("")){
                    operator = MobileOperator.ZAIN.name();
                }else if (msisdn.startsWith("")||msisdn.startsWith("")||msisdn.startsWith("")||msisdn.startsWith("")){
                    operator = MobileOperator.MOBILY.name();
                }else if (msisdn.startsWith("")||msisdn.startsWith("")||
                        msisdn.startsWith("")||
                        msisdn.startsWith("")||
                        msisdn.startsWith("")||
                        msisdn.startsWith("")
                ){
                    operator= MobileOperator.STC.name();
                }
            }

            // no match among the prefixes above: fall back to DIGI when enabled
            if (operator == null && CommonUtils.isGuestUser()) {
                operator = MobileOperator.DIGI.name();
            }
        }

        // Callers get the constant name lower-cased, for example FOO becomes foo. No match gives
        // null.
        return operator != null ? operator.toLowerCase() : null;
    }
}
