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
}
