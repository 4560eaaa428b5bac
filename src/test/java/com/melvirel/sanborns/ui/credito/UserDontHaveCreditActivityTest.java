/*
 * Drives the no-credit screen for a signed-in user without credit, asserting only on texts the
 * screen shows, dialogs included. The card carousel is paged forward and back first, and then the
 * association form is submitted three times against the backend that the class inherits from
 * WithBackend. The sign-in comes before CreditScreens.entry, so the screen opens for that user.
 * The form's two inputs keep their values between tries, so each try changes only what it sets.
 */
package com.melvirel.sanborns.ui.credito;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;

import java.util.List;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A user without credit browses the cards and associates one: empty fields are marked, a wrong RFC is refused, the right one associates it. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserDontHaveCreditActivityTest extends WithBackend {

    @Test
    public void aCardIsAssociatedAfterEmptyFieldsAndAWrongRfc() throws Exception {
        Launcher.signIn("nuevo@example.com");
        // The cast lets the test reach the screen's binding fields, such as the arrows and inputs
        // used below.
        UserDontHaveCreditActivity screen = (UserDontHaveCreditActivity) CreditScreens.entry(UserDontHaveCreditActivity.class);
        Launcher.picture(screen, "no-credit");

        String black = "Acceso a eventos y preventas para tarjetahabientes.";
        screen.binding.imageThree.performClick(); // the next card's arrow
        // shows waits up to 5,000 ms for the card title, and the dump of every text is passed as
        // the failure message.
        assertTrue(Launcher.texts(screen).toString(), Launcher.shows(screen, "Tarjeta Black", 5_000) && Launcher.texts(screen).contains(black));
        screen.binding.imageFour.performClick(); // back to the Gold card, without the Black card's benefits
        assertTrue(Launcher.shows(screen, "Tarjeta Gold", 5_000));
        // The Black card's benefit must not stay on screen once the carousel has paged back to
        // Gold.
        assertFalse(Launcher.texts(screen).toString(), Launcher.texts(screen).contains(black));
        // A second benefit line is also checked absent after paging back.
        assertFalse(Launcher.texts(screen).toString(), Launcher.texts(screen).contains("Incluye acceso a eventos exclusivos para tarjetahabientes."));

        // The target class is the same screen, because with both inputs empty the tap must not
        // navigate.
        Launcher.tapThrough(screen, "Asociar tarjeta", UserDontHaveCreditActivity.class);
        assertTrue(Launcher.textsWithDialog(screen).toString(), Launcher.textsWithDialog(screen).contains("Campo obligatorio"));

        screen.binding.inputOne.setText("5256780000001122");
        // This RFC differs from the accepted one typed below only in its first four letters, so
        // the card number alone is not enough to pass.
        screen.binding.inputTwo.setText("XXXX850307");
        Launcher.tapThrough(screen, "Asociar tarjeta", UserDontHaveCreditActivity.class);
        List<String> texts = Launcher.textsWithDialog(screen);
        // The refusal is matched by its code appearing inside any text rather than by an exact
        // message, so surrounding wording can change.
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("ERR003")));

        // The error dialog is dismissed before the RFC is corrected, and the card number typed
        // earlier stays in inputOne.
        Launcher.tapInDialog("Enterado");
        screen.binding.inputTwo.setText("PERJ850307");
        // tapThrough returns whichever screen it lands on, so the instanceof check that follows
        // names the actual class if navigation went elsewhere.
        Activity done = Launcher.tapThrough(screen, "Asociar tarjeta", CreditoTarjetaAsociadaCorrectamenteActivity.class);
        assertTrue(done.getClass().getName(), done instanceof CreditoTarjetaAsociadaCorrectamenteActivity);
        assertTrue(Launcher.textsWithDialog(done).toString(), Launcher.textsWithDialog(done).contains("¡Tu tarjeta se asoció correctamente!"));
    }
}
