/*
 * Toggles select-all on the payment plans screen when clicked, leaving all the work to the
 * activity.
 */
package app.credit.callbacks;

import android.view.View;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaPlanesActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PlanesReloadClickListener implements View.OnClickListener {

    public final CreditoPagarTarjetaPlanesActivity activity;

    public PlanesReloadClickListener(CreditoPagarTarjetaPlanesActivity creditoPagarTarjetaPlanesActivity) {
        this.activity = creditoPagarTarjetaPlanesActivity;
    }

    @Override
    public final void onClick(View view) {
        CreditoPagarTarjetaPlanesActivity creditoPagarTarjetaPlanesActivity = this.activity;
        Intrinsics.checkNotNullParameter(creditoPagarTarjetaPlanesActivity, "this$0");
        // SwitchClickListener with id 0 calls the same method, so both controls share one toggle.
        creditoPagarTarjetaPlanesActivity.toggleSelectAll();
    }
}
