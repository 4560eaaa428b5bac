/*
 * Performs the one-time injection step for PaypalMesesActivityBase once its context is available.
 * It marks the activity as injected, fetches its generated component and requires the activity to
 * be a CajaPaypalMesesActivity.
 */
package app.ui.handlers;

import com.melvirel.sanborns.ui.caja.paypal.CajaPaypalMesesActivity;

public final class PaypalMesesActivityInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final PaypalMesesActivityBase activity;

    public PaypalMesesActivityInjector(PaypalMesesActivityBase paypalMesesActivityBase) {
        this.activity = paypalMesesActivityBase;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        PaypalMesesActivityBase paypalMesesActivityBase = this.activity;
        // Returns early on repeat calls, so the body runs once per activity.
        if (paypalMesesActivityBase.injected) {
            return;
        }
        paypalMesesActivityBase.injected = true;
        PaypalMesesActivityComponent component = (PaypalMesesActivityComponent) paypalMesesActivityBase.generatedComponent();
        // Throws ClassCastException unless the activity is a CajaPaypalMesesActivity.
        CajaPaypalMesesActivity paypalMesesActivity = (CajaPaypalMesesActivity) paypalMesesActivityBase;
        // getClass() throws NullPointerException if generatedComponent() returned null.
        component.getClass();
    }
}
