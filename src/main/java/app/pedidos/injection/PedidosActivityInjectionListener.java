/*
 * Injects the orders activity exactly once, when its context becomes available. On the first
 * callback it sets injected, then casts the generated component to PedidosActivityComponent and
 * injects the activity. This requires the activity to really be a PedidosActivity. Later callbacks
 * see the flag and do nothing.
 */
package app.pedidos.injection;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosActivity;

public final class PedidosActivityInjectionListener implements androidx.activity.contextaware.OnContextAvailableListener {
    public final HiltPedidosActivityBase activity;

    public PedidosActivityInjectionListener(HiltPedidosActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(android.content.Context context) {
        HiltPedidosActivityBase activity = this.activity;
        if (!activity.injected) {
            // The flag is set before injecting, so a nested or repeated callback cannot inject a
            // second time.
            activity.injected = true;
            ((PedidosActivityComponent) activity.generatedComponent()).injectPedidosActivity((PedidosActivity) activity);
        }
    }
}
