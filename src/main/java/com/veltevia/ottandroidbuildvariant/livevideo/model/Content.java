/*
 * Gson model of one content item, listed inside a ContentSelector. Reference fields, including the
 * boxed Integer ids and counts, stay null when their keys are missing, while premium and
 * showNotification are primitive and default to false. Fields typed Object take whatever JSON
 * value arrives, and every accessor passes the stored value through unchanged.
 */
package com.veltevia.ottandroidbuildvariant.livevideo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Content {

    /**
     * id is a boxed Integer, so unboxing it into an int throws NullPointerException when the key
     * was absent.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("language")
    @Expose
    private String language;

    @SerializedName("subtitle")
    @Expose
    private String subtitle;

    /**
     * duration is kept as the raw string from JSON; nothing here parses it.
     */
    @SerializedName("duration")
    @Expose
    private String duration;

    @SerializedName("basedOn")
    @Expose
    private String basedOn;

    @SerializedName("concept")
    @Expose
    private String concept;

    @SerializedName("origin")
    @Expose
    private String origin;

    /**
     * youtubeId, kalturaId, elementalId and bongoId sit side by side; nothing in the class links
     * them or picks one.
     */
    @SerializedName("youtubeId")
    @Expose
    private String youtubeId;
    @SerializedName("kalturaId")
    @Expose
    private String kalturaId;

    /**
     * Typed Object, so the runtime type follows the JSON value and a caller must check it before
     * casting.
     */
    @SerializedName("elementalId")
    @Expose
    private Object elementalId;

    /**
     * The field and its accessors follow the JSON key spelling achivement, so renaming the field
     * must keep the SerializedName value.
     */
    @SerializedName("achivement")
    @Expose
    private Object achivement;
    @SerializedName("specialCredits")
    @Expose
    private Object specialCredits;
    @SerializedName("contentOwner")
    @Expose
    private ContentOwner contentOwner;

    /**
     * Null rather than empty when the castAndCrew key is missing.
     */
    @SerializedName("castAndCrew")
    @Expose
    private List<CastAndCrew> castAndCrew = null;

    @SerializedName("rating")
    @Expose
    private String rating;
    @SerializedName("userData")
    @Expose
    private UserData userData;
    @SerializedName("videoUrl")
    @Expose
    private String videoUrl;
    /**
     * tvioViews and likeCount are boxed Integers and stay null when missing, unlike the primitive
     * flags below.
     */
    @SerializedName("tvioViews")
    @Expose
    private Integer tvioViews;
    @SerializedName("bongoId")
    @Expose
    private String bongoId;
    @SerializedName("likeCount")
    @Expose
    private Integer likeCount;
    /**
     * Maps the is_premium key; a missing key leaves false, so an item reads as not premium unless
     * the JSON says true.
     */
    @SerializedName("is_premium")
    @Expose
    private boolean premium;
    /**
     * Mapped from show_notification; like premium it defaults to false when the key is absent.
     */
    @SerializedName("show_notification")
    @Expose
    private boolean showNotification;

    public Object getAchivement() {
        return achivement;
    }

    /**
     * Returns Object although the field and setBasedOn use String, so callers cast the result to
     * use it as text.
     */
    public Object getBasedOn() {
        return basedOn;
    }

    public String getBongoId() {
        return bongoId;
    }

    public List<CastAndCrew> getCastAndCrew() {
        return castAndCrew;
    }

    public String getConcept() {
        return concept;
    }

    public ContentOwner getContentOwner() {
        return contentOwner;
    }

    public String getDuration() {
        return duration;
    }

    public Object getElementalId() {
        return elementalId;
    }

    public Integer getId() {
        return id;
    }

    public String getKalturaId() {
        return kalturaId;
    }

    public String getLanguage() {
        return language;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public String getOrigin() {
        return origin;
    }

    public String getRating() {
        return rating;
    }

    public Object getSpecialCredits() {
        return specialCredits;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTvioViews() {
        return tvioViews;
    }

    public UserData getUserData() {
        return userData;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getYoutubeId() {
        return youtubeId;
    }

    public boolean isPremium() {
        return premium;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setAchivement(Object achivement) {
        this.achivement = achivement;
    }

    public void setBasedOn(String basedOn) {
        this.basedOn = basedOn;
    }

    public void setBongoId(String bongoId) {
        this.bongoId = bongoId;
    }

    public void setCastAndCrew(List<CastAndCrew> castAndCrew) {
        this.castAndCrew = castAndCrew;
    }

    public void setConcept(String concept) {
        this.concept = concept;
    }

    public void setContentOwner(ContentOwner contentOwner) {
        this.contentOwner = contentOwner;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setElementalId(Object elementalId) {
        this.elementalId = elementalId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setKalturaId(String kalturaId) {
        this.kalturaId = kalturaId;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setPremium(boolean premium) {
        this.premium = premium;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setSpecialCredits(Object specialCredits) {
        this.specialCredits = specialCredits;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTvioViews(Integer tvioViews) {
        this.tvioViews = tvioViews;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }
}
