/*
 * Mutable record of a clicked item: its ContentType, id, channel slug, and whether it should still
 * be opened. BaseActivity.openLastClickedContent reads it from AppSession and picks a screen with
 * isContent, isChannel or isPackageList, each of which returns false while the type is null. For
 * package lists it clears the type afterwards, so the click is not replayed.
 */
package com.veltevia.ottandroidbuildvariant.base.model;

public class LastContentClick {
    private ContentType contentType;
    private String bongoId;
    private String channelSlug;
    private boolean shouldOpen;

    public String getBongoId() {
        return bongoId;
    }

    public String getChannelSlug() {
        return channelSlug;
    }

    public ContentType getContentType() {
        return contentType;
    }

    public boolean isChannel() {
        if (contentType != null) {
            // Compares enum names ignoring case, which gives the same answer as comparing with the
            // CHANNEL constant directly.
            return ContentType.CHANNEL.name().equalsIgnoreCase(contentType.name());
        } else return false;
    }

    public boolean isContent() {
        if (contentType != null) {
            return ContentType.CONTENT.name().equalsIgnoreCase(contentType.name());
        } else return false;
    }

    public boolean isPackageList(){
        if (contentType != null) {
            return ContentType.PACKAGE_LIST.name().equalsIgnoreCase(contentType.name());
        } else return false;
    }

    public boolean isShouldOpen() {
        return shouldOpen;
    }

    public void setBongoId(String bongoId) {
        this.bongoId = bongoId;
    }

    public void setChannelSlug(String channelSlug) {
        this.channelSlug = channelSlug;
    }

    public void setContentType(ContentType contentType) {
        this.contentType = contentType;
    }

    public void setShouldOpen(boolean shouldOpen) {
        this.shouldOpen = shouldOpen;
    }
}
