/*
 * Opens the product screen's help rows from home and checks the activity each row starts and the
 * texts it shows: the warranty, the installation service and the size guide. pageFrom taps the row
 * without checking the class of what opens, so each test asserts the class itself.
 */
package com.melvirel.sanborns.ui.detalle.productoAyudas;

import android.app.Activity;

import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;
import com.melvirel.sanborns.ui.detalle.Screens;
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

/** The product's help pages: warranty, installation service and size guide, each opened from its row. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetalleProductoAyudasTest extends WithBackend {

    static Activity pageFrom(String title, String row) throws Exception {
        DetalleProductoActivity product = Screens.fromHome(title);
        Launcher.tap(product, row);
        // Returns whatever activity the tap started, waiting up to 20 seconds.
        return Launcher.next(product, 20_000);
    }

    @Test
    public void theWarrantyRowOpensTheWarrantyPageWithBothTimes() throws Exception {
        Activity warranty = pageFrom("Audífonos inalámbricos", "Garantía");

        assertEquals(DetalleGarantiaActivity.class, warranty.getClass());
        List<String> texts = Launcher.texts(warranty);
        // The seller's and the manufacturer's warranty times must both show on the same page.
        assertTrue(texts.toString(), texts.contains("Garantía con Vendedor: 30 días") && texts.contains("Garantía con Fabricante: 12 meses"));
    }

    @Test
    public void theInstallationRowOpensTheInstallationServicePage() throws Exception {
        Activity installation = pageFrom("Audífonos inalámbricos", "Servicio de instalación gratis");

        assertEquals(DetalleServicioInstalacionActivity.class, installation.getClass());
        // The page's heading is the only text checked here.
        assertTrue(Launcher.texts(installation).toString(), Launcher.texts(installation).contains("Servicio de instalación"));
    }

    @Test
    public void theSizeGuideLinkOpensTheGuideOfTheProductsCategory() throws Exception {
        Activity guide = pageFrom("Tenis para correr", "Guía de tallas");

        assertEquals(DetalleGuiaTallasActivity.class, guide.getClass());
        // The title names the footwear guide, which matches the product's category; it is waited
        // for because it may not show as soon as the page opens.
        assertTrue(Launcher.texts(guide).toString(), Launcher.shows(guide, "Guía de Tallas de Calzado", 20_000));
        List<String> texts = Launcher.texts(guide);
        // Checks the table's sizing column heads and two of its cells, 26 and 40.
        assertTrue(texts.toString(), texts.containsAll(List.of("MX", "US", "EU", "cm", "26", "40")));
        start.Launcher.picture(guide, new java.io.File("target/pictures/size-guide.png"));
    }
}
