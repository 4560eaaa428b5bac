package api.network

import app.model.CardOffModel

class CardOffPostCall(
    private val repository : ApiRepository,
    private val path: String,
    private val model: CardOffModel,
    private val token : String
){
    /**
     * The caller supplies the path. The result is returned as Any? for the caller to check.
     */
    suspend operator fun invoke(): Any?{
        return repository.connectionModel.cardOff(path, model, token)
    }
}
