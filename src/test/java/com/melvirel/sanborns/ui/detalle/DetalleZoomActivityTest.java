/*
 * Opens the image zoom from a product screen's zoom icon and checks its pager and its heart.
 * zoomOf goes through Screens.fromHome, clicks the zoom image and casts the activity that opens.
 * The @Before clears the settings, so the second test runs signed out, while the first signs in
 * before opening the product.
 */
package com.melvirel.sanborns.ui.detalle;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import stubs.backend.BackendStub;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The image zoom, opened from the product's zoom icon: its pages and its wish-list heart. */
@RunWith(AppRunner.class)
public class DetalleZoomActivityTest extends WithBackend {

    @Before
    public void signedOut() {
        DetalleProductoActivityTest.settings().edit().clear().commit();
    }


    static DetalleZoomActivity zoomOf(String title) throws Exception {
        DetalleProductoActivity product = Screens.fromHome(title);
        product.findViewById(app.R.id.zoom_image).performClick();
        return (DetalleZoomActivity) Launcher.next(product, 20_000);
    }

    @Test
    public void theZoomPagesOverTheProductsTwoImagesAndItsHeartAdds() throws Exception {
        DetalleProductoActivityTest.signIn();
        DetalleZoomActivity zoom = zoomOf("Tenis para correr");
        // The counter reads current page over page count; Tenis para correr has two images, so one
        // swipe moves it from 1 / 2 to 2 / 2.
        assertTrue(Launcher.texts(zoom).toString(), Launcher.shows(zoom, "1 / 2", 20_000));

        Screens.swipeLeft(zoom.findViewById(app.binding2.R.id.zoom_pager));
        assertTrue(Launcher.shows(zoom, "2 / 2", 20_000));
        zoom.findViewById(app.binding2.R.id.zoom_img_heart).performClick();

        String token = DetalleProductoActivityTest.settings().getString("access_token", "");
        // The add goes through the backend asynchronously, so the wish list is polled with the
        // user's token.
        assertTrue(Launcher.idleUntil(() -> Launcher.http("GET", "app/v1/wish-list", token, null).contains("Tenis para correr"), 20_000));
    }

    @Test
    public void signedOutTheHeartAsksToSignInAndStaysAsItWas() throws Exception {
        DetalleZoomActivity zoom = zoomOf("Audífonos inalámbricos");
        android.view.View heart = zoom.findViewById(app.binding2.R.id.zoom_img_heart);

        heart.performClick();

        assertTrue(Launcher.idleUntil(() -> Launcher.dialog() != null, 20_000));
        assertTrue(Launcher.dialogTexts().contains("Inicia sesión para agregar productos a tu lista de deseos."));
        // The tag noFavorito shows the heart kept its state after the refused add.
        assertEquals("noFavorito", heart.getTag());
        // A fresh token for the seed user reads the wish list, which must still lack the product.
        assertFalse(Launcher.http("GET", "app/v1/wish-list", BackendStub.signInSeedUser(), null).contains("Audífonos inalámbricos"));
    }
}
