package com.melvirel.sanborns.ui.liveStream

import androidx.lifecycle.LiveData
import api.ApiResult
import app.network.JsonParser
import app.network.toBody
import org.json.JSONObject

/**
 * Puts the products of a live-stream link into the user's cart: a PUT of the body
 * {products:[{id_cs, children_sku, quantity}], id} to the cart path held in streamUrl
 * (app/v1/cart/{id}[/cp/{cp}]), as LiveData that holds LOADING and then the result.
 */
fun LiveStreamViewModel.fetchLiveStream(body: JSONObject): LiveData<ApiResult<Any?>> {
    val path = streamUrl
    return JsonParser.toLiveData { repository.putBody(path, body.toBody()) }
}
