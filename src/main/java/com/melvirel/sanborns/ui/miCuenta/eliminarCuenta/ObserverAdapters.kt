package com.melvirel.sanborns.ui.miCuenta.eliminarCuenta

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

/** Deletes the account (app/v1/delete-account) as a call object, as the screen builds it (the continuation is unused). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
internal fun DeleteAccountCoroutine(
    viewModel: com.melvirel.sanborns.ui.login.viewModels.LoginViewModel,
    request: app.model.LoginAccountModel,
    continuation: kotlin.coroutines.Continuation<*>?
): suspend () -> Any? = { app.login.coroutines.DeleteAccountCoroutine(viewModel, request).invoke() }

