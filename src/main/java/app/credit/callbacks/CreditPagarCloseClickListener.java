/*
 * Closes the card-payment screen it was built with when the attached view is clicked.
 */
package app.credit.callbacks;

import android.view.View;

import com.melvirel.sanborns.ui.credito.userHaveCredit.CreditoPagarTarjetaActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CreditPagarCloseClickListener implements View.OnClickListener {
    
    public final CreditoPagarTarjetaActivity activity;
    
    public CreditPagarCloseClickListener(CreditoPagarTarjetaActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public final void onClick(View v) {
        int defaultIndex = CreditoPagarTarjetaActivity.DEFAULT_INDEX;
        CreditoPagarTarjetaActivity holder = activity;
        // Throws NullPointerException when the listener holds no activity.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // finish ends this activity, so the previous screen on the back stack shows again.
        holder.finish();
    }
}
