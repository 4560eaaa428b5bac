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

    /** The gift registry's landing, as the account menu's row opens it (the start of the landing's jobs). */
    public static MellaVioHomeActivity landing() {
        return start(MellaVioHomeActivity.class, new Intent());
    }

    /** Signs the seed user in and opens the gift-table link of their table: the owner's home, once it shows the table. */
    public static Activity ownerHome() throws Exception {
        signIn();
        Activity home = reach(start.Launcher.view("https://www.shop.example/mesa-de-regalos/" + TABLE),
                "com.melvirel.sanborns.ui.mellaVio.home.MellaVioHomeMesasActivity");
        shows(home, "Vajilla de 16 piezas");
        return home;
    }

    /** Follows the screens that each one opens, from the given one, until a screen of the class opens. */
    public static Activity reach(Activity from, String screenClass) throws Exception {
        Activity current = from;
        while (!current.getClass().getName().equals(screenClass)) current = next(current);
        return current;
    }

    /** The screen that the given one opens next (fails when none opens). */
    public static Activity next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        start.Launcher.idleUntil(() -> {
            // What asks the system for something else (a permission) names no screen.
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null) {
                    started[0] = i;
                    return true;
                }
            }
            return false;
        }, 15_000);
        if (started[0] == null) throw new AssertionError(from.getClass().getSimpleName() + " opened nothing: " + texts(from));
        return start.Launcher.open(started[0]);
    }

    /** Taps the shown control with the text, once the screen shows it. */
    public static void tap(Activity screen, String text) {
        until(() -> find(screen.getWindow().getDecorView(), text) != null);
        View v = find(screen.getWindow().getDecorView(), text);
        while (v != null && !v.hasOnClickListeners() && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("no control shows " + text + " in " + texts(screen));
        v.performClick();
    }

    /** Taps the button of the card (a list's row) that shows the title, once the screen shows it. */
    public static void tapInCard(Activity screen, String title, String button) {
        until(() -> find(screen.getWindow().getDecorView(), title) != null);
        View card = find(screen.getWindow().getDecorView(), title);
        while (card != null && find(card, button) == null) card = card.getParent() instanceof View ? (View) card.getParent() : null;
        if (card == null) throw new AssertionError("no card of " + title + " shows " + button + " in " + texts(screen));
        View v = find(card, button);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError(button + " of " + title + " takes no tap");
        v.performClick();
    }

    /** The screen that the given one starts for a result, with the Intent that started it ([0] the Intent, [1] the screen). */
    public static Object[] nextForResult(Activity from) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult[] started = new org.robolectric.shadows.ShadowActivity.IntentForResult[1];
        until(() -> {
            // Screens started without asking for a result are in the same record, with no request code.
            for (org.robolectric.shadows.ShadowActivity.IntentForResult r = shadowOf(from).getNextStartedActivityForResult(); r != null;
                    r = shadowOf(from).getNextStartedActivityForResult()) {
                if (r.requestCode >= 0) {
                    started[0] = r;
                    return true;
                }
            }
            return false;
        });
        if (started[0] == null) throw new AssertionError(from.getClass().getSimpleName() + " started nothing for a result: " + texts(from));
        // The same start is in the record of started screens: it is this one, not a next one.
        while (shadowOf(from).peekNextStartedActivity() != null) shadowOf(from).getNextStartedActivity();
        return new Object[]{started[0].intent, start.Launcher.open(started[0].intent)};
    }

    /** Hands the result that the screen finished with to the screen that started it, as the system does. */
    public static void giveBack(Activity caller, Intent started, Activity finished) {
        shadowOf(caller).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** Taps the control with the text in the dialog shown last. */
    public static void tapInDialog(String text) {
        View root = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("no control shows " + text + " in " + textsOf(root));
        v.performClick();
    }

    /** Taps the row of the list in the dialog shown last whose text is the given one. */
    public static void pickInDialog(String text) {
        until(() -> rowOf(text) >= 0);
        int i = rowOf(text);
        if (i < 0) throw new AssertionError("no row of the dialog shows " + text);
        android.widget.ListView list = listOf(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        list.performItemClick(list.getAdapter().getView(i, null, list), i, list.getAdapter().getItemId(i));
    }

    /** The position of the latest dialog's row that shows the text (its list may still be loading), or -1. */
    private static int rowOf(String text) {
        android.widget.ListView list = listOf(org.robolectric.shadows.ShadowDialog.getLatestDialog());
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            List<String> shown = new ArrayList<>();
            collect(list.getAdapter().getView(i, null, list), shown);
            if (shown.contains(text) || String.valueOf(list.getAdapter().getItem(i)).equals(text)) return i;
        }
        return -1;
    }

    private static android.widget.ListView listOf(android.app.Dialog dialog) {
        return dialog == null ? null : dialog instanceof androidx.appcompat.app.AlertDialog
                ? ((androidx.appcompat.app.AlertDialog) dialog).getListView() : listIn(dialog.getWindow().getDecorView());
    }

    private static android.widget.ListView listIn(View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView l = listIn(((ViewGroup) view).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    /** Types the text into the field of the screen with the hint (a TextInputLayout's or an EditText's). */
    public static void type(Activity screen, String hint, String text) {
        android.widget.EditText field = field(screen.getWindow().getDecorView(), hint);
        if (field == null) throw new AssertionError("no field " + hint + " in " + texts(screen));
        field.setText(text);
    }

    /** Types the text into the field with the hint of the dialog shown last. */
    public static void typeInDialog(String hint, String text) {
        View root = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.widget.EditText field = field(root, hint);
        if (field == null) throw new AssertionError("no field " + hint + " in " + textsOf(root));
        field.setText(text);
    }

    static android.widget.EditText field(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof com.google.android.material.textfield.TextInputLayout
                && hint.contentEquals(String.valueOf(((com.google.android.material.textfield.TextInputLayout) view).getHint()))) {
            return ((com.google.android.material.textfield.TextInputLayout) view).getEditText();
        }
        if (view instanceof android.widget.EditText && hint.contentEquals(String.valueOf(((android.widget.EditText) view).getHint()))) {
            return (android.widget.EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText f = field(((ViewGroup) view).getChildAt(i), hint);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** Taps the field of the screen with the hint (a field that opens a picker). */
    public static void tapField(Activity screen, String hint) {
        android.widget.EditText field = field(screen.getWindow().getDecorView(), hint);
        if (field == null) throw new AssertionError("no field " + hint + " in " + texts(screen));
        field.performClick();
    }

    /** Saves a picture of the screen in target/pictures/<name>.png. */
    public static void picture(Activity screen, String name) throws Exception {
        start.Launcher.idleUntil(() -> false, 1_000);
        start.Launcher.picture(screen, new java.io.File("target/pictures/" + name + ".png"));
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
