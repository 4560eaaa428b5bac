package com.melvirel.sanborns.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirel.sanborns.R;
import org.robolectric.RuntimeEnvironment;
import start.Launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Steps on the home screen that the home tests share: the shown feed, scrolling it as a finger does, a product card of it. */
public final class Feed {

    private Feed() { }

    /** Home as the splash and Navigator.Router.openHome start it, once the feed is shown. */
    public static HomeActivity home() throws Exception {
        HomeActivity home = (HomeActivity) Launcher.open(new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class));
        assertTrue(Launcher.texts(home).toString(), Launcher.idleUntil(() -> Launcher.texts(home).contains("Hogar"), 10_000));
        // Set aside what the screen started by itself (the notification permission request).
        while (shadowOf(home).getNextStartedActivity() != null) { }
        return home;
    }

    /** Scrolls the feed down until a view shows the text; that view. */
    public static View scrollTo(Activity home, String text) throws Exception {
        RecyclerView feed = home.findViewById(R.id.recycler_home);
        for (int i = 0; i < 60; i++) {
            View found = Launcher.find(feed, text);
            if (found != null) return found;
            feed.scrollBy(0, 200);
            Launcher.idleUntil(() -> false, 50);
        }
        throw new AssertionError("the feed shows no \"" + text + "\"");
    }

    /** The wish-list heart on the feed's card of the product with the title. */
    public static View heartOf(Activity home, String title) throws Exception {
        View view = scrollTo(home, title);
        while (view.findViewById(R.id.photo) == null) view = (View) view.getParent();
        return view.findViewById(R.id.photo);
    }
}
