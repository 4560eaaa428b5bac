package com.melvirel.sanborns.ui.caja;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The seed user signed in as the login flow leaves the preferences, the stand-in's HTTP, and screens run to a condition. */
public final class Shopper {

    public static final String EMAIL = "cliente@example.com";
    private static final OkHttpClient HTTP = new OkHttpClient();

    private Shopper() { }

    /** Signs the seed user in: the tokens and profile keys of the login handlers, the cart id MD5(e-mail), the first address. */
    public static String signIn() throws Exception {
        String access = BackendStub.signInSeedUser();
        JSONObject tokens = new JSONObject(call("POST", "auth/realms/shop/protocol/openid-connect/token", null,
                "grant_type=password&username=" + EMAIL + "&password=Secreta123", "application/x-www-form-urlencoded"));
        String cart = String.format("%32s", new BigInteger(1, MessageDigest.getInstance("MD5")
                .digest(EMAIL.getBytes(StandardCharsets.UTF_8))).toString(16)).replace(' ', '0');
        prefs().edit().putString("access_token", access).putString("refresh_token", tokens.getString("refresh_token"))
                .putString("idUser", "5001").putString("email", EMAIL).putString("name", "María").putString("idCarrito", cart)
                .putString("idDireccionPredeterminada", "7001").putString("direccionPredeterminada", "Enviar a María, CP 06000, Av. Juárez")
                .putString("cp", "06000").putString("calle", "Av. Juárez").commit();
        return access;
    }

    public static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE);
    }

    /** Leaves one line in the signed-in user's cart (the stand-in keeps its store across the tests of a class). */
    public static void cartWith(String product, int quantity) throws Exception {
        String cart = prefs().getString("idCarrito", "");
        org.json.JSONArray lines = new org.json.JSONArray();
        JSONObject now = new JSONObject(call("GET", "app/v1/cart/" + cart, null, null, null));
        org.json.JSONArray old = now.optJSONObject("data") == null ? new org.json.JSONArray() : now.getJSONObject("data").getJSONArray("products");
        for (int i = 0; i < old.length(); i++) {
            lines.put(new JSONObject().put("id_cs", old.getJSONObject(i).getString("id")).put("children_sku", "0").put("quantity", 0));
        }
        lines.put(new JSONObject().put("id_cs", product).put("children_sku", "0").put("quantity", quantity));
        call("PUT", "app/v1/cart/" + cart, prefs().getString("access_token", ""), new JSONObject().put("products", lines).toString(), "application/json");
    }

    /** Starts the checkout of the cart as the cart screen does and keeps its csc-key. */
    public static void checkoutStarted() throws Exception {
        String cart = prefs().getString("idCarrito", "");
        Request.Builder b = new Request.Builder().url(BackendStub.baseUrl() + "app/v1/cart/" + cart + "/checkout")
                .header("Authorization", "Bearer " + prefs().getString("access_token", ""))
                .put(RequestBody.create("{}", MediaType.get("application/json")));
        try (Response r = HTTP.newCall(b.build()).execute()) {
            prefs().edit().putString("csc-key", r.header("csc-key")).commit();
        }
    }

    /** One request to the stand-in; the body of the answer. */
    public static String call(String method, String path, String token, String body, String type) throws Exception {
        Request.Builder b = new Request.Builder().url(BackendStub.baseUrl() + path);
        if (token != null) b.header("Authorization", "Bearer " + token);
        String csc = prefs().getString("csc-key", "");
        if (!csc.isEmpty()) b.header("csc-key", csc);
        b.method(method, body == null ? null : RequestBody.create(body, MediaType.get(type)));
        try (Response r = HTTP.newCall(b.build()).execute()) {
            return r.body() == null ? "" : r.body().string();
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper (timers and answers) until the condition holds; false when the time runs out. */
    public static boolean until(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** The next activity that the screen started, waiting for it. */
    public static Intent next(Activity screen, long timeoutMillis) throws InterruptedException {
        Intent[] seen = new Intent[1];
        until(() -> (seen[0] = shadowOf(screen).getNextStartedActivity()) != null, timeoutMillis);
        return seen[0];
    }

    /** The texts the screen shows, in the order of its views (dialogs not included). */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    public static boolean shows(Activity activity, String text) {
        return texts(activity).contains(text);
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** The home screen as the splash opens it, once its feed shows (the home area's start). */
    public static Activity home() throws Exception {
        return com.melvirel.sanborns.ui.home.Feed.home();
    }

    /** Taps the cart icon of the home screen's toolbar and opens the screen that it starts. */
    public static Activity tapCartIcon(Activity home) throws Exception {
        View icon = home.findViewById(com.melvirel.sanborns.R.id.badge_layout);
        assertNotNull("the toolbar's cart icon", icon);
        assertTrue(icon.performClick());
        return start.Launcher.next(home, 10_000);
    }

    /** The cart from the home screen's cart icon, once it shows the line with the title. */
    public static com.melvirel.sanborns.ui.carrito.CarritoActivity cartFromHome(String title) throws Exception {
        Activity cart = tapCartIcon(home());
        assertTrue(String.valueOf(cart), cart instanceof com.melvirel.sanborns.ui.carrito.CarritoActivity);
        assertTrue(texts(cart).toString(), until(() -> shows(cart, title), 20_000));
        return (com.melvirel.sanborns.ui.carrito.CarritoActivity) cart;
    }

    /** Opens the screen that the current one starts, checking its class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T nextScreen(Activity from, Class<T> type) throws Exception {
        Activity next = start.Launcher.next(from, 20_000);
        assertNotNull("no screen after " + from.getClass().getSimpleName(), next);
        assertEquals(type.getName(), next.getClass().getName());
        return (T) next;
    }

    /** Taps the shown text: the control that holds it, or the row of a list (ListView) that holds it. */
    public static void tap(Activity screen, String text) {
        if (start.Launcher.clickText(screen, text)) return;
        View view = withText(screen.getWindow().getDecorView(), text);
        while (view != null && !(view.getParent() instanceof android.widget.AdapterView)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull(text + " in " + texts(screen), view);
        android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        assertTrue(list.performItemClick(view, position, list.getItemIdAtPosition(position)));
    }

    /**
     * From the home screen's cart icon to the payment methods: "Continuar compra", the first delivery
     * address, and the saved-cards screen once its cards show.
     */
    public static com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity paymentMethods(String line) throws Exception {
        Activity cart = cartFromHome(line);
        tap(cart, "Continuar compra");
        Activity addresses = nextScreen(cart, com.melvirel.sanborns.ui.miCuenta.direcciones.DireccionesEntregaActivity.class);
        assertTrue(texts(addresses).toString(), until(() -> shows(addresses, "Enviar a esta dirección"), 20_000));
        tap(addresses, "Enviar a esta dirección");
        Activity methods = nextScreen(addresses, com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity.class);
        assertTrue(texts(methods).toString(), until(() -> shows(methods, "Terminación **** 1111"), 20_000));
        return (com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoGuardadasActivity) methods;
    }

    /** Saves a picture of the screen under target/pictures. */
    public static void picture(Activity screen, String name) throws Exception {
        start.Launcher.picture(screen, new java.io.File("target/pictures/" + name + ".png"));
    }

    /** The texts of the dialog on top (empty when none shows). */
    public static List<String> dialogTexts() {
        List<String> out = new ArrayList<>();
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    /** Taps the option at the position of the list that the dialog on top shows (a picker). */
    public static void pickInDialog(int position) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("no picker shows", dialog != null && dialog.isShowing());
        android.widget.ListView list = listIn(dialog.getWindow().getDecorView());
        assertNotNull("no list in the picker", list);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    /** Taps the dialog's shown view with the text (or the control that holds it). */
    public static void tapInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View view = withText(dialog.getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        assertNotNull(text + " in " + dialogTexts(), view);
        view.performClick();
    }

    private static android.widget.ListView listIn(View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Types the text into the field with the id, as the keyboard does. */
    public static void type(Activity screen, int fieldId, String text) {
        TextView field = screen.findViewById(fieldId);
        assertNotNull("field " + fieldId, field);
        field.requestFocus();
        field.setText(text);
    }

    /** Taps the last shown view with the text (when a title above repeats it). */
    public static void tapLast(Activity screen, String text) {
        List<View> found = new ArrayList<>();
        all(screen.getWindow().getDecorView(), text, found);
        assertTrue(text + " in " + texts(screen), !found.isEmpty());
        View view = found.get(found.size() - 1);
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        assertNotNull(view);
        view.performClick();
    }

    private static void all(View view, String text, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) out.add(view);
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), text, out);
    }

    /** From the home screen's cart icon to the other payment methods ("Elige una forma de pago" under the saved cards). */
    public static com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity otherMethods(String line) throws Exception {
        Activity saved = paymentMethods(line);
        tapLast(saved, "Elige una forma de pago");
        Activity methods = nextScreen(saved, com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity.class);
        assertTrue(texts(methods).toString(), until(() -> shows(methods, "Pago en Tienda"), 20_000));
        return (com.melvirel.sanborns.ui.caja.formasPago.CajaFormasPagoActivity) methods;
    }

    /** Waits for the thank-you page to show the order's number (alone, or in its payment reference) and checks that the stand-in keeps the order; the number. */
    public static String placedOrder(Activity thanks) throws Exception {
        java.util.regex.Pattern order = java.util.regex.Pattern.compile("(?<!\\d)9\\d{5}(?!\\d)");
        String[] number = new String[1];
        assertTrue(texts(thanks).toString(), until(() -> {
            for (String t : texts(thanks)) {
                java.util.regex.Matcher m = order.matcher(t);
                if (m.find()) number[0] = m.group();
            }
            return number[0] != null;
        }, 20_000));
        String orders = call("GET", "app/v1/orders", prefs().getString("access_token", ""), null, null);
        assertTrue(orders, orders.contains(number[0]));
        return number[0];
    }

    /** The bank-card form from the other payment methods, filled in with the number, the holder, December of two years on and the CVV. */
    public static Activity cardForm(String number) throws Exception {
        Activity methods = otherMethods("Bocina portátil");
        tap(methods, "Tarjeta de Crédito y Débito");
        Activity form = nextScreen(methods, com.melvirel.sanborns.ui.caja.formasPago.tc.CajaTarjetaCreditoAddActivity.class);
        type(form, com.melvirel.sanborns.R.id.ed_num_tarjeta, number);
        type(form, com.melvirel.sanborns.R.id.ed_nombre, "María López García");
        form.findViewById(com.melvirel.sanborns.R.id.btn_months).performClick();
        pickInDialog(11);
        form.findViewById(com.melvirel.sanborns.R.id.caja_tarjeta_credito_add_input_1).performClick();
        pickInDialog(2);
        type(form, com.melvirel.sanborns.R.id.ed_cvv, "123");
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
        java.net.HttpURLConnection page = (java.net.HttpURLConnection) new java.net.URL(loaded).openConnection();
        page.setInstanceFollowRedirects(false);
        String target = page.getHeaderField("Location");
        page.disconnect();
        assertNotNull("the page's redirect", target);
        if (!web.getWebViewClient().shouldOverrideUrlLoading(web, target)) web.loadUrl(target);
    }
}
