/*
 * Turns incoming Firebase Cloud Messaging messages into system notifications and keeps the latest
 * registration token. onMessageReceived hands each message to createPushNotification. That method
 * builds a NotificationData from the notification's title, body and image URL, plus the deep-link
 * URL from the data payload. Messages with an image go through loadImageAndShow, which downloads
 * the bitmap and shows a big-picture notification, falling back to a plain one on failure. Every
 * notification gets a PendingIntent from createPendingIntent that opens SplashActivity with the
 * deep-link URL as an extra.
 */
package com.veltevia.ottandroidbuildvariant.deeplink.notifications;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.veltevia.ottandroidbuildvariant.deeplink.DeepLinkIntents;
import com.veltevia.ottandroidbuildvariant.image.ImageCallback;
import com.veltevia.ottandroidbuildvariant.image.NetworkImageLoader;
import com.veltevia.ottandroidbuildvariant.splash.view.SplashActivity;
import com.veltevia.ottandroidbuildvariant.utils.notification.NotificationData;
import com.veltevia.ottandroidbuildvariant.utils.notification.NotificationHelper;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class FMService extends FirebaseMessagingService {

    /**
     * Reads the token written by onNewToken; returns the string "empty" until a token has been
     * stored, so callers can't tell "empty" from a real value by null checks.
     */
    public static String getPushToken(Context context){
        SharedPreferences prefs = context.getSharedPreferences("_", Context.MODE_PRIVATE);
        String token = prefs.getString("token", "empty");
        return token;
    }

    @Override
    public void onDeletedMessages() {
        super.onDeletedMessages();
    }

    // Called when a new registration token is issued
    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        Log.d("FMService", "onNewToken: id: token: " + s);
        // Same file and key that getPushToken reads, so the two must change together.
        getSharedPreferences("_", MODE_PRIVATE).edit().putString("token", s).apply();
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("FMService", "onMessageReceived: called");

        createPushNotification(remoteMessage);
    }

    private void showNotificationWithImage(NotificationData data, Bitmap bitmap){
        PendingIntent pendingIntent = createPendingIntent(data);
        NotificationHelper.showBigPictureNotification(FMService.this, data, pendingIntent, bitmap);
    }

    private void showNotification(NotificationData data){
        PendingIntent pendingIntent = createPendingIntent(data);
        NotificationHelper.showNotification(FMService.this, data, pendingIntent);
    }

    /**
     * No notification is shown when the message or remoteMessage.getNotification() is null, because title, body
     * and image are all read from it.
     */
    private void createPushNotification(RemoteMessage remoteMessage) {
        if (remoteMessage == null){
            return;
        }
        if (remoteMessage.getNotification() == null){
            return;
        }

        String title = remoteMessage.getNotification().getTitle();
        String body = remoteMessage.getNotification().getBody();

        Log.d("FMService", "createPushNotification: title: " + title);
        Log.d("FMService", "createPushNotification: body: " + body);

        NotificationData data = new NotificationData(title, body);

        // A null image URL leaves data's image unset, which later selects the plain notification
        // path without any download.
        Uri imageUri = remoteMessage.getNotification().getImageUrl();

        if (imageUri != null){
            Log.d("FMService", "createPushNotification: imageUri: " + imageUri);
            data.setImageUrl(imageUri.toString());
        }

        // The deep-link URL is read only when remoteMessage.getData() has entries; a missing
        // deepLinkExtra key passes null to setUrl.
        if (remoteMessage.getData().size() > 0){
            Log.d("FMService", "createPushNotification: remoteMessage.getData: " + remoteMessage.getData());
            // The data map holds strings, and the value is stored as the URL that
            // createPendingIntent puts into the tap Intent.
            data.setUrl((String) remoteMessage.getData().get(DeepLinkIntents.deepLinkExtra));
        }

        Log.d("FMService", "createPushNotification: notBundle: " + data);

        // Choosing here keeps the network download off the path for text-only messages; only
        // messages with an image wait for the loader callback.
        if (data.getImageUrl() == null){
            showNotification(data);
        }
        else {
            loadImageAndShow(data);
        }
    }

    private void loadImageAndShow(NotificationData data){

        Log.d("FMService", "prepareAndShowNotificationWithImage: ");

        if (data == null){
            return;
        }

        String imageUrl = data.getImageUrl();
        if (imageUrl == null){
            return;
        }

        NetworkImageLoader loader = new NetworkImageLoader();
        // Exactly one of the two callbacks shows a notification, so a failed download still yields
        // the plain version instead of nothing.
        loader.loadImage(imageUrl, new ImageCallback<Bitmap>() {
            @Override
            public void onSuccess(Bitmap res) {
                showNotificationWithImage(data, res);
            }

            @Override
            public void onFailure(Throwable error) {
                showNotification(data);
            }
        });
    }

    /**
     * Every notification opens the same activity. A null URL still produces a valid Intent, just
     * without a usable deep-link extra.
     */
    public PendingIntent createPendingIntent(NotificationData data){
        Intent resultIntent = new Intent(this, SplashActivity.class);
        // With CLEAR_TOP and SINGLE_TOP, an existing SplashActivity instance in the task is
        // brought forward and receives the Intent instead of a new instance being stacked.
        resultIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        resultIntent.putExtra(DeepLinkIntents.deepLinkExtra, data.getUrl());
        // Request code 0 with FLAG_UPDATE_CURRENT means PendingIntents for this same Intent are
        // shared, and each call replaces their extras with this data's URL.
        return PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

}
