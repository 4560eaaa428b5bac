package com.melvirel.sanborns.ui.mellaVio.crearMesa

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

// ---- The creation data under the names that the last steps read ----

/** The event type chosen in step 1. */
internal val app.model.LorreFenModel.eventId: String? get() = idEvento

/** The event's name: the one typed for another event, else the chosen type's name. */
internal val app.model.LorreFenModel.eventName: String? get() = nameEvento.takeUnless { it.isNullOrEmpty() } ?: nameEventSelected

/** The name typed for "another" celebrated person (who is then the one responsible); "" when none. */
internal val app.model.LorreFenModel.otherEvent: String get() = nameOther ?: ""

/** The last name of that person. */
internal val app.model.LorreFenModel.responsableLastName: String? get() = lastNameOther

/** The celebrated persons named in step 3. */
internal val app.model.LorreFenModel.celebrateLabels: ArrayList<app.model.CelebratePerson>
    get() = celebratePersons ?: ArrayList()

/** The celebrated person chosen as the one responsible for the table. */
internal val app.model.CelebratePerson.selected: Boolean get() = isResponsable

// ---- The requests of the creation steps ----

/** The session values (user id, email, token). */
internal val com.melvirel.sanborns.ui.mellaVio.crearMesa.viewModels.CrearMellaVioViewModel.preferences
    get() = preferencesManager

/** The event types and their events: gift-table/v1/events ({"data":[{id, name, events:[...]}]}), as a LiveData. */
internal fun com.melvirel.sanborns.ui.mellaVio.crearMesa.viewModels.CrearMellaVioViewModel.loadEvents() =
    app.network.JsonParser.toLiveData { apiClient.simpleGet("gift-table/v1/events") }

/** The guest-count ranges to choose from: gift-table/v1/guest-ranges ({"data":[{id, minimum, maximum}]}). */
internal suspend fun com.melvirel.sanborns.ui.mellaVio.crearMesa.viewModels.CrearMellaVioViewModel.fetchRanges() =
    apiClient.simpleGet("gift-table/v1/guest-ranges")

/** Creates the table that json describes: POST gift-table/v1/gift-table (201 {"data":{id, ...}}). */
internal suspend fun com.melvirel.sanborns.ui.mellaVio.crearMesa.viewModels.CrearMellaVioViewModel.sendMesa(json: org.json.JSONObject) =
    apiClient.sendJson(
        url = "gift-table/v1/gift-table",
        body = app.network.JsonParser.toRequestBody(json),
        headers = "Bearer ${preferencesManager.getString("access_token")}"
    )

/** A stored session value, as prefs[key]. */
internal operator fun preferences.PreferencesManager.get(key: String): String = getString(key)

// ---- Calls in the form step 1 writes them ----

/** A snackbar helper with no event listener. */
@Suppress("FunctionName")
internal fun SnackbarHelper(context: android.content.Context, view: android.view.View) =
    app.address2.SnackbarHelper(context, view, null)

/** An event-type header (level 0: not selected). */
@Suppress("FunctionName")
internal fun SearchTagsCategoryModel(id: String, name: String) = app.model.SearchTagsCategoryModel(0, id, name)

/** Shows the headers given. */
internal fun app.addresses.DirectoryAdapter.setAdapterItems(headers: List<app.model.SearchTagsCategoryModel>) {
    items = headers
}
