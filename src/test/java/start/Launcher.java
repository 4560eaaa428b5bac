package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.config.Hosts;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import preferences.PreferencesManager;
import stubs.backend.BackendStub;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.math.BigInteger;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the program as the launcher does and follows the screens that it opens, in Robolectric; the steps that
 * the job tests share: the stand-in and the seed user's session, a screen's texts, taps on what a screen or its
 * dialog shows, pictures.
 */
public final class Launcher {

    /** The seed user of the stand-in (stubs/data/seed.json) and its password. */
    public static final String EMAIL = "cliente@example.com";
    public static final String PASSWORD = "Secreta123";

    private Launcher() { }

    /** Starts the stand-in and points the hosts at it (call from a @BeforeClass). */
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    /** Launches the manifest's launcher activity and follows the screens that it opens up to one of the given class (see follow). */
    public static Activity launchUntil(String screenClass, long timeoutMillis) throws Exception {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
        return follow(open(intent), screenClass, timeoutMillis);
    }

    /**
     * From the screen, goes on with each activity that the current one starts, letting the main looper, timers and
     * requests run, until a screen of the given class shows what its requests bring (or the time runs out).
     * Returns the last screen reached.
     */
    public static Activity follow(Activity current, String screenClass, long timeoutMillis) throws Exception {
        long end = System.currentTimeMillis() + timeoutMillis;
        List<String> shown = new ArrayList<>();
        int unchanged = 0;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                current = open(next);
                unchanged = 0;
            } else if (current.getClass().getName().equals(screenClass)) {
                // Done once what the screen (and its dialog) shows has stopped changing for a while (its requests answered).
                List<String> now = textsWithDialog(current);
                unchanged = now.equals(shown) ? unchanged + 1 : 0;
                shown = now;
                if (unchanged >= 20) return current;
            }
            Thread.sleep(25);
        }
        return current;
    }

    /** The same up to a screen of the class, in 20 s at most. */
    public static Activity follow(Activity current, Class<?> screen) throws Exception {
        return follow(current, screen.getName(), 20_000);
    }

    /** Taps the shown view with the text and follows the screens that open up to one of the class (see follow). */
    public static Activity tapThrough(Activity from, String text, Class<?> screen) throws Exception {
        tap(from, text);
        return follow(from, screen);
    }

    /**
     * Runs the looper until the screen starts another, then opens that one; a start that names no screen (a
     * permission request) is passed over. Null when none starts in time.
     */
    public static Activity next(Activity from, long timeoutMillis) throws Exception {
        Intent[] started = new Intent[1];
        idleUntil(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null) return (started[0] = i) != null;
            }
            return false;
        }, timeoutMillis);
        return started[0] == null ? null : open(started[0]);
    }

    /** Opens the screen that the current one starts (20 s at most), checking its class. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T nextScreen(Activity from, Class<T> type) throws Exception {
        Activity next = next(from, 20_000);
        assertNotNull("no screen after " + from.getClass().getSimpleName(), next);
        assertEquals(type.getName(), next.getClass().getName());
        return (T) next;
    }

    /** Runs the looper until the screen starts an activity (of another area, or the system's) and returns its intent, unopened; null when none starts in time. */
    public static Intent started(Activity from, long timeoutMillis) throws InterruptedException {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, timeoutMillis);
        return started[0];
    }

    /** Opens a link as the system does: the manifest's activity that takes the VIEW intent of the URI. */
    public static Activity view(String uri) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(uri));
        android.content.pm.ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        intent.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        return open(intent);
    }

    /** Starts the screen that the intent names (created, started, resumed and shown). */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the screen of the class with its caller's intent (extras, action, data; a plain one when null). */
    public static <T extends Activity> T open(Class<T> type, Intent intent) throws ClassNotFoundException {
        return open((intent == null ? new Intent() : intent).setClass(RuntimeEnvironment.getApplication(), type));
    }

    /** The texts that the screen shows, in the order of its views (its dialogs not included). */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts shown under the view, in the order of the views. */
    public static List<String> texts(View root) {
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

    /** The window of the dialog shown last, while it shows; null when none. */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.getWindow() != null ? dialog.getWindow().getDecorView() : null;
    }

    /** The texts of the dialog shown last (empty when none shows). */
    public static List<String> dialogTexts() {
        return dialog() == null ? new ArrayList<>() : texts(dialog());
    }

    /** The texts of the screen, then those of the dialog on top of it (if one shows). */
    public static List<String> textsWithDialog(Activity activity) {
        List<String> out = texts(activity);
        out.addAll(dialogTexts());
        return out;
    }

    /** Runs the main looper (timers, posted work, answers of requests) until the condition holds or the time runs out. */
    public static boolean idleUntil(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) return false;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        return true;
    }

    /** Waits until the screen shows the text (the whole text of a view); false when the time runs out. */
    public static boolean shows(Activity activity, String text, long timeoutMillis) throws InterruptedException {
        return idleUntil(() -> texts(activity).contains(text), timeoutMillis);
    }

    /** Waits until one of the screen's texts holds the part; false when the time runs out. */
    public static boolean showsPart(Activity activity, String part, long timeoutMillis) throws InterruptedException {
        return idleUntil(() -> texts(activity).stream().anyMatch(t -> t.contains(part)), timeoutMillis);
    }

    /** The first shown view under the root whose text (trimmed) is the given one; null when none. */
    public static View find(View root, String text) {
        List<View> found = all(root, text::equals);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<View> all(View root, Predicate<String> match) {
        List<View> out = new ArrayList<>();
        all(root, match, out);
        return out;
    }

    private static void all(View view, Predicate<String> match, List<View> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && match.test(String.valueOf(((TextView) view).getText()).trim())) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) all(((ViewGroup) view).getChildAt(i), match, out);
        }
    }

    /**
     * Taps the shown view with the text, once it shows (the looper runs first; 20 s at most): the nearest view that
     * holds it and takes clicks (a listener), else the row of the list (ListView) that holds it, else the nearest
     * clickable one (a tab, a check box); false when none.
     */
    public static boolean clickText(Activity activity, String text) throws InterruptedException {
        return clickText(activity.getWindow().getDecorView(), text);
    }

    /** The same under the view (a part of a screen, a dialog's window). */
    public static boolean clickText(View root, String text) throws InterruptedException {
        return click(root, text::equals, false);
    }

    /** Taps the shown view with the text as clickText does; fails when none. */
    public static void tap(Activity activity, String text) throws InterruptedException {
        tap(activity.getWindow().getDecorView(), text);
    }

    public static void tap(View root, String text) throws InterruptedException {
        if (!clickText(root, text)) throw new AssertionError("no \"" + text + "\" to tap in " + texts(root));
    }

    /** Taps the last shown view with the text (when a title above repeats it). */
    public static void tapLast(Activity activity, String text) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        if (!click(root, text::equals, true)) throw new AssertionError("no \"" + text + "\" to tap in " + texts(root));
    }

    /** Taps the shown view whose text starts with the prefix (a check box, a radio button, a row with a count). */
    public static void tapStarting(Activity activity, String prefix) throws InterruptedException {
        tapStarting(activity.getWindow().getDecorView(), prefix);
    }

    public static void tapStarting(View root, String prefix) throws InterruptedException {
        if (!click(root, t -> t.startsWith(prefix), false)) throw new AssertionError("no \"" + prefix + "…\" to tap in " + texts(root));
    }

    /** Taps the button of the card (a list's row) that shows the title, once the screen shows it. */
    public static void tapInCard(Activity activity, String title, String button) throws InterruptedException {
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> find(root, title) != null, 20_000);
        View card = find(root, title);
        while (card != null && find(card, button) == null) card = parent(card);
        if (card == null) throw new AssertionError("no card of " + title + " shows " + button + " in " + texts(root));
        tap(card, button);
    }

    private static boolean click(View root, Predicate<String> match, boolean last) throws InterruptedException {
        // The looper runs first, as the screen has taken what came before by the time a finger taps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        idleUntil(() -> !all(root, match).isEmpty(), 20_000);
        List<View> found = all(root, match);
        if (found.isEmpty()) return false;
        View view = found.get(last ? found.size() - 1 : 0);
        for (View v = view; v != null; v = parent(v)) {
            if (v.hasOnClickListeners()) {
                v.performClick();
                return true;
            }
        }
        for (View v = view; v != null; v = parent(v)) {
            if (v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                return list.performItemClick(v, position, list.getItemIdAtPosition(position));
            }
        }
        for (View v = view; v != null; v = parent(v)) {
            if (v.isClickable()) {
                v.performClick();
                return true;
            }
        }
        return false;
    }

    private static View parent(View view) {
        return view.getParent() instanceof View ? (View) view.getParent() : null;
    }

    /** The field under the root with the hint (a TextInputLayout's or a text field's own); null when none. */
    public static TextView withHint(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextInputLayout && hint.contentEquals(String.valueOf(((TextInputLayout) view).getHint()))) {
            return ((TextInputLayout) view).getEditText();
        }
        if (view instanceof TextView && hint.contentEquals(String.valueOf(((TextView) view).getHint()))) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the field with the hint (a field that opens a picker, a bar that opens a screen), or the view that holds it and takes clicks; whether one took the tap. */
    public static boolean tapHint(Activity activity, String hint) {
        View view = withHint(activity.getWindow().getDecorView(), hint);
        if (view == null) throw new AssertionError("no field " + hint + " in " + texts(activity));
        while (!view.hasOnClickListeners() && parent(view) != null) view = parent(view);
        return view.performClick();
    }

    /** Types the text into the screen's field with the hint, as the keyboard does. */
    public static void type(Activity activity, String hint, String text) {
        type(activity.getWindow().getDecorView(), hint, text);
    }

    /** Types the text into the field under the root with the hint, as the keyboard does. */
    public static void type(View root, String hint, String text) {
        TextView field = withHint(root, hint);
        if (field == null) throw new AssertionError("no field " + hint + " in " + texts(root));
        type(field, text);
    }

    /** Types the text into the screen's field with the id, as the keyboard does. */
    public static void type(Activity activity, int fieldId, String text) {
        TextView field = activity.findViewById(fieldId);
        assertNotNull("field " + fieldId, field);
        type(field, text);
    }

    private static void type(TextView field, String text) {
        field.requestFocus();
        field.setText(text);
    }

    /** Taps the view with the text in the dialog shown last (as tap does), then runs what the tap posted. */
    public static void tapInDialog(String text) throws InterruptedException {
        View dialog = dialog();
        assertNotNull("no dialog shows", dialog);
        tap(dialog, text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row of the list in the dialog shown last that shows the text (or whose item is it), once it shows (a list that loads). */
    public static void pickInDialog(String text) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        idleUntil(() -> rowOf(text) >= 0, 20_000);
        int row = rowOf(text);
        if (row < 0) throw new AssertionError("no row " + text + " in the dialog: " + dialogRows());
        pickInDialog(row);
    }

    /** Taps the row at the position of the list in the dialog shown last (a picker). */
    public static void pickInDialog(int position) {
        ListView list = dialogList();
        assertNotNull("no list in a dialog", list);
        list.setSelection(position);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, list.getItemIdAtPosition(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the rows of the list in the dialog shown last, in order (a row's texts joined by spaces). */
    public static List<String> dialogRows() {
        ListView list = dialogList();
        List<String> out = new ArrayList<>();
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            out.add(String.join(" ", texts(list.getAdapter().getView(i, null, list))));
        }
        return out;
    }

    private static int rowOf(String text) {
        ListView list = dialogList();
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            if (texts(list.getAdapter().getView(i, null, list)).contains(text) || String.valueOf(list.getAdapter().getItem(i)).equals(text)) return i;
        }
        return -1;
    }

    private static ListView dialogList() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || dialog.getWindow() == null) return null;
        ListView list = listIn(dialog.getWindow().getDecorView());
        return list == null && dialog instanceof androidx.appcompat.app.AlertDialog ? ((androidx.appcompat.app.AlertDialog) dialog).getListView() : list;
    }

    private static ListView listIn(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * Lets the answers that a test's screens still wait for arrive and run while the test's environment is up:
     * the main looper runs until nothing new has reached it for half a second (at most 10 s). Work that came in
     * later would run at the next test's set-up, before its ActivityThread exists. AppRunner calls it after each test.
     */
    public static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        int quiet = 0;
        while (quiet < 10 && System.currentTimeMillis() < end) {
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                quiet++;
            } else {
                shadowOf(Looper.getMainLooper()).idle();
                quiet = 0;
            }
            Thread.sleep(50);
        }
    }

    /** Draws the screen into a PNG file, once what it was doing has had a second to settle (pictures that load, animations); the file. */
    public static File picture(Activity activity, File file) throws IOException, InterruptedException {
        return picture(activity.getWindow().getDecorView(), file);
    }

    /** The same for a window of its own: a dialog's (dialog()), in target/pictures/<name>.png. */
    public static File picture(View root, String name) throws IOException, InterruptedException {
        return picture(root, new File("target/pictures/" + name + ".png"));
    }

    private static File picture(View root, File file) throws IOException, InterruptedException {
        idleUntil(() -> false, 1_000);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return file;
    }

    /** Saves a picture of the screen in target/pictures/<name>.png (tests with a phone's qualifiers and native graphics). */
    public static File picture(Activity activity, String name) throws IOException, InterruptedException {
        return picture(activity, new File("target/pictures/" + name + ".png"));
    }

    /** Saves the screen once per page of the scrolling view, scrolling it down a page at a time (name-1.png, name-2.png, ...). */
    public static void picturesOfPages(Activity activity, android.widget.ScrollView scroll, String name) throws IOException, InterruptedException {
        int page = 1;
        for (int y = 0; ; y += scroll.getHeight() - 100, page++) {
            scroll.scrollTo(0, y);
            picture(activity, name + "-" + page);
            if (y + scroll.getHeight() >= scroll.getChildAt(0).getHeight()) break;
        }
        scroll.scrollTo(0, 0);
    }

    /** The session's store: the app's "settings" preferences. */
    public static PreferencesManager prefs() {
        return new PreferencesManager(RuntimeEnvironment.getApplication().getSharedPreferences("settings", android.content.Context.MODE_PRIVATE));
    }

    /** The stored access token ("" when signed out). */
    public static String token() {
        return prefs().getString(PreferencesManager.ACCESS_TOKEN);
    }

    /** Signs the seed user in; see signIn(String). */
    public static String signIn() {
        return signIn(EMAIL);
    }

    /**
     * Signs the user with the e-mail in (password Secreta123) as the login leaves the session: both tokens of the
     * stand-in's password grant, and the profile keys that the login stores (id, name, e-mail, and the cart id, the
     * MD5 of the e-mail). Returns the access token.
     */
    public static String signIn(String email) {
        JsonObject tokens = JsonParser.parseString(http("POST", "auth/realms/shop/protocol/openid-connect/token", null,
                "grant_type=password&client_id=app&username=" + URLEncoder.encode(email, StandardCharsets.UTF_8) + "&password=" + PASSWORD)).getAsJsonObject();
        String access = tokens.get("access_token").getAsString();
        JsonObject user = JsonParser.parseString(http("GET", "app/v1/user", access, null)).getAsJsonObject().getAsJsonObject("data");
        String mail = user.get("email").getAsString();
        String cart;
        try {
            cart = String.format("%32s", new BigInteger(1, MessageDigest.getInstance("MD5")
                    .digest(mail.getBytes(StandardCharsets.UTF_8))).toString(16)).replace(' ', '0');
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        PreferencesManager prefs = prefs();
        prefs.putString(PreferencesManager.ACCESS_TOKEN, access);
        prefs.putString("refresh_token", tokens.get("refresh_token").getAsString());
        prefs.putString("idUser", user.get("id").getAsString());
        prefs.putString("name", user.get("name").getAsString());
        prefs.putString("email", mail);
        prefs.putString("idCarrito", cart);
        return access;
    }

    /**
     * What the browser view does with the stand-in's sign-in page at the URL: fills in the e-mail and the password,
     * posts the form with its hidden fields; the answer's redirect (or the page that it answers).
     */
    public static String submitSignIn(String pageUrl, String email, String password) {
        String page = http("GET", pageUrl, null, null);
        StringBuilder form = new StringBuilder("username=" + URLEncoder.encode(email, StandardCharsets.UTF_8)
                + "&password=" + URLEncoder.encode(password, StandardCharsets.UTF_8));
        java.util.regex.Matcher hidden = java.util.regex.Pattern.compile("type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").matcher(page);
        while (hidden.find()) form.append('&').append(hidden.group(1)).append('=').append(URLEncoder.encode(hidden.group(2), StandardCharsets.UTF_8));
        return http("POST", pageUrl, null, form.toString());
    }

    /**
     * A request to the stand-in as the app's clients send it: the token (if any) as Bearer, the body (if any) as JSON
     * when it starts with '{' or '[', else as a form, and the stored checkout key (csc-key) when there is one.
     * Returns the answer's body, or the target of a redirect (redirects are not followed).
     */
    public static String http(String method, String path, String token, String body) {
        try {
            HttpURLConnection c = connect(method, path, token, body);
            if (c.getResponseCode() / 100 == 3) return c.getHeaderField("Location");
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Sends the request as http does and returns the connection, answered (its code and headers). */
    public static HttpURLConnection connect(String method, String path, String token, String body) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(path.startsWith("http") ? path : BackendStub.start() + path).openConnection();
        c.setInstanceFollowRedirects(false);
        c.setRequestMethod(method);
        if (token != null) c.setRequestProperty("Authorization", "Bearer " + token);
        String csc = prefs().getString("csc-key");
        if (!csc.isEmpty()) c.setRequestProperty("csc-key", csc);
        if (body != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", body.startsWith("{") || body.startsWith("[") ? "application/json" : "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        c.getResponseCode();
        return c;
    }
}
