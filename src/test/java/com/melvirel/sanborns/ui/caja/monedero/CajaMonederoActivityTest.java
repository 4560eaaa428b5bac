package com.melvirel.sanborns.ui.caja.monedero;

import android.app.Activity;

import com.melvirel.sanborns.R;
import com.melvirel.sanborns.ui.caja.CajaConfirmarPagoActivity;
import com.melvirel.sanborns.ui.caja.CajaThankYouPageActivity;
import com.melvirel.sanborns.ui.caja.Shopper;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import start.AppRunner;
import start.Launcher;
import start.WithBackend;

import static org.junit.Assert.assertTrue;

/** Paying with a gift certificate or the wallet: the kind from its picker, the number checked, then the confirmation. */
@RunWith(AppRunner.class)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CajaMonederoActivityTest extends WithBackend {

    @Before
    public void signedInWithACart() throws Exception {
        Shopper.signInWithAddress();
        // Every test starts signed in with one unit of product 1002, the Bocina portátil named
        // when the methods are opened.
        Shopper.cartWith("1002", 1);
    }

    /** The wallet screen from the payment methods, with the kind at the picker's position chosen. */
    private static Activity walletOfKind(int kind) throws Exception {
        // The kind is chosen by position because the picker opens as a list dialog on tapping the
        // code field; the caller must pass a position the list has.
        Activity methods = Shopper.otherMethods("Bocina portátil");
        Launcher.tap(methods, "Certificado/Monedero");
        Activity wallet = Launcher.nextScreen(methods, CajaMonederoActivity.class);
        wallet.findViewById(R.id.wallet_payment_code).performClick();
        Launcher.pickInDialog(kind);
        return wallet;
    }

    @Test
    public void aGiftCertificateFailingItsCheckIsRefusedAndAValidOneOpensTheConfirmation() throws Exception {
        // Position 0 is the kind the confirmation below names Certificado Sears.
        Activity wallet = walletOfKind(0);
        // This number fails the app's certificate check, so Certificado inválido shows and the
        // screen stays.
        Launcher.type(wallet, R.id.wallet_payment_number, "1521000000000504");
        Launcher.tap(wallet, "Continuar");
        assertTrue(Launcher.texts(wallet).toString(), Launcher.texts(wallet).toString().contains("Certificado inválido"));

        // It differs from the refused number only in its last digit, and it passes.
        Launcher.type(wallet, R.id.wallet_payment_number, "1521000000000503");
        Launcher.picture(wallet, "wallet");
        Launcher.tap(wallet, "Continuar");

        Activity confirm = Launcher.nextScreen(wallet, CajaConfirmarPagoActivity.class);
        assertTrue(Launcher.texts(confirm).toString(), Launcher.shows(confirm, "Certificado Sears", 20_000));
    }

    @Test
    public void theWalletPaysTheOrder() throws Exception {
        // Position 1 is the wallet; its number is accepted without a refusal step.
        Activity wallet = walletOfKind(1);
        Launcher.type(wallet, R.id.wallet_payment_number, "1501000000006009");
        Launcher.tap(wallet, "Continuar");
        Activity confirm = Launcher.nextScreen(wallet, CajaConfirmarPagoActivity.class);
        assertTrue(Launcher.texts(confirm).toString(), Launcher.shows(confirm, "Bocina portátil", 20_000));

        Launcher.tap(confirm, "Finalizar compra");
        Activity thanks = Launcher.nextScreen(confirm, CajaThankYouPageActivity.class);
        Shopper.placedOrder(thanks);
        // The order list is read after the thank-you page, so the order placed here must be in it
        // by then.
        String orders = Launcher.http("GET", "app/v1/orders", Launcher.token(), null);
        assertTrue(orders, orders.contains("Certificado/Monedero"));
    }
}
