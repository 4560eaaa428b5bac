package api.network

import okhttp3.RequestBody

class PatchCall (
    private val repository : ApiRepository,
    private val path: String,
    private val model: RequestBody,
    private val token : String
){
    /**
     * Sends one PATCH. The result comes back as Any?, so callers must check its type.
     */
    suspend operator fun invoke(): Any?{
        return repository.connectionModel.patch(path, model, token)
    }
}
