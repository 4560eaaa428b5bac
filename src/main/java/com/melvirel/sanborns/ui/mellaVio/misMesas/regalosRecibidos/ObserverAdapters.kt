package com.melvirel.sanborns.ui.mellaVio.misMesas.regalosRecibidos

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

/** The picker rows of these screens are never null; the list adapter takes a list of nullable rows. */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun SimpleListAdapter(context: android.content.Context, items: ArrayList<app.model.ColoniaItem>, selectedPosition: Int) =
    app.ui.adapter.SimpleListAdapter(context, items as ArrayList<app.model.ColoniaItem?>, selectedPosition)

/** Shows the received orders given. */
internal fun app.pedidos.adapter.SimpleItemsAdapter.setItems(orders: List<app.model.MesaRegaloOrder>) {
    items = orders
}

/** The title of the table-picker dialog. */
internal val app.binding2.ListViewBinding.tvTitle get() = emptyText

/** The list of the table-picker dialog. */
internal val app.binding2.ListViewBinding.lvMesas get() = listView
