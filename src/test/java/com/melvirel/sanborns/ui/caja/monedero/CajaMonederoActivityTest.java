package com.melvirel.sanborns.ui.caja.monedero;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import app.config.Hosts;
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.Shopper;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying with a wallet (J38): a valid wallet number becomes the order's payment and the confirmation opens; a bad checksum sends nothing. */
@RunWith(AppRunner.class)
public class CajaMonederoActivityTest {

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

    private static CajaMonederoActivity walletWith(String number) throws Exception {
        CajaMonederoActivity screen = Shopper.open(new Intent(RuntimeEnvironment.getApplication(), CajaMonederoActivity.class));
        ListView types = find(screen.dialogSelecciona.getWindow().getDecorView());
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        screen.binding.firstInputLayout.getEditText().setText(number);
        screen.validate(screen.binding.getRoot());
        return screen;
    }

    @Test
    public void aValidWalletBecomesThePaymentAndOpensTheConfirmation() throws Exception {
        CajaMonederoActivity screen = walletWith("1501000000006009");

        Intent next = Shopper.next(screen, 20_000);
        assertNotNull(next);
        assertEquals(CajaConfirmarPagoActivity.class.getName(), next.getComponent().getClassName());
        String order = Shopper.call("GET", "caja/api/multipedido", Shopper.prefs().getString("access_token", ""), null, null);
        assertTrue(order, order.contains("\"idFormaDePago\":\"3360\""));
    }

    @Test
    public void aNumberFailingTheChecksumShowsTheErrorAndSendsNothing() throws Exception {
        CajaMonederoActivity screen = walletWith("1501000000006008");

        assertTrue(screen.binding.firstInputLayout.isErrorEnabled());
        assertNull(shadowOf(screen).getNextStartedActivity());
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
