package api.network

import app.model.CardInfoModel

class CardAssociatePostCall(
    private val repository : ApiRepository,
    private val model: CardInfoModel,
    private val token: String
){
    /**
     * This is a fixed full URL, so callers cannot point this request at another path.
     */
    private val url = "https://api.store.example/credito-tienda/v1/internet/card"
    suspend operator fun invoke(): Any?{
        return repository.connectionModel.cardAssociate(url, model, token)
    }
}
