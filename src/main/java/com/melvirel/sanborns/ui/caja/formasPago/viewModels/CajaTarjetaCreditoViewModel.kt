package com.melvirel.sanborns.ui.caja.formasPago.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.ApiResult
import api.network.ApiRepository
import api.network.ConnectionT1Wrapper
import app.network.JsonParser
import caja.tarjeta.coroutines.setEstatusCoroutine
import org.json.JSONObject
import preferences.PreferencesManager

/**
 * The card screens' requests (add, billing address, installments, store card): checkout calls go
 * through `repository` with the csc-key and Bearer token of `storage`, the payments service through
 * `preferences`. The requests themselves are the functions of caja.tarjeta.coroutines.
 */
class CajaTarjetaCreditoViewModel(
    @JvmField val repository: ApiRepository,
    @JvmField val preferences: ConnectionT1Wrapper,
    @JvmField val storage: PreferencesManager
) : ViewModel() {

    /**
     * Takes the card just added as the order's payment: POST caja/api/tarjetas/estatus with
     * `{id: cardId, idFormaPago, action: 2}` (action 2 selects the card for the payment, as the
     * saved-cards screen's "send" does), so that the screen can go on to the plans of
     * `idFormaPago` ("3912" store card, "4468" installments).
     */
    fun deleteCard(cardId: String, idFormaPago: String): LiveData<ApiResult<Any?>> {
        val body = JSONObject().apply {
            put("id", cardId)
            put("idFormaPago", idFormaPago)
            put("action", 2)
        }
        return JsonParser.toLiveData<Any?> { setEstatusCoroutine(this, body) }
    }

    /**
     * The card-save handler's name for the same step: the card just saved (with its billing
     * address) becomes the order's payment for `idFormaPago` before the installments screen opens.
     */
    fun getAddressDetails(cardId: String, idFormaPago: String): LiveData<ApiResult<Any?>> =
        deleteCard(cardId, idFormaPago)
}
