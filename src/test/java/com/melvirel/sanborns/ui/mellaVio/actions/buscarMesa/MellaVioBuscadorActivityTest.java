/*
 * Tests the gift-table search form, reached signed in from the landing's "Buscar mesa". searchForm
 * signs in, opens the landing and returns the form, so each test starts in the same state. The
 * tests search by name and by number, both expecting the other user's table, and then try an empty
 * search and an unmatched name. The last two must show a message on the form and start no screen.
 */
package com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa;

import android.app.Activity;

import com.melvirel.sanborns.ui.mellaVio.GiftScreens;
import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;

import java.util.List;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MellaVioBuscadorActivityTest extends WithBackend {

    /** The signed-in user's search form, from the landing's "Buscar mesa". */
    static Activity searchForm() throws Exception {
        // Signing in first matters: signed out, "Buscar mesa" opens the sign-in screen instead.
        Launcher.signIn();
        MellaVioHomeActivity home = GiftScreens.landing();
        Launcher.tap(home, "Buscar mesa");
        Activity search = Launcher.next(home, 15_000);
        // Fails at once if the tap opened anything but the search form.
        assertEquals(MellaVioBuscadorActivity.class, search.getClass());
        return search;
    }

    /** Searching by the celebrated person's name lists the other user's table. */
    @Test
    public void searchingByNameListsTheTable() throws Exception {
        Activity search = searchForm();
        Launcher.picture(search, "gift-search-form");
        // "Ana" matches the celebrated person of the table titled "Baby shower de Ana y Pedro".
        Launcher.type(search, "Nombre del festejado", "Ana");
        Launcher.tap(search, "Buscar");
        // A match opens a results screen, whose list is waited for below.
        Activity results = Launcher.next(search, 15_000);
        Launcher.showsPart(results, "Baby shower de Ana y Pedro", 15_000);
        List<String> shown = Launcher.texts(results);
        assertTrue(shown.toString(), shown.contains("Baby shower de Ana y Pedro"));
    }

    /** Searching by the table's number lists that table. */
    @Test
    public void searchingByNumberListsTheTable() throws Exception {
        Activity search = searchForm();
        // The number "6002" is the table of the other user, whose title the results show.
        Launcher.type(search, "Número de mesa", "6002");
        Launcher.tap(search, "Buscar");
        Activity results = Launcher.next(search, 15_000);
        Launcher.showsPart(results, "Baby shower de Ana y Pedro", 15_000);
        List<String> shown = Launcher.texts(results);
        assertTrue(shown.toString(), shown.contains("Baby shower de Ana y Pedro"));
    }

    /** A search with no field filled in finds nothing: the form says so and opens nothing. */
    @Test
    public void anEmptySearchSaysSo() throws Exception {
        Activity search = searchForm();
        // Nothing is typed, so the search runs with every field empty.
        Launcher.tap(search, "Buscar");
        Launcher.showsPart(search, "Tu busqueda no generó resultados", 15_000);
        List<String> shown = Launcher.texts(search);
        assertTrue(shown.toString(), shown.contains("Tu busqueda no generó resultados"));
        // No screen may start; getNextStartedActivity gives null when nothing was started.
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    /** A search that matches no table says so and opens nothing. */
    @Test
    public void aSearchWithoutMatchesSaysSo() throws Exception {
        Activity search = searchForm();
        Launcher.type(search, "Nombre del festejado", "Nadie");
        Launcher.tap(search, "Buscar");
        // The message for an unmatched search differs from the one for an empty search.
        Launcher.showsPart(search, "No se encontraron mesas con esos datos", 15_000);
        List<String> shown = Launcher.texts(search);
        assertTrue(shown.toString(), shown.contains("No se encontraron mesas con esos datos"));
        // As with the empty search, no results screen may start.
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
