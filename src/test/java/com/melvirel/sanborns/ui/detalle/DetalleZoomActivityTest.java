package com.melvirel.sanborns.ui.detalle;

import app.config.Hosts;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertTrue;

/** The image zoom, opened from the product's zoom icon: page counter and the wish-list heart. */
@RunWith(AppRunner.class)
public class DetalleZoomActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    @Before
    public void signedIn() {
        DetalleProductoActivityTest.settings().edit().clear().commit();
        DetalleProductoActivityTest.signIn();
    }

    @Test
    public void theZoomShowsTheImageCounterAndItsHeartAddsToTheWishList() throws Exception {
        DetalleProductoActivity product = DetalleProductoActivityTest.open("1003");
        assertTrue(Screens.shows(product, "Barra de sonido"));
        product.findViewById(DetalleProductoActivityTest.ZOOM).performClick();
        DetalleZoomActivity zoom = (DetalleZoomActivity) Screens.follow(product);
        assertTrue(Screens.texts(zoom).toString(), Screens.shows(zoom, "1 / 1"));

        zoom.findViewById(app.binding2.R.id.zoom_img_heart).performClick();

        String token = DetalleProductoActivityTest.settings().getString("access_token", "");
        assertTrue(Screens.until(() -> Http.get("app/v1/wish-list", token).contains("Barra de sonido")));
    }
}
