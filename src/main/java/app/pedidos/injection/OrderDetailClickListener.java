/*
 * Opens the detail screen for one order. On click it builds an explicit intent for
 * PedidosDetalleActivity, attaches the captured order number as an extra and starts it from the
 * adapter's context; the clicked view itself is not used.
 */
package app.pedidos.injection;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.melvirel.sanborns.ui.miCuenta.pedidos.PedidosDetalleActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OrderDetailClickListener implements View.OnClickListener {
    public final OrderAdapter owner;
    public final String orderNumber;

    public OrderDetailClickListener(OrderAdapter owner, String orderNumber) {
        this.owner = owner;
        this.orderNumber = orderNumber;
    }

    @Override
    public final void onClick(View view) {
        OrderAdapter owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        String orderNumber = this.orderNumber;
        Intrinsics.checkNotNullParameter(orderNumber, "$orderNumber");
        Context context = owner.context;
        Intent detailIntent = new Intent(context, PedidosDetalleActivity.class);
        // The receiving screen has to read this same "orderNumber" key to get the value.
        detailIntent.putExtra("orderNumber", orderNumber);
        context.startActivity(detailIntent);
    }
}
