package com.melvirel.sanborns.ui.caja;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.config.Hosts;
import app.model.CardRequest;
import app.model.PaypalSelectedMonthModel;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import stubs.backend.BackendStub;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;

/** A payment that the backend refuses (G3 3, status false): the thank-you page shows its message and no order is made. */
@RunWith(AppRunner.class)
public class CajaThankYouPageActivityTest {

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
    public void aRefusedCardPaymentShowsTheBackendsMessageAndLeavesTheCart() throws Exception {
        String token = Shopper.prefs().getString("access_token", "");
        Shopper.call("POST", "caja/api/tarjetas/estatus", token, "{\"id\":\"8001\",\"action\":\"0\"}", "application/json");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CajaThankYouPageActivity.class)
                .putExtra("viewComing", 4).putExtra("card", new CardRequest()).putExtra("monthlyPayment", new PaypalSelectedMonthModel());
        Shopper.open(intent);

        List<String> shown = new ArrayList<>();
        assertTrue(shown.toString(), Shopper.until(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            shown.clear();
            if (dialog != null && dialog.isShowing()) collect(dialog.getWindow().getDecorView(), shown);
            return shown.contains("No hay una tarjeta activa para esta forma de pago");
        }, 20_000));
        String cart = Shopper.call("GET", "app/v1/cart/" + Shopper.prefs().getString("idCarrito", ""), token, null, null);
        assertTrue(cart, cart.contains("\"cart_quantity\":1"));
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
    }
}
