package com.melvirel.sanborns.ui.caja.promocionesSears

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import api.ApiResult
import api.network.ApiRepository
import app.model.PurchaseProductDetailModel
import app.network.JsonParser
import app.network.toBody
import org.json.JSONArray
import org.json.JSONObject
import preferences.PreferencesManager

/**
 * The store-card payment plans of the order: the products of the order summary with the plan
 * chosen for each, and the save of those choices.
 */
class CajaPromocionesSearsViewModel(
    @JvmField val repository: ApiRepository,
    @JvmField val storage: PreferencesManager
) : ViewModel() {

    /** The order's products as the plan list shows them (filled from the order summary). */
    @JvmField
    var promotions: ArrayList<PurchaseProductDetailModel> = ArrayList()

    /** One entry per product with a chosen plan: `[idPromocion, idProducto, meses]`. */
    @JvmField
    val promotionPairs: ArrayList<Array<String>> = ArrayList()

    /**
     * Saves the chosen plans: POST caja/api/promociones with
     * `{"promociones": [{"idPromocion", "idProducto", "meses"}, ...]}`, the stored csc-key and the
     * Bearer access token.
     */
    fun savePromotions(pairs: Array<Array<String>>): LiveData<ApiResult<Any?>> {
        val list = JSONArray()
        for (pair in pairs) {
            list.put(JSONObject().apply {
                put("idPromocion", pair[0])
                put("idProducto", pair[1])
                put("meses", pair[2])
            })
        }
        val body = JSONObject().put("promociones", list)
        return JsonParser.toLiveData {
            repository.postForm(
                "caja/api/promociones",
                body.toBody(),
                storage.getString("csc-key"),
                "Bearer " + storage.getString("access_token")
            )
        }
    }
}
