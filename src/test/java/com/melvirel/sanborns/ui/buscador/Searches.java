package com.melvirel.sanborns.ui.buscador;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.search.algolia.AlgoliaProduct;
import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity;
import com.melvirel.sanborns.ui.buscador.algolia.BuscadorResultadosAlgoliaActivity;
import com.melvirel.sanborns.ui.home.Feed;
import start.Launcher;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the search tests: the search box, links, the results' titles and waiting for a text. */
public final class Searches {

    private Searches() { }

    /** The search box as a tap on the home's search bar ("¿Qué buscas?") opens it (no word). */
    public static BuscadorAlgoliaActivity searchBox() throws Exception {
        Activity home = Feed.home();
        View bar = withHint(home.getWindow().getDecorView(), "¿Qué buscas?");
        assertNotNull("the home's search bar", bar);
        while (!bar.hasOnClickListeners() && bar.getParent() instanceof View) bar = (View) bar.getParent();
        assertTrue(bar.performClick());
        Activity box = Launcher.next(home, 5_000);
        assertTrue(String.valueOf(box), box instanceof BuscadorAlgoliaActivity);
        return (BuscadorAlgoliaActivity) box;
    }

    private static View withHint(View view, String hint) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && hint.equals(String.valueOf(((TextView) view).getHint()))) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withHint(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) return found;
        }
        return null;
    }

    /** Opens a link of the shop's site as the system does: the splash takes it and opens its screen, which is returned. */
    public static Activity link(String path, Class<? extends Activity> screenClass) throws Exception {
        Activity screen = Launcher.view("https://www.shop.example/" + path);
        while (screen != null && !screenClass.isInstance(screen)) screen = Launcher.next(screen, 15_000);
        return screen;
    }

    /** The Algolia results of a results link with the query (and "&key=value" filters). */
    public static BuscadorResultadosAlgoliaActivity results(String query) throws Exception {
        return (BuscadorResultadosAlgoliaActivity) link("resultados?query=" + query, BuscadorResultadosAlgoliaActivity.class);
    }

    /** The titles of the products that the Algolia results list holds (the screen shows the first ones). */
    public static List<String> titles(Activity screen) {
        List<String> out = new ArrayList<>();
        for (Object item : ((BuscadorResultadosAlgoliaActivity) screen).getViewModel().adapterResultados.snapshot().getItems()) {
            out.add(((AlgoliaProduct) item).title);
        }
        return out;
    }

    /** Waits until the Algolia results hold the product and stop changing, and gives their titles. */
    public static List<String> waitFor(Activity screen, String title) throws Exception {
        assertTrue(titles(screen).toString(), Launcher.idleUntil(() -> titles(screen).contains(title), 15_000));
        Launcher.idleUntil(() -> false, 500);
        return titles(screen);
    }

    /** True once the screen shows the text (within ten seconds). */
    public static boolean shows(Activity screen, String text) throws Exception {
        return Launcher.idleUntil(() -> Launcher.texts(screen).contains(text), 10_000);
    }

    /** Taps the shown text whose words start with the prefix (a check box, a radio button, a row). */
    public static void tap(Activity screen, String prefix) {
        tap(screen.getWindow().getDecorView(), prefix);
    }

    /** The same in a window of its own (a dialog's). */
    public static void tap(View window, String prefix) {
        View view = find(window, prefix);
        assertNotNull(prefix, view);
        while (!view.isClickable() && view.getParent() instanceof View) view = (View) view.getParent();
        view.performClick();
    }

    private static View find(View view, String prefix) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && String.valueOf(((TextView) view).getText()).trim().startsWith(prefix)) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), prefix);
            if (found != null) return found;
        }
        return null;
    }

    /** Hands the result of a screen that has finished back to the screen that started it for one, as the system does. */
    public static void returnResult(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }
}
