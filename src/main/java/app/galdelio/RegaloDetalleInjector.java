/*
 * Context-available hook for MellaVioRegaloRecibidoDetalleActivity that marks the activity as
 * injected and fetches its RegaloDetalleComponent.
 */
package app.galdelio;

import android.content.Context;

import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioRegaloRecibidoDetalleActivity;

public final class RegaloDetalleInjector implements androidx.activity.contextaware.OnContextAvailableListener {
    public final RegaloDetalleBaseActivity activity;

    public RegaloDetalleInjector(RegaloDetalleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The flag is set before the component is fetched, so a repeated callback returns at once;
        // the casts throw ClassCastException if the activity or component has another type.
        if (!activity.injected) {
            activity.injected = true;
            final RegaloDetalleComponent component = (RegaloDetalleComponent) activity.generatedComponent();
            MellaVioRegaloRecibidoDetalleActivity detalleActivity = (MellaVioRegaloRecibidoDetalleActivity) activity;
            // No members are injected; the component is only checked for null.
            component.getClass();
        }
    }
}
