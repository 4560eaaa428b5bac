package com.melvirel.sanborns.ui.buscador.algolia;

import android.content.Intent;

import app.config.Hosts;
import app.search.algolia.AlgoliaProduct;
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

/** The Algolia results screen, opened as the search box's openResults (or a filter link) opens it. */
@RunWith(AppRunner.class)
public class BuscadorResultadosAlgoliaActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    private static BuscadorResultadosAlgoliaActivity open(String word, String... filters) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuscadorResultadosAlgoliaActivity.class);
        intent.putExtra("viewComing", 0);
        intent.putExtra("idComingView", "");
        intent.putExtra("nameView", "");
        intent.putExtra("word", word);
        if (filters.length > 0) intent.putStringArrayListExtra("filters", new ArrayList<>(List.of(filters)));
        return (BuscadorResultadosAlgoliaActivity) Launcher.open(intent);
    }

    /** The titles of the products that the results list holds (the screen shows the first ones). */
    private static List<String> titles(BuscadorResultadosAlgoliaActivity screen) {
        List<String> out = new ArrayList<>();
        for (Object item : screen.getViewModel().adapterResultados.snapshot().getItems()) out.add(((AlgoliaProduct) item).title);
        return out;
    }

    private static List<String> waitFor(BuscadorResultadosAlgoliaActivity screen, String title) throws Exception {
        assertTrue(titles(screen).toString(), Launcher.idleUntil(() -> titles(screen).contains(title), 15_000));
        Launcher.idleUntil(() -> false, 300);
        return titles(screen);
    }

    @Test
    public void theWordListsItsProductsAndTheirCount() throws Exception {
        BuscadorResultadosAlgoliaActivity screen = open("pantalla");

        List<String> texts = waitFor(screen, "Pantalla 32 pulgadas");
        assertEquals(List.of("Pantalla 50 pulgadas 4K", "Pantalla 32 pulgadas", "Soporte de pared para pantalla"), texts);
        assertTrue(Launcher.texts(screen).toString(), Launcher.texts(screen).contains("3 resultados"));
    }

    @Test
    public void aBrandFilterNarrowsTheResultsAndIsCounted() throws Exception {
        BuscadorResultadosAlgoliaActivity screen = open("", "brand=Sonora");

        List<String> titles = waitFor(screen, "Bocina portátil");
        assertEquals(List.of("Audífonos inalámbricos", "Bocina portátil"), titles);
        List<String> texts = Launcher.texts(screen);
        assertTrue(texts.toString(), texts.contains("2 resultados"));
        assertTrue(texts.toString(), texts.contains("Filtros (1)"));
    }

    @Test
    public void aWordWithoutProductsShowsTheEmptyState() throws Exception {
        BuscadorResultadosAlgoliaActivity screen = open("zzxyq");

        assertTrue(Launcher.texts(screen).toString(), Launcher.idleUntil(
                () -> Launcher.texts(screen).contains("No encontramos resultados para \"zzxyq\""), 15_000));
    }
}
