@file:JvmName("ThankYouRequests")

package com.melvirel.sanborns.ui.caja.viewModels

import androidx.lifecycle.LiveData
import api.ApiResult
import app.network.JsonParser
import app.network.toBody
import org.json.JSONObject

/*
 * The order page's requests before the payment itself (CajaThankYouPageViewModel). Both send the
 * stored csc-key and the Bearer access token; the screen places the order once they succeed.
 */

/** Hands the card's security code to checkout: POST caja/api/cvv with `{cvv, token}`. */
fun sendCvv(viewModel: CajaThankYouPageViewModel, cvv: String, cardToken: String): LiveData<ApiResult<Any?>> {
    val body = JSONObject().put("cvv", cvv).put("token", cardToken)
    return JsonParser.toLiveData { post(viewModel, "caja/api/cvv", body) }
}

/**
 * Registers the department-store payment reference before a cash order (flow 1):
 * POST caja/api/bim with `{bim, idform}`.
 */
fun requestBim(viewModel: CajaThankYouPageViewModel, body: JSONObject): LiveData<ApiResult<Any?>> =
    JsonParser.toLiveData { post(viewModel, "caja/api/bim", body) }

private suspend fun post(viewModel: CajaThankYouPageViewModel, path: String, body: JSONObject) =
    viewModel.cajaRepository.postForm(
        path,
        body.toBody(),
        viewModel.analytics.getString("csc-key"),
        "Bearer " + viewModel.analytics.getString("access_token")
    )

/**
 * Places the order: POST to the path of the payment flow (the view model's `folio`) with the
 * order body, as a call object for the LiveData builders (the last argument is unused).
 */
@Suppress("UNUSED_PARAMETER")
fun placeOrder(viewModel: CajaThankYouPageViewModel, body: JSONObject, continuation: kotlin.coroutines.Continuation<*>?): suspend () -> Any? =
    { CajaThankYouPageTypContinuation(viewModel, body).invokeSuspend() }
