package com.melvirel.sanborns.ui.carrito;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.config.Hosts;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.Shopper;
import com.melvirel.sanborns.ui.miCuenta.direcciones.DireccionesEntregaActivity;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The cart screen (J27) with the seed user's cart in the stand-in. */
@RunWith(AppRunner.class)
public class CarritoActivityTest {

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
    public void signedIn() throws Exception {
        Shopper.signIn();
    }

    @Test
    public void theCartListsItsLinesAndAQuantityChangeUpdatesTheTotal() throws Exception {
        Shopper.cartWith("1001", 1);
        CarritoActivity cart = Shopper.open(new Intent(RuntimeEnvironment.getApplication(), CarritoActivity.class));

        assertTrue(Shopper.texts(cart).toString(), Shopper.until(() -> Shopper.shows(cart, "Audífonos inalámbricos"), 20_000));
        assertTrue(Shopper.texts(cart).toString(), Shopper.shows(cart, "$999.00"));
        RecyclerView lines = cart.binding.content.rvCart;
        View row = lines.getChildAt(0);
        row.findViewById(R.id.cart_line_plus).performClick();

        assertTrue(Shopper.texts(cart).toString(), Shopper.until(() -> Shopper.shows(cart, "$1,998.00"), 20_000));
        String stored = Shopper.call("GET", "app/v1/cart/" + Shopper.prefs().getString("idCarrito", ""), null, null, null);
        assertTrue(stored, stored.contains("\"cart_quantity\":2"));
    }

    @Test
    public void removingTheOnlyLineEmptiesTheCartAndItsCounter() throws Exception {
        Shopper.cartWith("2003", 1);
        CarritoActivity cart = Shopper.open(new Intent(RuntimeEnvironment.getApplication(), CarritoActivity.class));
        assertTrue(Shopper.until(() -> Shopper.shows(cart, "Cafetera de goteo"), 20_000));

        cart.binding.content.rvCart.getChildAt(0).findViewById(R.id.cart_line_delete).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        assertTrue(Shopper.until(() -> "0".equals(Shopper.prefs().getString("cartCounter", "")), 20_000));
        assertFalse(Shopper.shows(cart, "Cafetera de goteo"));
        String stored = Shopper.call("GET", "app/v1/cart/" + Shopper.prefs().getString("idCarrito", ""), null, null, null);
        assertFalse(stored, stored.contains("cart_quantity"));
    }

    @Test
    public void startingTheCheckoutKeepsItsKeyAndOpensTheDeliveryAddresses() throws Exception {
        Shopper.cartWith("2003", 1);
        CarritoActivity cart = Shopper.open(new Intent(RuntimeEnvironment.getApplication(), CarritoActivity.class));
        assertTrue(Shopper.until(() -> Shopper.shows(cart, "Cafetera de goteo"), 20_000));

        cart.findViewById(R.id.cart_checkout).performClick();

        Intent next = Shopper.next(cart, 20_000);
        assertNotNull(next);
        assertEquals(DireccionesEntregaActivity.class.getName(), next.getComponent().getClassName());
        String key = Shopper.prefs().getString("csc-key", "");
        assertTrue(key, key.startsWith("csc-"));
    }
}
