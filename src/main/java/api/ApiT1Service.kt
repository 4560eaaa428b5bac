package api

import app.model.CreditListCardsResponse
import app.model.CreditPaymentResponse
import app.model.CardDetailResponse
import app.model.CardInfoRequest
import app.model.CardRequest
import app.model.CreditPayment
import app.model.EditCardModel
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * The payments service ("T1", base URL "https://payments.shop.example/"): the customer's bank cards
 * under "v1/tarjeta" and the payments. Paths resolve against the base URL; a full URL goes as is.
 */
interface ApiT1Service {

    @GET
    suspend fun get(@Url path: String): Response<ResponseBody>

    @GET
    suspend fun get(@Url url: String, @Header("Authorization") authorization: String): Response<ResponseBody>

    /** A new card (tokenised): answers {"data":{"card":{...}}} with its token. */
    @POST
    suspend fun createCard(@Url path: String, @Body card: CardRequest): Response<CardDetailResponse>

    @PUT
    suspend fun put(@Url path: String, @Body body: RequestBody): Response<ResponseBody>

    @PUT
    suspend fun editCard(@Url path: String, @Body card: EditCardModel): Response<ResponseBody>

    /** The data of one card, asked for with the name on it. */
    @POST
    suspend fun getCardInfo(@Url path: String, @Body request: CardInfoRequest): Response<CardDetailResponse>

    @DELETE
    suspend fun delete(@Url path: String): Response<ResponseBody>

    @POST
    suspend fun payment(
        @Url path: String,
        @Body payment: CreditPayment,
        @Header(ApiService.CSC_KEY) cscKey: String,
        @Header("Authorization") authorization: String
    ): Response<CreditPaymentResponse>

    /** The saved cards of one payments-service client (full URL). */
    @GET
    suspend fun getCards(@Url url: String, @Header("Authorization") authorization: String): Response<CreditListCardsResponse>
}
