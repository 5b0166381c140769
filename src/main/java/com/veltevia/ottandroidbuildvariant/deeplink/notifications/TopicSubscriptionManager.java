/*
 * Lazily created singleton that moves the device between Firebase messaging topics according to
 * the user's account state. Topic strings come from NotificationTopic.name(). Each switch method
 * subscribes to its target topic and unsubscribes from the topics that state replaces. The
 * Firebase calls are asynchronous and their returned tasks are not awaited.
 */
package com.veltevia.ottandroidbuildvariant.deeplink.notifications;

import com.google.firebase.messaging.FirebaseMessaging;

public class TopicSubscriptionManager {

    private static TopicSubscriptionManager instance;

    private TopicSubscriptionManager(){

    }

    /**
     * synchronized keeps concurrent first calls from creating two instances.
     */
    public static synchronized TopicSubscriptionManager getInstance() {
        if (instance == null) {
            instance = new TopicSubscriptionManager();
        }
        return instance;
    }

    /**
     * Leaves user_unsubscribed untouched; only the logged-in and subscribed topics are dropped.
     */
    public void switchToAnonymous(){
        FirebaseMessaging.getInstance().subscribeToTopic(NotificationTopic.user_anonymous.name());
        FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationTopic.user_logged_in.name());
        FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationTopic.user_subscribed.name());
    }

    /**
     * Does not touch user_subscribed or user_unsubscribed, so a later subscription switch decides
     * between those.
     */
    public void switchToLoggedIn(){
        FirebaseMessaging.getInstance().subscribeToTopic(NotificationTopic.user_logged_in.name());
        FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationTopic.user_anonymous.name());
    }

    /**
     * Also subscribes to user_logged_in, so this doesn't depend on switchToLoggedIn having run
     * first.
     */
    public void switchToSubscribed(){
        FirebaseMessaging.getInstance().subscribeToTopic(NotificationTopic.user_subscribed.name());
        FirebaseMessaging.getInstance().subscribeToTopic(NotificationTopic.user_logged_in.name());
        FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationTopic.user_anonymous.name());
        FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationTopic.user_unsubscribed.name());
    }

    /**
     * Leaves user_logged_in subscribed, since an unsubscribed user is still signed in only if
     * switchToLoggedIn or switchToSubscribed ran earlier.
     */
    public void switchToUnsubscribed(){
        FirebaseMessaging.getInstance().subscribeToTopic(NotificationTopic.user_unsubscribed.name());
        FirebaseMessaging.getInstance().unsubscribeFromTopic(NotificationTopic.user_subscribed.name());
    }
}
