/*
 * Drives the department list screen in Robolectric against the backend that WithBackend provides.
 * It opens the root list, waits for the top-level departments, then clicks one. It takes the
 * intent that click recorded, opens it as a new screen one level down, and finally clicks a leaf
 * to check the intent aimed at the results screen. Robolectric records started activities but does
 * not launch them, so each level is opened by hand from the recorded intent.
 */
package com.melvirel.sanborns.ui.departamentos;

import android.app.Activity;
import android.content.Intent;

import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import start.Launcher;
import start.WithBackend;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The department list screen: the stand-in's departments, one level down, and a leaf's products. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class DepartamentosActivityTest extends WithBackend {

    @Test
    public void theDepartmentsOpenTheirChildrenAndALeafOpensItsProducts() throws Exception {
        Activity root = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), DepartamentosActivity.class));
        // The list loads asynchronously, so the test waits up to 10 seconds; on failure the
        // message is the texts on screen at that moment.
        assertTrue(Launcher.texts(root).toString(), Launcher.idleUntil(
                () -> Launcher.texts(root).containsAll(List.of("Electrónica", "Hogar", "Moda", "Libros")), 10_000));
        // Cocina is a child of Hogar, so its absence shows that the root lists only the top level.
        assertFalse(Launcher.texts(root).contains("Cocina"));

        assertTrue(Launcher.clickText(root, "Hogar"));
        // The click only records the intent; it is taken here and opened by hand on the next
        // lines.
        Intent down = shadowOf(root).getNextStartedActivity();
        assertEquals(DepartamentosActivity.class.getName(), down.getComponent().getClassName());
        Activity level = Launcher.open(down);
        assertTrue(Launcher.texts(level).containsAll(List.of("Hogar", "Cocina", "Recámara")));
        // Moda is a sibling of Hogar, so it must not appear among Hogar's children.
        assertFalse(Launcher.texts(level).contains("Moda"));

        assertTrue(Launcher.clickText(level, "Cocina"));
        Intent results = shadowOf(level).getNextStartedActivity();
        assertEquals(BuscadorResultadosAnteaterActivity.class.getName(), results.getComponent().getClassName());
        // The leaf passes its id and name to the results screen as string extras; 21 and Cocina
        // come from the backend's data for that department.
        assertEquals("21", results.getStringExtra("idComingView"));
        assertEquals("Cocina", results.getStringExtra("nameCategoria"));
    }
}
