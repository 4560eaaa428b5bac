/*
 * Drives the filter panel of the Algolia results: picking a brand in its list, typing a price
 * range and applying it, and clearing a range that came with the link. Each test opens results
 * through a link, waits for the count label and opens the panel with openPanel. After acting on
 * the panel, it checks both the new count label and the titles listed by Searches.waitFor.
 */
package com.melvirel.sanborns.ui.buscador.algolia.fragmentos;

import android.app.Activity;
import android.widget.EditText;

import com.melvirel.sanborns.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import java.io.File;
import java.util.List;

import static com.melvirel.sanborns.ui.buscador.Searches.results;
import static com.melvirel.sanborns.ui.buscador.Searches.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The filter panel of the Algolia results, as their "Filtros" button opens it. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltrosAlgoliaFragmentTest extends WithBackend {

    /** Taps the results' filters button and waits for the panel. */
    static void openPanel(Activity screen, String label) throws Exception {
        // The label is passed in because the button shows the active filter count, as "Filtros" or
        // "Filtros (1)". The panel counts as open once "Ordenar por" is shown.
        assertTrue(Launcher.texts(screen).toString(), Launcher.clickText(screen, label));
        assertTrue(Launcher.texts(screen).toString(), Launcher.idleUntil(() -> Launcher.texts(screen).contains("Ordenar por"), 5_000));
    }

    @Test
    public void aBrandPickedInItsListNarrowsTheResults() throws Exception {
        Activity screen = results("");
        // Waiting for the full count first makes sure the panel filters a list that has already
        // loaded.
        assertTrue(Launcher.shows(screen, "24 resultados", 10_000));
        openPanel(screen, "Filtros");

        // "Marca" opens the brand list, titled "Por marca". After a brand is picked, "Cerrar"
        // returns to the panel.
        assertTrue(Launcher.clickText(screen, "Marca"));
        assertTrue(Launcher.texts(screen).toString(), Launcher.shows(screen, "Por marca", 10_000) && Launcher.shows(screen, "Sonora", 10_000));
        assertTrue(Launcher.clickText(screen, "Sonora"));
        assertTrue(Launcher.clickText(screen, "Cerrar"));
        // Back on the panel, the chosen brand must show next to the sort options.
        assertTrue(Launcher.texts(screen).toString(), Launcher.shows(screen, "Ordenar por", 10_000) && Launcher.shows(screen, "Sonora", 10_000));
        Launcher.picture(screen, new File("target/pictures/algolia-filter-panel.png"));
        assertTrue(Launcher.clickText(screen, "Ver resultados"));

        assertTrue(Launcher.texts(screen).toString(), Launcher.shows(screen, "2 resultados", 10_000));
        assertEquals(List.of("Audífonos inalámbricos", "Bocina portátil"), waitFor(screen, "Bocina portátil"));
    }

    @Test
    public void aPriceRangeTypedAndAppliedNarrowsTheResults() throws Exception {
        Activity screen = results("pantalla");
        assertTrue(Launcher.shows(screen, "3 resultados", 10_000));
        openPanel(screen, "Filtros");

        ((EditText) screen.findViewById(R.id.email_input)).setText("3000");
        ((EditText) screen.findViewById(R.id.settings_input_1)).setText("4000");
        // The view with id email_input takes the lower price and settings_input_1 the upper one.
        // "Aplicar" runs the search with that range and counts it as one filter.
        assertTrue(Launcher.clickText(screen, "Aplicar"));

        assertTrue(Launcher.texts(screen).toString(), Launcher.shows(screen, "1 resultados", 10_000));
        assertEquals(List.of("Pantalla 32 pulgadas"), waitFor(screen, "Pantalla 32 pulgadas"));
        assertTrue(Launcher.texts(screen).toString(), Launcher.shows(screen, "Filtros (1)", 10_000));

        // A top price beyond the int range applies too.
        openPanel(screen, "Filtros (1)");
        ((EditText) screen.findViewById(R.id.email_input)).setText("5000");
        ((EditText) screen.findViewById(R.id.settings_input_1)).setText("99999999999");
        assertTrue(Launcher.clickText(screen, "Aplicar"));
        // With a lower price of 5000, only the product that sorts first by highest price remains,
        // so the large upper bound must not cut the range off.
        assertEquals(List.of("Pantalla 50 pulgadas 4K"), waitFor(screen, "Pantalla 50 pulgadas 4K"));
    }

    @Test
    public void clearDropsThePriceRangeOfTheLink() throws Exception {
        Activity screen = results("pantalla&sale_price=3000+TO+4000");
        assertTrue(Launcher.texts(screen).toString(), Launcher.shows(screen, "1 resultados", 10_000));
        // The link's price range counts as one filter, hence the label "Filtros (1)".
        openPanel(screen, "Filtros (1)");

        // "Limpiar" drops that range, and applying with "Ver resultados" brings back all three
        // products for the word.
        assertTrue(Launcher.clickText(screen, "Limpiar"));
        assertTrue(Launcher.clickText(screen, "Ver resultados"));

        assertTrue(Launcher.texts(screen).toString(), Launcher.shows(screen, "3 resultados", 10_000));
        assertEquals(3, waitFor(screen, "Pantalla 50 pulgadas 4K").size());
    }
}
