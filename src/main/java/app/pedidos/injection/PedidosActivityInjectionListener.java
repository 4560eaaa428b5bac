package app.pedidos.injection;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosActivity;

public final class PedidosActivityInjectionListener implements e.b_2 {
    public final HiltPedidosActivityBase activity;

    public PedidosActivityInjectionListener(HiltPedidosActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        HiltPedidosActivityBase activity = this.activity;
        // The injected flag makes injectPedidosActivity run at most once, even if this callback
        // fires again.
        if (!activity.injected) {
            activity.injected = true;
            ((PedidosActivityComponent) activity.d()).injectPedidosActivity((PedidosActivity) activity);
        }
    }
}
