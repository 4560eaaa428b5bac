package com.melvirel.sanborns.ui.caja.formasPago.tc;

import android.content.Intent;
import android.widget.ListView;

import app.config.Hosts;
import app.model.CardRequest;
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
import static org.junit.Assert.assertTrue;

/** Choosing the card's installments (J36, G3 8): the plans of the order total, the chosen one kept, then the confirmation. */
@RunWith(AppRunner.class)
public class CajaMensualidadesActivityTest {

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
    public void choosingThreeMonthsKeepsThemForTheOrderAndOpensTheConfirmation() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CajaMensualidadesActivity.class)
                .putExtra("viewComing", 0).putExtra("card", new CardRequest());
        CajaMensualidadesActivity screen = Shopper.open(intent);
        ListView plans = screen.binding.listView;
        assertTrue(Shopper.until(() -> plans.getAdapter() != null && plans.getAdapter().getCount() == 3, 20_000));

        plans.performItemClick(plans.getAdapter().getView(1, null, plans), 1, 1);

        Intent next = Shopper.next(screen, 20_000);
        assertNotNull(next);
        assertEquals(CajaConfirmarPagoActivity.class.getName(), next.getComponent().getClassName());
        String order = Shopper.call("GET", "caja/api/multipedido", Shopper.prefs().getString("access_token", ""), null, null);
        assertTrue(order, order.contains("\"mensualidades\":\"3\""));
    }
}
