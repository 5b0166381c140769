/*
 * Plain holder for a push notification's text. NotificationHelper needs the title and body from
 * the two-argument constructor before it shows anything. The image and link URLs are set
 * afterwards through setters, and toString prints all six fields.
 */
package com.veltevia.ottandroidbuildvariant.utils.notification;

public class NotificationData {

    private String title;
    private String body;
    private String imageUrl;

    private String contentId;
    private String channelId;
    private String url;

    /**
     * Leaves every field null, so NotificationHelper would return without showing anything for
     * this object.
     */
    public NotificationData() {

    }

    public NotificationData(String title, String body) {
        this.title = title;
        this.body = body;
    }


    public String getTitle() {
        return title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getBody() {
        return body;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "NotBundle{" +
                "title='" + title + '\'' +
                ", body='" + body + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", contentId='" + contentId + '\'' +
                ", channelId='" + channelId + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
