package com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa;

import android.app.Activity;

import com.melvirel.sanborns.ui.mellaVio.GiftScreens;
import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MellaVioBuscadorActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The signed-in user's search form, from the landing's "Buscar mesa". */
    static Activity searchForm() throws Exception {
        GiftScreens.signIn();
        MellaVioHomeActivity home = GiftScreens.landing();
        GiftScreens.tap(home, "Buscar mesa");
        Activity search = GiftScreens.next(home);
        assertEquals(MellaVioBuscadorActivity.class, search.getClass());
        return search;
    }

    /** Searching by the celebrated person's name lists the other user's table. */
    @Test
    public void searchingByNameListsTheTable() throws Exception {
        Activity search = searchForm();
        GiftScreens.picture(search, "gift-search-form");
        GiftScreens.type(search, "Nombre del festejado", "Ana");
        GiftScreens.tap(search, "Buscar");
        Activity results = GiftScreens.next(search);
        List<String> shown = GiftScreens.shows(results, "Baby shower de Ana y Pedro");
        assertTrue(shown.toString(), shown.contains("Baby shower de Ana y Pedro"));
    }

    /** Searching by the table's number lists that table. */
    @Test
    public void searchingByNumberListsTheTable() throws Exception {
        Activity search = searchForm();
        GiftScreens.type(search, "Número de mesa", "6002");
        GiftScreens.tap(search, "Buscar");
        Activity results = GiftScreens.next(search);
        List<String> shown = GiftScreens.shows(results, "Baby shower de Ana y Pedro");
        assertTrue(shown.toString(), shown.contains("Baby shower de Ana y Pedro"));
    }

    /** A search with no field filled in finds nothing: the form says so and opens nothing. */
    @Test
    public void anEmptySearchSaysSo() throws Exception {
        Activity search = searchForm();
        GiftScreens.tap(search, "Buscar");
        List<String> shown = GiftScreens.shows(search, "Tu busqueda no generó resultados");
        assertTrue(shown.toString(), shown.contains("Tu busqueda no generó resultados"));
        assertNull(shadowOf(search).getNextStartedActivity());
    }

    /** A search that matches no table says so and opens nothing. */
    @Test
    public void aSearchWithoutMatchesSaysSo() throws Exception {
        Activity search = searchForm();
        GiftScreens.type(search, "Nombre del festejado", "Nadie");
        GiftScreens.tap(search, "Buscar");
        List<String> shown = GiftScreens.shows(search, "No se encontraron mesas con esos datos");
        assertTrue(shown.toString(), shown.contains("No se encontraron mesas con esos datos"));
        assertNull(shadowOf(search).getNextStartedActivity());
    }
}
