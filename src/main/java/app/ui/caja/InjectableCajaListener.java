/*
 * Runs the one-time injection for an InjectableCajaActivity once its context is available.
 * injected is set to true before any other work, so later calls do nothing. The component and the
 * owner are cast to CajaComponent and CajaMonederoActivity, so any other subclass throws
 * ClassCastException.
 */
package app.ui.caja;

import com.melvirel.sanborns.ui.caja.monedero.CajaMonederoActivity;

public final class InjectableCajaListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final InjectableCajaActivity owner;

    public InjectableCajaListener(InjectableCajaActivity owner) {
        this.owner = owner;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        InjectableCajaActivity owner = this.owner;
        if (!owner.injected) {
            owner.injected = true;
            CajaComponent component = (CajaComponent) owner.generatedComponent();
            CajaMonederoActivity activity = (CajaMonederoActivity) owner;
            // Only a null check on the generated component remains here.
            component.getClass();
        }
    }
}
