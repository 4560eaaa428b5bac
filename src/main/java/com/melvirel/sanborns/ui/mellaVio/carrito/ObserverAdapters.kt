package com.melvirel.sanborns.ui.mellaVio.carrito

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

/** The header row of the guest list: the event name over its date. */
@Suppress("FunctionName")
internal fun ItemProduct(title: String, date: String) = app.model.ItemProduct(
    date, title, null, null, null, null, 0, null, null, null, null, null, 0, null, null, 0, 0, null,
    // Every argument takes its default except id (bit 1), title (bit 2) and typeView (bit 4096): 0 is a header.
    1048575 and (1 or 2 or 4096).inv()
)
