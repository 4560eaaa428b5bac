/*
 * Asks for the shipping zone of a postal code by calling shipping/v1/zoning/ followed by the
 * action bar's zipCode. The zipCode is read when invoke runs, so it must be set before then.
 */
package app.address.ui

import api.network.ApiResponse
import api.ApiResult
import api.network.GetCpZoningContinuation

internal class ZoningValidationCoroutine(
    private val actionBar: AddressActionBar
) {
    suspend operator fun invoke(): ApiResult<ApiResponse> {
        val repository = actionBar.api
        val endpoint = GetCpZoningContinuation(
            repository = repository,
            endpoint = "shipping/v1/zoning/${actionBar.zipCode}"
        )
        return repository.call(endpoint)
    }
}
