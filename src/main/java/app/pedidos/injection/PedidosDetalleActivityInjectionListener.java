package app.pedidos.injection;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosDetalleActivity;

public final class PedidosDetalleActivityInjectionListener implements e.b_2 {
    public final HiltPedidosDetalleActivityBase activity;

    public PedidosDetalleActivityInjectionListener(HiltPedidosDetalleActivityBase activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        HiltPedidosDetalleActivityBase activity = this.activity;
        // The injected flag makes bind run at most once per activity instance, even if this
        // callback fires again.
        if (!activity.injected) {
            activity.injected = true;
            ((OrderDetailBinder) activity.d()).bind((PedidosDetalleActivity) activity);
        }
    }
}
