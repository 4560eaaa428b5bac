package com.melvirel.sanborns.ui.mellaVio.actions;

import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class MellaVioReviewsTest {

    @BeforeClass
    public static void backend() { GiftScreens.backend(); }

    @AfterClass
    public static void stop() { GiftScreens.stopBackend(); }

    /** The service's reviews screen lists the customers' reviews. */
    @Test
    public void theReviewsScreenListsTheReviews() throws Exception {
        GiftScreens.signIn();
        // Another customer's review of the service.
        GiftScreens.postSignedIn("gift-table/v1/reviews", "{\"customer_name\":\"Laura\",\"rating\":5,\"title\":\"Muy práctica\","
                + "\"review\":\"Recibimos todos los regalos a tiempo\",\"rating_recommendation\":\"10\"}");
        MellaVioReviewsActivity reviews = GiftScreens.start(MellaVioReviewsActivity.class, new Intent());
        List<String> shown = GiftScreens.shows(reviews, "Muy práctica");
        assertTrue(shown.toString(), shown.contains("Muy práctica"));
    }

    /** Writing a review: title, text, stars and a recommendation score; the stand-in holds it and the screen closes. */
    @Test
    public void writingAReviewStoresIt() throws Exception {
        GiftScreens.signIn();
        MellaVioCreateReviewActivity write = GiftScreens.start(MellaVioCreateReviewActivity.class, new Intent());
        ((EditText) write.findViewById(R.id.create_review_et_title)).setText("Excelente servicio");
        ((EditText) write.findViewById(R.id.create_review_et_review)).setText("Todo llegó completo");
        ((RatingBar) write.findViewById(R.id.create_review_rating_bar)).setRating(4);
        write.findViewById(R.id.tv_score_9).performClick();
        write.enviar(write.findViewById(R.id.create_review_et_title));

        GiftScreens.until(write::isFinishing);
        assertTrue(write.isFinishing());
        JsonArray items = GiftScreens.get("gift-table/v1/reviews").getAsJsonObject("data").getAsJsonArray("items");
        JsonObject mine = items.get(items.size() - 1).getAsJsonObject();
        assertEquals("Excelente servicio", mine.getAsJsonObject().get("title").getAsString());
        assertEquals(4, mine.get("rating").getAsInt());
        assertEquals("9", mine.get("rating_recommendation").getAsString());
    }
}
