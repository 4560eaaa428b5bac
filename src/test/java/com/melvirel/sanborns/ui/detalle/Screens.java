package com.melvirel.sanborns.ui.detalle;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Opens a screen with its caller's Intent and lets the main looper and the requests run. */
public final class Screens {

    private Screens() { }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the screen that the given one starts and opens it with that Intent. */
    public static Activity follow(Activity from) throws Exception {
        if (!until(() -> shadowOf(from).peekNextStartedActivity() != null)) throw new AssertionError("no screen started");
        Intent next = shadowOf(from).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return open(type, next);
    }

    /**
     * The job's start: home, as the app opens it, once its feed shows the product (scrolling its carousels as a
     * thumb would); taps the product and returns the product screen that opens, once it shows the product.
     */
    public static DetalleProductoActivity fromHome(String title) throws Exception {
        Activity home = start.Launcher.open(new Intent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.melvirel.sanborns.ui.home.HomeActivity.class));
        if (!until(() -> reveal(home.getWindow().getDecorView(), title))) throw new AssertionError("home shows no " + title + ": " + texts(home));
        // Set aside what home started by itself (the notification permission request).
        while (shadowOf(home).getNextStartedActivity() != null) { }
        if (!start.Launcher.clickText(home, title)) throw new AssertionError("nothing to tap on " + title);
        Activity next = start.Launcher.next(home, 10_000);
        if (!(next instanceof DetalleProductoActivity)) throw new AssertionError("home opened " + next);
        if (!shows(next, title)) throw new AssertionError(texts(next).toString());
        return (DetalleProductoActivity) next;
    }

    /** Whether the text shows; if not, scrolls each list under the view one item at a time until it does. */
    private static boolean reveal(View root, String text) {
        if (texts(root).contains(text)) return true;
        List<androidx.recyclerview.widget.RecyclerView> lists = new ArrayList<>();
        lists(root, lists);
        for (androidx.recyclerview.widget.RecyclerView list : lists) {
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int i = 0; i < count; i++) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idle();
                if (texts(root).contains(text)) return true;
            }
        }
        return false;
    }

    private static void lists(View view, List<androidx.recyclerview.widget.RecyclerView> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof androidx.recyclerview.widget.RecyclerView) out.add((androidx.recyclerview.widget.RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the shown view with the text under the given view (or its nearest parent that takes clicks). */
    public static void tapIn(View root, String text) {
        View found = find(root, text);
        View view = found;
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        // A view that handles its own taps (a tab) takes them without a listener.
        for (View v = found; view == null && v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v.isClickable()) view = v;
        }
        if (view == null) throw new AssertionError("no \"" + text + "\" to tap in " + texts(root));
        view.performClick();
    }

    /** Taps the shown view with the text on the screen (or its nearest parent that takes clicks). */
    public static void tap(Activity activity, String text) {
        tapIn(activity.getWindow().getDecorView(), text);
    }

    /** Taps the shown view with the text in the latest dialog (or its nearest parent that takes clicks). */
    public static void tapInDialog(String text) {
        View view = find(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        while (view != null && !view.hasOnClickListeners()) view = view.getParent() instanceof View ? (View) view.getParent() : null;
        if (view == null) throw new AssertionError("no \"" + text + "\" in the dialog");
        view.performClick();
    }

    /** Taps the row with the text in the latest dialog's list (a simple list of choices). */
    public static void chooseInDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView list = listIn(dialog.getWindow().getDecorView());
        if (list == null && dialog instanceof androidx.appcompat.app.AlertDialog) list = ((androidx.appcompat.app.AlertDialog) dialog).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).equals(text) || texts(list.getAdapter().getView(i, null, list)).contains(text)) {
                shadowOf(list).performItemClick(i);
                return;
            }
        }
        throw new AssertionError("no choice " + text);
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

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()).trim())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }


    /**
     * Signs the seed user in on the sign-in screen that a screen opened for a result, as the user does on its
     * page (the page's form, posted; the browser view follows the answer), and hands the result back to that screen.
     */
    public static void signInFrom(Activity from) throws Exception {
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = null;
        long end = System.currentTimeMillis() + 10_000;
        while (asked == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            asked = shadowOf(from).getNextStartedActivityForResult();
        }
        if (asked == null) throw new AssertionError("no sign-in screen started");
        // The same start, as the list of plain starts also records it.
        shadowOf(from).getNextStartedActivity();
        com.melvirel.sanborns.ui.login.AuthenticatedActivity login =
                (com.melvirel.sanborns.ui.login.AuthenticatedActivity) start.Launcher.open(asked.intent);
        android.webkit.WebView web = login.binding.webView;
        org.robolectric.shadows.ShadowWebView shadowWeb = shadowOf(web);
        String redirect = Http.submitSignIn(shadowWeb.getLastLoadedUrl());
        shadowWeb.getWebViewClient().shouldOverrideUrlLoading(web, redirect);
        if (!until(login::isFinishing)) throw new AssertionError("the sign-in screen did not return");
        shadowOf(from).receiveResult(asked.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
    }

    /** Waits for the screen that the given one starts (one of another area, left unopened) and returns its Intent. */
    public static Intent started(Activity from) throws Exception {
        if (!until(() -> shadowOf(from).peekNextStartedActivity() != null)) throw new AssertionError("no screen started");
        return shadowOf(from).getNextStartedActivity();
    }

    /** Runs the main looper until the condition holds (or 20 s pass); returns whether it held. */
    public static boolean until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** Saves the screen once per page of the scrolling view, scrolling it down a page at a time (name-1.png, name-2.png, ...). */
    public static void picturesOfPages(Activity activity, android.widget.ScrollView scroll, String name) throws Exception {
        int page = 1;
        for (int y = 0; ; y += scroll.getHeight() - 100, page++) {
            scroll.scrollTo(0, y);
            until(() -> true);
            start.Launcher.picture(activity, new java.io.File("target/pictures/" + name + "-" + page + ".png"));
            if (y + scroll.getHeight() >= scroll.getChildAt(0).getHeight()) break;
        }
        scroll.scrollTo(0, 0);
    }

    public static boolean shows(Activity activity, String text) throws InterruptedException {
        return until(() -> texts(activity).contains(text));
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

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
}
