/*
 * Tests the gift registry's reviews screen from two starts. From the landing, the list must show
 * the customers' reviews without the write button. From the owner's home, the owner writes a
 * review through a form with stars, title, text and a score. The test then reads the backend's
 * reviews directly and checks the newest entry.
 */
package com.melvirel.sanborns.ui.mellaVio.actions;

import android.app.Activity;
import android.widget.RatingBar;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.mellaVio.GiftScreens;
import com.melvirel.sanborns.ui.mellaVio.MellaVioHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;

import java.util.List;
import start.Launcher;
import start.WithBackend;
import com.google.gson.JsonParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(AppRunner.class)
public class MellaVioReviewsTest extends WithBackend {

    /** The landing's "Opiniones" lists the customers' reviews of the registry, without the button to write one. */
    @Test
    public void theLandingShowsTheReviews() throws Exception {
        MellaVioHomeActivity home = GiftScreens.landing();
        Launcher.tap(home, "Opiniones");
        Activity reviews = Launcher.next(home, 15_000);
        // Waits for a review text, because the list fills after the screen opens.
        Launcher.showsPart(reviews, "Buena selección", 15_000);
        List<String> shown = Launcher.texts(reviews);
        assertTrue(shown.toString(), shown.contains("Muy fácil de usar"));
        assertTrue(shown.toString(), shown.contains("Buena selección"));
        // Opened from the landing, the screen must not offer writing a review.
        assertFalse(shown.toString(), shown.contains("Escribir opinión"));
    }

    /** From the owner's home, "Opiniones" offers writing one: stars, title, text and score; the stand-in holds it. */
    @Test
    public void theOwnerWritesAReview() throws Exception {
        // ownerHome signs the user in and opens their own table, the start from which writing is
        // offered.
        Activity home = GiftScreens.ownerHome();
        Launcher.tap(home, "Opiniones");
        Activity reviews = Launcher.next(home, 15_000);
        Launcher.tap(reviews, "Escribir opinión");
        Activity write = Launcher.next(reviews, 15_000);
        ((RatingBar) write.findViewById(R.id.create_review_rating_bar)).setRating(4);
        Launcher.type(write, "Título", "Excelente servicio");
        Launcher.type(write, "Tu opinión", "Todo llegó completo");
        // Tapping "9" picks the recommendation score that is checked below as
        // rating_recommendation.
        Launcher.tap(write, "9");
        Launcher.tap(write, "Enviar opinión");

        // Sending is a request, so the test waits until the form closes itself.
        Launcher.idleUntil(write::isFinishing, 15_000);
        assertTrue(write.isFinishing());
        // Reads the reviews straight from the backend, without a token, from data.items.
        JsonArray items = JsonParser.parseString(Launcher.http("GET", "gift-table/v1/reviews", null, null)).getAsJsonObject().getAsJsonObject("data").getAsJsonArray("items");
        // The new review is expected to be the last item, so the list must not be empty.
        JsonObject mine = items.get(items.size() - 1).getAsJsonObject();
        assertEquals("Excelente servicio", mine.get("title").getAsString());
        assertEquals(4, mine.get("rating").getAsInt());
        assertEquals("9", mine.get("rating_recommendation").getAsString());
    }
}
