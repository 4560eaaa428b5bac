/*
 * Gets the user's addresses for the login screen. It sends a GET to app/v1/address with the stored
 * access token after "Bearer " through the view model's repository.
 */
package app.login.coroutines

import api.network.ApiResponse
import api.ApiResult
import com.melvirel.sanborns.ui.login.viewModels.LoginViewModel

internal class GetAddressesCoroutine(
    private val viewModel: LoginViewModel
) {
    suspend operator fun invoke(): ApiResult<ApiResponse> {
        val repository = viewModel.repository
        val token = "Bearer ${viewModel.preferencesManager.getString("access_token")}"
        return repository.get("app/v1/address", token)
    }
}
