package com.melvirel.sanborns.ui.caja.formasPago.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import api.ApiResult
import api.network.ApiRepository
import app.model.ColoniaItem
import app.network.JsonParser
import caja.tarjeta.coroutines.getFormasPagoViewAction
import org.json.JSONObject
import preferences.PreferencesManager

/**
 * The payment-method screen's state. `getFormasPago()` lists the methods of the order
 * (GET caja/api/formas-de-pago) once `summaryShown` is set; posting `{idFormaDePago}` to `formaPago` sends the choice
 * (POST caja/api/formas-de-pago) and its result arrives on `payments`. Both calls carry the stored
 * csc-key and the Bearer access token.
 */
class CajaFormasPagoViewModel(
    @JvmField val repository: ApiRepository,
    @JvmField val storage: PreferencesManager
) : ViewModel() {

    /** The methods shown in the list; CajaFormasPagoLoader appends to it. */
    @JvmField
    var paymentMethods: ArrayList<ColoniaItem> = ArrayList()

    /** The chosen method, `{"idFormaDePago": id}`. */
    @JvmField
    val formaPago: MutableLiveData<JSONObject> = MutableLiveData()

    /** The result of each choice posted to `formaPago`. */
    @JvmField
    val payments: LiveData<ApiResult<Any?>> = formaPago.switchMap { body ->
        JsonParser.toLiveData<Any?> { fetchFormasPago(body) }
    }

    /** Set by the summary's observer (CajaTotalsUpdater) once the order's totals are in. */
    @JvmField
    val summaryShown: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * A new request for the methods each call, sent once the summary is in: a chosen method's
     * handler reads the totals and products that the summary's observer stores.
     */
    fun getFormasPago(): LiveData<ApiResult<Any?>> =
        summaryShown.switchMap { JsonParser.toLiveData<Any?> { getFormasPagoViewAction() } }
}

/**
 * The repository's form post under the parameter names that fetchFormasPago uses
 * (path, body, csc-key header, Authorization header).
 */
internal suspend fun ApiRepository.postForm(url: String, data: okhttp3.RequestBody, csc: String, auth: String) =
    postForm(url, data, csc, auth)
