@file:JvmName("CajaMainRequests")

package com.melvirel.sanborns.ui.caja.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import api.ApiResult
import app.caja.requests.DetalleCompraFetcher
import app.caja.requests.MensualidadesPaypalFetcher
import app.caja.requests.SetMensualidadesPaypalPoster
import app.caja.requests.SetMultipedidoPoster
import app.model.CheckoutSummary
import app.network.JsonParser
import app.network.toBody
import com.google.gson.Gson
import okhttp3.ResponseBody
import org.json.JSONObject

/*
 * The checkout requests that CajaMainViewModel offers to the screens. Each call starts a new
 * request and gives its LiveData: LOADING, then the result. Every request sends the stored csc-key
 * and the Bearer access token of the view model's preferences.
 */

/**
 * The order summary (GET caja/api/detalle-compra). A successful body `{data: {...}}` (or the
 * summary itself at the top level) is handed on as a CheckoutSummary, the type the totals
 * observers read; any other result is handed on as it came.
 */
fun detalleCompra(viewModel: CajaMainViewModel): LiveData<ApiResult<Any?>> =
    JsonParser.toLiveData(DetalleCompraFetcher(viewModel, null)).map { result ->
        val body = result.data
        if (result.status == ApiResult.Status.SUCCESS && body is ResponseBody) {
            val json = JsonParser.parse(body)
            val summary = json.optJSONObject("data") ?: json
            val parsed: CheckoutSummary = Gson().fromJson(summary.toString(), CheckoutSummary::class.java)
            ApiResult<Any?>(result.status, parsed, result.code, result.error, result.headers)
        } else {
            result
        }
    }

/** Sends the order split (POST caja/api/multipedido) with the given body. */
fun multipedido(viewModel: CajaMainViewModel, body: JSONObject): LiveData<ApiResult<Any?>> =
    JsonParser.toLiveData { SetMultipedidoPoster(viewModel, body).invoke() }

/**
 * Confirms the PayPal approval (POST caja/api/paypal/billing-agreement with `{token_id}`); the
 * answer carries `{status, data: {id_billing_agreement}}`.
 */
fun tokenAgreement(viewModel: CajaMainViewModel, body: JSONObject): LiveData<ApiResult<Any?>> =
    JsonParser.toLiveData {
        viewModel.cajaRepository.postForm(
            "caja/api/paypal/billing-agreement",
            body.toBody(),
            viewModel.analytics.getString("csc-key"),
            "Bearer " + viewModel.analytics.getString("access_token")
        )
    }

/** The PayPal monthly plans of a billing agreement (GET caja/api/paypal/monthly-payment/{token}). */
fun mensualidadesPaypal(viewModel: CajaMainViewModel, token: String): LiveData<ApiResult<Any?>> =
    JsonParser.toLiveData { MensualidadesPaypalFetcher(viewModel, token).invoke() }

/** Saves the chosen PayPal plan (POST caja/api/paypal/monthly-payment). */
fun monthsPaypal(viewModel: CajaMainViewModel, body: JSONObject): LiveData<ApiResult<Any?>> =
    JsonParser.toLiveData { SetMensualidadesPaypalPoster(viewModel, body).invoke() }
