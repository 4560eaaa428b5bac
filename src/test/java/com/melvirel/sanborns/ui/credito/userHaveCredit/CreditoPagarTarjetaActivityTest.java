package com.melvirel.sanborns.ui.credito.userHaveCredit;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.credito.CreditScreens;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Another amount (refused below the minimum once) paid with a saved card lowers the balance and shows the result. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreditoPagarTarjetaActivityTest {

    @BeforeClass
    public static void backend() {
        CreditScreens.backend();
    }

    @AfterClass
    public static void stopBackend() {
        CreditScreens.stopBackend();
    }

    @Test
    public void anAmountPaidWithASavedCardShowsTheResult() throws Exception {
        Activity home = CreditScreens.creditHome();
        CreditoPagarTarjetaActivity pay = (CreditoPagarTarjetaActivity) CreditScreens.tap(home, "Pagar tarjeta", CreditoPagarTarjetaActivity.class);

        assertTrue(Launcher.clickText(pay, "Otro monto"));
        pay.binding.etMonto.setText("0.5");
        CreditScreens.tap(pay, "Continuar", CreditoPagarTarjetaActivity.class);
        assertTrue(CreditScreens.texts(pay).toString(), CreditScreens.texts(pay).stream().anyMatch(t -> t.contains("la cantidad mínima para realizar un pago es de $1.00")));
        CreditScreens.clickInDialog("Aceptar");

        pay.binding.etMonto.setText("500");
        CreditoElegirTarjetaActivity choose = (CreditoElegirTarjetaActivity) CreditScreens.tap(pay, "Continuar", CreditoElegirTarjetaActivity.class);
        CreditScreens.await(() -> choose.binding.recyclerView.getChildCount() > 0);
        View row = choose.binding.recyclerView.getChildAt(0);
        assertTrue(Launcher.clickText(choose, "Pagar con esta tarjeta"));
        ((EditText) row.findViewById(R.id.credit_card_view_2)).setText("123");
        CreditoPagoExitosoActivity done = (CreditoPagoExitosoActivity) CreditScreens.tap(choose, "Pagar", CreditoPagoExitosoActivity.class);

        CreditScreens.picture(done, "payment-result");
        assertEquals(View.VISIBLE, done.binding.container.getVisibility());
        assertTrue(CreditScreens.texts(done).toString(), CreditScreens.texts(done).contains("¡Tu pago se realizó con éxito!"));
        JsonObject card = CreditScreens.get("credito-tienda/v1/cards/4321?NoInternet=900001").getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(4000.0, card.get("new_balance_cutting").getAsDouble(), 0.001);
    }
}
