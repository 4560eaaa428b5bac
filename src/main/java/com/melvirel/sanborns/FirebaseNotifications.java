/*
 * Turns each incoming message into one notification: onMessageReceived takes the title, body, link
 * and picture from the notification payload or else from the data map, then either calls
 * showNotification at once or leaves it to a Glide load. showNotification ensures the channel
 * exists, builds the launch intent and posts under the static notificationId counter.
 */
package com.melvirel.sanborns;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import app.di.NotificationImageTarget;

import com.bumptech.glide.Glide;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import preferences.PreferencesManager;

/**
 * The push messages: a new token is stored under "token_firebase"; a message is shown as a
 * notification (with its picture, once Glide has loaded it, through NotificationImageTarget) that
 * opens the app at its start screen with the message's link as "click_action".
 */
public class FirebaseNotifications extends FirebaseMessagingService {

    /** The id of the next notification; each message gets its own. */
    public static int notificationId;

    private static final String CHANNEL = "general";

    @Override
    public void onNewToken(String token) {
        new PreferencesManager(getSharedPreferences("settings", MODE_PRIVATE)).putString("token_firebase", token);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        Map<String, String> data = message.getData();
        RemoteMessage.Notification notification = message.getNotification();
        // A notification payload wins even when its title or body is null; the data map's "title"
        // and "body" are read only when there is no payload.
        String title = notification != null ? notification.getTitle() : data.get("title");
        String body = notification != null ? notification.getBody() : data.get("body");
        // containsKey decides here, so a "click_action" key mapped to null gives a null url
        // without falling back to "url".
        String url = data.containsKey("click_action") ? data.get("click_action") : data.get("url");
        // Unlike the title, a payload without an image URL still falls back to the data map's
        // "image".
        String image = notification != null && notification.getImageUrl() != null
                ? notification.getImageUrl().toString() : data.get("image");
        if (image == null || image.isEmpty()) {
            showNotification(title, body, url, null);
        } else {
            Glide.with(getApplicationContext()).asBitmap().load(image).into(new NotificationImageTarget(this, title, body, url));
        }
    }

    public void showNotification(String title, String body, String url, Bitmap image) {
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Falls back to a bare ACTION_MAIN intent for the package when no launcher activity is
        // found.
        Intent open = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (open == null) {
            open = new Intent(Intent.ACTION_MAIN).setPackage(getPackageName());
        }
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        open.putExtra("click_action", url);
        // The request code is the notification id, so each notification keeps its own
        // PendingIntent; with a shared code, FLAG_UPDATE_CURRENT would overwrite older
        // notifications' click_action.
        PendingIntent pending = PendingIntent.getActivity(this, notificationId, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL)
                .setSmallIcon(getApplicationInfo().icon != 0 ? getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(pending);
        if (image != null) {
            builder.setLargeIcon(image).setStyle(new NotificationCompat.BigPictureStyle().bigPicture(image));
        }
        // The post-increment posts under the same id that was used as the request code, then
        // advances it: the first message gets id 0, the second 1.
        manager.notify(notificationId++, builder.build());
    }
}
