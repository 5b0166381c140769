/*
 * Describes one subscription package as Gson reads it from snake_case JSON keys: its payment
 * gateways, billing period, badge text and colors, price, description lines, id, title, keyword,
 * tag line, two flags and a list of extra parameters. The price and extra parameters nest the
 * Price and ExtraParametersItem models, so one package parse fills the whole tree. Most fields are
 * read-only after parsing; only the two badge colors have setters. toString prints every field
 * under its JSON key name rather than its Java name.
 */
package com.veltevia.ottandroidbuildvariant.subscription.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A model package
 */
public class PackageInfo {

  @SerializedName("gateways")
  private List<String> gateways;

  @SerializedName("period")
  private String period;

  /**
   * Both boolean flags stay false when their keys are missing from the JSON, since primitives keep
   * their defaults.
   */
  @SerializedName("is_upgradeable")
  private boolean isUpgradeable;

  @SerializedName("badge_text")
  private String badgeText;

  /**
   * Null when the package has no price key, so price display code must check before calling
   * getAmount or getSymbol.
   */
  @SerializedName("price")
  private Price price;

  @SerializedName("description")
  private List<String> description;

  /**
   * Stays 0 when the key is missing; CouponInfo.getCouponInfo copies this value into the coupon
   * request.
   */
  @SerializedName("id")
  private int id;

  @SerializedName("title")
  private String title;

  @SerializedName("keyword")
  private String keyword;

  @SerializedName("tag_line")
  private String tagLine;

  @SerializedName("is_recurring")
  private boolean isRecurring;

  /**
   * The Java names differ from the JSON keys, so parsing depends only on the annotation strings;
   * changing a key string here breaks the mapping even though the getters still compile.
   */
  @SerializedName("badge_color_from")
  private String badgeStartColor;

  @SerializedName("badge_color_to")
  private String badgeEndColor;

  @SerializedName("extra_parameters")
  private List<ExtraParametersItem> extraParameters;
  

  public List<String> getGateways() {
    return gateways;
  }
  
  public String getPeriod() {
    return period;
  }

  public boolean isIsUpgradeable() {
    return isUpgradeable;
  }


  public String getBadgeText() {
    return badgeText;
  }
  
  public Price getPrice() {
    return price;
  }
  
  public List<String> getDescription() {
    return description;
  }
  
  public int getId() {
    return id;
  }
  
  public String getTitle() {
    return title;
  }
  
  public String getKeyword() {
    return keyword;
  }
  
  public String getTagLine() {
    return tagLine;
  }
  
  public boolean isIsRecurring() {
    return isRecurring;
  }

  public String getBadgeStartColor() {
    return badgeStartColor;
  }

  /**
   * The badge colors are the only package values that can be replaced after parsing.
   */
  public void setBadgeStartColor(String badgeStartColor) {
    this.badgeStartColor = badgeStartColor;
  }

  public String getBadgeEndColor() {
    return badgeEndColor;
  }

  public void setBadgeEndColor(String badgeEndColor) {
    this.badgeEndColor = badgeEndColor;
  }

  public List<ExtraParametersItem> getExtraParameters() {
    return extraParameters;
  }
  
  /**
   * Nested price and extra parameters appear through their own toString methods, and null fields
   * print as the text null.
   */
  @Override
	public String toString() {
	  return "PackageInfo{" +
	    	"gateways = '" + gateways + '\'' + ',' +
	    	"period = '" + period + '\'' +   ',' +
	    	"badge_color_from = '" + badgeStartColor + '\'' + ',' +
	    	"badge_text = '" + badgeText + '\'' + ',' +
	    	"description = '" + description + '\'' + ',' +
	    	"badge_color_to = '" + badgeEndColor + '\'' + ',' +
	    	"title = '" + title + '\'' + ',' +
	    	"tag_line = '" + tagLine + '\'' + ',' +
	    	"is_upgradeable = '" + isUpgradeable + '\'' + ',' +
	    	"price = '" + price + '\'' + ',' +
	    	"id = '" + id + '\'' + ',' +
	    	"keyword = '" + keyword + '\'' +   ',' +
	    	"extra_parameters = '" + extraParameters + '\'' + ',' +
	    	"is_recurring = '" + isRecurring + '\'' +
	    "}";
	}
}
