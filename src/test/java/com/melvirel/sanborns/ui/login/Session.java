package com.melvirel.sanborns.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvirel.sanborns.BaseApplication;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import preferences.PreferencesManager;
import stubs.backend.BackendStub;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the account tests: the seed user's session, screens started from their callers' intents, the stand-in over HTTP. */
public final class Session {

    public static final String EMAIL = "cliente@example.com";
    public static final String PASSWORD = "Secreta123";

    private Session() { }

    public static PreferencesManager prefs() {
        return ((BaseApplication) RuntimeEnvironment.getApplication()).getPreferencesManager();
    }

    /** Stores the seed user's session as the sign-in leaves it (tokens from the stand-in's token endpoint). */
    public static void signIn() throws Exception {
        JsonObject tokens = JsonParser.parseString(http("POST", "auth/realms/store/protocol/openid-connect/token", null,
                "grant_type=password&username=" + EMAIL + "&password=" + PASSWORD)).getAsJsonObject();
        PreferencesManager pm = prefs();
        pm.putString("access_token", tokens.get("access_token").getAsString());
        pm.putString("refresh_token", tokens.get("refresh_token").getAsString());
        pm.putString("email", EMAIL);
        pm.putString("idUser", "5001");
        pm.putString("name", "María");
    }

    /** The account menu, the start of the account's jobs (the bottom bar's "Mi cuenta"). */
    public static Activity menu() {
        return Robolectric.buildActivity(com.melvirel.sanborns.ui.miCuenta.MenuActivity.class).setup().get();
    }

    /** Taps the shown view with the text, or its nearest clickable parent (a tab of a tab strip too); false when none. */
    public static boolean tap(Activity activity, String text) {
        android.view.View v = find(activity.getWindow().getDecorView(), text);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null;
        return v != null && v.performClick();
    }

    /** Builds, creates, starts and resumes the screen that the intent names. */
    public static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper (timers, answers of requests) until the condition holds; false when the time runs out. */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(25);
        }
        return condition.getAsBoolean();
    }

    /** The intent that the caller starts when it runs the step (a plain screen stands for the caller). */
    public static Intent fromCaller(java.util.function.Consumer<Activity> step) {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        step.accept(caller);
        return shadowOf(caller).getNextStartedActivity();
    }

    /** The texts that the screen shows, in the order of its views. */
    public static java.util.List<String> texts(Activity activity) {
        java.util.List<String> out = new java.util.ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(android.view.View view, java.util.List<String> out) {
        if (view.getVisibility() != android.view.View.VISIBLE) return;
        if (view instanceof android.widget.TextView) {
            CharSequence text = ((android.widget.TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) out.add(text.toString().trim());
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }

    /** Taps the item of the last dialog's list whose text is the given one. */
    public static void pickInLatestDialog(String text) {
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.ListView list = listIn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        if (list == null) throw new AssertionError("no list in the dialog");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            android.view.View item = list.getAdapter().getView(i, null, list);
            if (find(item, text) != null) {
                list.performItemClick(item, i, list.getItemIdAtPosition(i));
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in the dialog's list");
    }

    private static android.widget.ListView listIn(android.view.View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.widget.ListView found = listIn(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the shown view of the last dialog whose text is the given one, as a tap on it. */
    public static void clickInLatestDialog(String text) {
        android.view.View v = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        if (v == null) throw new AssertionError("no \"" + text + "\" in the dialog");
        v.performClick();
    }

    private static android.view.View find(android.view.View view, String text) {
        if (view.getVisibility() != android.view.View.VISIBLE) return null;
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Waits until the screen shows the text (in any of its views); false when the time runs out. */
    public static boolean shows(Activity activity, String text) throws InterruptedException {
        return idleUntil(() -> texts(activity).stream().anyMatch(t -> t.contains(text)), 20_000);
    }

    /** A request to the stand-in (form body when it has '=' and no '{'), the answer's body. */
    public static String http(String method, String path, String token, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(BackendStub.baseUrl() + path).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) { out.write(body.getBytes(StandardCharsets.UTF_8)); }
        }
        if (c.getResponseCode() / 100 == 3) return c.getHeaderField("Location");
        InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        if (in != null) in.transferTo(bytes);
        return bytes.toString(StandardCharsets.UTF_8);
    }
}
