package api.network

import okhttp3.RequestBody

class PutCall(
    private val model: RequestBody,
    private val repository : ApiRepository,
    private val path: String
){
    /**
     * Unlike the other calls, this request sends no token.
     */
    suspend operator fun invoke(): Any?{
        return repository.connectionModel.put(path, model)
    }
}
