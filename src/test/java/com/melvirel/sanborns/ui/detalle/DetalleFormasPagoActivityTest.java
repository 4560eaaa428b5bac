package com.melvirel.sanborns.ui.detalle;

import android.app.Activity;

import app.config.Hosts;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import stubs.backend.BackendStub;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The pages of the product's payment ways, specifications and promotions, opened from the product's rows. */
@RunWith(AppRunner.class)
public class DetalleFormasPagoActivityTest {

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
    public void signedOut() {
        DetalleProductoActivityTest.settings().edit().clear().commit();
    }


    static Activity pageFrom(String title, String row) throws Exception {
        DetalleProductoActivity product = Screens.fromHome(title);
        assertTrue(Screens.texts(product).toString(), Screens.shows(product, row));
        Screens.tap(product, row);
        Activity page = Screens.follow(product);
        assertEquals(DetalleFormasPagoActivity.class, page.getClass());
        return page;
    }

    @Test
    public void morePaymentWaysOpensThePaymentWaysPage() throws Exception {
        Activity ways = pageFrom("Audífonos inalámbricos", "Ver más formas de pago");

        List<String> texts = Screens.texts(ways);
        assertTrue(texts.toString(), texts.contains("Formas de pago") && texts.contains("PayPal") && texts.contains("Pago en tienda"));
    }

    @Test
    public void theSpecificationsRowOpensTheSpecificationsPage() throws Exception {
        Activity specs = pageFrom("Audífonos inalámbricos", "Especificaciones");

        assertTrue(Screens.texts(specs).toString(), Screens.texts(specs).stream().anyMatch(t -> t.contains("Sonora")));
        assertTrue(Screens.texts(specs).stream().anyMatch(t -> t.contains("M-1001")));
    }

    @Test
    public void theCardsMonthlyPaymentsOpenTheBankPromotionsPage() throws Exception {
        Activity promotions = pageFrom("Audífonos inalámbricos", "3 Meses de $333.00*");

        List<String> texts = Screens.texts(promotions);
        assertTrue(texts.toString(), texts.contains("Promociones Bancarias") && texts.contains("6 Meses de $166.50*"));
    }

    @Test
    public void theOtherTabsPromotionsOpenTheStorePromotionsPage() throws Exception {
        DetalleProductoActivity product = Screens.fromHome("Audífonos inalámbricos");
        assertTrue(Screens.shows(product, "Tarjetas bancarias"));
        Screens.tap(product, "Tarjetas bancarias");
        assertTrue(Screens.texts(product).toString(), Screens.until(() -> Screens.texts(product).contains("6 meses sin intereses")));
        Screens.tap(product, "6 meses sin intereses");

        Activity promotions = Screens.follow(product);
        List<String> texts = Screens.texts(promotions);
        assertTrue(texts.toString(), texts.contains("Promociones Tienda Ejemplo") && texts.contains("6 meses sin intereses"));
    }
}
