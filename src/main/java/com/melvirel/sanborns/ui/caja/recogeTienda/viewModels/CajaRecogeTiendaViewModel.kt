package com.melvirel.sanborns.ui.caja.recogeTienda.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import api.ApiResult
import api.network.ApiRepository
import app.network.JsonParser
import org.json.JSONObject
import preferences.PreferencesManager

/**
 * Click-and-collect at checkout. Every request sends the stored csc-key and Bearer token:
 * - `storeInfoSource` ← `{cliente, producto, skuHijo, sucursal, token}`: the branches that have
 *   the product (POST caja/api/sucursales, `{data: [...]}`) → `storeInfo`;
 * - `storeSearchSource` ← a branch id: that branch's details (GET caja/api/sucursales/{id})
 *   → `storeSearch`;
 * - `pickupSource` ← the chosen branch `{id, ...}`: sets pickup as the order's delivery
 *   (PUT caja/api/click-recoge) → `pickup`;
 * - `stores()`: the same branch list again, for the picker.
 */
class CajaRecogeTiendaViewModel(
    @JvmField val cajaRepository: ApiRepository,
    @JvmField val analytics: PreferencesManager
) : ViewModel() {

    /** The id of the branch last chosen in the list. */
    @JvmField
    var selectedStore: String = ""

    @JvmField
    val storeInfoSource: MutableLiveData<JSONObject> = MutableLiveData()

    @JvmField
    val storeInfo: LiveData<ApiResult<Any?>> = storeInfoSource.switchMap { payload ->
        JsonParser.toLiveData { CajaRecogeTiendaSelectTiendaContinuation(this, payload).invokeSuspend() }
    }

    @JvmField
    val storeSearchSource: MutableLiveData<String> = MutableLiveData()

    @JvmField
    val storeSearch: LiveData<ApiResult<Any?>> = storeSearchSource.switchMap { id ->
        JsonParser.toLiveData { CajaRecogeTiendaInfoContinuation(this, id).invokeSuspend() }
    }

    @JvmField
    val pickupSource: MutableLiveData<JSONObject> = MutableLiveData()

    @JvmField
    val pickup: LiveData<ApiResult<Any?>> = pickupSource.switchMap { payload ->
        JsonParser.toLiveData { CajaRecogeTiendaInitCajaContinuation(this, payload).invokeSuspend() }
    }

    /** The value `pickupState` goes back to once a pickup request has been handled. */
    @JvmField
    val initialState: JSONObject = JSONObject()

    /** The pickup choice as the screen last handled it (`initialState` when nothing is pending). */
    @JvmField
    val pickupState: MutableLiveData<JSONObject> = MutableLiveData(initialState)

    /**
     * A new request for the branches each call: the branches that have the product of the last
     * pickup registration (POST caja/api/sucursales with that payload).
     */
    fun stores(): LiveData<ApiResult<Any?>> {
        val payload = storeInfoSource.value ?: JSONObject()
        return JsonParser.toLiveData { CajaRecogeTiendaSelectTiendaContinuation(this, payload).invokeSuspend() }
    }
}
