/*
 * Drives the own engine's filter screen from a category's results. resultsAndFilters opens the
 * results and taps "Filtros". Each test then calls pick, which opens one filter's picker, taps its
 * steps and hands the picker's result back to the filter screen. The shown counts ("7", "2", "4
 * resultados") check that a choice narrows the list and that "Restablecer" brings back all seven.
 * The brand test also passes the filter screen's result to the results screen and checks that the
 * narrowed list reaches it.
 */
package com.melvirel.sanborns.ui.buscador.anteater.filtros;

import android.app.Activity;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import java.util.List;

import static com.melvirel.sanborns.ui.buscador.Searches.link;
import static com.melvirel.sanborns.ui.buscador.Searches.returnResult;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The own engine's filters and their pickers, from the results of a category link and their "Filtros" button. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class BuscadorFiltrosAnteaterActivityTest extends WithBackend {

    /** The results of Electrónica and, opened from their "Filtros" button, the filters with the same 7 products. */
    private static Activity[] resultsAndFilters() throws Exception {
        Activity results = link("categoria/10/electronica", BuscadorResultadosAnteaterActivity.class);
        // Waiting for the count before tapping "Filtros" makes sure the results have loaded, so
        // the filter screen is opened from the full set of 7.
        assertTrue(Launcher.texts(results).toString(), Launcher.shows(results, "7 resultados", 10_000));
        assertTrue(Launcher.clickText(results, "Filtros"));
        // The filter screen is whatever activity the results start next. The instanceof check
        // fails the test if the button opens some other screen.
        Activity filters = Launcher.next(results, 5_000);
        assertTrue(filters instanceof BuscadorFiltrosAnteaterActivity);
        assertTrue(Launcher.texts(filters).toString(), Launcher.shows(filters, "7 resultados", 10_000));
        return new Activity[] {results, filters};
    }

    /** Taps the filter row, then in the picker that it opens taps each of the steps; the picker's result comes back. */
    private static void pick(Activity filters, String row, String... steps) throws Exception {
        Launcher.tapStarting(filters, row);
        Activity picker = Launcher.next(filters, 5_000);
        for (String step : steps) {
            // A step passes if its exact text shows within 10 000 ms, or if any text starts with
            // it. This lets a short label such as "Descuento del 20" match a longer option text.
            // When neither holds, the message lists the picker's texts.
            assertTrue(step + " in " + Launcher.texts(picker), Launcher.shows(picker, step, 10_000) || Launcher.texts(picker).stream().anyMatch(t -> t.startsWith(step)));
            Launcher.tapStarting(picker, step);
        }
        // The picker's answer has to reach the filter screen before that screen's count can
        // change, so every count asserted after a pick depends on this call.
        returnResult(picker, filters);
    }

    @Test
    public void aBrandPickedNarrowsTheResultsAndItsResetWidensThem() throws Exception {
        Activity[] screens = resultsAndFilters();
        Activity filters = screens[1];

        // Sonora narrows the 7 products to 2, and the row then summarizes the choice as "Marca:
        // Sonora".
        pick(filters, "Marca", "Sonora", "Aplicar");
        assertTrue(Launcher.texts(filters).toString(), Launcher.shows(filters, "2 resultados", 10_000) && Launcher.shows(filters, "Marca: Sonora", 10_000));
        pick(filters, "Marca", "Restablecer");
        assertTrue(Launcher.texts(filters).toString(), Launcher.shows(filters, "7 resultados", 10_000));
        // Picking again after the reset checks that the picker still works from the widened state;
        // Acústica also leaves 2 products.
        pick(filters, "Marca", "Acústica", "Aplicar");
        assertTrue(Launcher.texts(filters).toString(), Launcher.shows(filters, "2 resultados", 10_000));

        Launcher.tapStarting(filters, "Ver resultados");
        // "Ver resultados" finishes the filter screen, and its result is handed to the results
        // screen, which must then reload its list.
        returnResult(filters, screens[0]);
        Activity results = screens[0];
        // "Bocina portátil" disappearing from the results is the sign that the full list has been
        // replaced by the filtered one. Only then are the texts read.
        assertTrue(Launcher.texts(results).toString(), Launcher.idleUntil(() -> !Launcher.texts(results).contains("Bocina portátil"), 10_000));
        List<String> texts = Launcher.texts(results);
        assertTrue(texts.toString(), texts.containsAll(List.of("2 resultados", "Barra de sonido", "Tocadiscos retro")));
        // "Audífonos inalámbricos" is in the full list but must be gone under the Acústica filter.
        assertFalse(texts.toString(), texts.contains("Audífonos inalámbricos"));
    }

    @Test
    public void aDiscountPickedNarrowsTheResultsAndItsResetWidensThem() throws Exception {
        Activity filters = resultsAndFilters()[1];

        // "Descuento del 20" only begins the option's text; pick's startsWith check is what
        // matches it.
        pick(filters, "Descuento", "Descuento del 20");
        assertTrue(Launcher.texts(filters).toString(), Launcher.shows(filters, "4 resultados", 10_000));
        // "Descuento: 20%" is the row's exact summary of the chosen discount.
        assertTrue(Launcher.texts(filters).toString(), Launcher.texts(filters).contains("Descuento: 20%"));
        pick(filters, "Descuento", "Restablecer");
        assertTrue(Launcher.texts(filters).toString(), Launcher.shows(filters, "7 resultados", 10_000));
    }

    @Test
    public void aCategoryPickedNarrowsTheResultsAndItsResetWidensThem() throws Exception {
        Activity filters = resultsAndFilters()[1];

        pick(filters, "Categoría", "Electrónica - Audio");
        assertTrue(Launcher.texts(filters).toString(), Launcher.shows(filters, "4 resultados", 10_000));
        // The row's summary shows only the last part of the chosen category, "Audio", not
        // "Electrónica - Audio".
        assertTrue(Launcher.texts(filters).toString(), Launcher.texts(filters).contains("Categoría: Audio"));
        pick(filters, "Categoría", "Restablecer");
        assertTrue(Launcher.texts(filters).toString(), Launcher.shows(filters, "7 resultados", 10_000));
        // After the reset, exactly one text starts with "Categoría". So the "Categoría: Audio"
        // summary is gone and is not shown next to the plain label.
        assertEquals(1, Launcher.texts(filters).stream().filter(t -> t.startsWith("Categoría")).count());
    }
}
