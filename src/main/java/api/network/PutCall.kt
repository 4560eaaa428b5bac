package api.network

import be.z_2

class PutCall(
    private val model: z_2,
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
