/*
 * Handles three navigation clicks chosen by kind. Kind 0 sends a signed-out user from the account
 * menu to the sign-in flow, 1 opens the credit application from the benefits landing, and any
 * other value opens the RFC screen from the card-association form. owner must have the type its
 * kind expects, or the cast throws.
 */
package app.account.listeners;

import android.view.View;

import com.melvirel.sanborns.ui.credito.LandingBeneficiosActivity;
import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoAsociarTarjetaActivity;
import com.melvirel.sanborns.ui.miCuenta.MenuActivity;

import app.deeplink.Navigator;

import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class MenuNavigationClickListener implements View.OnClickListener {
    public final AppCompatActivity owner;
    public final int kind;

    /**
     * Takes the activity first and kind second, the reverse order of ActionClickListener's
     * constructor.
     */
    public MenuNavigationClickListener(AppCompatActivity baseActivity, int kind) {
        this.kind = kind;
        this.owner = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppCompatActivity baseActivity = this.owner;
        switch (kind) {
            case 0:
                MenuActivity menuActivity = (MenuActivity) baseActivity;
                Intrinsics.checkNotNullParameter(menuActivity, "this$0");
                // A user who is already signed in gets no navigation at all; only the signed-out
                // case opens the flow, with false as its argument.
                if (!Navigator.Router.isLoggedIn(menuActivity.getPreferencesManager())) {
                    Navigator.Router.openAuthenticatedNoHistory(menuActivity, false);
                    return;
                }
                return;
            case 1:
                LandingBeneficiosActivity landingBeneficiosActivity = (LandingBeneficiosActivity) baseActivity;
                Intrinsics.checkNotNullParameter(landingBeneficiosActivity, "this$0");
                Navigator.Router.openSolicitarCredito(landingBeneficiosActivity);
                return;
            default:
                CreditoAsociarTarjetaActivity creditoAsociarTarjetaActivity = (CreditoAsociarTarjetaActivity) baseActivity;
                Intrinsics.checkNotNullParameter(creditoAsociarTarjetaActivity, "this$0");
                // Opens the RFC screen without validating or reading the form.
                Navigator.Router.openRfc(creditoAsociarTarjetaActivity);
                return;
        }
    }
}
