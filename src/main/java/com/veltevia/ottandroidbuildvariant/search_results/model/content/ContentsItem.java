/*
 * Gson model for one content search result, with each field mapped to a snake_case or camelCase
 * JSON key. The adapter reads the title, type and bongoId to build the row image URL and reads
 * isIsPremium to toggle the premium tag, then hands the whole item to the click listener. The
 * setters let the object be filled without Gson.
 */
package com.veltevia.ottandroidbuildvariant.search_results.model.content;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContentsItem{

	@SerializedName("duration")
	private String duration;

	/**
	 * Read through isIsPremium; a missing "is_premium" key leaves it false, so the premium tag is
	 * hidden.
	 */
	@SerializedName("is_premium")
	private boolean isPremium;

	@SerializedName("artist")
	private List<String> artist;

	@SerializedName("genre")
	private List<String> genre;

	@SerializedName("rating")
	private String rating;

	@SerializedName("publication_date")
	private String publicationDate;

	@SerializedName("show_notification")
	private boolean showNotification;

	/**
	 * The adapter compares this case-insensitively with "channel" to pick the channel image path
	 * instead of the landscape content path.
	 */
	@SerializedName("type")
	private String type;

	@SerializedName("title")
	private String title;

	@SerializedName("slug")
	private String slug;

	/**
	 * The adapter uses this as the file name of the row image, so a null value yields a URL ending
	 * in "null.jpg" or "null.png".
	 */
	@SerializedName("bongoId")
	private String bongoId;

	public List<String> getArtist(){
		return artist;
	}

	public String getBongoId(){
		return bongoId;
	}

	public String getDuration(){
		return duration;
	}

	public List<String> getGenre(){
		return genre;
	}

	public String getPublicationDate(){
		return publicationDate;
	}

	public String getRating(){
		return rating;
	}

	public String getSlug(){
		return slug;
	}

	public String getTitle(){
		return title;
	}

	public String getType(){
		return type;
	}

	public boolean isIsPremium(){
		return isPremium;
	}

	public boolean isShowNotification(){
		return showNotification;
	}

	public void setArtist(List<String> artist) {
		this.artist = artist;
	}

	public void setBongoId(String bongoId) {
		this.bongoId = bongoId;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}

	public void setGenre(List<String> genre) {
		this.genre = genre;
	}

	public void setIsPremium(boolean isPremium) {
		this.isPremium = isPremium;
	}

	public void setPublicationDate(String publicationDate) {
		this.publicationDate = publicationDate;
	}

	public void setRating(String rating) {
		this.rating = rating;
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

	@Override
 	public String toString(){
		// Prints each field under its JSON key rather than its Java name, for example is_premium
		// for isPremium.
		return 
			"ContentsItem{" + 
			"duration = '" + duration + '\'' + 
			",is_premium = '" + isPremium + '\'' + 
			",artist = '" + artist + '\'' + 
			",genre = '" + genre + '\'' + 
			",rating = '" + rating + '\'' + 
			",publication_date = '" + publicationDate + '\'' + 
			",show_notification = '" + showNotification + '\'' + 
			",type = '" + type + '\'' + 
			",title = '" + title + '\'' + 
			",slug = '" + slug + '\'' + 
			",bongoId = '" + bongoId + '\'' + 
			"}";
		}
}
