package com.melvirel.sanborns.ui.credito;

import android.app.Activity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;

import java.util.List;

import static org.junit.Assert.assertTrue;

/** A user without credit associates a card: empty fields are marked, a wrong RFC is refused, the right one associates it. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UserDontHaveCreditActivityTest {

    @BeforeClass
    public static void backend() {
        CreditScreens.backend();
    }

    @AfterClass
    public static void stopBackend() {
        CreditScreens.stopBackend();
    }

    @Test
    public void aCardIsAssociatedAfterEmptyFieldsAndAWrongRfc() throws Exception {
        CreditScreens.signIn("nuevo@example.com");
        UserDontHaveCreditActivity screen = (UserDontHaveCreditActivity) CreditScreens.entry(UserDontHaveCreditActivity.class);
        CreditScreens.picture(screen, "no-credit");

        CreditScreens.tap(screen, "Asociar tarjeta", UserDontHaveCreditActivity.class);
        assertTrue(CreditScreens.texts(screen).toString(), CreditScreens.texts(screen).contains("Campo obligatorio"));

        screen.binding.inputOne.setText("5256780000001122");
        screen.binding.inputTwo.setText("XXXX850307");
        CreditScreens.tap(screen, "Asociar tarjeta", UserDontHaveCreditActivity.class);
        List<String> texts = CreditScreens.texts(screen);
        assertTrue(texts.toString(), texts.stream().anyMatch(t -> t.contains("ERR003")));

        CreditScreens.clickInDialog("Enterado");
        screen.binding.inputTwo.setText("PERJ850307");
        Activity done = CreditScreens.tap(screen, "Asociar tarjeta", CreditoTarjetaAsociadaCorrectamenteActivity.class);
        assertTrue(done.getClass().getName(), done instanceof CreditoTarjetaAsociadaCorrectamenteActivity);
        assertTrue(CreditScreens.texts(done).toString(), CreditScreens.texts(done).contains("¡Tu tarjeta se asoció correctamente!"));
    }
}
