/*
 * Drives the launcher path with stored preferences that make the splash route to the forced-update
 * screen. It checks the listed texts, saves a screenshot and checks the store link that the button
 * starts. The second test stores no "arrayText" to show that the screen still opens without the
 * list.
 */
package com.melvirel.sanborns.ui.actionsActivity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;

import java.io.File;
import java.util.List;

import static start.Launcher.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A forced update (statusVersionCodeApp 1): from the launcher the splash opens the update screen, whose button opens the store. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActualizarActivityTest {

    private static final String SCREEN = ActualizarActivity.class.getName();

    @Test
    public void theUpdateScreenListsWhatIsNewAndItsButtonOpensTheStore() throws Exception {
        prefs().putInt("statusVersionCodeApp", 1);
        // A JSON array of strings; each entry is expected as its own text on the update screen.
        prefs().putString("arrayText", "[\"Pagos más rápidos\",\"Nuevo diseño del carrito\"]");

        // Starts from the launcher and waits up to 20 seconds for the update activity to be the
        // current one.
        Activity update = Launcher.launchUntil(SCREEN, 20_000);

        assertEquals(SCREEN, update.getClass().getName());
        Launcher.picture(update, new File("target/pictures/forced-update.png"));
        List<String> texts = Launcher.texts(update);
        assertTrue(texts.toString(), texts.contains("Pagos más rápidos") && texts.contains("Nuevo diseño del carrito"));
        assertTrue(Launcher.clickText(update, "Actualizar"));
        Intent store = shadowOf(update).getNextStartedActivity();
        assertEquals("market://details?id=" + update.getPackageName(), String.valueOf(store.getData()));
    }

    @Test
    public void withoutStoredTextsTheUpdateScreenStillOpens() throws Exception {
        prefs().putInt("statusVersionCodeApp", 1);

        Activity update = Launcher.launchUntil(SCREEN, 20_000);

        assertEquals(SCREEN, update.getClass().getName());
        assertTrue(Launcher.texts(update).contains("Actualizar"));
    }
}
