/*
 * Sends an account-deletion request with the login model and token. The path is a fixed relative
 * string, passed to connectionModel.deleteAccount without Hosts.url.
 */
package api.network

import kotlin.coroutines.Continuation
import app.model.LoginAccountModel

class DeleteAccountPostCall (
    private val repository : ApiRepository,
    private val model: LoginAccountModel,
    private val token: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    private val path = "app/v1/delete-account"
    override suspend fun invoke(): Any?{
        return repository.connectionModel.deleteAccount(path, model, token)
    }
}
