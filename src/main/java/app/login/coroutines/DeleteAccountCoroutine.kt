/*
 * Deletes the account described by the given LoginAccountModel. It sends the model with the stored
 * access token, prefixed by "Bearer ", through the login view model's repository, and returns the
 * ApiResult.
 */
package app.login.coroutines

import api.network.ApiResponse
import api.ApiResult
import api.network.DeleteAccountPostCall
import app.model.LoginAccountModel
import com.melvirel.sanborns.ui.login.viewModels.LoginViewModel

internal class DeleteAccountCoroutine(
    private val viewModel: LoginViewModel,
    private val request: LoginAccountModel
) {
    suspend operator fun invoke(): ApiResult<ApiResponse> {
        val repository = viewModel.repository
        val token = "Bearer ${viewModel.preferencesManager.getString("access_token")}"

        return repository.call(
            DeleteAccountPostCall(
                repository = repository,
                model = request,
                token = token
            )
        )
    }
}
