/*
 * Posts a system notification built from a NotificationData and an optional tap action, either as
 * expanded text or as a big picture. Both methods first return silently when the data, its title
 * or its body is null. They then fill a compat builder bound to the fixed channel id "notify_001",
 * make sure that channel exists on Android 8.0 and later, and post under the fixed id 0. Because
 * the id never changes, a new notification from this helper replaces any earlier one still
 * showing.
 */
package com.veltevia.ottandroidbuildvariant.utils.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.veltevia.airteltvplus.R;

public class NotificationHelper {


    /**
     * Shows the title and body, and BigTextStyle expands the full body when the user opens the
     * notification.
     */
    public static void showNotification(Context context, NotificationData notificationData,
                                        PendingIntent pendingIntent) {
        if (notificationData == null) {
            return;
        }

        if (notificationData.getTitle() == null) {
            return;
        }

        if (notificationData.getBody() == null) {
            return;
        }

        // The channel id here must match the one registered below, because on Android 8.0 and
        // later a notification on a channel that was never created is not displayed.
        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context.getApplicationContext(), "notify_001");
        NotificationCompat.BigTextStyle bigText = new NotificationCompat.BigTextStyle();


        bigText.setBigContentTitle(notificationData.getTitle());
        bigText.bigText(notificationData.getBody());

        // A null intent leaves the notification with no tap action.
        if (pendingIntent != null) {
            mBuilder.setContentIntent(pendingIntent);
        }
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
        mBuilder.setContentTitle(notificationData.getTitle());
        mBuilder.setContentText(notificationData.getBody());
        // Only devices below Android 8.0 use this priority; from 8.0 on, the importance of the
        // channel created below governs instead.
        mBuilder.setPriority(Notification.PRIORITY_MAX);
        mBuilder.setStyle(bigText);
        mBuilder.setAutoCancel(true);

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        int notificationId = 0;

        // The user-visible name of the channel.
        CharSequence channelName = "Bongo Channel";

        // Creating a channel whose id already exists does not duplicate it; only its name and
        // description are updated, so repeating this on every call keeps a single channel.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel =
                    new NotificationChannel(
                            "notify_001",
                            channelName,
                            NotificationManager.IMPORTANCE_DEFAULT
                    );
            mNotificationManager.createNotificationChannel(mChannel);

        }
        mNotificationManager.notify(notificationId, mBuilder.build());
    }


    /**
     * Same flow as showNotification, but the expanded view shows bigPicture with the body as
     * summary text; the bitmap is passed on without a null check.
     */
    public static void showBigPictureNotification(Context context, NotificationData notificationData,
                                                  PendingIntent pendingIntent, Bitmap bigPicture) {
        if (notificationData == null) {
            return;
        }

        if (notificationData.getTitle() == null) {
            return;
        }

        if (notificationData.getBody() == null) {
            return;
        }

        NotificationCompat.Builder mBuilder =
                new NotificationCompat.Builder(context.getApplicationContext(), "notify_001");
        NotificationCompat.BigPictureStyle bigPictureStyle = new NotificationCompat.BigPictureStyle();

        bigPictureStyle.setBigContentTitle(notificationData.getTitle());
        bigPictureStyle.setSummaryText(notificationData.getBody());
        bigPictureStyle.bigPicture(bigPicture);

        if (pendingIntent != null) {
            mBuilder.setContentIntent(pendingIntent);
        }
        mBuilder.setSmallIcon(R.mipmap.ic_launcher_round);
        mBuilder.setContentTitle(notificationData.getTitle());
        mBuilder.setContentText(notificationData.getBody());
        mBuilder.setPriority(Notification.PRIORITY_MAX);
        mBuilder.setStyle(bigPictureStyle);
        mBuilder.setAutoCancel(true);

        NotificationManager mNotificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        int notificationId = 0;

        // The user-visible name of the channel.
        CharSequence channelName = "Bongo Channel";

        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel =
                    new NotificationChannel(
                            "notify_001",
                            channelName,
                            NotificationManager.IMPORTANCE_DEFAULT
                    );
            mNotificationManager.createNotificationChannel(mChannel);

        }
        mNotificationManager.notify(notificationId, mBuilder.build());

    }
}
