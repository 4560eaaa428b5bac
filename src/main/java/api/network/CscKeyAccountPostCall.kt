package api.network

import app.model.CreditPeriod

class CscKeyAccountPostCall(
    private val repository : ApiRepository,
    private val path: String,
    private val model: CreditPeriod,
    private val cscKey: String,
    private val token: String
){
    /**
     * The cscKey is sent along with the token. Both are passed straight through with the path and
     * model.
     */
    suspend operator fun invoke(): Any?{
        return repository.connectionModel.cscKeyAccount(path, model, cscKey, token)
    }
}
