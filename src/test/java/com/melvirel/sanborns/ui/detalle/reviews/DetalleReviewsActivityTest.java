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
import org.robolectric.RobolectricTestRunner;
import stubs.backend.BackendStub;

import java.util.ArrayList;

import static org.junit.Assert.assertTrue;

/** The reviews screen, opened from the product's "N opiniones" link: the product's reviews from the reviews host. */
@RunWith(RobolectricTestRunner.class)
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

    @Test
    public void theReviewsLinkOpensTheReviewsOfTheProduct() throws Exception {
        DetalleProductoActivity product = DetalleProductoActivityTest.open("1001");
        assertTrue(Screens.shows(product, "2 opiniones"));
        ArrayList<View> links = new ArrayList<>();
        product.getWindow().getDecorView().findViewsWithText(links, "2 opiniones", View.FIND_VIEWS_WITH_TEXT);
        TextView link = (TextView) links.get(0);
        ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0].onClick(link);

        DetalleReviewsActivity reviews = (DetalleReviewsActivity) Screens.follow(product);

        assertTrue(Screens.texts(reviews).toString(), Screens.until(() -> Screens.texts(reviews).stream()
                .anyMatch(t -> t.contains("Excelentes") && t.contains("Se escuchan muy bien"))));
        assertTrue(Screens.texts(reviews).stream().anyMatch(t -> t.contains("Cómodos, el estuche es grande.")));
    }
}
