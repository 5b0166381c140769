package com.veltevia.ottandroidbuildvariant.videodetails.model;

import com.veltevia.ottandroidbuildvariant.favourite.model.Staring;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Genre;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.Tag;
import com.veltevia.ottandroidbuildvariant.home.model.menu_category_res.UserData;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Top-level details model read by Gson. Every field is a reference type, so any key missing from
 * the JSON stays null. Callers must null-check numbers as well as strings and lists.
 */
public class Content {

    /**
     * Kept as received; nothing here checks presence or format before it is handed out.
     */
    @SerializedName("videoUrl")
    @Expose
    private String videoUrl;
    /**
     * An Integer, while releasedDate and publicationDate stay raw strings. Nothing here keeps the
     * year and the dates consistent.
     */
    @SerializedName("releasedYear")
    @Expose
    private Integer releasedYear;
    /**
     * Counts are boxed; unboxing an absent value into int throws NullPointerException. likeCount
     * behaves the same.
     */
    @SerializedName("tvioViews")
    @Expose
    private Integer tvioViews;
    /**
     * Nested profile, null when absent. This class only carries it and applies none of its country
     * rules.
     */
    @SerializedName("assetAccessControlProfile")
    @Expose
    private AssetAccessControlProfile assetAccessControlProfile;
    @SerializedName("bongoId")
    @Expose
    private String bongoId;
    @SerializedName("likeCount")
    @Expose
    private Integer likeCount;
    /**
     * A numeric id beside the String bongoId. The two are independent, and neither is checked
     * against the other.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Separate from title; no fallback from one to the other happens in this class.
     */
    @SerializedName("defaultTitle")
    @Expose
    private String defaultTitle;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("subtitle")
    @Expose
    private String subtitle;
    /**
     * Duration is text as received; no unit or format is parsed here.
     */
    @SerializedName("duration")
    @Expose
    private String duration;
    @SerializedName("publicationDate")
    @Expose
    private String publicationDate;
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
     * Typed String here, while Channel declares its youtubeId as Object. A non-string JSON value
     * therefore cannot be read into this field.
     */
    @SerializedName("youtubeId")
    @Expose
    private String youtubeId;
    @SerializedName("kalturaId")
    @Expose
    private String kalturaId;
    @SerializedName("elementalId")
    @Expose
    private String elementalId;
    /**
     * The key strings in this class must match the JSON exactly. The Java field names can be
     * changed freely.
     */
    @SerializedName("achivement")
    @Expose
    private String achivement;
    @SerializedName("specialCredits")
    @Expose
    private String specialCredits;
    @SerializedName("category")
    @Expose
    private Category category;
    @SerializedName("contentOwner")
    @Expose
    private ContentOwner contentOwner;
    @SerializedName("synopsis")
    @Expose
    private Synopsis synopsis;
    @SerializedName("releasedDate")
    @Expose
    private String releasedDate;
    /**
     * Rating is text and separate from userData.userRating.
     */
    @SerializedName("rating")
    @Expose
    private String rating;
    /**
     * "userRating" is read as text; the presenter parses it as a float.
     */
    @SerializedName("userData")
    @Expose
    private UserData userData;
    /**
     * The list fields start null and stay null when their key is absent. An empty JSON array gives
     * an empty list instead.
     */
    @SerializedName("genre")
    @Expose
    private List<Genre> genre = null;
    @SerializedName("tags")
    @Expose
    private List<Tag> tags = null;
    @SerializedName("episodes")
    @Expose
    private List<Episode> episodes = null;
    /**
     * The key is "staring" as written. Changing the SerializedName value stops this field from
     * being filled.
     */
    @SerializedName("staring")
    @Expose
    private List<Staring> staring = null;
    @SerializedName("castAndCrew")
    @Expose
    private List<CastAndCrew> castAndCrew = null;

    /**
     * 
     * @return
     *     The videoUrl
     */
    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * 
     * @param videoUrl
     *     The videoUrl
     */
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    /**
     * 
     * @return
     *     The releasedYear
     */
    public Integer getReleasedYear() {
        return releasedYear;
    }

    /**
     * 
     * @param releasedYear
     *     The releasedYear
     */
    public void setReleasedYear(Integer releasedYear) {
        this.releasedYear = releasedYear;
    }

    /**
     * 
     * @return
     *     The tvioViews
     */
    public Integer getTvioViews() {
        return tvioViews;
    }

    /**
     * 
     * @param tvioViews
     *     The tvioViews
     */
    public void setTvioViews(Integer tvioViews) {
        this.tvioViews = tvioViews;
    }

    /**
     * 
     * @return
     *     The assetAccessControlProfile
     */
    public AssetAccessControlProfile getAssetAccessControlProfile() {
        return assetAccessControlProfile;
    }

    /**
     * 
     * @param assetAccessControlProfile
     *     The assetAccessControlProfile
     */
    public void setAssetAccessControlProfile(AssetAccessControlProfile assetAccessControlProfile) {
        this.assetAccessControlProfile = assetAccessControlProfile;
    }

    /**
     * 
     * @return
     *     The bongoId
     */
    public String getBongoId() {
        return bongoId;
    }

    /**
     * 
     * @param bongoId
     *     The bongoId
     */
    public void setBongoId(String bongoId) {
        this.bongoId = bongoId;
    }

    /**
     * 
     * @return
     *     The likeCount
     */
    public Integer getLikeCount() {
        return likeCount;
    }

    /**
     * 
     * @param likeCount
     *     The likeCount
     */
    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * 
     * @return
     *     The id
     */
    public Integer getId() {
        return id;
    }

    /**
     * 
     * @param id
     *     The id
     */
    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * 
     * @return
     *     The title
     */
    public String getTitle() {
        return title;
    }

    /**
     * 
     * @param title
     *     The title
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * 
     * @return
     *     The defaultTitle
     */
    public String getDefaultTitle() {
        return defaultTitle;
    }

    /**
     * 
     * @param defaultTitle
     *     The defaultTitle
     */
    public void setDefaultTitle(String defaultTitle) {
        this.defaultTitle = defaultTitle;
    }

    /**
     * 
     * @return
     *     The language
     */
    public String getLanguage() {
        return language;
    }

    /**
     * 
     * @param language
     *     The language
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * 
     * @return
     *     The subtitle
     */
    public String getSubtitle() {
        return subtitle;
    }

    /**
     * 
     * @param subtitle
     *     The subtitle
     */
    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * 
     * @return
     *     The duration
     */
    public String getDuration() {
        return duration;
    }

    /**
     * 
     * @param duration
     *     The duration
     */
    public void setDuration(String duration) {
        this.duration = duration;
    }

    /**
     * 
     * @return
     *     The publicationDate
     */
    public String getPublicationDate() {
        return publicationDate;
    }

    /**
     * 
     * @param publicationDate
     *     The publicationDate
     */
    public void setPublicationDate(String publicationDate) {
        this.publicationDate = publicationDate;
    }

    /**
     * 
     * @return
     *     The basedOn
     */
    public Object getBasedOn() {
        return basedOn;
    }

    /**
     * 
     * @param basedOn
     *     The basedOn
     */
    public void setBasedOn(String basedOn) {
        this.basedOn = basedOn;
    }

    /**
     * 
     * @return
     *     The concept
     */
    public String getConcept() {
        return concept;
    }

    /**
     * 
     * @param concept
     *     The concept
     */
    public void setConcept(String concept) {
        this.concept = concept;
    }

    /**
     * 
     * @return
     *     The origin
     */
    public String getOrigin() {
        return origin;
    }

    /**
     * 
     * @param origin
     *     The origin
     */
    public void setOrigin(String origin) {
        this.origin = origin;
    }

    /**
     * 
     * @return
     *     The youtubeId
     */
    public String getYoutubeId() {
        return youtubeId;
    }

    /**
     * 
     * @param youtubeId
     *     The youtubeId
     */
    public void setYoutubeId(String youtubeId) {
        this.youtubeId = youtubeId;
    }

    /**
     * 
     * @return
     *     The kalturaId
     */
    public String getKalturaId() {
        return kalturaId;
    }

    /**
     * 
     * @param kalturaId
     *     The kalturaId
     */
    public void setKalturaId(String kalturaId) {
        this.kalturaId = kalturaId;
    }

    /**
     * 
     * @return
     *     The elementalId
     */
    public Object getElementalId() {
        return elementalId;
    }

    /**
     * 
     * @param elementalId
     *     The elementalId
     */
    public void setElementalId(String elementalId) {
        this.elementalId = elementalId;
    }

    /**
     * 
     * @return
     *     The achivement
     */
    public String getAchivement() {
        return achivement;
    }

    /**
     * 
     * @param achivement
     *     The achivement
     */
    public void setAchivement(String achivement) {
        this.achivement = achivement;
    }

    /**
     * 
     * @return
     *     The specialCredits
     */
    public String getSpecialCredits() {
        return specialCredits;
    }

    /**
     * 
     * @param specialCredits
     *     The specialCredits
     */
    public void setSpecialCredits(String specialCredits) {
        this.specialCredits = specialCredits;
    }

    /**
     * 
     * @return
     *     The category
     */
    public Category getCategory() {
        return category;
    }

    /**
     * 
     * @param category
     *     The category
     */
    public void setCategory(Category category) {
        this.category = category;
    }

    /**
     * 
     * @return
     *     The contentOwner
     */
    public ContentOwner getContentOwner() {
        return contentOwner;
    }

    /**
     * 
     * @param contentOwner
     *     The contentOwner
     */
    public void setContentOwner(ContentOwner contentOwner) {
        this.contentOwner = contentOwner;
    }

    /**
     * 
     * @return
     *     The synopsis
     */
    public Synopsis getSynopsis() {
        return synopsis;
    }

    /**
     * 
     * @param synopsis
     *     The synopsis
     */
    public void setSynopsis(Synopsis synopsis) {
        this.synopsis = synopsis;
    }

    /**
     * 
     * @return
     *     The releasedDate
     */
    public String getReleasedDate() {
        return releasedDate;
    }

    /**
     * 
     * @param releasedDate
     *     The releasedDate
     */
    public void setReleasedDate(String releasedDate) {
        this.releasedDate = releasedDate;
    }

    /**
     * 
     * @return
     *     The rating
     */
    public String getRating() {
        return rating;
    }

    /**
     * 
     * @param rating
     *     The rating
     */
    public void setRating(String rating) {
        this.rating = rating;
    }

    /**
     * 
     * @return
     *     The userData
     */
    public UserData getUserData() {
        // Returns the same UserData instance, so changes through it alter this content's data.
        return userData;
    }

    /**
     * 
     * @param userData
     *     The userData
     */
    public void setUserData(UserData userData) {
        this.userData = userData;
    }

    /**
     * 
     * @return
     *     The genre
     */
    public List<Genre> getGenre() {
        // List getters return the stored list, not a copy; edits by callers change this object.
        return genre;
    }

    /**
     * 
     * @param genre
     *     The genre
     */
    public void setGenre(List<Genre> genre) {
        this.genre = genre;
    }

    /**
     * 
     * @return
     *     The tags
     */
    public List<Tag> getTags() {
        return tags;
    }

    /**
     * 
     * @param tags
     *     The tags
     */
    public void setTags(List<Tag> tags) {
        this.tags = tags;
    }

    /**
     * 
     * @return
     *     The episodes
     */
    public List<Episode> getEpisodes() {
        return episodes;
    }

    /**
     * 
     * @param episodes
     *     The episodes
     */
    public void setEpisodes(List<Episode> episodes) {
        this.episodes = episodes;
    }

    /**
     * 
     * @return
     *     The staring
     */
    public List<Staring> getStaring() {
        return staring;
    }

    /**
     * 
     * @param staring
     *     The staring
     */
    public void setStaring(List<Staring> staring) {
        this.staring = staring;
    }

    /**
     * 
     * @return
     *     The castAndCrew
     */
    public List<CastAndCrew> getCastAndCrew() {
        return castAndCrew;
    }

    /**
     * 
     * @param castAndCrew
     *     The castAndCrew
     */
    public void setCastAndCrew(List<CastAndCrew> castAndCrew) {
        this.castAndCrew = castAndCrew;
    }

}
