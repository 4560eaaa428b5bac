package com.melvirel.sanborns.ui.buscador.algolia;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import app.config.Hosts;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.RuntimeEnvironment;
import start.Launcher;
import stubs.backend.BackendStub;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The search box (Algolia): as the home's search bar opens it. */
@RunWith(AppRunner.class)
public class BuscadorAlgoliaActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    private static BuscadorAlgoliaActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BuscadorAlgoliaActivity.class);
        intent.putExtra("viewComing", 0);
        intent.putExtra("word", "");
        return (BuscadorAlgoliaActivity) Launcher.open(intent);
    }

    @Test
    public void typingAWordListsTheMatchingProductsOfTheIndex() throws Exception {
        BuscadorAlgoliaActivity screen = open();

        screen.binding.searchEditText.setText("pantalla");

        assertTrue(Launcher.texts(screen).toString(),
                Launcher.idleUntil(() -> Launcher.texts(screen).contains("Pantalla 32 pulgadas"), 10_000));
        Launcher.idleUntil(() -> false, 500);
        List<String> texts = Launcher.texts(screen);
        assertTrue(texts.toString(), texts.contains("Pantalla 50 pulgadas 4K"));
        assertFalse(texts.toString(), texts.contains("Bocina portátil"));
    }

    @Test
    public void theSearchKeyOpensTheResultsForTheWord() throws Exception {
        BuscadorAlgoliaActivity screen = open();
        screen.binding.searchEditText.setText("bocina");

        screen.binding.searchEditText.onEditorAction(EditorInfo.IME_ACTION_SEARCH);

        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(BuscadorResultadosAlgoliaActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("bocina", next.getStringExtra("word"));
        assertTrue(screen.isFinishing());
    }
}
