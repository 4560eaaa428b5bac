/*
 * Tests the search box of the app's own engine, opened directly by intent rather than from the
 * home. It covers suggestions while typing, the row arrow and word, the search key that stores
 * history and opens the results, and clearing that history. History written by one box is read by
 * the next box opened in the same test.
 */
package com.melvirel.sanborns.ui.buscador.anteater;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import app.megamenu.ActionListAdapter;
import com.melvirel.sanborns.R;
import app.model.SearchModel;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.RuntimeEnvironment;
import start.Launcher;
import start.WithBackend;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The own engine's search box: suggestions while typing, the search key opens the results. */
@RunWith(AppRunner.class)
public class BuscadorActivityTest extends WithBackend {

    /**
     * Opens the box straight from an intent with "viewComing" set to 0, skipping the home screen.
     */
    private static BuscadorActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuscadorActivity.class);
        intent.putExtra("viewComing", 0);
        return (BuscadorActivity) Launcher.open(intent);
    }

    @Test
    public void typingShowsTheEnginesSuggestionsWhoseArrowAndWordWork() throws Exception {
        BuscadorActivity screen = open();

        screen.binding.searchInput.setText("panta");

        // The suggestions list only gets its adapter once the engine has answered, so the
        // adapter's presence is the signal to read the rows.
        assertTrue(Launcher.idleUntil(() -> screen.binding.suggestionsList.getAdapter() != null, 10_000));
        List<String> words = new ArrayList<>();
        for (SearchModel row : ((ActionListAdapter) screen.binding.suggestionsList.getAdapter()).items) words.add(row.getTitle());
        // The engine's suggestions for "panta", in the order the adapter holds them.
        assertEquals(List.of("pantalla", "pantalón"), words);

        // Each row shows its word; the arrow puts the word in the box, the word opens its results.
        assertTrue(Launcher.texts(screen).toString(), Launcher.shows(screen, "pantalón", 5_000));
        // Position 1 is "pantalón"; its arrow puts the word in the box without opening the
        // results.
        screen.binding.suggestionsList.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.word_action_icon).performClick();
        assertEquals("pantalón", screen.binding.searchInput.getText().toString());
        // After the arrow, the box also shows "pantalón", so the last view with that text, the
        // suggestion row, is the one tapped.
        Launcher.tapLast(screen, "pantalón");
        // Takes the intent that the tap starts, waiting up to 5 seconds for it.
        Intent next = Launcher.started(screen, 5_000);
        assertEquals(BuscadorResultadosAnteaterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("pantalón", next.getStringExtra("word"));
    }

    @Test
    public void theSearchKeyKeepsTheWordInTheHistoryAndOpensTheResults() throws Exception {
        BuscadorActivity screen = open();
        screen.binding.searchInput.setText("bocina");

        screen.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BuscadorResultadosAnteaterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bocina", next.getStringExtra("word"));
        // The "historial" preference holds the searched words as a JSON array.
        assertEquals("[\"bocina\"]", screen.preferencesManager.getString("historial"));
    }

    @Test
    public void aSearchedWordShowsInTheHistoryUntilItIsCleared() throws Exception {
        BuscadorActivity first = open();
        first.binding.searchInput.setText("bocina");
        first.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        // A second box must read the history the first one stored.
        BuscadorActivity screen = open();
        assertTrue(Launcher.texts(screen).toString(), Launcher.texts(screen).containsAll(List.of("Búsquedas recientes", "Borrar historial", "bocina")));

        // Clearing must remove both the word and the clear button.
        assertTrue(Launcher.clickText(screen, "Borrar historial"));

        assertFalse(Launcher.texts(screen).toString(), Launcher.texts(screen).contains("bocina"));
        assertFalse(Launcher.texts(screen).toString(), Launcher.texts(screen).contains("Borrar historial"));
    }
}
