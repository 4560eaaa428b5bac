package api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The shop's own search engine (base URL "https://api.shop.example/anteater/"): "search?client=..."
 * with the query, facets and paging in the URL the caller builds; the answer is the engine's
 * document as JSON ("GSP"), read by the view models.
 */
interface AnteaterService {

    @GET
    suspend fun search(@Url url: String): Response<ResponseBody>

    /** Suggestions for the text typed so far: {"suggestions":[{"nombre","clase"}]}. */
    @GET("suggest")
    suspend fun suggest(@retrofit2.http.Query("q") text: String): Response<ResponseBody>
}
