package com.melvirel.sanborns.ui.caja.recogeTienda;

import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import app.config.Hosts;
import app.model.SelectedProduct;
import app.model.StoreLocation;
import com.melvirel.sanborns.ui.caja.Shopper;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertTrue;

/** Click-and-collect (J42, G3 10): the product's branches are listed and the chosen one is kept for the order. */
@RunWith(AppRunner.class)
public class CajaRecogeTiendaActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    @Before
    public void signedInWithACart() throws Exception {
        Shopper.signIn();
        Shopper.cartWith("1001", 1);
        Shopper.checkoutStarted();
    }

    @Test
    public void choosingABranchOfTheListKeepsItAsThePickupStore() throws Exception {
        StoreLocation centro = new StoreLocation("101", "Tienda Centro", "", "", "", "", "", "", "", "", "", "", true, "", true, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CajaRecogeTiendaActivity.class)
                .putExtra("productSelected", new SelectedProduct("1001", "", centro));
        CajaRecogeTiendaActivity screen = Shopper.open(intent);
        assertTrue(Shopper.until(() -> screen.storeAt(0) != null, 20_000));

        screen.binding.button.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ListView list = findList(picker);
        list.performItemClick(null, 0, 0);

        String[] state = new String[1];
        assertTrue(state[0], Shopper.until(() -> {
            try {
                state[0] = Shopper.call("GET", "caja/api/multipedido", Shopper.prefs().getString("access_token", ""), null, null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return state[0].contains("\"sucursal\":\"101\"");
        }, 20_000));
    }

    private static ListView findList(Dialog dialog) {
        java.util.ArrayDeque<android.view.View> views = new java.util.ArrayDeque<>();
        views.add(dialog.getWindow().getDecorView());
        while (!views.isEmpty()) {
            android.view.View v = views.poll();
            if (v instanceof ListView) return (ListView) v;
            if (v instanceof android.view.ViewGroup) {
                for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) views.add(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        throw new AssertionError("no list in the picker");
    }
}
