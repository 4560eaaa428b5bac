/*
 * Performs the one-time injection step for PaypalActivityBase when its context becomes available.
 * It marks the activity as injected, fetches its generated component and requires the activity to
 * be a CajaPaypalActivity.
 */
package app.ui.handlers;

import com.melvirel.sanborns.ui.caja.paypal.CajaPaypalActivity;

public final class PaypalActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final PaypalActivityBase activity;

    public PaypalActivityInjector(PaypalActivityBase paypalActivityBase) {
        this.activity = paypalActivityBase;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        PaypalActivityBase paypalActivityBase = this.activity;
        // Later calls return here, so the work happens once per activity.
        if (paypalActivityBase.injected) {
            return;
        }
        paypalActivityBase.injected = true;
        PaypalActivityComponent component = (PaypalActivityComponent) paypalActivityBase.generatedComponent();
        // Throws ClassCastException unless the activity is a CajaPaypalActivity.
        CajaPaypalActivity paypalActivity = (CajaPaypalActivity) paypalActivityBase;
        // getClass() throws NullPointerException if generatedComponent() returned null.
        component.getClass();
    }
}
