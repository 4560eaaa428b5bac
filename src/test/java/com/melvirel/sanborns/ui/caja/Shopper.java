package com.melvirel.sanborns.ui.caja;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;
import start.Launcher;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The checkout's steps: the seed user with a delivery address, the cart's line, the way from home's cart icon to the payment methods, the order placed. */
public final class Shopper {

    private Shopper() { }

    /** Signs the seed user in (Launcher.signIn) with the first address as the delivery address, as the address step leaves it. */
    public static String signInWithAddress() {
        String access = Launcher.signIn();
        Launcher.prefs().putString("idDireccionPredeterminada", "7001");
        Launcher.prefs().putString("direccionPredeterminada", "Enviar a María, CP 06000, Av. Juárez");
        Launcher.prefs().putString("cp", "06000");
        Launcher.prefs().putString("calle", "Av. Juárez");
        return access;
    }

    /** Leaves one line in the signed-in user's cart (the stand-in keeps its store across the tests of a class). */
    public static void cartWith(String product, int quantity) throws Exception {
        String cart = Launcher.prefs().getString("idCarrito");
        org.json.JSONArray lines = new org.json.JSONArray();
        JSONObject now = new JSONObject(Launcher.http("GET", "app/v1/cart/" + cart, null, null));
        org.json.JSONArray old = now.optJSONObject("data") == null ? new org.json.JSONArray() : now.getJSONObject("data").getJSONArray("products");
        for (int i = 0; i < old.length(); i++) {
            lines.put(new JSONObject().put("id_cs", old.getJSONObject(i).getString("id")).put("children_sku", "0").put("quantity", 0));
        }
        lines.put(new JSONObject().put("id_cs", product).put("children_sku", "0").put("quantity", quantity));
        Launcher.http("PUT", "app/v1/cart/" + cart, Launcher.token(), new JSONObject().put("products", lines).toString());
    }

    /** Taps the cart icon of the home screen's toolbar and opens the screen that it starts. */
    public static Activity tapCartIcon(Activity home) throws Exception {
        View icon = home.findViewById(com.melvirel.sanborns.R.id.badge_layout);
        assertNotNull("the toolbar's cart icon", icon);
        assertTrue(icon.performClick());
        return Launcher.next(home, 10_000);
    }

    /** The cart from the home screen's cart icon, once it shows the line with the title. */
    public static com.melvirel.sanborns.ui.carrito.CarritoActivity cartFromHome(String title) throws Exception {
        Activity cart = tapCartIcon(com.melvirel.sanborns.ui.home.Feed.home());
        assertTrue(String.valueOf(cart), cart instanceof com.melvirel.sanborns.ui.carrito.CarritoActivity);
        assertTrue(Launcher.texts(cart).toString(), Launcher.shows(cart, title, 20_000));
        return (com.melvirel.sanborns.ui.carrito.CarritoActivity) cart;
    }

    /**
     * From the home screen's cart icon to the payment methods: "Continuar compra", the first delivery
     * address, and the saved-cards screen once its cards show.
     */
    public static com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity paymentMethods(String line) throws Exception {
        Activity cart = cartFromHome(line);
        Launcher.tap(cart, "Continuar compra");
        Activity addresses = Launcher.nextScreen(cart, com.melvirel.sanborns.ui.miCuenta.direcciones.DireccionesEntregaActivity.class);
        assertTrue(Launcher.texts(addresses).toString(), Launcher.shows(addresses, "Enviar a esta dirección", 20_000));
        Launcher.tap(addresses, "Enviar a esta dirección");
        Activity methods = Launcher.nextScreen(addresses, com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity.class);
        assertTrue(Launcher.texts(methods).toString(), Launcher.shows(methods, "Terminación **** 1111", 20_000));
        return (com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity) methods;
    }

    /** From the home screen's cart icon to the other payment methods ("Elige una forma de pago" under the saved cards). */
    public static com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity otherMethods(String line) throws Exception {
        Activity saved = paymentMethods(line);
        Launcher.tapLast(saved, "Elige una forma de pago");
        Activity methods = Launcher.nextScreen(saved, com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity.class);
        assertTrue(Launcher.texts(methods).toString(), Launcher.shows(methods, "Pago en Tienda", 20_000));
        return (com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity) methods;
    }

    /** Waits for the thank-you page to show the order's number (alone, or in its payment reference) and checks that the stand-in keeps the order; the number. */
    public static String placedOrder(Activity thanks) throws Exception {
        java.util.regex.Pattern order = java.util.regex.Pattern.compile("(?<!\\d)9\\d{5}(?!\\d)");
        String[] number = new String[1];
        assertTrue(Launcher.texts(thanks).toString(), Launcher.idleUntil(() -> {
            for (String t : Launcher.texts(thanks)) {
                java.util.regex.Matcher m = order.matcher(t);
                if (m.find()) number[0] = m.group();
            }
            return number[0] != null;
        }, 20_000));
        String orders = Launcher.http("GET", "app/v1/orders", Launcher.token(), null);
        assertTrue(orders, orders.contains(number[0]));
        return number[0];
    }

    /** The bank-card form from the other payment methods, filled in with the number, the holder, December of two years on and the CVV. */
    public static Activity cardForm(String number) throws Exception {
        Activity methods = otherMethods("Bocina portátil");
        Launcher.tap(methods, "Tarjeta de Crédito y Débito");
        Activity form = Launcher.nextScreen(methods, com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity.class);
        Launcher.type(form, com.melvirel.sanborns.R.id.ed_num_tarjeta, number);
        Launcher.type(form, com.melvirel.sanborns.R.id.ed_nombre, "María López García");
        form.findViewById(com.melvirel.sanborns.R.id.btn_months).performClick();
        Launcher.pickInDialog(11);
        form.findViewById(com.melvirel.sanborns.R.id.caja_tarjeta_credito_add_input_1).performClick();
        Launcher.pickInDialog(2);
        Launcher.type(form, com.melvirel.sanborns.R.id.ed_cvv, "123");
        return form;
    }


    /**
     * Taps the header's back icon of the screen on top and, as the system does once it closes,
     * resumes the screen below it (which reloads what it shows).
     */
    public static void backTo(Activity top, Activity below) {
        View back = top.findViewById(com.melvirel.sanborns.R.id.header_icon);
        assertNotNull("the header's back icon", back);
        back.performClick();
        assertTrue(top.isFinishing());
        android.app.Instrumentation system = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(below);
        system.callActivityOnResume(below);
    }

    /**
     * The web view goes where the page sends it, as the browser engine does: the page that the
     * view loaded answers a redirect, and the view's client is asked about its target.
     */
    public static void pageRedirects(android.webkit.WebView web) throws Exception {
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertNotNull("the page that the view loaded", loaded);
        String target = Launcher.connect("GET", loaded, null, null).getHeaderField("Location");
        assertNotNull("the page's redirect", target);
        if (!web.getWebViewClient().shouldOverrideUrlLoading(web, target)) web.loadUrl(target);
    }
}
