package com.melvirel.sanborns.ui.miCuenta.direcciones;

import android.app.Dialog;
import android.widget.ListView;

import app.config.Hosts;
import app.deeplink.Navigator;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendStub;

import static com.melvirel.sanborns.ui.login.Session.*;
import static org.junit.Assert.assertTrue;

/** A new delivery address typed into the form is stored for the user. */
@RunWith(AppRunner.class)
public class CrearDireccionActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    @Test
    public void aNewAddressIsStored() throws Exception {
        signIn();
        CrearDireccionActivity screen = (CrearDireccionActivity) start(
                fromCaller(caller -> Navigator.Router.openCrearDireccion(caller, 0, false)));
        screen.binding.nombre.setText("Oficina");
        screen.binding.calle.setText("Calle Roble");
        screen.binding.numeroExterior.setText("25");
        screen.binding.telefono.setText("5587654321");
        screen.binding.codigoPostal.setText("06000");
        assertTrue("no colonias for the postal code", idleUntil(() -> screen.colonias.size() > 1, 20_000));

        screen.binding.colonia.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = findList(picker.getWindow().getDecorView());
        list.performItemClick(list.getChildAt(0), 0, 0);
        screen.binding.saveButton.performClick();

        assertTrue("the form did not close: " + texts(screen), idleUntil(screen::isFinishing, 20_000));
        String stored = http("GET", "app/v1/address", prefs().getString("access_token"), null);
        assertTrue(stored, stored.contains("Oficina") && stored.contains("Calle Roble"));
    }

    private static ListView findList(android.view.View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ListView l = findList(g.getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }
}
