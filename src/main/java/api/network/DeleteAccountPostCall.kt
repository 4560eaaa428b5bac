package api.network

import app.model.LoginAccountModel

class DeleteAccountPostCall (
    private val repository : ApiRepository,
    private val modelCard: LoginAccountModel,
    private val token: String
){
    /**
     * This is a relative path, unlike the full URLs fixed in the card calls.
     */
    private val path = "app/v1/delete-account"
    suspend operator fun invoke(): Any?{
        return repository.connectionModel.deleteAccount(path, modelCard, token)
    }
}
