/*
 * Logs the user out of single sign-on by passing both the stored refresh token and the stored
 * access token to the repository call. Unlike the other requests here, the access token is sent
 * without a "Bearer " prefix.
 */
package app.login.coroutines

import api.network.ApiResponse
import api.ApiResult
import api.network.LogOutSsoContinuation
import com.melvirel.sanborns.ui.login.viewModels.LoginViewModel

internal class SsoLogOutCoroutine(
    private val viewModel: LoginViewModel,
    c: kotlin.coroutines.Continuation<*>? = null
) : suspend () -> ApiResult<ApiResponse> {
    override suspend operator fun invoke(): ApiResult<ApiResponse> {
        val repository = viewModel.repository
        val preferences = viewModel.preferencesManager
        val refreshToken = preferences.getString("refresh_token")
        val accessToken = preferences.getString("access_token")

        return repository.call(
            LogOutSsoContinuation(
                repository = repository,
                refreshToken = refreshToken,
                accessToken = accessToken
            )
        )
    }
}
