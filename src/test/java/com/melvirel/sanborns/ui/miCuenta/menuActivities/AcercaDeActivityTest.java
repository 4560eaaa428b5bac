/*
 * Opens each row of the About screen in turn. It checks that the web screen shows the row's title
 * and loaded exactly the expected URL. The class does not extend WithBackend and never signs in,
 * so only the menu, About and web screens take part.
 */
package com.melvirel.sanborns.ui.miCuenta.menuActivities;

import android.app.Activity;

import com.melvirel.sanborns.ui.miCuenta.WebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;

import java.io.File;

import static com.melvirel.sanborns.ui.login.Session.menu;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** About, from the account menu's row: each row opens its legal page in the web screen, under its title. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AcercaDeActivityTest {

    @Test
    public void eachRowOpensItsPage() throws Exception {
        Activity menu = menu();
        assertTrue(Launcher.clickText(menu, "Acerca de"));
        Activity about = Launcher.next(menu, 5_000);
        Launcher.picture(about, new File("target/pictures/about.png"));
        // Titles and URLs are paired; some URLs repeat, both terms rows expecting the same
        // address, so the title check is what tells those rows apart.
        String[][] pages = {
                {"Acerca de Nosotros", "https://www.almacen.example/acerca-nosotros?isNativeApp=true"},
                {"Términos y Condiciones Market Place", "https://www.tienda.example/terminos-condiciones?isNativeApp=true"},
                {"Términos y Condiciones Paperless", "https://www.tienda.example/terminos-condiciones?isNativeApp=true"},
                {"Aviso de Privacidad AutoCenter", "https://www.almacen.example/aviso-privacidad-auto-center?isNativeApp=true"},
                {"Aviso de privacidad Clientes", "https://www.tienda.example/aviso-privacidad?isNativeApp=true"},
                {"Aviso de Privacidad Prospectos", "https://www.tienda.example/aviso-privacidad?isNativeApp=true"},
                {"Aviso de Privacidad Tarjeta Mágica Almacen", "https://www.almacen.example/tarjeta-magica?isNativeApp=true"}};
        for (String[] page : pages) {
            // Each round clicks on the About screen again, relying on it still taking clicks
            // behind the web screen.
            assertTrue(page[0], Launcher.clickText(about, page[0]));
            Activity web = Launcher.next(about, 5_000);
            assertTrue(String.valueOf(web), web instanceof WebActivity);
            assertTrue(page[0] + " " + Launcher.texts(web), Launcher.texts(web).contains(page[0]));
            // Robolectric's WebView shadow records the last URL given to it, without loading the
            // page.
            String loaded = shadowOf((android.webkit.WebView) web.findViewById(com.melvirel.sanborns.R.id.web_view)).getLastLoadedUrl();
            // The match is exact, the isNativeApp query included.
            assertTrue(page[0] + " " + loaded, page[1].equals(loaded));
        }
    }
}
