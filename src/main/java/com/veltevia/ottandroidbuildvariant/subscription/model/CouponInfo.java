/*
 * Builds the request body for a coupon check: getCouponInfo fills in the coupon code, a fixed
 * platform value and, when a package is given, that package's id, and Gson writes each field under
 * the JSON key named in its annotation.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model;

import com.google.gson.annotations.SerializedName;

public class CouponInfo {

  @SerializedName("code")
  private String code;

  @SerializedName("packageId")
  private int packageId;

  @SerializedName("platform")
  private String platform;


  /**
   * A null packageInfo leaves packageId at the int default 0, so the body then carries 0 under
   * packageId rather than leaving the key out.
   */
  public static CouponInfo getCouponInfo(String couCode, PackageInfo packageInfo) {
    CouponInfo couponInfo = new CouponInfo();
    couponInfo.setCode(couCode);
    couponInfo.setPlatform("tvio");
    if(packageInfo != null) {
      couponInfo.setPackageId(packageInfo.getId());
    }
    return couponInfo;
  }


  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public int getPackageId() {
    return packageId;
  }

  public void setPackageId(int packageId) {
    this.packageId = packageId;
  }

  public String getPlatform() {
    return platform;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }
}
