/*
 * Fetches user information with the stored access token, prefixed by "Bearer ", through the login
 * view model's repository. The class is itself a suspend function, so callers can pass an instance
 * wherever a suspend lambda is expected.
 */
package app.login.coroutines

import api.network.ApiResponse
import api.ApiResult
import api.network.GetNoHeaderIsAppContinuation
import com.melvirel.sanborns.ui.login.viewModels.LoginViewModel

internal class GetUserInfoCoroutine(
    private val viewModel: LoginViewModel
) : suspend () -> Any? {

    /** As the login screen builds it, with a null last argument (the continuation is unused). */
    constructor(viewModel: LoginViewModel, continuation: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    /**
     * Returning ApiResult narrows the Any? declared by the function type, which a Kotlin override
     * is allowed to do.
     */
    override suspend fun invoke(): ApiResult<ApiResponse> {
        val repository = viewModel.repository
        val token = "Bearer ${viewModel.preferencesManager.getString("access_token")}"

        return repository.call(
            GetNoHeaderIsAppContinuation(
                repository = repository,
                token = token
            )
        )
    }
}
