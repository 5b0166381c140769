/*
 * Mutable holder for one content item's id, title, type and owner, filled through setters.
 * FirebaseAnalyticsHelper reads it and copies each field into a select_content or favourite event
 * bundle. No field is checked, so unset fields stay null and go into the bundle as null.
 */
package com.veltevia.ottandroidbuildvariant.tracking.firebase;

public class ContentData {

    private String contentId;
    private String title;
    private String type;
    private String owner;

    public String getContentId() {
        return contentId;
    }

    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    @Override
    public String toString() {
        return "ContentData{" +
                "id='" + contentId + '\'' +
                ", title='" + title + '\'' +
                ", type='" + type + '\'' +
                ", owner='" + owner + '\'' +
                '}';
    }

}
