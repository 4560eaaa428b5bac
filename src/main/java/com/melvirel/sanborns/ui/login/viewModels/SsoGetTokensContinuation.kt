package com.melvirel.sanborns.ui.login.viewModels

import api.network.TokensSsoPostCall

/**
 * Exchanges the given code for tokens through the login view model's repository.
 */
class SsoGetTokensContinuation(private val viewModel: LoginViewModel, private val code: String) {
    suspend fun getTokens() = viewModel.repository.execute(TokensSsoPostCall(viewModel.repository, code, null))
}
