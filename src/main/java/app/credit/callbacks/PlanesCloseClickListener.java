/*
 * Closes the payment plans screen when clicked by finishing that activity.
 */
package app.credit.callbacks;

import android.view.View;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaPlanesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlanesCloseClickListener implements View.OnClickListener {

    public final CreditoPagarTarjetaPlanesActivity activity;

    public PlanesCloseClickListener(CreditoPagarTarjetaPlanesActivity creditoPagarTarjetaPlanesActivity) {
        this.activity = creditoPagarTarjetaPlanesActivity;
    }

    @Override
    public final void onClick(View view) {
        CreditoPagarTarjetaPlanesActivity creditoPagarTarjetaPlanesActivity = this.activity;
        // A null activity fails here, before finish is called.
        Intrinsics.checkNotNullParameter(creditoPagarTarjetaPlanesActivity, "this$0");
        creditoPagarTarjetaPlanesActivity.finish();
    }
}
