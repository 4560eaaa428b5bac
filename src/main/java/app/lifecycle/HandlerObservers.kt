@file:JvmName("HandlerObservers")

package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/*
 * The app's result handlers are written in Java as kotlin.jvm.internal.Lambda subclasses that
 * implement the raw kotlin.jvm.functions.Function1 (one call per state of a request: LOADING,
 * SUCCESS, ERROR). A raw Function1 is neither an androidx Observer nor a `(T) -> Unit`, so these
 * two helpers let a screen observe with such a handler directly, the way the screens are written:
 * `liveData.observe(this, Handler(this))` and `observe(this, Observer(Handler(this)))`.
 */

/** Observes with a handler written as a Function1; each value is handed to its invoke. */
fun <T> LiveData<T>.observe(owner: LifecycleOwner, handler: Function1<*, *>) {
    observe(owner, Observer<T>(handler))
}

/** An androidx Observer that hands each value to the Function1 handler's invoke. */
@Suppress("UNCHECKED_CAST")
fun <T> Observer(handler: Function1<*, *>): androidx.lifecycle.Observer<T> {
    val function = handler as (Any?) -> Any?
    return androidx.lifecycle.Observer { value -> function(value) }
}
