package api.network

import app.model.PagoExpressForm

class CardQueryPostCall(
    private val repository : ApiRepository,
    private val model: PagoExpressForm,
    private val token: String
){
    /**
     * This is a fixed full URL, so callers cannot point this request at another path.
     */
    private val url = "https://api.store.example/credito-tienda/v1/other-cards/get"
    suspend operator fun invoke(): Any?{
        return repository.connectionModel.cardQuery(url, model, token)
    }
}
