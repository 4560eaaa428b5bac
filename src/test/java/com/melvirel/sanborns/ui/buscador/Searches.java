package com.melvirel.sanborns.ui.buscador;

import android.app.Activity;

import app.search.algolia.AlgoliaProduct;
import com.melvirel.sanborns.ui.buscador.algolia.BuscadorAlgoliaActivity;
import com.melvirel.sanborns.ui.buscador.algolia.BuscadorResultadosAlgoliaActivity;
import com.melvirel.sanborns.ui.home.Feed;
import start.Launcher;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the search tests: the search box, links, the results' titles. */
public final class Searches {

    private Searches() { }

    /** The search box as a tap on the home's search bar ("¿Qué buscas?") opens it (no word). */
    public static BuscadorAlgoliaActivity searchBox() throws Exception {
        Activity home = Feed.home();
        assertTrue(Launcher.tapHint(home, "¿Qué buscas?"));
        Activity box = Launcher.next(home, 5_000);
        assertTrue(String.valueOf(box), box instanceof BuscadorAlgoliaActivity);
        return (BuscadorAlgoliaActivity) box;
    }

    /** Opens a link of the shop's site as the system does: the splash takes it and opens its screen, which is returned. */
    public static Activity link(String path, Class<? extends Activity> screenClass) throws Exception {
        return Launcher.follow(Launcher.view("https://www.shop.example/" + path), screenClass);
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

    /** Hands the result of a screen that has finished back to the screen that started it for one, as the system does. */
    public static void returnResult(Activity from, Activity to) {
        assertTrue(from.isFinishing());
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }
}
