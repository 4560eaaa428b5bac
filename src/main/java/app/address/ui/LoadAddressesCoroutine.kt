/*
 * Fetches the signed-in user's addresses with a GET to app/v1/address, passing the stored access
 * token after "Bearer ".
 */
package app.address.ui

import api.network.ApiResponse
import api.ApiResult

internal class LoadAddressesCoroutine(
    private val actionBar: AddressActionBar
) {
    suspend operator fun invoke(): ApiResult<ApiResponse> {
        val repository = actionBar.api
        val token = "Bearer ${actionBar.preferences.getString("access_token")}"
        return repository.get("app/v1/address", token)
    }
}
