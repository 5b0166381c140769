/*
 * Firebase topic names; name() gives the topic string, so renaming changes the topic.
 */
package com.veltevia.ottandroidbuildvariant.deeplink.notifications;

public enum NotificationTopic {
    user_anonymous,
    user_logged_in,
    user_subscribed,
    user_unsubscribed,

    sports,
    movies,
    dramas
}
