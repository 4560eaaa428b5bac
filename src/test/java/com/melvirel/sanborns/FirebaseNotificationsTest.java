/*
 * Feeds the app's messaging service a received push carrying a title, a body, a picture URL on the
 * stub backend and a click link, then checks the notification it posts and where its tap leads.
 * Robolectric builds and creates the service, and the test hands it the intent directly. It then
 * polls the notification manager's shadow until a notification appears and reads its title, text
 * and picture extras. Last, it fires the content intent and follows the started activity through
 * the splash to the product screen.
 */
package com.melvirel.sanborns;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;
import stubs.backend.BackendStub;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push with a picture, as the system hands it to the app's messaging service: its notification, and the tap that opens its link. */
@RunWith(AppRunner.class)
public class FirebaseNotificationsTest extends WithBackend {

    @Test
    public void aPictureNotificationShowsAndItsTapOpensTheLink() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("title", "Ofertas de temporada")
                .putExtra("body", "Pantallas con 20% de descuento")
                .putExtra("image", BackendStub.baseUrl() + "img/promo-1.png")
                .putExtra("click_action", "https://www.shop.example/producto/1005/pantalla");
        // The messaging library's own entry for a received push (what its receiver hands the service).
        Robolectric.buildService(FirebaseNotifications.class).create().get().handleIntent(push);

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posting can finish after handleIntent returns, so the manager is polled for up to 20
        // seconds; the assertion fails if nothing is shown by then.
        assertTrue(Launcher.idleUntil(() -> !shadowOf(manager).getAllNotifications().isEmpty(), 20_000));
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        Notification notification = shown.get(0);
        assertEquals("Ofertas de temporada", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Pantallas con 20% de descuento", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // A non-null EXTRA_PICTURE shows that the image from the push URL was attached to the
        // notification.
        assertNotNull(notification.extras.getParcelable(Notification.EXTRA_PICTURE));

        // Sending the content intent records a started activity on the application's shadow, and
        // the next line takes that intent instead of launching it.
        notification.contentIntent.send();
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Activity splash = Launcher.open(opened);
        Activity product = Launcher.next(splash, 10_000);
        assertTrue(String.valueOf(product), product instanceof DetalleProductoActivity);
        // "1005" is the product number in the click link's path, so the splash must pass it on as
        // "idProducto".
        assertEquals("1005", product.getIntent().getStringExtra("idProducto"));
    }
}
