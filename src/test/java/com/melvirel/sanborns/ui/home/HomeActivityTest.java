package com.melvirel.sanborns.ui.home;

import android.app.Activity;
import android.content.Intent;

import app.config.Hosts;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.buscador.anteater.BuscadorResultadosAnteaterActivity;
import com.melvirel.sanborns.ui.departments.DepartmentsActivity;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import start.Launcher;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home screen's quick-access tiles and bottom navigation. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class HomeActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    /** Home as Navigator.Router.openHome starts it, once the feed is shown. */
    private static Activity home() throws Exception {
        Activity home = Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertTrue(Launcher.texts(home).toString(), Launcher.idleUntil(() -> Launcher.texts(home).contains("Hogar"), 10_000));
        // Set aside what the screen started by itself (the notification permission request).
        while (shadowOf(home).getNextStartedActivity() != null) { }
        return home;
    }

    @Test
    public void aQuickAccessTileOpensTheProductsOfItsDepartment() throws Exception {
        Activity home = home();

        assertTrue(Launcher.clickText(home, "Hogar"));

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(BuscadorResultadosAnteaterActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("20", next.getStringExtra("idComingView"));
        assertEquals("Hogar", next.getStringExtra("nameCategoria"));
    }

    @Test
    public void theBombshellProductOpensItsDetail() throws Exception {
        Activity home = home();

        assertTrue(Launcher.clickText(home, "Pantalla 50 pulgadas 4K"));

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DetalleProductoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1005", next.getStringExtra("idProducto"));
    }

    @Test
    public void theBottomNavigationOpensTheDepartments() throws Exception {
        Activity home = home();

        assertTrue(home.findViewById(R.id.nav_departamentos).performClick());

        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(DepartmentsActivity.class.getName(), next.getComponent().getClassName());
    }
}
