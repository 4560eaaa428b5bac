/*
 * Handles three clicks chosen by kind: 0 closes the web screen, 1 opens the credit application
 * from the benefits landing, and any other value dismisses the options sheet. owner is cast to the
 * type its kind expects, so a mismatched pair throws ClassCastException.
 */
package app.account.listeners;

import android.view.View;

import com.melvirel.sanborns.ui.credito.LandingBeneficiosActivity;
import com.melvirel.sanborns.ui.miCuenta.WebActivity;

import app.address2.OptionsBottomSheet;

import app.deeplink.Navigator;

import kotlin.jvm.internal.Intrinsics;

public final class WebClickListener implements View.OnClickListener {
    public final Object owner;
    public final int kind;

    public WebClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object owner = this.owner;
        switch (kind) {
            case 0:
                WebActivity webActivity = (WebActivity) owner;
                Intrinsics.checkNotNullParameter(webActivity, "this$0");
                // When the web screen is the root of its task, finishing it would end the task, so
                // home is opened instead with the arguments false, true and 2. Otherwise finish()
                // returns to the screen below.
                if (webActivity.isTaskRoot()) {
                    Navigator.Router.openHome(webActivity, false, true, 2);
                    return;
                } else {
                    webActivity.finish();
                    return;
                }
            case 1:
                LandingBeneficiosActivity landingBeneficiosActivity = (LandingBeneficiosActivity) owner;
                Intrinsics.checkNotNullParameter(landingBeneficiosActivity, "this$0");
                Navigator.Router.openSolicitarCredito(landingBeneficiosActivity);
                return;
            default:
                OptionsBottomSheet optionsBottomSheet = (OptionsBottomSheet) owner;
                Intrinsics.checkNotNullParameter(optionsBottomSheet, "this$0");
                optionsBottomSheet.dismiss();
                return;
        }
    }
}
