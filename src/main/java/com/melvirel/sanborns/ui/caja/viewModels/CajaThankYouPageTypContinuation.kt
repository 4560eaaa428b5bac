/*
 * Sends the JSON payload through postForm, using the view model's folio as the path, with the
 * stored csc key and Bearer token, and returns the result unchanged.
 */
package com.melvirel.sanborns.ui.caja.viewModels

import org.json.JSONObject
import app.network.toBody

class CajaThankYouPageTypContinuation(
    private val viewModel: CajaThankYouPageViewModel,
    private val payload: JSONObject
)  {

    suspend fun invokeSuspend(): Any?  {
        return viewModel.cajaRepository.postForm(
            viewModel.folio,
            payload.toBody(),
            viewModel.analytics.getString("csc-key"),
            "Bearer ${viewModel.analytics.getString("access_token")}",
        )
    }
}
