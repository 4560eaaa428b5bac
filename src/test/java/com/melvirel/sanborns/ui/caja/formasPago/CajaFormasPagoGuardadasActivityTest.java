package com.melvirel.sanborns.ui.caja.formasPago;

import android.content.Intent;

import app.config.Hosts;
import app.model.CardRequest;
import app.model.SavedCard;
import app.payment.PaymentCardsAdapter;
import com.melvirel.sanborns.ui.caja.Shopper;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The saved payment methods of the checkout (J31, G3 11, G7 J9). */
@RunWith(AppRunner.class)
public class CajaFormasPagoGuardadasActivityTest {

    @BeforeClass
    public static void backend() {
        System.setProperty(Hosts.PROPERTY, BackendStub.start());
    }

    @AfterClass
    public static void stopBackend() {
        BackendStub.stop();
        System.clearProperty(Hosts.PROPERTY);
    }

    @Before
    public void signedInWithACart() throws Exception {
        Shopper.signIn();
        Shopper.cartWith("1002", 1);
        Shopper.checkoutStarted();
    }

    @Test
    public void listsTheSavedCardsAndTheAddEntry() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CajaFormasPagoGuardadasActivity.class)
                .putExtra("viewComing", 0).putExtra("card", new CardRequest());
        CajaFormasPagoGuardadasActivity screen = Shopper.open(intent);

        assertTrue(Shopper.texts(screen).toString(), Shopper.until(() -> screen.binding.recyclerView.getAdapter().getItemCount() == 3, 20_000));
        List<String> rows = new ArrayList<>();
        for (SavedCard card : ((PaymentCardsAdapter) screen.binding.recyclerView.getAdapter()).cards) rows.add(card.last4() + " " + card.type());
        assertTrue(rows.toString(), rows.get(0).startsWith("1111") && rows.get(1).startsWith("4321") && rows.get(2).endsWith("add"));
    }
}
