/*
 * Stores status 2 before launch, starts the app from the launcher and waits up to 20 seconds for
 * the maintenance activity, then saves a screenshot and looks for its message.
 */
package com.melvirel.sanborns.ui.actionsActivity;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;

import java.io.File;

import static start.Launcher.prefs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Maintenance (statusVersionCodeApp 2): from the launcher the splash opens the maintenance screen. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MantenimientoActivityTest {

    @Test
    public void theSplashOpensTheMaintenanceScreen() throws Exception {
        prefs().putInt("statusVersionCodeApp", 2);

        Activity screen = Launcher.launchUntil(MantenimientoActivity.class.getName(), 20_000);

        // Compares exact classes, so a subclass of MantenimientoActivity would fail here.
        assertEquals(MantenimientoActivity.class, screen.getClass());
        Launcher.picture(screen, new File("target/pictures/maintenance.png"));
        assertTrue(Launcher.texts(screen).contains("Estamos en mantenimiento"));
    }
}
