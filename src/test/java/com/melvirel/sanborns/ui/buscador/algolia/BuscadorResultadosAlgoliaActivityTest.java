/*
 * Opens Algolia result screens through result links and checks the listed titles, their count
 * label, the filter count, sorting, paging and the empty state. Searches.results builds the link
 * "resultados?query=..." with any "&key=value" filters appended. Searches.waitFor waits until a
 * given title is listed and the list has settled, then returns the titles from the adapter's
 * snapshot.
 */
package com.melvirel.sanborns.ui.buscador.algolia;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.departments.DepartmentsActivity;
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
import static com.melvirel.sanborns.ui.buscador.Searches.titles;
import static com.melvirel.sanborns.ui.buscador.Searches.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Algolia results, as a results link (push, web page) opens them. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuscadorResultadosAlgoliaActivityTest extends WithBackend {

    @Test
    public void theWordListsItsProductsAndTheirCount() throws Exception {
        BuscadorResultadosAlgoliaActivity screen = results("pantalla");

        List<String> titles = waitFor(screen, "Pantalla 32 pulgadas");
        // Checks the exact titles in order, so an extra hit or a different ranking fails.
        assertEquals(List.of("Pantalla 50 pulgadas 4K", "Pantalla 32 pulgadas", "Soporte de pared para pantalla"), titles);
        List<String> texts = Launcher.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("3 resultados", "Filtros", "Pantalla 50 pulgadas 4K")));
        Launcher.picture(screen, new File("target/pictures/algolia-results.png"));
    }

    @Test
    public void aBrandOfTheLinkNarrowsTheResultsAndIsCounted() throws Exception {
        // An empty query with only a brand filter: the brand alone narrows the list, and the
        // button shows "Filtros (1)" for the one active filter.
        BuscadorResultadosAlgoliaActivity screen = results("&brand=Sonora");

        assertEquals(List.of("Audífonos inalámbricos", "Bocina portátil"), waitFor(screen, "Bocina portátil"));
        List<String> texts = Launcher.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("2 resultados", "Filtros (1)")));
    }

    @Test
    public void aPriceRangeOfTheLinkListsTheProductsInIt() throws Exception {
        // The link's sale_price filter "3000+TO+4000" leaves only one of the three products for
        // "pantalla", and the filter is counted once.
        BuscadorResultadosAlgoliaActivity screen = results("pantalla&sale_price=3000+TO+4000");

        assertEquals(List.of("Pantalla 32 pulgadas"), waitFor(screen, "Pantalla 32 pulgadas"));
        List<String> texts = Launcher.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("1 resultados", "Filtros (1)")));
    }

    @Test
    public void theSortOfTheFilterPanelOrdersTheListByPrice() throws Exception {
        BuscadorResultadosAlgoliaActivity screen = results("pantalla");
        waitFor(screen, "Pantalla 32 pulgadas");

        // Each row gives a sort label followed by the three titles expected in that order, and the
        // panel is reopened on each pass.
        for (String[] sort : new String[][] {
                {"Menor precio", "Soporte de pared para pantalla", "Pantalla 32 pulgadas", "Pantalla 50 pulgadas 4K"},
                {"Mayor precio", "Pantalla 50 pulgadas 4K", "Pantalla 32 pulgadas", "Soporte de pared para pantalla"}}) {
            assertTrue(Launcher.clickText(screen, "Filtros"));
            assertTrue(Launcher.idleUntil(() -> Launcher.texts(screen).contains("Ordenar por"), 5_000));
            assertTrue(Launcher.clickText(screen, sort[0]));
            assertTrue(Launcher.clickText(screen, "Ver resultados"));
            List<String> order = List.of(sort[1], sort[2], sort[3]);
            // Polls for up to 10 seconds until the list equals the expected order; on failure the
            // message shows the label and the last titles.
            assertTrue(sort[0] + " " + titles(screen), Launcher.idleUntil(() -> titles(screen).equals(order), 10_000));
        }
    }

    @Test
    public void scrollingDownLoadsTheNextPages() throws Exception {
        // An empty query lists the whole catalogue of 24 products.
        BuscadorResultadosAlgoliaActivity screen = results("");
        RecyclerView list = screen.findViewById(R.id.recycler_list);
        assertTrue(Launcher.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 10, 15_000));
        assertTrue(Launcher.texts(screen).toString(), Launcher.texts(screen).contains("24 resultados"));
        // The first load must hold at least 10 but fewer than 24 rows, which proves the rest
        // arrives only by paging.
        assertTrue(list.getAdapter().getItemCount() < 24);

        // Each scroll to the last row loads the next page (10 hits a page), until the 24 are in.
        assertTrue(Launcher.idleUntil(() -> {
            // Each poll scrolls to the current last row to ask for the next page, and polling ends
            // once all 24 rows are loaded.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return list.getAdapter().getItemCount() == 24;
        }, 20_000));
        assertEquals(24, list.getAdapter().getItemCount());
    }

    @Test
    public void aWordWithoutProductsShowsTheEmptyState() throws Exception {
        BuscadorResultadosAlgoliaActivity screen = results("zzxyq");

        assertTrue(Launcher.texts(screen).toString(), Launcher.idleUntil(
                () -> Launcher.texts(screen).contains("No encontramos resultados para \"zzxyq\""), 15_000));
        Launcher.picture(screen, "algolia-no-results");
        Launcher.tap(screen, "Ver departamentos");
        // The empty state's button must open the departments screen within 5 seconds.
        assertEquals(DepartmentsActivity.class, Launcher.next(screen, 5_000).getClass());
    }
}
