package api

import app.model.EdcOptionsResponse
import app.model.CreditoStatusResponse
import app.model.AccountStatementResponse
import app.model.AccountResponse
import app.model.Address
import app.model.CardDataModel
import app.model.CardInfoModel
import app.model.CardOffModel
import app.model.CheckoutSummary
import app.model.CreditCardModel
import app.model.CreditPeriod
import app.model.CreditSummaryModel
import app.model.CreditoFormulario
import app.model.PaymentPlansModel
import app.model.DetailModel
import app.model.EdcCardModel
import app.model.LoginAccountModel
import app.model.MultiOrderCheckout
import app.model.PagoExpressForm
import app.model.ProductSearchResponse
import app.model.PromotionsDetailModel
import app.model.UserRequest
import com.melvirel.sanborns.models.CpZoningResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

/**
 * The main backend (base URL "https://api.shop.example/", see app.config.Hosts). Every method takes
 * its path, or a full URL, as @Url: paths resolve against the base URL. "authorization" is the
 * "Bearer <access_token>" that the caller reads from the preferences; "cscKey" is the checkout key
 * the backend handed out in the "csc-key" response header of a cart call. Each call gives the
 * retrofit Response, so ApiResult keeps the HTTP code, the error body and the headers; the payload
 * is the raw body, or the model named in the return type where the handlers read one.
 */
interface ApiService {

    // ---- plain reads ----

    @GET
    suspend fun get(@Url url: String, @Header("Authorization") authorization: String): Response<ResponseBody>

    @GET
    suspend fun get(@Url url: String): Response<ResponseBody>

    @GET
    suspend fun simpleGet(@Url url: String): Response<ResponseBody>

    @GET
    suspend fun getHome(@Url path: String): Response<ResponseBody>

    @GET
    suspend fun getDetalle(@Url path: String): Response<DetailModel>

    @GET
    suspend fun getPromociones(@Url url: String): Response<PromotionsDetailModel>

    @GET
    suspend fun getProductsNewApi(@Url path: String): Response<ProductSearchResponse>

    @GET
    suspend fun getCpZoning(@Url path: String): Response<CpZoningResponse>

    /** The user's data; the request goes without the "isApp" header that session.ApiInterceptor adds. */
    @GET
    @Headers(NO_IS_APP)
    suspend fun getNoHeaderIsApp(@Url path: String, @Header("Authorization") authorization: String): Response<ResponseBody>

    // ---- writes ----

    @POST
    suspend fun post(@Url path: String, @Body body: RequestBody, @Header("Authorization") authorization: String): Response<ResponseBody>

    /** A text body (sent as a JSON string by the converter). */
    @POST
    suspend fun simplePost(@Url url: String, @Body data: String): Response<ResponseBody>

    @PUT
    suspend fun put(@Url path: String, @Body body: RequestBody): Response<ResponseBody>

    @PUT
    suspend fun put(@Url path: String, @Body body: RequestBody, @Header("Authorization") authorization: String): Response<ResponseBody>

    @PUT
    suspend fun putBody(@Url path: String, @Body body: RequestBody): Response<ResponseBody>

    @PATCH
    suspend fun patch(@Url path: String, @Body body: RequestBody, @Header("Authorization") authorization: String): Response<ResponseBody>

    @DELETE
    suspend fun delete(@Url url: String): Response<ResponseBody>

    @DELETE
    suspend fun delete(@Url url: String, @Header("Authorization") authorization: String): Response<ResponseBody>

    /** DELETE with a JSON body (cart lines, wish-list products). */
    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteBody(@Url url: String, @Body body: RequestBody): Response<ResponseBody>

    @HTTP(method = "DELETE", hasBody = true)
    suspend fun deleteBody(@Url url: String, @Body body: RequestBody, @Header("Authorization") authorization: String): Response<ResponseBody>

    @POST
    suspend fun deleteAccount(@Url path: String, @Body model: LoginAccountModel, @Header("Authorization") authorization: String): Response<app.model.AccountResponse>

    // ---- checkout (csc-key + Bearer) ----

    @GET
    suspend fun getCscKey(@Url url: String, @Header(CSC_KEY) cscKey: String, @Header("Authorization") authorization: String): Response<ResponseBody>

    @POST
    suspend fun postForm(@Url url: String, @Body body: RequestBody, @Header(CSC_KEY) cscKey: String, @Header("Authorization") authorization: String): Response<ResponseBody>

    @DELETE
    suspend fun deleteCscKey(@Url url: String, @Header(CSC_KEY) cscKey: String, @Header("Authorization") authorization: String): Response<ResponseBody>

    @POST
    suspend fun cscKey(@Url url: String, @Body body: RequestBody, @Header(CSC_KEY) cscKey: String, @Header("Authorization") authorization: String): Response<ResponseBody>

    @GET
    suspend fun getCajaMultiPedido(@Url url: String, @Header(CSC_KEY) cscKey: String, @Header("Authorization") authorization: String): Response<MultiOrderCheckout>

    @GET
    suspend fun getCajaDetalleCompra(@Url url: String, @Header(CSC_KEY) cscKey: String, @Header("Authorization") authorization: String): Response<CheckoutSummary>

    @GET
    suspend fun getCajaDatosTarjeta(@Url url: String, @Header(CSC_KEY) cscKey: String, @Header("Authorization") authorization: String): Response<CardDataModel>

    @GET
    suspend fun getCajaDireccion(@Url url: String, @Header(CSC_KEY) cscKey: String, @Header("Authorization") authorization: String): Response<Address>

    @POST
    suspend fun addTarjetaToCaja(@Url url: String, @Body card: CreditCardModel, @Header(CSC_KEY) cscKey: String, @Header("Authorization") authorization: String): Response<ResponseBody>

    @POST
    suspend fun setDirCajaFacturacion(@Url url: String, @Body address: Address, @Header(CSC_KEY) cscKey: String, @Header("Authorization") authorization: String): Response<ResponseBody>

    // ---- store credit (full URLs) ----

    @GET
    suspend fun getCreditStatus(@Url url: String, @Header("Authorization") authorization: String): Response<CreditoStatusResponse>

    @GET
    suspend fun getT1Client(@Url url: String, @Header("Authorization") authorization: String): Response<AccountResponse>

    @GET
    suspend fun getCreditoPlanesPago(@Url url: String, @Header("Authorization") authorization: String): Response<PaymentPlansModel>

    @GET
    suspend fun getCreditoResumen(@Url url: String, @Header("Authorization") authorization: String): Response<List<CreditSummaryModel>>

    @GET
    suspend fun getCreditoMovimientos(@Url url: String, @Header("Authorization") authorization: String): Response<ResponseBody>

    @POST
    suspend fun cardAssociate(@Url url: String, @Body model: CardInfoModel, @Header("Authorization") authorization: String): Response<ResponseBody>

    @POST
    suspend fun cardOff(@Url url: String, @Body model: CardOffModel, @Header("Authorization") authorization: String): Response<ResponseBody>

    @POST
    suspend fun cardQuery(@Url url: String, @Body model: PagoExpressForm, @Header("Authorization") authorization: String): Response<List<CreditSummaryModel>>

    @POST
    suspend fun edcChange(@Url url: String, @Body model: EdcCardModel, @Header("Authorization") authorization: String): Response<EdcOptionsResponse>

    @POST
    suspend fun cscKeyAccount(@Url url: String, @Body model: CreditPeriod, @Header(CSC_KEY) cscKey: String, @Header("Authorization") authorization: String): Response<AccountStatementResponse>

    @PUT
    suspend fun putCreditoFormulario(@Url url: String, @Body model: CreditoFormulario, @Header("Authorization") authorization: String): Response<ResponseBody>

    @POST
    suspend fun createT1User(@Url url: String, @Body model: UserRequest, @Header("Authorization") authorization: String): Response<AccountResponse>

    // ---- sign-in (OpenID Connect, form posts to full URLs) ----

    @FormUrlEncoded
    @POST
    suspend fun tokensSso(
        @Url url: String,
        @Field("code") code: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String
    ): Response<ResponseBody>

    @FormUrlEncoded
    @POST
    suspend fun tokenRefreshSso(
        @Url url: String,
        @Field("refresh_token") refreshToken: String,
        @Field("grant_type") grantType: String,
        @Field("client_id") clientId: String,
        @Field("redirect_uri") redirectUri: String
    ): Response<ResponseBody>

    /** Ends the session: the id token as hint and the refresh token as the key of the session. */
    @FormUrlEncoded
    @POST
    suspend fun logout(
        @Url url: String,
        @Field("id_token_hint") idToken: String,
        @Field("client_id") clientId: String,
        @Field("post_logout_redirect_uri") redirectUri: String,
        @Field("refresh_token") customKey: String
    ): Response<ResponseBody>

    companion object {
        /** The checkout key header; its value comes from the response header of the same name. */
        const val CSC_KEY = "csc-key"

        /** Marks a request that goes without the "isApp" header (see session.ApiInterceptor). */
        const val NO_IS_APP = "No-IsApp: 1"
    }
}
