/*
 * Live channel model that Gson fills with stream addresses and ids, exposed to shared UI code as
 * CommonContent with a fixed CHANNEL content type. Its title is the channel name and it has no
 * subtitle. Its thumbnail address is built from bongoId rather than read from the response.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.veltevia.ottandroidbuildvariant.base.model.CommonContent;
import com.veltevia.ottandroidbuildvariant.base.model.ContentType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Channel implements CommonContent {

    @SerializedName("hls")
    public String mHls;
    @SerializedName("bongoId")
    public String mBongoId;
    /**
     * Defaults to false when is_premium is absent from the JSON.
     */
    @SerializedName("is_premium")
    public boolean isPremium;
    @SerializedName("mainUrl")
    public String mMainUrl;
    @SerializedName("slug")
    public String mSlug;
    @SerializedName("name")
    public String mName;
    @SerializedName("youtubeId")
    public String mYoutubeId;
    @SerializedName("mpegdash")
    public String mMpegdash;
    @Expose
    @SerializedName("show_notification")
    public boolean showNotification;

    @Override
    public String getBongoId() {
        return mBongoId;
    }

    @Override
    public ContentType getContentType() {
        return ContentType.CHANNEL;
    }

    public String getHls() {
        return mHls;
    }

    public String getMainUrl() {
        return mMainUrl;
    }

    public String getMpegdash() {
        return mMpegdash;
    }

    public String getName() {
        return mName;
    }

    @Override
    public String getSlug() {
        return mSlug;
    }

    /**
     * Channels have no subtitle, so callers receive null.
     */
    @Override
    public String getSubTitle() {
        return null;
    }

    /**
     * Concatenates mBongoId into a fixed path with a .png suffix; a null id yields the text null
     * inside the address.
     */
    @Override
    public String getThumbUrl() {
        return "http://cdn.media.example/upload/channels/sd/" + mBongoId + ".png";
    }

    @Override
    public String getTitle() {
        return mName;
    }

    public String getYoutubeId() {
        return mYoutubeId;
    }

    public boolean isPremium() {
        return isPremium;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setBongoId(String bongoId) {
        mBongoId = bongoId;
    }

    public void setHls(String hls) {
        mHls = hls;
    }

    public void setMainUrl(String mainUrl) {
        mMainUrl = mainUrl;
    }

    public void setMpegdash(String mpegdash) {
        mMpegdash = mpegdash;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public void setSlug(String slug) {
        mSlug = slug;
    }

    public void setYoutubeId(String youtubeId) {
        mYoutubeId = youtubeId;
    }

}
