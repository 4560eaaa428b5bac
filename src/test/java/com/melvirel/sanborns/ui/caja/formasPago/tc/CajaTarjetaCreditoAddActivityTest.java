package com.melvirel.sanborns.ui.caja.formasPago.tc;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.config.Hosts;
import app.model.CardRequest;
import app.model.CreditPayment;
import com.melvirel.sanborns.ui.caja.Shopper;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The bank-card form of the checkout (J32, G3 4): a valid card goes on to its billing address among the saved ones. */
@RunWith(AppRunner.class)
public class CajaTarjetaCreditoAddActivityTest {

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
    public void signedIn() throws Exception {
        Shopper.signIn();
    }

    @Test
    public void aValidCardGoesOnToTheBillingAddressWithTheCardFilledIn() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CajaTarjetaCreditoAddActivity.class)
                .putExtra("viewComing", 6).putExtra("payment", new CreditPayment());
        CajaTarjetaCreditoAddActivity screen = Shopper.open(intent);
        screen.binding.edNumTarjeta.setText("4111111111111111");
        screen.binding.edNombre.setText("María López García");
        screen.binding.edCvv.setText("123");
        pick(screen.dialogMes, 11);
        pick(screen.dialogAnio, 1);

        screen.validate(screen.binding.getRoot());

        Intent next = Shopper.next(screen, 20_000);
        assertNotNull(next);
        assertEquals(CajaTarjetaCreditoDireccionActivity.class.getName(), next.getComponent().getClassName());
        CardRequest card = (CardRequest) next.getSerializableExtra("card");
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1), card.getExpirationYear());
        assertEquals("María López García", card.getName());
        assertTrue(card.getCardNumber(), card.getCardNumber().replace(" ", "").equals("4111111111111111"));
    }

    private static void pick(Dialog dialog, int position) {
        ListView list = find(dialog.getWindow().getDecorView());
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
