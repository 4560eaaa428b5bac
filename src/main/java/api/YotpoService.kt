package api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The reviews widget API (base URL ".../yotpo/v1/widget/<app key>/"): "products/<id>/reviews.json"
 * with sort and paging in the query.
 */
interface YotpoService {

    @GET
    suspend fun get(@Url path: String): Response<ResponseBody>
}
