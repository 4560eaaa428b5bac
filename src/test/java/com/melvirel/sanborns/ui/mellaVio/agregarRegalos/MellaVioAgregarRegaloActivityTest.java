/*
 * Exercises the owner's add-gifts screen through its category, barcode-scanner and quantity paths.
 * addGifts reaches the screen from the table's home and is reused by other add-gift tests. gift
 * reads the table straight from the backend so each test can check what the app saved. The scanner
 * tests open the scanner for a result, then toggle its flashlight, feed it a scan result by hand
 * or check that the switch is absent.
 */
package com.melvirel.sanborns.ui.mellaVio.agregarRegalos;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;
import com.melvirel.sanborns.ui.mellaVio.actions.barcode.MellaVioBarcodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class MellaVioAgregarRegaloActivityTest extends WithBackend {

    /** The owner's home of the table, "Agregar regalos": the add-gifts screen with its suggestions. */
    static Activity addGifts() throws Exception {
        Activity home = GiftScreens.ownerHome();
        Launcher.tap(home, "Agregar regalos");
        Activity add = Launcher.next(home, 15_000);
        assertEquals(MellaVioAgregarRegaloActivity.class, add.getClass());
        // Waiting for a suggested product makes sure the suggestions have loaded before callers
        // tap on the screen.
        Launcher.showsPart(add, "Audífonos inalámbricos", 15_000);
        return add;
    }

    /** A category's products, and one of them added: the stand-in's table holds the new gift; its "Cambiar cantidad", "Más de 7 unidades", a typed quantity kept. */
    @Test
    public void addingAProductOfACategory() throws Exception {
        Activity add = addGifts();
        Launcher.tap(add, "Categorías");
        Launcher.pickInDialog("Hogar");
        Launcher.tapInCard(add, "Juego de sartenes", "Agregar");

        Launcher.idleUntil(() -> gift("2002") != null, 15_000);
        assertNotNull(gift("2002"));
        assertEquals(1, gift("2002").get("quantity").getAsInt());
        // The wait for three 'Cambiar cantidad' buttons makes sure the list has refreshed after
        // the add, so the sartenes card now offers one to tap.
        Launcher.idleUntil(() -> java.util.Collections.frequency(Launcher.texts(add), "Cambiar cantidad") == 3, 15_000);
        Launcher.tapInCard(add, "Juego de sartenes", "Cambiar cantidad");
        // 'Más de 7 unidades' leads to a dialog where the quantity is typed. The 10 typed there
        // must reach the backend unchanged.
        Launcher.pickInDialog("Más de 7 unidades");
        Launcher.type(Launcher.dialog(), "Cantidad", "10");
        Launcher.tapInDialog("Aceptar");
        Launcher.idleUntil(() -> gift("2002").get("quantity").getAsInt() == 10, 15_000);
        assertEquals(10, gift("2002").get("quantity").getAsInt());
    }

    /** A scanned barcode (the scanner's answer for the product's EAN) opens that product's detail. */
    @Test
    public void addingByBarcodeOpensTheScannedProduct() throws Exception {
        // Reporting a camera flash makes the scanner show its 'Linterna' switch, which the next
        // steps tap.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature("android.hardware.camera.flash", true);
        Activity add = addGifts();
        Launcher.tap(add, "Escanear");
        Object[] scan = GiftScreens.nextForResult(add);
        MellaVioBarcodeActivity scanner = (MellaVioBarcodeActivity) scan[1];
        Launcher.tap(scanner, "Linterna");
        assertTrue(scanner.isTorchOn);

        // The scan result is delivered straight to add, as if the scanner had returned RESULT_OK
        // with this code under SCAN_RESULT. For this code the detail must be opened with
        // idProducto 2004.
        shadowOf(add).receiveResult((Intent) scan[0], Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "7500000002004"));
        Activity detail = Launcher.next(add, 15_000);
        assertEquals(DetalleProductoActivity.class, detail.getClass());
        assertEquals("2004", detail.getIntent().getStringExtra("idProducto"));
    }

    /** On a device without a flash the scanner opens, without its flashlight switch. */
    @Test
    public void theScannerOpensOnADeviceWithoutAFlash() throws Exception {
        Activity add = addGifts();
        Launcher.tap(add, "Escanear");
        MellaVioBarcodeActivity scanner = (MellaVioBarcodeActivity) GiftScreens.nextForResult(add)[1];
        // The flash feature is not set here, so the scanner's texts must lack 'Linterna'. The
        // failure message lists what was shown.
        assertFalse(Launcher.texts(scanner).toString(), Launcher.texts(scanner).contains("Linterna"));
    }

    /**
     * Fetches the test table from the backend and walks data.gifts, returning the first entry
     * whose product_id equals productId, or null when none matches. Any request or parsing error
     * is rethrown as AssertionError, which is unchecked, so callers such as idleUntil conditions
     * need no throws clause.
     */
    static JsonObject gift(String productId) {
        try {
            for (JsonElement g : JsonParser.parseString(Launcher.http("GET", "gift-table/v1/gift-table/" + GiftScreens.TABLE, null, null)).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("gifts")) {
                if (g.getAsJsonObject().get("product_id").getAsString().equals(productId)) return g.getAsJsonObject();
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
