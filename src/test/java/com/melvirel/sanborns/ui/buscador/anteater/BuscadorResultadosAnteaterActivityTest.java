package com.melvirel.sanborns.ui.buscador.anteater;

import android.content.Intent;

import app.config.Hosts;
import app.model.ItemProduct;
import org.junit.Before;
import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.RuntimeEnvironment;
import start.Launcher;
import stubs.backend.BackendStub;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The own engine's results, opened as the search box's navigateToResults opens them. */
@RunWith(AppRunner.class)
public class BuscadorResultadosAnteaterActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    static BuscadorResultadosAnteaterActivity open(String word) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuscadorResultadosAnteaterActivity.class);
        intent.putExtra("viewComing", 0);
        intent.putExtra("idComingView", "");
        intent.putExtra("nameView", "");
        intent.putExtra("word", word);
        return (BuscadorResultadosAnteaterActivity) Launcher.open(intent);
    }

    @Test
    public void theWordListsTheEnginesProductsAndTheirCount() throws Exception {
        BuscadorResultadosAnteaterActivity screen = open("pantalla");

        assertTrue(Launcher.texts(screen).toString(),
                Launcher.idleUntil(() -> Launcher.texts(screen).contains("3 resultados"), 15_000));
        List<String> titles = new ArrayList<>();
        for (ItemProduct item : screen.buscadorAdapter.items) titles.add(item.getTitle());
        assertEquals(List.of("Pantalla 50 pulgadas 4K", "Pantalla 32 pulgadas", "Soporte de pared para pantalla"), titles);
    }

    @Test
    public void theFiltersButtonOpensTheFilterScreenWithTheSearch() throws Exception {
        BuscadorResultadosAnteaterActivity screen = open("pantalla");

        screen.binding.contentPanel.filtersLayout.performClick();

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BuscadorFiltrosAnteaterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pantalla", next.getStringExtra("word"));
    }
}
