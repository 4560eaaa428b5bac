package api.network

import app.model.EdcCardModel

class EdcChangePostCall(
    private val repository : ApiRepository,
    private val model: EdcCardModel,
    private val token: String
){
    /**
     * This is a fixed full URL, so callers cannot point this request at another path.
     */
    private val url = "https://api.store.example/credito-tienda/v1/requests/validate"
    suspend operator fun invoke(): Any?{
        return repository.connectionModel.edcChange(url, model, token)
    }
}
