/*
 * Injects the order detail activity once, when its context becomes available. On the first
 * callback it sets injected, then casts the generated component to OrderDetailBinder and calls
 * bind with the activity cast to PedidosDetalleActivity. Any later callback finds the flag set and
 * skips injection.
 */
package app.pedidos.injection;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosDetalleActivity;

public final class PedidosDetalleActivityInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltPedidosDetalleActivityBase activity;

    public PedidosDetalleActivityInjectionListener(HiltPedidosDetalleActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltPedidosDetalleActivityBase activity = this.activity;
        if (!activity.injected) {
            // The flag is marked before binding, so even if bind throws, no later callback tries
            // to inject again.
            activity.injected = true;
            ((OrderDetailBinder) activity.generatedComponent()).bind((PedidosDetalleActivity) activity);
        }
    }
}
