/*
 * On click, leaves the payment-success screen by routing to the credit middleware screen through
 * the navigator.
 */
package app.credit.callbacks;

import android.view.View;

import app.deeplink.Navigator;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagoExitosoActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PagoExitosoClickListener implements View.OnClickListener {

    public final CreditoPagoExitosoActivity activity;

    public PagoExitosoClickListener(CreditoPagoExitosoActivity creditoPagoExitosoActivity) {
        this.activity = creditoPagoExitosoActivity;
    }

    @Override
    public final void onClick(View view) {
        CreditoPagoExitosoActivity creditoPagoExitosoActivity = this.activity;
        Intrinsics.checkNotNullParameter(creditoPagoExitosoActivity, "this$0");
        // Nothing here finishes the success activity; any closing of it is left to the navigator.
        Navigator.Router.openCreditoMiddleware(creditoPagoExitosoActivity, true, false, 4);
    }
}
