package com.melvirel.sanborns.ui.mellaVio.actions.buscarMesa;

import android.content.Intent;

import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(AppRunner.class)
public class MellaVioBuscadorActivityTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** Searching by the celebrated person's name opens the results with the seed's table. */
    @Test
    public void searchingATableByNameListsIt() {
        MellaVioBuscadorActivity search = GiftScreens.start(MellaVioBuscadorActivity.class, new Intent());
        search.binding.codeLayout.getEditText().setText("María");
        search.action(search.binding.root);
        Intent[] next = new Intent[1];
        GiftScreens.until(() -> (next[0] = shadowOf(search).getNextStartedActivity()) != null);

        assertNotNull(next[0]);
        assertEquals(MellaVioBusquedaResultadosActivity.class.getName(), next[0].getComponent().getClassName());
        MellaVioBusquedaResultadosActivity results = GiftScreens.start(MellaVioBusquedaResultadosActivity.class, next[0]);
        List<String> shown = GiftScreens.shows(results, "Boda de María y Juan");
        assertTrue(shown.toString(), shown.contains("Boda de María y Juan"));
    }

    /** A search that matches no table (404) says so and opens nothing. */
    @Test
    public void aSearchWithoutMatchesSaysSo() {
        MellaVioBuscadorActivity search = GiftScreens.start(MellaVioBuscadorActivity.class, new Intent());
        search.binding.codeLayout.getEditText().setText("Nadie");
        search.action(search.binding.root);

        List<String> shown = GiftScreens.shows(search, "No se encontraron mesas con esos datos");
        assertTrue(shown.toString(), shown.contains("No se encontraron mesas con esos datos"));
        assertEquals(null, shadowOf(search).getNextStartedActivity());
    }
}
