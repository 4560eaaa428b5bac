/*
 * Checks the pages that DetalleFormasPagoActivity shows, which the product screen opens from
 * several of its rows. These are the payment ways, the specifications, the bank promotions, and
 * the store promotions reached after switching tabs. pageFrom opens a product from home, waits for
 * the row, taps it and asserts that the next activity is DetalleFormasPagoActivity, so that one
 * class serves every page here. The @Before clears the shared settings, so each test runs signed
 * out.
 */
package com.melvirel.sanborns.ui.detalle;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;

import java.util.List;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The pages of the product's payment ways, specifications and promotions, opened from the product's rows. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetalleFormasPagoActivityTest extends WithBackend {

    @Before
    public void signedOut() {
        DetalleProductoActivityTest.settings().edit().clear().commit();
    }


    /**
     * The row may not be laid out yet when the product first shows, so pageFrom waits for it
     * before the tap.
     */
    static Activity pageFrom(String title, String row) throws Exception {
        DetalleProductoActivity product = Screens.fromHome(title);
        assertTrue(Launcher.texts(product).toString(), Launcher.shows(product, row, 20_000));
        Launcher.tap(product, row);
        Activity page = Launcher.next(product, 20_000);
        assertEquals(DetalleFormasPagoActivity.class, page.getClass());
        return page;
    }

    @Test
    public void morePaymentWaysOpensThePaymentWaysPage() throws Exception {
        Activity ways = pageFrom("Audífonos inalámbricos", "Ver más formas de pago");

        List<String> texts = Launcher.texts(ways);
        assertTrue(texts.toString(), texts.contains("Formas de pago") && texts.contains("PayPal") && texts.contains("Pago en tienda"));
        Launcher.picture(ways, "payment-ways");
    }

    @Test
    public void theSpecificationsRowOpensTheSpecificationsPage() throws Exception {
        Activity specs = pageFrom("Audífonos inalámbricos", "Especificaciones");

        // Specification values are matched as substrings, since each may sit inside a longer
        // label.
        assertTrue(Launcher.texts(specs).toString(), Launcher.texts(specs).stream().anyMatch(t -> t.contains("Sonora")));
        assertTrue(Launcher.texts(specs).stream().anyMatch(t -> t.contains("M-1001")));
    }

    @Test
    public void theCardsMonthlyPaymentsOpenTheBankPromotionsPage() throws Exception {
        // The row's label is a monthly amount: this product costs 999.00, and 999.00 over 3 months
        // is 333.00.
        Activity promotions = pageFrom("Audífonos inalámbricos", "3 Meses de $333.00*");

        List<String> texts = Launcher.texts(promotions);
        // The page also lists the six-month plan: 999.00 over 6 is 166.50.
        assertTrue(texts.toString(), texts.contains("Promociones Bancarias") && texts.contains("6 Meses de $166.50*"));
    }

    @Test
    public void theOtherTabsPromotionsOpenTheStorePromotionsPage() throws Exception {
        DetalleProductoActivity product = Screens.fromHome("Audífonos inalámbricos");
        assertTrue(Launcher.shows(product, "Tarjetas bancarias", 20_000));
        Launcher.tap(product, "Tarjetas bancarias");
        assertTrue(Launcher.texts(product).toString(), Launcher.idleUntil(() -> Launcher.texts(product).contains("6 meses sin intereses"), 20_000));
        // 6 Meses de $166.50* must show after the tab switch, and no label may carry a month count
        // such as 6.0 written as a decimal.
        assertTrue(Launcher.texts(product).toString(), Launcher.texts(product).contains("6 Meses de $166.50*") && !Launcher.texts(product).toString().contains(".0 Meses"));
        Launcher.tap(product, "6 meses sin intereses");

        Activity promotions = Launcher.next(product, 20_000);
        List<String> texts = Launcher.texts(promotions);
        // A title naming the store's promotions, rather than Promociones Bancarias, shows this is
        // the other tab's page; it lists both plans.
        assertTrue(texts.toString(), texts.contains("Promociones Tienda Ejemplo") && texts.contains("6 meses sin intereses") && texts.contains("3 Meses de $333.00*"));
    }
}
