@file:JvmName("CarritoRequests")

package com.melvirel.sanborns.ui.carrito.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import api.ApiResult
import app.network.JsonParser
import app.network.toBody
import org.json.JSONObject

/**
 * The checkout start of a cart: PUT app/v1/cart/{idCarrito}/checkout with `{id}` and the Bearer
 * access token. The backend checks that every line is in stock and answers the checkout key in
 * the `csc-key` header; on a 200 the key is stored under "csc-key" for the checkout requests.
 */
fun checkoutStart(viewModel: CarritoViewModel): LiveData<ApiResult<Any?>> {
    val body = JSONObject().put("id", viewModel.idCarrito)
    return JsonParser.toLiveData {
        viewModel.cajaRepository.putBody("app/v1/cart/${viewModel.idCarrito}/checkout", body.toBody())
    }.map { result ->
        if (result.status == ApiResult.Status.SUCCESS && result.code == 200) {
            result.headers?.get("csc-key")?.let { viewModel.preferencesManager.putString("csc-key", it) }
        }
        result
    }
}

/** The cart at `path` (GET), as a call object for the LiveData builders. */
fun load(viewModel: CarritoViewModel, path: String): suspend () -> Any? =
    { CarritoResponseContinuation(viewModel, path).invokeSuspend() }

/** Removes the products of `body` from the cart (DELETE on the cart path), as a call object. */
fun remove(viewModel: CarritoViewModel, body: JSONObject): suspend () -> Any? =
    { CarritoDeleteContinuation(viewModel, body).invokeSuspend() }

/** Changes the quantities of `body` (PUT on the cart path), as a call object. */
fun modify(viewModel: CarritoViewModel, body: JSONObject): suspend () -> Any? =
    { CarritoModifyContinuation(viewModel, body).invokeSuspend() }

/** Asks the delivery date of `body` (PUT shipping/v1/delivery), as a call object. */
fun delivery(viewModel: CarritoViewModel, body: JSONObject): suspend () -> Any? =
    { CarritoDeliveryContinuation(viewModel, body).invokeSuspend() }
