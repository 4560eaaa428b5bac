/*
 * Drives the summary screen's card switch and card removal, and its options menu. status reads the
 * card's status field from the backend after each step, so each change on screen is checked
 * against what the backend stored. In the first test the order matters: off, then on, then
 * removal, each checked before the next. The second opens the menu and follows the chat option to
 * a web screen.
 */
package com.melvirel.sanborns.ui.credito.userHaveCredit;

import android.app.Activity;
import android.widget.Switch;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.credito.CreditScreens;
import com.melvirel.sanborns.ui.miCuenta.WebActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;
import com.google.gson.JsonParser;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The summary's switch turns the card off (after confirming) and on again, and its row removes the card; its options menu. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserHaveCreditActivityTest extends WithBackend {

    /**
     * Returns the status field of the first card in the backend's array as a string.
     */
    private static String status() throws Exception {
        return JsonParser.parseString(Launcher.http("GET", "credito-tienda/v1/cards/4321?NoInternet=900001", Launcher.token(), null)).getAsJsonArray().get(0).getAsJsonObject().get("status").getAsString();
    }

    @Test
    public void theCardTurnsOffAndOnAndIsRemoved() throws Exception {
        Activity home = CreditScreens.creditHome();
        Switch card = home.findViewById(R.id.switch_card);

        card.performClick();
        // Turning the card off asks first: the dialog's title is its first text, and the two
        // buttons are its third and fourth.
        assertEquals("Apagar tarjeta", Launcher.dialogTexts().get(0));
        assertEquals(List.of("Cancelar", "Si, apagarla"), Launcher.dialogTexts().subList(2, 4));
        Launcher.picture(Launcher.dialog(), "message-dialog");
        Launcher.tapInDialog("Si, apagarla");
        // follow waits for the summary to update before the switch and the status are read, and
        // the off state shows status "0" and the label Encender.
        Launcher.follow(home, UserHaveCreditActivity.class);
        assertFalse(card.isChecked());
        assertEquals("Encender", card.getText().toString().trim());
        assertEquals("0", status());

        // Turning back on needs no confirmation, and it sets status "1".
        card.performClick();
        Launcher.follow(home, UserHaveCreditActivity.class);
        assertTrue(card.isChecked());
        assertEquals("1", status());

        assertTrue(Launcher.clickText(home, "Eliminar tarjeta"));
        Launcher.tapInDialog("Si, eliminar");
        // After removal the summary shows the masked card ending in 8765, awaited up to 20
        // seconds, and the removed card's status becomes "2".
        Launcher.idleUntil(() -> Launcher.textsWithDialog(home).contains("** ***** *8765"), 20_000);
        assertTrue(Launcher.textsWithDialog(home).toString(), Launcher.textsWithDialog(home).contains("** ***** *8765"));
        assertEquals("2", status());
    }

    @Test
    public void theOptionsMenuOpensTheCreditChat() throws Exception {
        Activity home = CreditScreens.creditHome();
        // The image's performClick must report a handled click, and the menu's three entries must
        // appear in this exact order.
        assertTrue(home.findViewById(R.id.second_image).performClick());
        assertEquals(List.of("Directorio de agencias de cobranza", "Chat en línea", "WhatsApp"), Launcher.dialogTexts());
        Launcher.picture(Launcher.dialog(), "credit-options-menu");
        Launcher.tapInDialog("Chat en línea");
        // Launcher.next waits up to 5,000 ms for the screen that the chat option starts, and that
        // screen must be a WebActivity.
        assertTrue(Launcher.next(home, 5_000) instanceof WebActivity);
    }
}
