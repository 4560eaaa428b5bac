package com.melvirel.sanborns.ui.detalle.reviews;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import app.config.Hosts;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivity;
import com.melvirel.sanborns.ui.detalle.DetalleProductoActivityTest;
import com.melvirel.sanborns.ui.detalle.Screens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import stubs.backend.BackendStub;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    static DetalleReviewsActivity openReviews(String id, String link) throws Exception {
        DetalleProductoActivity product = DetalleProductoActivityTest.open(id);
        assertTrue(Screens.shows(product, link));
        ArrayList<View> links = new ArrayList<>();
        product.getWindow().getDecorView().findViewsWithText(links, link, View.FIND_VIEWS_WITH_TEXT);
        TextView view = (TextView) links.get(0);
        ((Spanned) view.getText()).getSpans(0, view.length(), ClickableSpan.class)[0].onClick(view);
        return (DetalleReviewsActivity) Screens.follow(product);
    }

    static boolean showsReview(DetalleReviewsActivity screen, String text) {
        return Screens.texts(screen).stream().anyMatch(t -> t.contains(text));
    }

    @Test
    public void theReviewsLinkOpensTheReviewsOfTheProduct() throws Exception {
        DetalleReviewsActivity reviews = openReviews("1001", "2 opiniones");

        assertTrue(Screens.texts(reviews).toString(), Screens.until(() -> showsReview(reviews, "Se escuchan muy bien")));
        assertTrue(showsReview(reviews, "Excelentes"));
        assertTrue(showsReview(reviews, "Cómodos, el estuche es grande."));
    }

    @Test
    public void tappingTheFiveStarCountShowsOnlyFiveStarReviews() throws Exception {
        DetalleReviewsActivity reviews = openReviews("1001", "2 opiniones");
        assertTrue(Screens.until(() -> showsReview(reviews, "Cómodos")));
        assertEquals("1", reviews.binding.fiveStarCount.getText().toString());

        reviews.binding.fiveStarCount.performClick();

        assertTrue(showsReview(reviews, "Se escuchan muy bien"));
        assertFalse(showsReview(reviews, "Cómodos"));
    }

    @Test
    public void sortingOldestFirstReloadsTheReviewsInThatOrder() throws Exception {
        DetalleReviewsActivity reviews = openReviews("1001", "2 opiniones");
        assertTrue(Screens.until(() -> showsReview(reviews, "Cómodos")));
        assertTrue(firstReview(reviews).contains("Buenos"));

        reviews.binding.sortLabel.performClick();
        android.widget.ListView options = findList(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
        shadowOf(options).performItemClick(1);

        assertEquals("Ordenar por: Más antiguas", reviews.binding.sortLabel.getText().toString());
        assertTrue(Screens.texts(reviews).toString(), Screens.until(() -> firstReview(reviews).contains("Excelentes")));
    }

    static String firstReview(DetalleReviewsActivity screen) {
        return Screens.texts(screen).stream().filter(t -> t.startsWith("★")).findFirst().orElse("");
    }

    static android.widget.ListView findList(View view) {
        if (view instanceof android.widget.ListView) return (android.widget.ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
