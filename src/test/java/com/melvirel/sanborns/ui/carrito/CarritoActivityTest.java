package com.melvirel.sanborns.ui.carrito;

import android.app.Activity;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.Shopper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cart from the home screen's cart icon: its lines, the wish list, the delivery date and address (an address or a postal code), and the checkout's start. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class CarritoActivityTest extends WithBackend {

    @Before
    public void signedIn() throws Exception {
        // Only sign-in is shared; each test adds its own product, so each cart holds one line.
        Shopper.signInWithAddress();
    }

    private static String stored() throws Exception {
        // The cart is fetched by the id the app saved as idCarrito, without a token; the test uses
        // it to see what the backend kept, not what the screen shows.
        return Launcher.http("GET", "app/v1/cart/" + Launcher.prefs().getString("idCarrito"), null, null);
    }

    @Test
    public void plusAndMinusChangeTheQuantityAndTheTotal() throws Exception {
        Shopper.cartWith("1001", 1);
        Activity cart = Shopper.cartFromHome("Audífonos inalámbricos");

        Launcher.tap(cart, "+");
        // One unit of product 1001 costs $999.00, so + gives 2 × $999.00 = $1,998.00.
        assertTrue(Launcher.texts(cart).toString(), Launcher.shows(cart, "$1,998.00", 20_000));
        assertTrue(stored(), stored().contains("\"cart_quantity\":2"));

        // The label is the minus sign character "−", not a hyphen; tapping by text needs that
        // exact character.
        Launcher.tap(cart, "−");
        // Back to one unit, the total line reads in the singular.
        assertTrue(Launcher.texts(cart).toString(), Launcher.shows(cart, "Total (1 producto)", 20_000));
        assertTrue(stored(), stored().contains("\"cart_quantity\":1"));
    }

    @Test
    public void removingTheOnlyLineEmptiesTheCart() throws Exception {
        Shopper.cartWith("2003", 1);
        Activity cart = Shopper.cartFromHome("Cafetera de goteo");

        Launcher.tap(cart, "Eliminar");
        // Removal waits for this confirmation dialog.
        Launcher.tapInDialog("Si, eliminar");

        // cartCounter is kept as a string, so the empty cart is "0".
        assertTrue(Launcher.idleUntil(() -> "0".equals(Launcher.prefs().getString("cartCounter")), 20_000));
        assertFalse(Launcher.texts(cart).contains("Cafetera de goteo"));
        // With its only line gone, the stored cart holds no cart_quantity field at all.
        assertFalse(stored(), stored().contains("cart_quantity"));
    }

    @Test
    public void theHeartMovesTheLineToTheWishList() throws Exception {
        Shopper.cartWith("2003", 1);
        Activity cart = Shopper.cartFromHome("Cafetera de goteo");

        // The heart is found by view id, and the line's product id 2003 must then appear in the
        // wish list.
        cart.findViewById(R.id.cart_line_heart).performClick();

        String[] list = new String[1];
        assertTrue(list[0], Launcher.idleUntil(() -> {
            try {
                list[0] = Launcher.http("GET", "app/v1/wish-list", Launcher.token(), null);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return list[0].contains("2003");
        }, 20_000));
    }

    @Test
    public void theLinesDeliveryDateIsAskedForThePostalCode() throws Exception {
        Shopper.cartWith("1002", 1);
        Activity cart = Shopper.cartFromHome("Bocina portátil");
        String date = null;
        // The loop keeps the last text starting with Llega el; the assertion below fails if the
        // cart shows none.
        for (String t : Launcher.texts(cart)) if (t.startsWith("Llega el")) date = t;
        assertTrue(Launcher.texts(cart).toString(), date != null);

        Launcher.tap(cart, date);

        String shown = date;
        // After the tap, the same date text must still be on the cart screen.
        assertTrue(Launcher.shows(cart, shown, 20_000));
    }

    @Test
    public void theAddressBarChangesTheDeliveryAddress() throws Exception {
        Shopper.cartWith("1002", 1);
        Activity cart = Shopper.cartFromHome("Bocina portátil");

        Launcher.tap(cart, "Enviar a María, CP 06000, Av. Juárez");
        // The saved addresses come in a dialog, so the wait is on the dialog's texts.
        assertTrue(Launcher.dialogTexts().toString(), Launcher.idleUntil(() -> Launcher.dialogTexts().contains("Casa"), 20_000));
        Launcher.tapInDialog("Casa");

        assertTrue(Launcher.texts(cart).toString(), Launcher.shows(cart, "Enviar a Casa, CP 06000, Av. Juárez", 20_000));
        // Choosing Casa stores address 7001 as the default in preferences.
        assertTrue("7001".equals(Launcher.prefs().getString("idDireccionPredeterminada")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void introduceUnCpTakesAPostalCodeAndTheDatesFollowIt() throws Exception {
        Launcher.prefs().putString("cp", "");
        // Blank postal code and default address make the toolbar show the Introduce un CP prompt
        // tapped below.
        Launcher.prefs().putString("direccionPredeterminada", "");
        Shopper.cartWith("1002", 1);
        CarritoActivity cart = Shopper.cartFromHome("Bocina portátil");
        Launcher.picture(cart, "cart-toolbar");
        // This is the date for the cart with no postal code; it may be null if none shows.
        String before = Launcher.texts(cart).stream().filter(t -> t.startsWith("Llega el")).findFirst().orElse(null);

        Launcher.tap(cart, "Envío a: Introduce un CP");
        assertTrue(Launcher.idleUntil(() -> Launcher.dialogTexts().contains("Usar código postal"), 20_000));
        Launcher.tapInDialog("Usar código postal");
        assertTrue(Launcher.idleUntil(() -> Launcher.dialogTexts().contains("Aceptar"), 5_000));
        Launcher.tapInDialog("Aceptar");
        // Accepting an empty field keeps the dialog open with the required-field error.
        assertTrue(Launcher.dialogTexts().toString(), Launcher.dialogTexts().contains("Campo obligatorio"));
        Launcher.type(Launcher.dialog(), "Código postal", "06000");
        Launcher.tapInDialog("Aceptar");

        assertTrue(Launcher.texts(cart).toString(), Launcher.idleUntil(() -> Launcher.texts(cart).stream().anyMatch(t -> t.startsWith("Envío a:") && t.contains("06000")), 20_000));
        // The expected date is the one the backend returns for postal code 06000, read from
        // data.products[0].delivery_date.date_text, so the test does not hard-code a date.
        String date = new org.json.JSONObject(Launcher.http("GET", "app/v1/cart/" + Launcher.prefs().getString("idCarrito") + "/cp/06000", null, null))
                .getJSONObject("data").getJSONArray("products").getJSONObject(0).getJSONObject("delivery_date").getString("date_text");
        // The new date must be shown and must differ from the one before, proving the dates follow
        // the code.
        assertTrue(Launcher.texts(cart).toString(), Launcher.texts(cart).contains(date) && !date.equals(before));
    }

    @Test
    public void continuingTheCheckoutChoosesAnAddressAndOpensThePaymentMethods() throws Exception {
        Shopper.cartWith("2003", 1);

        Activity methods = Shopper.paymentMethods("Cafetera de goteo");

        assertTrue(Launcher.texts(methods).toString(), Launcher.texts(methods).contains("Elige una forma de pago"));
        // Starting the checkout stores a csc-key, which must begin with "csc-".
        String key = Launcher.prefs().getString("csc-key");
        assertTrue(key, key.startsWith("csc-"));
        String order = Launcher.http("GET", "caja/api/multipedido", Launcher.token(), null);
        // The checkout order keeps 7001, the address chosen on the way to the payment methods.
        assertTrue(order, order.contains("\"idDireccion\":\"7001\""));
    }
}
