package com.melvirel.sanborns.ui.credito;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melvirel.sanborns.BaseApplication;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.config.Hosts;
import preferences.PreferencesManager;
import stubs.backend.BackendStub;

import static org.robolectric.Shadows.shadowOf;

/** Opens the credit screens as their callers do, signed in as the seed user, and follows the screens they open. */
public final class CreditScreens {

    private CreditScreens() { }

    /** Starts the stand-in and points the hosts at it (call from a @BeforeClass). */
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    /** The credit link of the site, as a push or a web page sends it. */
    public static final String LINK = "https://www.shop.example/credito-sears";

    /** Signs the seed user in as the sign-in screen leaves the session: both tokens in the preferences. */
    public static void signIn() throws Exception {
        signIn("cliente@example.com");
    }

    /** Signs the seed user with this e-mail in (password Secreta123). */
    public static void signIn(String email) throws Exception {
        String body = "grant_type=password&client_id=app&username=" + email.replace("@", "%40") + "&password=Secreta123";
        HttpResponse<String> res = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build().send(HttpRequest.newBuilder(
                URI.create(BackendStub.start() + "auth/realms/app/protocol/openid-connect/token"))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString());
        JsonObject tokens = JsonParser.parseString(res.body()).getAsJsonObject();
        PreferencesManager prefs = ((BaseApplication) RuntimeEnvironment.getApplication()).getPreferencesManager();
        prefs.putString(PreferencesManager.ACCESS_TOKEN, tokens.get("access_token").getAsString());
        prefs.putString("refresh_token", tokens.get("refresh_token").getAsString());
        JsonObject user = get("app/v1/user").getAsJsonObject();
        if (user.has("data")) user = user.getAsJsonObject("data");
        prefs.putString("idUser", user.get("id").getAsString());
        prefs.putString("email", user.get("email").getAsString());
    }

    /** What the stand-in answers to a GET of the signed-in user (to read what its store now holds). */
    public static JsonElement get(String path) throws Exception {
        String token = ((BaseApplication) RuntimeEnvironment.getApplication()).getPreferencesManager().getString(PreferencesManager.ACCESS_TOKEN);
        try (okhttp3.Response res = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(BackendStub.start() + path)
                .header("Authorization", "Bearer " + token).build()).execute()) {
            return JsonParser.parseString(res.body().string());
        }
    }

    /** What the stand-in answers to a request of the signed-in user with a JSON body (to set up what its store holds). */
    public static JsonElement send(String method, String path, String json) throws Exception {
        String token = ((BaseApplication) RuntimeEnvironment.getApplication()).getPreferencesManager().getString(PreferencesManager.ACCESS_TOKEN);
        okhttp3.RequestBody body = okhttp3.RequestBody.create(json, okhttp3.MediaType.get("application/json"));
        try (okhttp3.Response res = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(BackendStub.start() + path)
                .header("Authorization", "Bearer " + token).method(method, body).build()).execute()) {
            return JsonParser.parseString(res.body().string());
        }
    }

    /** Signs in and opens the credit link; returns the screen it leads to (the first card's summary). */
    public static Activity creditHome() throws Exception {
        signIn();
        return entry(com.melvirel.sanborns.ui.credito.userHaveCredit.UserHaveCreditActivity.class);
    }

    /** Opens the credit link as the system does and follows the screens it opens up to one of the given class. */
    public static Activity entry(Class<?> screen) throws Exception {
        return follow(start.Launcher.view(LINK), screen);
    }

    /** Taps the shown view with the text (or its nearest parent that takes taps) and opens the screen that it starts. */
    public static Activity tap(Activity from, String text, Class<?> screen) throws Exception {
        if (!start.Launcher.clickText(from, text)) throw new AssertionError("no \"" + text + "\" in " + texts(from));
        return follow(from, screen);
    }

    /** Taps the row with the text in the open dialog's list, as the user picks it. */
    public static void pickInDialog(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        android.widget.ListView list = findList(dialog.getWindow().getDecorView());
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (find(row, text) != null) {
                list.setSelection(i);
                list.performItemClick(row, i, list.getItemIdAtPosition(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no \"" + text + "\" in " + texts(dialog.getWindow().getDecorView()));
    }

    /** The texts of the open dialog's list rows, in order. */
    public static List<String> dialogRows() {
        android.widget.ListView list = findList(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(String.join(" ", texts(list.getAdapter().getView(i, null, list))));
        return out;
    }

    private static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Saves a picture of the screen in target/pictures/<name>.png (tests with a phone's qualifiers and native graphics). */
    public static void picture(Activity activity, String name) throws Exception {
        start.Launcher.picture(activity, new java.io.File("target/pictures/" + name + ".png"));
    }

    public static Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static Activity open(Class<? extends Activity> type, Intent extras) throws ClassNotFoundException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type);
        if (extras != null) intent.putExtras(extras);
        return open(intent);
    }

    /**
     * Lets the main looper and the requests run, opening each screen that the current one starts,
     * until a screen of the given class shows texts that have stopped changing. Returns the last screen.
     */
    public static Activity follow(Activity current, Class<?> screen) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        List<String> shown = new ArrayList<>();
        int unchanged = 0;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = open(next);
                unchanged = 0;
            } else if (screen.isInstance(current)) {
                List<String> now = texts(current);
                unchanged = now.equals(shown) ? unchanged + 1 : 0;
                shown = now;
                if (unchanged >= 8) return current;
            }
            Thread.sleep(25);
        }
        return current;
    }

    /** Lets the main looper and the requests run until the condition holds (or the time runs out). */
    public static void await(java.util.function.BooleanSupplier condition) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }

    /** Lets the main looper and the requests run until the screen starts an activity; returns its Intent (null if none). */
    public static Intent nextStarted(Activity activity) throws Exception {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(25);
        }
        return null;
    }

    /** The texts that the screen (and its open dialog, if any) shows, in the order of its views. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) collect(dialog.getWindow().getDecorView(), out);
        return out;
    }

    /** Clicks the view that shows the given text in the open dialog (its buttons), as the user does. */
    public static void clickInDialog(String text) {
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        View view = find(dialog.getWindow().getDecorView(), text);
        if (view == null) throw new AssertionError("no \"" + text + "\" in " + texts(dialog.getWindow().getDecorView()));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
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
