/*
 * Click handler that holds an adapter and an order number. On tap it builds an explicit Intent for
 * PedidosDetalleActivity using the adapter's context, puts the number under the orderNumber extra
 * and starts that activity.
 */
package app.pedidos.injection;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosDetalleActivity;

public final class OrderNumberClickListener implements View.OnClickListener {
    public final OrderAdapter adapter;
    public final String orderNumber;

    public OrderNumberClickListener(OrderAdapter adapter, String str) {
        this.adapter = adapter;
        this.orderNumber = str;
    }

    @Override
    public final void onClick(View view) {
        Context context = this.adapter.context;
        Intent intent = new Intent(context, PedidosDetalleActivity.class);
        intent.putExtra("orderNumber", this.orderNumber);
        context.startActivity(intent);
    }
}
