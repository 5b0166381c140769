/*
 * Gson-mapped search result item whose fields are filled from the JSON keys in their annotations.
 * SearchAdapter shows its title and passes the whole object to the result click listener. Duration
 * and publication date are kept as the raw strings from the JSON, unparsed.
 */
package com.veltevia.ottandroidbuildvariant.search.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Result {

    @SerializedName("duration")
    private String duration;
    /**
     * Lists stay null when their key is absent from the JSON, so callers reading artist or genre
     * must allow for null.
     */
    @SerializedName("artist")
    private List<String> artist;
    @SerializedName("genre")
    private List<String> genre;
    @SerializedName("publication_date")
    private String publicationDate;
    /**
     * A primitive, so a missing key leaves it false rather than null.
     */
    @SerializedName("show_notification")
    private boolean showNotification;
    @SerializedName("type")
    private String type;
    @SerializedName("title")
    private String title;
    @SerializedName("slug")
    private String slug;
    /**
     * Stored under a different name from its JSON key and exposed through getBongoId and
     * setBongoId.
     */
    @SerializedName("bongoId")
    private String contentId;

    public List<String> getArtist() {
        return artist;
    }

    public String getBongoId() {
        return contentId;
    }

    public String getDuration() {
        return duration;
    }

    public List<String> getGenre() {
        return genre;
    }

    public String getPublicationDate() {
        return publicationDate;
    }

    public String getSlug() {
        return slug;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public boolean isShowNotification() {
        return showNotification;
    }

    public void setArtist(List<String> artist) {
        this.artist = artist;
    }

    public void setBongoId(String contentId) {
        this.contentId = contentId;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setGenre(List<String> genre) {
        this.genre = genre;
    }

    public void setPublicationDate(String publicationDate) {
        this.publicationDate = publicationDate;
    }

    public void setShowNotification(boolean showNotification) {
        this.showNotification = showNotification;
    }

    public void setSlug(String slug) {
        this.slug = slug;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Labels use the JSON key names, and list fields print through List.toString inside quotes,
     * for example artist = '[A, B]', with null fields printed as null.
     */
    @NonNull
    @Override
    public String toString() {
        return
                "Result{" +
                        "duration = '" + duration + '\'' +
                        ",artist = '" + artist + '\'' +
                        ",genre = '" + genre + '\'' +
                        ",publication_date = '" + publicationDate + '\'' +
                        ",show_notification = '" + showNotification + '\'' +
                        ",type = '" + type + '\'' +
                        ",title = '" + title + '\'' +
                        ",slug = '" + slug + '\'' +
                        ",bongoId = '" + contentId + '\'' +
                        "}";
    }
}
