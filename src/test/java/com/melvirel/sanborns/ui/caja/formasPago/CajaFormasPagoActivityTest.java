package com.melvirel.sanborns.ui.caja.formasPago;

import android.content.Intent;

import app.config.Hosts;
import app.model.ColoniaItem;
import app.ui.adapter.ItemAdapter;
import androidx.recyclerview.widget.RecyclerView;
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.CajaSesionCloseActivity;
import com.melvirel.sanborns.ui.caja.Shopper;
import com.melvirel.sanborns.ui.carrito.CarritoActivity;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import start.AppRunner;
import org.robolectric.RuntimeEnvironment;
import stubs.backend.BackendStub;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The payment-method screen of the checkout (J30, G7 J4/J7) and its session error. */
@RunWith(AppRunner.class)
public class CajaFormasPagoActivityTest {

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

    private static Intent fromTheCart() {
        return new Intent(RuntimeEnvironment.getApplication(), CajaFormasPagoActivity.class).putExtra("viewComing", 9);
    }

    @Test
    public void listsTheStandInsPaymentMethodsAndTheOrderTotal() throws Exception {
        CajaFormasPagoActivity screen = Shopper.open(fromTheCart());

        assertTrue(Shopper.texts(screen).toString(), Shopper.until(() -> Shopper.shows(screen, "Tarjeta de Crédito y Débito")
                && Shopper.shows(screen, "Total (1  producto)") && Shopper.shows(screen, "$899.00"), 20_000));
        List<String> listed = new ArrayList<>();
        for (ColoniaItem item : ((ItemAdapter) screen.binding.rvPaymentMethods.getAdapter()).items) listed.add(item.getName());
        assertEquals(Arrays.asList("Tarjeta de Crédito y Débito", "Tarjeta de la tienda", "Paypal", "Pago en efectivo", "Pago en Tienda",
                "Certificado/Monedero", "Depósito bancario"), listed);
    }

    @Test
    public void choosingPayInStoreSetsItOnTheOrderAndOpensTheConfirmationOfThatFlow() throws Exception {
        CajaFormasPagoActivity screen = Shopper.open(fromTheCart());
        RecyclerView list = screen.binding.rvPaymentMethods;
        assertTrue(Shopper.until(() -> list.getAdapter().getItemCount() == 7, 20_000));

        list.scrollToPosition(4);
        Shopper.until(() -> list.findViewHolderForAdapterPosition(4) != null, 5_000);
        list.findViewHolderForAdapterPosition(4).itemView.performClick();

        Intent next = Shopper.next(screen, 20_000);
        assertNotNull(next);
        assertEquals(CajaConfirmarPagoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, next.getIntExtra("viewComing", -1));
        String order = Shopper.call("GET", "caja/api/multipedido", Shopper.prefs().getString("access_token", ""), null, null);
        assertTrue(order, order.contains("\"formaDePago\":\"Pago en Tienda\""));
    }

    @Test
    public void backFromTheCartsFlowReopensTheCart() throws Exception {
        CajaFormasPagoActivity screen = Shopper.open(fromTheCart());

        screen.binding.encabezado.btnBack.performClick();

        Intent next = Shopper.next(screen, 5_000);
        assertNotNull(next);
        assertEquals(CarritoActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aRejectedSessionOpensTheSessionCloseScreen() throws Exception {
        Shopper.prefs().edit().putString("access_token", "expired").commit();
        CajaFormasPagoActivity screen = Shopper.open(fromTheCart());

        Intent next = Shopper.next(screen, 20_000);
        assertNotNull(next);
        assertEquals(CajaSesionCloseActivity.class.getName(), next.getComponent().getClassName());
    }
}
