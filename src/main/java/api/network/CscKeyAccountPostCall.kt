/*
 * Suspend function object that sends a credit-period model with both cscKey and token to
 * connectionModel.cscKeyAccount. The caller's path goes through Hosts.url on each invoke.
 */
package api.network

import app.config.Hosts
import kotlin.coroutines.Continuation
import app.model.CreditPeriod

class CscKeyAccountPostCall(
    private val repository : ApiRepository,
    private val path: String,
    private val model: CreditPeriod,
    private val cscKey: String,
    private val token: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any?{
        return repository.connectionModel.cscKeyAccount(Hosts.url(path), model, cscKey, token)
    }
}
