package com.melvirel.sanborns.ui.miCuenta.localizadorTiendas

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

// ---- The store locator's view model under the names the screen uses ----

/** The stores, as GET app/v1/stores gives them (a JSON array). */
internal suspend fun com.melvirel.sanborns.viewModels.LocalizadorTiendasViewModel.loadStores() =
    repository.simpleGet("app/v1/stores")

/** Reads storesJson into stores (see LocalizadorTiendasViewModel.parseStores). */
internal fun com.melvirel.sanborns.viewModels.LocalizadorTiendasViewModel.parseStores(type: Int) =
    com.melvirel.sanborns.viewModels.LocalizadorTiendasViewModel.parseStores(this, type)

/** The stores placed on the map, from the map tab's view model. */
internal val Lazy<com.melvirel.sanborns.viewModels.LocalizadorTiendasViewModel>.places: List<app.model.StoreLocation>
    get() = value.stores
