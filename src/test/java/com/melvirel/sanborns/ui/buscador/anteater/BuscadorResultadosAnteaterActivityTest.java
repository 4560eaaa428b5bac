/*
 * Opens the own engine's results from a category link, on a fixed portrait screen with native
 * graphics. It then checks that the count text, two product titles and the list adapter's item
 * count all show the same 7 products, and saves a picture of the screen.
 */
package com.melvirel.sanborns.ui.buscador.anteater;

import android.app.Activity;

import com.melvirel.sanborns.ui.buscador.anteater.filtros.BuscadorFiltrosAnteaterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import java.io.File;
import java.util.List;

import static com.melvirel.sanborns.ui.buscador.Searches.link;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The own engine's results, as a category link opens them. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuscadorResultadosAnteaterActivityTest extends WithBackend {

    @Test
    public void aCategoryLinkShowsTheRowsOfItsProducts() throws Exception {
        Activity screen = link("categoria/10/electronica", BuscadorResultadosAnteaterActivity.class);

        assertTrue(Launcher.texts(screen).toString(), Launcher.shows(screen, "Audífonos inalámbricos", 10_000));
        // The condition never holds, so this always runs the full 500 ms. It works as a pause that
        // lets the remaining rows bind before the texts are read again.
        Launcher.idleUntil(() -> false, 500);
        List<String> texts = Launcher.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("7 resultados", "Audífonos inalámbricos", "Bocina portátil")));
        // The adapter's count must equal the "7 resultados" header, so a header that disagrees
        // with the rows actually bound fails here.
        assertEquals(7, ((BuscadorResultadosAnteaterActivity) screen).binding.contentPanel.productsList.getAdapter().getItemCount());
        Launcher.picture(screen, new File("target/pictures/own-engine-results.png"));
    }
}
