/*
 * Tests the product reviews screen, reached from the home feed through a product's detail and its
 * reviews link. The test checks the list, the five-star filter, the sort dialog and the back icon
 * in turn. openReviews, showsReview and firstReview read the screen only through Launcher's list
 * of shown texts, so every check matches on text rather than on views. The reviews arrive from the
 * backend after the screen opens, so the checks wait with idleUntil.
 */
package com.melvirel.sanborns.ui.detalle.reviews;


import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;
import com.melvirel.sanborns.ui.detalle.Screens;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import java.util.List;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The reviews screen, opened from the product's "N opiniones" link: the product's reviews from the reviews host. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetalleReviewsActivityTest extends WithBackend {

    /** From home: the product, then its "N opiniones" link. */
    static DetalleReviewsActivity openReviews(String title, String link) throws Exception {
        // The link is waited for up to 20 seconds because its count shows only once the product's
        // data has loaded.
        DetalleProductoActivity product = Screens.fromHome(title);
        assertTrue(Launcher.shows(product, link, 20_000));
        Launcher.tap(product, link);
        // The cast throws a ClassCastException if the link starts any other screen.
        return (DetalleReviewsActivity) Launcher.next(product, 20_000);
    }

    static boolean showsReview(DetalleReviewsActivity screen, String text) {
        // Matches part of a text, because a review's text holds more than the phrase searched for.
        return Launcher.texts(screen).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void tappingTheFiveStarCountShowsOnlyFiveStarReviewsThenTheSortReorders() throws Exception {
        DetalleReviewsActivity reviews = openReviews("Audífonos inalámbricos", "2 opiniones");
        // The message is the whole list of shown texts, so a timeout prints what the screen did
        // show.
        assertTrue(Launcher.texts(reviews).toString(), Launcher.idleUntil(() -> showsReview(reviews, "Cómodos") && showsReview(reviews, "Se escuchan muy bien"), 20_000));
        assertTrue(Launcher.texts(reviews).toString(), Launcher.texts(reviews).containsAll(List.of("Audífonos inalámbricos", "★★★★★", "1", "★★★★")));
        Launcher.picture(reviews, "reviews");

        // The five-star filter must keep "Se escuchan muy bien" and hide "Cómodos".
        reviews.binding.fiveStarCount.performClick();
        assertTrue(showsReview(reviews, "Se escuchan muy bien"));
        assertFalse(showsReview(reviews, "Cómodos"));

        reviews.binding.sortLabel.performClick();
        Launcher.pickInDialog("Más antiguas");
        assertEquals("Ordenar por: Más antiguas", reviews.binding.sortLabel.getText().toString());
        // Waits because the new order reloads the list; until a review shows, firstReview gives ""
        // and the condition is simply false.
        assertTrue(Launcher.texts(reviews).toString(), Launcher.idleUntil(() -> firstReview(reviews).contains("Excelentes"), 20_000));

        reviews.findViewById(R.id.icon).performClick();
        assertTrue(reviews.isFinishing());
    }

    static String firstReview(DetalleReviewsActivity screen) {
        // A review text starts with stars and spans more than one line, while the star counts such
        // as "★★★★★" have no line break and are skipped; gives "" when no review shows.
        return Launcher.texts(screen).stream().filter(t -> t.startsWith("★") && t.contains("\n")).findFirst().orElse("");
    }
}
