/*
 * Drives FMService the way the messaging service would. A new token must be stored and read back,
 * and a data message carrying a title, body, image and deep_link must post a notification with the
 * title and a picture. The test then follows the notification's tap intent through splash to home,
 * which must carry the linked video's id. The notification is posted asynchronously, so the test
 * polls the NotificationManager shadow.
 */
package com.veltevia.ottandroidbuildvariant.entry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;
import com.veltevia.ottandroidbuildvariant.deeplink.notifications.FMService;
import com.veltevia.ottandroidbuildvariant.home.view.HomeActivity;
import com.veltevia.ottandroidbuildvariant.splash.view.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PushTest extends EntryBase {

    @Test
    public void tokenIsStoredAndAPictureMessageOpensItsLink() {
        FMService service = Robolectric.buildService(FMService.class).create().get();
        service.onNewToken("push-token-1");
        assertEquals("push-token-1", FMService.getPushToken(service));

        // Title, body and image travel as gcm.n.* data keys, and deep_link holds the URL the tap
        // should open.
        service.onMessageReceived(new RemoteMessage.Builder("app@fcm.googleapis.com")
                .addData("gcm.n.e", "1").addData("gcm.n.title", "New tonight").addData("gcm.n.body", "River of Stars is here")
                .addData("gcm.n.image", "http://cdn.example/push/m1.jpg")
                .addData("deep_link", "https://video-one.example/watch?v=m1").build());
        NotificationManager manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification does not appear at once, so this polls up to 5000 ms for the manager to
        // hold one.
        idleUntil(() -> shadowOf(manager).size() > 0, 5000);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("New tonight", shown.extras.getString(Notification.EXTRA_TITLE));
        // A non-null picture extra shows that the image from the message was attached to the
        // notification.
        assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE));

        // The intent saved in the content PendingIntent is what a tap on the notification would
        // start.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());
        Intent home = nextStarted(open(tap), 10000);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The video id m1 from the watch link reaches home under key_bongo_id, the same extra
        // NotDispatcherActivity is given in DeepLinkTest.
        assertEquals("m1", home.getStringExtra("key_bongo_id"));
    }
}
