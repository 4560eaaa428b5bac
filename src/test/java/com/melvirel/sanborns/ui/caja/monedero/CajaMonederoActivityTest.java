package com.melvirel.sanborns.ui.caja.monedero;

import android.app.Activity;

import app.config.Hosts;
import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;
import com.melvirel.sanborns.ui.caja.Shopper;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import stubs.backend.BackendStub;

import static org.junit.Assert.assertTrue;

/** Paying with a gift certificate or the wallet: the kind from its picker, the number checked, then the confirmation. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
    }

    /** The wallet screen from the payment methods, with the kind at the picker's position chosen. */
    private static Activity walletOfKind(int kind) throws Exception {
        Activity methods = Shopper.otherMethods("Bocina portátil");
        Shopper.tap(methods, "Certificado/Monedero");
        Activity wallet = Shopper.nextScreen(methods, CajaMonederoActivity.class);
        wallet.findViewById(R.id.wallet_payment_code).performClick();
        Shopper.pickInDialog(kind);
        return wallet;
    }

    @Test
    public void aGiftCertificateFailingItsCheckIsRefusedAndAValidOneOpensTheConfirmation() throws Exception {
        Activity wallet = walletOfKind(0);
        Shopper.type(wallet, R.id.wallet_payment_number, "1521000000000504");
        Shopper.tap(wallet, "Continuar");
        assertTrue(Shopper.texts(wallet).toString(), Shopper.texts(wallet).toString().contains("Certificado inválido"));

        Shopper.type(wallet, R.id.wallet_payment_number, "1521000000000503");
        Shopper.picture(wallet, "wallet");
        Shopper.tap(wallet, "Continuar");

        Activity confirm = Shopper.nextScreen(wallet, CajaConfirmarPagoActivity.class);
        assertTrue(Shopper.texts(confirm).toString(), Shopper.until(() -> Shopper.shows(confirm, "Certificado Sears"), 20_000));
    }

    @Test
    public void theWalletPaysTheOrder() throws Exception {
        Activity wallet = walletOfKind(1);
        Shopper.type(wallet, R.id.wallet_payment_number, "1501000000006009");
        Shopper.tap(wallet, "Continuar");
        Activity confirm = Shopper.nextScreen(wallet, CajaConfirmarPagoActivity.class);
        assertTrue(Shopper.texts(confirm).toString(), Shopper.until(() -> Shopper.shows(confirm, "Bocina portátil"), 20_000));

        Shopper.tap(confirm, "Finalizar compra");
        Activity thanks = Shopper.nextScreen(confirm, CajaThankYouPageActivity.class);
        Shopper.placedOrder(thanks);
        String orders = Shopper.call("GET", "app/v1/orders", Shopper.prefs().getString("access_token", ""), null, null);
        assertTrue(orders, orders.contains("Certificado/Monedero"));
    }
}
