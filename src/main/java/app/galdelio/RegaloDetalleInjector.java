package app.galdelio;

import com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos.MellaVioRegaloRecibidoDetalleActivity;

public final class RegaloDetalleInjector implements e.b_2 {
    public final RegaloDetalleBaseActivity activity;

    public RegaloDetalleInjector(RegaloDetalleBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        // Runs at most once per activity; the flag is set before the component lookup, so a lookup
        // that throws is not retried.
        if (!activity.injected) {
            activity.injected = true;
            final RegaloDetalleComponent component = (RegaloDetalleComponent) activity.d();
            MellaVioRegaloRecibidoDetalleActivity detalleActivity = (MellaVioRegaloRecibidoDetalleActivity) activity;
            // No members are injected; the component is only checked for null.
            component.getClass();
        }
    }
}
