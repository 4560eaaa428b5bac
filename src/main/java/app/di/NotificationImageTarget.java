/*
 * Receives an image loaded by Glide and shows a notification with it. The title, body and url
 * given at construction are passed, together with the loaded bitmap, to
 * FirebaseNotifications.showNotification.
 */
package app.di;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.melvirel.sanborns.FirebaseNotifications;

public final class NotificationImageTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final FirebaseNotifications notifications;

    public final String title;

    public final String body;

    public final String url;

    public NotificationImageTarget(FirebaseNotifications notifications, String title, String body, String url) {
        this.notifications = notifications;
        this.title = title;
        this.body = body;
        this.url = url;
    }

    @Override
    public final void onResourceReady(Object resource, com.bumptech.glide.request.transition.Transition transition) {
        // The load must have been requested as a Bitmap; any other resource type fails here with a
        // ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        int notificationId = FirebaseNotifications.notificationId;
        this.notifications.showNotification(title, body, url, bitmap);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
