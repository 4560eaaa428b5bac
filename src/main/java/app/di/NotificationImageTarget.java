package app.di;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.melvirel.sanborns.FirebaseNotifications;

/**
 * Shows the notification with the stored title, body and url once the image loads.
 */
public final class NotificationImageTarget extends C5.c_2 {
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

    /**
     * resource must be a Bitmap; any other type throws ClassCastException before showing anything.
     */
    @Override
    public final void a(Object resource, D5.d_2 transition) {
        Bitmap bitmap = (Bitmap) resource;
        int notificationId = FirebaseNotifications.notificationId;
        this.notifications.showNotification(title, body, url, bitmap);
    }

    @Override
    public final void e(Drawable drawable) {
    }
}
