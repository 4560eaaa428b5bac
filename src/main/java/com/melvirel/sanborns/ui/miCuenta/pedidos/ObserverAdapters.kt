package com.melvirel.sanborns.ui.miCuenta.pedidos

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

/*
 * The result handlers of these screens are plain Function1 objects written in Java (their invoke
 * returns Unit.INSTANCE as an Object). The screens hand them to LiveData as Observer(handler) or
 * observe(owner, handler); these two adapters take such a handler where the screen does.
 */

/** An Observer that hands each value to the handler. */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun <T> Observer(handler: Function1<*, *>): Observer<T> =
    Observer { value -> (handler as Function1<Any?, Any?>).invoke(value) }

/** Observes with a Function1 handler, as with an Observer. */
internal fun <T> LiveData<T>.observe(owner: LifecycleOwner, handler: Function1<*, *>) =
    observe(owner, Observer<T>(handler))

/** Shows the orders given. */
internal fun app.pedidos.injection.OrderAdapter.modifyList(orders: MutableList<app.model.OrderSummary?>) {
    @Suppress("UNCHECKED_CAST")
    items = orders as List<app.model.OrderSummary>
    notifyDataSetChanged()
}

// ---- The order detail rows, built with the names the detail screen gives their parts ----

/**
 * One row of an order's detail: tittle is the row's title (order number, section or payment name),
 * adress its date or address, viewType the kind of row.
 */
@Suppress("FunctionName")
internal fun OrderSummary(
    adress: String = "",
    subTotal: String = "",
    shipment: String = "",
    total: String = "",
    prodArraySize: Int = 0,
    viewType: Int = 0,
    tittle: String = "",
    orderProduct: app.model.OrderProduct? = null
) = app.model.OrderSummary(
    tittle, subTotal, shipment, total, adress, orderProduct, prodArraySize, viewType,
    // Without a product the row gets an empty one.
    if (orderProduct == null) 64 else 0
)

/** One product of an order: its id, title, image, total, status, tracking, delivery date and quantity. */
@Suppress("FunctionName")
internal fun OrderProduct(
    id: String,
    titleProd: String,
    image: String,
    tot: String,
    status: String,
    trackingInfo: app.model.OrderTracking,
    deliveryDate: app.model.DeliveryDate,
    quantity: String
) = app.model.OrderProduct(id, titleProd, image, tot, status, trackingInfo, deliveryDate, quantity)

/** The tracking of a product of an order (see PedidosViewModel.parseTrackingInfo). */
internal fun PedidosViewModel.parseTrackingInfo(obj: org.json.JSONObject): app.model.OrderTracking =
    PedidosViewModel.parseTrackingInfo(obj)

/** The delivery dates of a product of an order (see PedidosViewModel.parseDeliveryInfo). */
internal fun PedidosViewModel.parseDeliveryInfo(obj: org.json.JSONObject): app.model.DeliveryDate =
    PedidosViewModel.parseDeliveryInfo(obj)

/** The rows shown. */
internal var app.pedidos.injection.OrderAdapter.orders: List<app.model.OrderSummary>
    get() = items
    set(value) { items = value }
