package com.melvirel.sanborns.ui.detalle.reviews;


import app.config.Hosts;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;
import com.melvirel.sanborns.ui.detalle.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import stubs.backend.BackendStub;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The reviews screen, opened from the product's "N opiniones" link: the product's reviews from the reviews host. */
@RunWith(AppRunner.class)
public class DetalleReviewsActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    /** From home: the product, then its "N opiniones" link. */
    static DetalleReviewsActivity openReviews(String title, String link) throws Exception {
        DetalleProductoActivity product = Screens.fromHome(title);
        assertTrue(Screens.shows(product, link));
        Screens.tap(product, link);
        return (DetalleReviewsActivity) Screens.follow(product);
    }

    static boolean showsReview(DetalleReviewsActivity screen, String text) {
        return Screens.texts(screen).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void tappingTheFiveStarCountShowsOnlyFiveStarReviews() throws Exception {
        DetalleReviewsActivity reviews = openReviews("Audífonos inalámbricos", "2 opiniones");
        assertTrue(Screens.texts(reviews).toString(), Screens.until(() -> showsReview(reviews, "Cómodos") && showsReview(reviews, "Se escuchan muy bien")));
        assertEquals("1", reviews.binding.fiveStarCount.getText().toString());

        reviews.binding.fiveStarCount.performClick();

        assertTrue(showsReview(reviews, "Se escuchan muy bien"));
        assertFalse(showsReview(reviews, "Cómodos"));
    }

    @Test
    public void sortingOldestFirstReloadsTheReviewsInThatOrder() throws Exception {
        DetalleReviewsActivity reviews = openReviews("Audífonos inalámbricos", "2 opiniones");
        assertTrue(Screens.until(() -> showsReview(reviews, "Cómodos")));
        assertTrue(firstReview(reviews).contains("Buenos"));

        reviews.binding.sortLabel.performClick();
        Screens.chooseInDialog("Más antiguas");

        assertEquals("Ordenar por: Más antiguas", reviews.binding.sortLabel.getText().toString());
        assertTrue(Screens.texts(reviews).toString(), Screens.until(() -> firstReview(reviews).contains("Excelentes")));
    }

    static String firstReview(DetalleReviewsActivity screen) {
        return Screens.texts(screen).stream().filter(t -> t.startsWith("★")).findFirst().orElse("");
    }
}
