/*
 * Video content model that Gson fills from the keys in its annotations, including a nested owner,
 * category, synopsis and user data, plus lists of genres, staring entries and tags. It serves
 * shared UI code as CommonContent: the title comes from mTitle, the subtitle from the owner's
 * name, and the thumbnail address is built from bongoId. getContentType and getSlug return null.
 * toString lists every field.
 */
package com.veltevia.ottandroidbuildvariant.home.model.menu_category_res;

import com.veltevia.ottandroidbuildvariant.base.model.CommonContent;
import com.veltevia.ottandroidbuildvariant.base.model.ContentType;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Content implements CommonContent {

    /**
     * Kept as text exactly as the JSON gives it; nothing here parses it into a time value.
     */
    @SerializedName("duration")
    public String mDuration;
    @SerializedName("videoUrl")
    public String mVideoUrl;
    @SerializedName("genre")
    public List<Genre> mGenre;
    /**
     * Counts are boxed Longs, so an absent key stays null instead of becoming 0.
     */
    @SerializedName("tvioViews")
    public Long mTvioViews;
    @Expose
    @SerializedName("show_notification")
    public boolean showNotification;
    @SerializedName("youtubeId")
    public String mYoutubeId;
    /**
     * The nested object is left null when the userData key is absent, and getUserData returns it
     * unchanged.
     */
    @SerializedName("userData")
    public UserData mUserData;
    @SerializedName("elementalId")
    public String mElementalId;
    @SerializedName("synopsis")
    public Synopsis mSynopsis;
    @SerializedName("bongoId")
    public String mBongoId;
    /**
     * The annotation value must match the response key exactly; Gson leaves the list null when the
     * key is missing.
     */
    @SerializedName("staring")
    public List<Staring> mStaring;
    @SerializedName("contentOwner")
    public ContentOwner mContentOwner;
    @SerializedName("tags")
    public List<Tag> mTags;
    @SerializedName("likeCount")
    public Long mLikeCount;
    /**
     * An absent is_premium maps to false.
     */
    @SerializedName("is_premium")
    public boolean isPremium;
    @SerializedName("title")
    public String mTitle;
    @SerializedName("kalturaId")
    public String mKalturaId;
    @SerializedName("category")
    public Category mCategory;
    /**
     * The publication date is kept as the raw string.
     */
    @SerializedName("publicationDate")
    public String mPublicationDate;
    @SerializedName("id")
    public Long mId;
    @SerializedName("rating")
    public String mRating;
    @SerializedName("titleSlug")
    public String mTitleSlug;
    /**
     * Parsed as a number, so a non-numeric value in the JSON makes Gson fail the whole parse.
     */
    @SerializedName("releasedYear")
    public Long mReleasedYear;

    @Override
    public String getBongoId() {
        return mBongoId;
    }

    public Category getCategory() {
        return mCategory;
    }

    public ContentOwner getContentOwner() {
        return mContentOwner;
    }

    /**
     * Unlike Channel, no content type is reported; callers get null and must handle it.
     */
    @Override
    public ContentType getContentType() {
        return null;
    }

    public String getDuration() {
        return mDuration;
    }

    public String getElementalId() {
        return mElementalId;
    }

    public List<Genre> getGenre() {
        return mGenre;
    }

    public Long getId() {
        return mId;
    }

    public String getKalturaId() {
        return mKalturaId;
    }

    public Long getLikeCount() {
        return mLikeCount;
    }

    public String getPublicationDate() {
        return mPublicationDate;
    }

    public String getRating() {
        return mRating;
    }

    public Long getReleasedYear() {
        return mReleasedYear;
    }

    /**
     * Returns null even when mTitleSlug is set; getTitleSlug is the accessor for that field.
     */
    @Override
    public String getSlug() {
        return null;
    }

    public List<Staring> getStaring() {
        return mStaring;
    }

    /**
     * Reads the owner's name directly, so mContentOwner must be set; without a contentOwner key in
     * the JSON this call throws NullPointerException.
     */
    @Override
    public String getSubTitle() {
        return getContentOwner().mName;
    }

    public Synopsis getSynopsis() {
        return mSynopsis;
    }

    public List<Tag> getTags() {
        return mTags;
    }

    /**
     * Builds a .jpg address from mBongoId under a fixed path; a null id yields the text null
     * inside the address.
     */
    @Override
    public String getThumbUrl() {
        return "http://cdn.media.example/upload/content/landscape/sd/" + mBongoId + ".jpg";
    }

    @Override
    public String getTitle() {
        return mTitle;
    }

    public String getTitleSlug() {
        return mTitleSlug;
    }

    public Long getTvioViews() {
        return mTvioViews;
    }

    public UserData getUserData() {
        return mUserData;
    }

    public String getVideoUrl() {
        return mVideoUrl;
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

    public void setCategory(Category category) {
        mCategory = category;
    }

    public void setContentOwner(ContentOwner contentOwner) {
        mContentOwner = contentOwner;
    }

    public void setDuration(String duration) {
        mDuration = duration;
    }

    public void setElementalId(String elementalId) {
        mElementalId = elementalId;
    }

    /**
     * Setters store the given references as is, so lists and nested objects stay shared with the
     * caller.
     */
    public void setGenre(List<Genre> genre) {
        mGenre = genre;
    }

    public void setId(Long id) {
        mId = id;
    }

    public void setKalturaId(String kalturaId) {
        mKalturaId = kalturaId;
    }

    public void setLikeCount(Long likeCount) {
        mLikeCount = likeCount;
    }

    public void setPremium(boolean premium) {
        isPremium = premium;
    }

    public void setPublicationDate(String publicationDate) {
        mPublicationDate = publicationDate;
    }

    public void setRating(String rating) {
        mRating = rating;
    }

    public void setReleasedYear(Long releasedYear) {
        mReleasedYear = releasedYear;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public void setStaring(List<Staring> staring) {
        mStaring = staring;
    }

    public void setSynopsis(Synopsis synopsis) {
        mSynopsis = synopsis;
    }

    public void setTags(List<Tag> tags) {
        mTags = tags;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public void setTitleSlug(String titleSlug) {
        mTitleSlug = titleSlug;
    }

    public void setTvioViews(Long tvioViews) {
        mTvioViews = tvioViews;
    }

    public void setUserData(UserData userData) {
        mUserData = userData;
    }

    public void setVideoUrl(String videoUrl) {
        mVideoUrl = videoUrl;
    }

    public void setYoutubeId(String youtubeId) {
        mYoutubeId = youtubeId;
    }

    /**
     * Nested objects and lists print through their own toString, and null fields print as null.
     */
    @Override
    public String toString() {
        return "Content{" +
                "mBongoId='" + mBongoId + '\'' +
                ", mCategory=" + mCategory +
                ", mContentOwner=" + mContentOwner +
                ", mDuration='" + mDuration + '\'' +
                ", mElementalId='" + mElementalId + '\'' +
                ", mGenre=" + mGenre +
                ", mId=" + mId +
                ", mKalturaId='" + mKalturaId + '\'' +
                ", mLikeCount=" + mLikeCount +
                ", mPublicationDate='" + mPublicationDate + '\'' +
                ", mRating='" + mRating + '\'' +
                ", mReleasedYear=" + mReleasedYear +
                ", mStaring=" + mStaring +
                ", mSynopsis=" + mSynopsis +
                ", mTags=" + mTags +
                ", mTitle='" + mTitle + '\'' +
                ", mTitleSlug='" + mTitleSlug + '\'' +
                ", mTvioViews=" + mTvioViews +
                ", mUserData=" + mUserData +
                ", mVideoUrl='" + mVideoUrl + '\'' +
                ", mYoutubeId='" + mYoutubeId + '\'' +
                ", isPremium=" + isPremium +
                ", showNotification=" + showNotification +
                '}';
    }
}
