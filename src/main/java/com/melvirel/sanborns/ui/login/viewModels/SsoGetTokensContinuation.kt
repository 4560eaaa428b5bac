package com.melvirel.sanborns.ui.login.viewModels

import api.network.TokensSsoPostCall
import kotlin.coroutines.Continuation

/**
 * Exchanges the given code for tokens through the login view model's repository.
 */
class SsoGetTokensContinuation(private val viewModel: LoginViewModel, private val code: String) : suspend () -> Any? {
    suspend fun getTokens() = viewModel.repository.execute(TokensSsoPostCall(viewModel.repository, code, null))

    /** As the login view model builds it (the LoginTask of its code), with a null last argument. */
    constructor(viewModel: LoginViewModel, code: String, continuation: Continuation<*>?) : this(viewModel, code)

    override suspend fun invoke(): Any? = getTokens()
}
