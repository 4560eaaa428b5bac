package com.melvirel.sanborns.ui.mellaVio;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.config.Hosts;
import stubs.backend.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/** Starts gift-table screens as their callers do, signs the seed user in, and reads the stand-in's tables. */
public final class GiftScreens {

    public static final String TABLE = "6001";

    private GiftScreens() { }

    /** Points the hosts at the stand-in (call from @BeforeClass). */
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    /** Stores the seed user's session as the login does: token, user id and e-mail. */
    public static void signIn() throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendStub.start() + "auth/realms/shop/protocol/openid-connect/token").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        c.getOutputStream().write("grant_type=password&username=cliente%40example.com&password=Secreta123".getBytes(StandardCharsets.UTF_8));
        JsonObject tokens;
        try (InputStream in = c.getInputStream()) {
            tokens = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).edit()
                .putString("access_token", tokens.get("access_token").getAsString())
                .putString("refresh_token", tokens.get("refresh_token").getAsString())
                .putString("idUser", "5001").putString("email", "cliente@example.com").commit();
    }

    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Lets the main looper and the requests run until the condition holds (or 15 s pass). */
    public static boolean until(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 15_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) return true;
            try { Thread.sleep(25); } catch (InterruptedException e) { throw new RuntimeException(e); }
        }
        return false;
    }

    /** Waits until the screen shows the text, then returns what it shows. */
    public static List<String> shows(Activity screen, String text) {
        until(() -> texts(screen).stream().anyMatch(t -> t.contains(text)));
        return texts(screen);
    }

    /** Clicks the shown view whose text is the given one. */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text + " in " + textsOf(root));
        v.performClick();
    }

    /** Clicks the row of the list (a child of it) that shows the text: the row's own clickable view. */
    public static void clickRow(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (find(row, text) != null) {
                View target = clickable(row);
                if (target == null) throw new AssertionError("the row of " + text + " takes no click");
                target.performClick();
                return;
            }
        }
        throw new AssertionError("no row shows " + text + " in " + textsOf(list));
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = clickable(((ViewGroup) view).getChildAt(i));
                if (v != null) return v;
            }
        }
        return null;
    }

    public static View find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View v = find(((ViewGroup) view).getChildAt(i), text);
                if (v != null) return v;
            }
        }
        return null;
    }

    private static List<String> textsOf(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            CharSequence t = ((TextView) view).getText();
            if (t != null && t.toString().trim().length() > 0) out.add(t.toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** POSTs a JSON body to the stand-in, as a client of the backend does, and returns its answer. */
    public static JsonObject post(String path, String json) throws Exception {
        return post(path, json, null);
    }

    /** The same with the seed user's session (a token from {@link #signIn()}). */
    public static JsonObject postSignedIn(String path, String json) throws Exception {
        return post(path, json, RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE).getString("access_token", ""));
    }

    private static JsonObject post(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendStub.start() + path).openConnection();
        c.setDoOutput(true);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** The stand-in's answer to a GET of the path (its "data"), as a client of the backend sees it. */
    public static JsonObject get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendStub.start() + path).openConnection();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            JsonObject o = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            o.addProperty("http_status", c.getResponseCode());
            return o;
        }
    }
}
