package com.melvirel.sanborns.ui.caja.formasPago.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.ApiResult
import api.network.ApiRepository
import api.network.ConnectionT1Wrapper
import app.model.SavedCard
import app.network.JsonParser
import caja.tarjeta.coroutines.deleteTcAction
import caja.tarjeta.coroutines.deleteTcSearsAction
import caja.tarjeta.coroutines.getFormasPagoAction
import caja.tarjeta.coroutines.linkT1ToCajaAction
import caja.tarjeta.coroutines.setFormaDePagoCajaAction
import caja.tarjeta.coroutines.setPredeterminadaTcAction
import org.json.JSONObject
import preferences.PreferencesManager

/**
 * The saved-cards screen's state and requests. Checkout calls (caja/api/tarjetas...) go through
 * `repository` with the stored csc-key and Bearer token from `storage`; the payments service
 * (v1/tarjeta/{token}) goes through `preferences`, the payments connection.
 */
class CajaFormasPagoGuardadasViewModel(
    @JvmField val repository: ApiRepository,
    @JvmField val preferences: ConnectionT1Wrapper,
    @JvmField val storage: PreferencesManager
) : ViewModel() {

    /** The cards of the last load, plus the closing "add" entry the screen appends. */
    @JvmField
    var cards: ArrayList<SavedCard> = ArrayList()

    /** The payment-method id of the card last sent with updateCard. */
    @JvmField
    var selectedId: String = ""

    /** GET caja/api/tarjetas: the cards saved for the checkout. */
    fun loadCards(): LiveData<ApiResult<Any?>> = JsonParser.toLiveData<Any?> { getFormasPagoAction() }

    /** GET caja/api/tarjetas?autorizacion=1: links the payments service's cards to the checkout. */
    fun refreshCards(): LiveData<ApiResult<Any?>> = JsonParser.toLiveData<Any?> { linkT1ToCajaAction() }

    /** POST caja/api/tarjetas/estatus with `{id, idFormaPago, action}`. */
    fun updateCard(body: JSONObject): LiveData<ApiResult<Any?>> = JsonParser.toLiveData<Any?> { setFormaDePagoCajaAction(body) }

    /** Deletes a card of the payments service (v1/tarjeta/{token}). */
    fun deleteCard(token: String): LiveData<ApiResult<Any?>> = JsonParser.toLiveData<Any?> { deleteTcAction(token) }

    /** Deletes a store card (caja/api/tarjetas/{token}). */
    fun deleteCardSears(token: String): LiveData<ApiResult<Any?>> = JsonParser.toLiveData<Any?> { deleteTcSearsAction(token) }

    /** Makes a card of the payments service the default one (`{"default": true}`). */
    fun setPredeterminada(token: String, body: JSONObject): LiveData<ApiResult<Any?>> =
        JsonParser.toLiveData<Any?> { setPredeterminadaTcAction(token, body) }

    companion object {
        /**
         * One entry of `data` of caja/api/tarjetas as a SavedCard of type "card". Keys read:
         * `id`, `idFormaPago`, `anio`, `mes`, `nombre`, `marca` (or `tipo`), `token` (or `id`),
         * `terminacion` (or `digitos`), and `predet` ("1", or `default` true) as the active card;
         * absent keys give "" or 0. The brand must be non-empty,
         * since the list shows "Tarjeta " + brand.
         */
        @JvmStatic
        fun parseCard(json: JSONObject): SavedCard {
            val brand = json.optString("marca", json.optString("tipo", ""))
            require(brand.isNotEmpty()) { "card without brand" }
            return SavedCard(
                json.optString("id", ""),
                json.optString("idFormaPago", ""),
                json.optString("anio", "0").toIntOrNull() ?: 0,
                json.optString("mes", "0").toIntOrNull() ?: 0,
                json.optString("nombre", ""),
                brand,
                json.optString("token", json.optString("id", "")),
                json.optString("terminacion", json.optString("digitos", "")),
                json.optString("predet") == "1" || json.optBoolean("default", false),
                "card"
            )
        }
    }
}
