/*
 * Tests the Algolia search box reached from the home search bar: live results per typed word, the
 * three-letter minimum, the search history with its row icons and clear button, and the search key
 * that opens the results. Each test gets a fresh box through Searches.searchBox. Words are set
 * straight on the bound EditText. The tests wait on Launcher.texts, which reads what the screen
 * shows, rather than on the search calls.
 */
package com.melvirel.sanborns.ui.buscador.algolia;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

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

import static com.melvirel.sanborns.ui.buscador.Searches.searchBox;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search box (Algolia), as the home's search bar opens it. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BuscadorAlgoliaActivityTest extends WithBackend {

    /**
     * Setting the text fires the field's text watchers as typing would, so the box searches
     * without a keyboard.
     */
    private static void type(BuscadorAlgoliaActivity screen, String word) {
        screen.binding.searchEditText.setText(word);
    }

    @Test
    public void eachTypedWordListsItsMatchingProducts() throws Exception {
        BuscadorAlgoliaActivity screen = searchBox();

        type(screen, "pantalla");
        assertTrue(Launcher.texts(screen).toString(),
                Launcher.idleUntil(() -> Launcher.texts(screen).contains("Pantalla 32 pulgadas"), 10_000));
        // A condition that is never true makes idleUntil just run for 500 ms, letting late results
        // settle before the checks on what must be absent.
        Launcher.idleUntil(() -> false, 500);
        assertTrue(Launcher.texts(screen).toString(), Launcher.texts(screen).contains("Pantalla 50 pulgadas 4K"));
        // Ensures the results are filtered by the word rather than showing the whole catalogue.
        assertFalse(Launcher.texts(screen).toString(), Launcher.texts(screen).contains("Bocina portátil"));

        type(screen, "bocina");
        assertTrue(Launcher.texts(screen).toString(),
                Launcher.idleUntil(() -> Launcher.texts(screen).contains("Bocina portátil"), 10_000));
        Launcher.idleUntil(() -> false, 500);
        // The first word's results must be replaced, not added to.
        assertFalse(Launcher.texts(screen).toString(), Launcher.texts(screen).contains("Pantalla 32 pulgadas"));
    }

    @Test
    public void aWordShorterThanThreeLettersSendsNoSearch() throws Exception {
        BuscadorAlgoliaActivity screen = searchBox();

        type(screen, "pa");
        Launcher.idleUntil(() -> false, 1_000);

        // With two letters no search runs, so the searcher's response is still null after a full
        // second of idling.
        assertNull(BuscadorAlgoliaSearchKt.getAlgoliaSearcher(screen.getViewModel()).getResponse().getValue());
        assertFalse(Launcher.texts(screen).toString(), Launcher.texts(screen).contains("Pantalla 32 pulgadas"));
    }

    @Test
    public void aSearchedWordShowsInTheHistoryWhoseIconsWorkUntilItIsCleared() throws Exception {
        BuscadorAlgoliaActivity first = searchBox();
        // A fresh box starts without history, which the later checks rely on.
        assertFalse(Launcher.texts(first).toString(), Launcher.texts(first).contains("Borrar historial"));
        type(first, "pantalla");
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(first).contains("Pantalla 32 pulgadas"), 10_000));
        // Clicking a result stores the word in the history and starts the results screen, whose
        // intent is taken here instead of opened.
        assertTrue(Launcher.clickText(first, "Pantalla 32 pulgadas"));
        assertEquals(BuscadorResultadosAlgoliaActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());

        // A second box opened from the home must read the history the first one saved.
        BuscadorAlgoliaActivity screen = searchBox();
        Launcher.idleUntil(() -> false, 300);
        List<String> texts = Launcher.texts(screen);
        assertTrue(texts.toString(), texts.containsAll(List.of("Búsquedas recientes", "Borrar historial", "Pantalla 32 pulgadas")));
        Launcher.picture(screen, new File("target/pictures/search-box-history.png"));

        // The row's arrow puts the word in the box and keeps the row; its delete icon removes it.
        screen.binding.historyList.getChildAt(0).findViewById(R.id.word_action_icon).performClick();
        assertEquals("Pantalla 32 pulgadas", screen.binding.searchEditText.getText().toString());
        // Emptying the field brings back the history list, which must still hold the row whose
        // arrow was used.
        type(screen, "");
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(screen.binding.historyList).contains("Pantalla 32 pulgadas"), 5_000));
        screen.binding.historyList.getChildAt(0).findViewById(R.id.history_delete_icon).performClick();
        assertTrue(Launcher.idleUntil(() -> Launcher.texts(screen.binding.historyList).isEmpty(), 5_000));

        // Clearing the history also removes its header and its button.
        assertTrue(Launcher.clickText(screen, "Borrar historial"));

        Launcher.idleUntil(() -> false, 300);
        texts = Launcher.texts(screen);
        assertFalse(texts.toString(), texts.contains("Pantalla 32 pulgadas"));
        assertFalse(texts.toString(), texts.contains("Borrar historial"));
    }

    @Test
    public void theSearchKeyOpensTheResultsForTheWord() throws Exception {
        BuscadorAlgoliaActivity screen = searchBox();
        type(screen, "bocina");

        screen.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BuscadorResultadosAlgoliaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bocina", next.getStringExtra("word"));
        assertTrue(screen.isFinishing());
    }
}
