/*
 * Holds static phone rules that depend on which build variant is running, each decided by
 * CommonUtils build checks with a fallback when no variant matches.
 */
package com.veltevia.ottandroidbuildvariant.login.view;

import com.veltevia.ottandroidbuildvariant.login.LoginContract;
import com.veltevia.ottandroidbuildvariant.utils.CommonUtils;

public class PhoneValidator {

  /**
   * Returns true on builds other than the two checked. On the Robi build it returns false for
   * numbers isMsisdnWith88016 accepts, and on the Airtel build for numbers isMsisdnWith88018
   * accepts. The fragment passes the number with its plus removed.
   */
  public static boolean requiresOtp(String msisdn) {

    if (CommonUtils.isRobiRedboxBuild()) {
      return !CommonUtils.isMsisdnWith88016(msisdn);
    }

    if (CommonUtils.isAirtelRedboxBuild()) {
      return !CommonUtils.isMsisdnWith88018(msisdn);
    }

    return true;
  }

  /**
   * Each Redbox variant first accepts the other variant's prefix, then defers to its own country
   * check; builds matching none of the three get false.
   */
  public static boolean isPhoneAllowed(String msisdn, String countryIosCode) {
    if (CommonUtils.isRobiRedboxBuild()) {

      if (CommonUtils.isMsisdnWith88018(msisdn)) {
        return true;
      }

      return CommonUtils.isRobiNotBangla(msisdn, countryIosCode);

    } else if (CommonUtils.isAirtelRedboxBuild()) {

      if (CommonUtils.isMsisdnWith88016(msisdn)) {
        return true;
      }

      return CommonUtils.isAirtelNotBangla(msisdn, countryIosCode);

    } else if (CommonUtils.isBongoBdBuild()) {

      return CommonUtils.isBanglaLink(msisdn);

    }

    return false;
  }

  public static LoginContract.LoginType resolveLoginType(String telcoOperator) {
    // telcoOperator must not be null, since a switch on a null String throws NullPointerException;
    // unknown names fall to TYPE_DEFAULT.
    switch (telcoOperator) {
      case "universal":
      case "robi-redbox":
      case "airtel-redbox":
      case "bangla-link":
        return LoginContract.LoginType.TYPE_OTP_VERIFIED;
      default:
        return LoginContract.LoginType.TYPE_DEFAULT;
    }
  }

}
