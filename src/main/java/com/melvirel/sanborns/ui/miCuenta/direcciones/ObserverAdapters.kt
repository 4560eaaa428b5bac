package com.melvirel.sanborns.ui.miCuenta.direcciones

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

/** The screen's observer adapter around a result handler written in Java (its invoke returns Unit.INSTANCE). */
@Suppress("UNCHECKED_CAST", "FunctionName")
internal fun ObserverCallback(handler: Function1<*, *>) =
    CrearDireccionActivity.ObserverCallback { value -> (handler as Function1<Any?, Any?>).invoke(value) }

/** The trailing "add an address" row of the list (type "add"; every other field empty). */
@Suppress("FunctionName")
internal fun AddressModel(type: String) = app.model.AddressModel(
    "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", type, false,
    // The sixteen text fields and activate take their defaults; the widget type is the one given.
    0xFFFF or 0x40000
)

/** Whether the address is the one chosen in the list. */
internal var app.model.AddressModel.activate: Boolean
    get() = isActivate
    set(value) = setActivate(value)
