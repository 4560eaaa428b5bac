/*
 * Wraps each ApiService call in BaseRepository.safeCall, so callers receive an ApiResult instead
 * of the raw reply. Most methods pass their arguments straight through. A few add fixed paths held
 * in private fields. The last ones build query URLs and reuse simpleGet and getProductsNewApi. No
 * method changes the instance's fields, so the methods can be called in any order.
 */
package api.network

import app.model.PaymentPlansModel
import app.model.CreditoStatusResponse
import api.ApiResult
import api.ApiService
import connectivity.BaseRepository
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * connectionModel is the only route to the network, and every method hands it a lambda that
 * safeCall runs.
 */
class ApiRepository(val connectionModel: ApiService) : BaseRepository() {

    /**
     * Only getHome reads this field; putBody, getProductsNewApi and getNoHeaderIsApp take a
     * parameter of the same name that hides it inside them.
     */
    private val path = "management/v2/home-app"
    /**
     * simplePost joins this prefix with casos: casos "web" gives
     * "/management/v2/nav/costumers?origin=web".
     */
    private val finalpath = "/management/v2/nav/costumers?origin="
    /**
     * A call get(a, b) with two strings resolves to this overload, not to the one-argument
     * get(url) near the end; the header-carrying GET has the separate name getAuthorized.
     */
    suspend fun get(productId: String, user: String): ApiResult<ResponseBody> {
        return safeCall {
            connectionModel.get(productId, user)
        }
    }

    suspend fun getCscKey(urlPath: String, areaKey: String, authenticationToken: String): ApiResult<ResponseBody> {
        return safeCall {
            connectionModel.getCscKey(urlPath, areaKey, authenticationToken)
        }
    }

    /**
     * The !! turns a null reply from postForm into a NullPointerException thrown inside the
     * safeCall block, which keeps the result type non-null.
     */
    suspend fun postForm(urlPath: String, body: RequestBody, areaKey: String, authenticationToken: String) : ApiResult<ResponseBody>{
        return safeCall {
            connectionModel.postForm(urlPath, body, areaKey, authenticationToken)!!
        }
    }

    suspend fun getHome() : ApiResult<ResponseBody?>{
        return safeCall {
            connectionModel.getHome(path)
        }
    }

    /**
     * Builds the URL from finalpath and casos and sends data as given; as in postForm, !! forces a
     * null reply to throw inside safeCall.
     */
    suspend fun simplePost(casos: String, data: String): ApiResult<String> {
        return safeCall {
            connectionModel.simplePost(finalpath + casos, data)!!
        }
    }

    /**
     * url is passed unchanged, and getMesas relies on this to reach the gift-table endpoint with a
     * relative path and query.
     */
    suspend fun simpleGet(url: String): ApiResult<ResponseBody?>{
        return safeCall {
            connectionModel.simpleGet(url)
        }
    }

    suspend fun getDetalle(id : String): ApiResult<ResponseBody?>{
        return safeCall {
            connectionModel.getDetalle(id)
        }
    }

    /**
     * Unlike most methods here, the reply comes already typed as CreditoStatusResponse rather than
     * a raw ResponseBody; getCreditoPlanesPago likewise yields a PaymentPlansModel.
     */
    suspend fun getCreditStatus(post_id: String, userid: String): ApiResult<CreditoStatusResponse?>{
        return safeCall {
            connectionModel.getCreditStatus(post_id, userid)
        }
    }

    suspend fun getCreditoPlanesPago(post_id: String, userid: String): ApiResult<PaymentPlansModel?>{
        return safeCall {
            connectionModel.getCreditoPlanesPago(post_id, userid)
        }
    }

    suspend fun getCreditoResumen(post_id: String, userid: String): ApiResult<ResponseBody?>{
        return safeCall {
            connectionModel.getCreditoResumen(post_id, userid)
        }
    }

    suspend fun getCreditoMovimientos(post_id: String, userid: String): ApiResult<ResponseBody?>{
        return safeCall {
            connectionModel.getCreditoMovimientos(post_id, userid)
        }
    }

    /**
     * Inside this method, path means the parameter, not the field; the !! makes a null reply throw
     * inside safeCall.
     */
    suspend fun putBody(path: String, data: RequestBody) : ApiResult<ResponseBody?>{
        return safeCall {
            connectionModel.putBody(path, data)!!
        }
    }

    /**
     * getProductDetail also goes through this method, passing a products search path filtered by
     * filter_by[id].
     */
    suspend fun getProductsNewApi(path: String) : ApiResult<ResponseBody?>{
        return safeCall {
            connectionModel.getProductsNewApi(path)
        }
    }

    suspend fun getCpZoning(postId: String) : ApiResult<ResponseBody?>{
        return safeCall {
            connectionModel.getCpZoning(postId)
        }
    }

    suspend fun getPromociones(ean: String) : ApiResult<ResponseBody?>{
        return safeCall {
            connectionModel.getPromociones(ean)
        }
    }

    suspend fun getCajaDatosTarjeta(id: String, userid: String, sessionId: String): ApiResult<ResponseBody?>{
        return safeCall {
            connectionModel.getCajaDatosTarjeta(id, userid, sessionId)
        }
    }

    suspend fun getCajaDireccion(id: String, cscKey: String, sessionId: String): ApiResult<ResponseBody?> {
        return safeCall {
            connectionModel.getCajaDireccion(id, cscKey, sessionId)
        }
    }

    suspend fun getNoHeaderIsApp(path: String, authorize: String) : ApiResult<ResponseBody>{
        return safeCall {
            connectionModel.getNoHeaderIsApp(path, authorize)
        }
    }

    /**
     * getCajaMultiPedido uses this fixed path; the request carries only this path, cscKey and
     * sessionId.
     */
    private var cajaMPPath = "caja/api/multipedido"
    suspend fun getCajaMultiPedido(id: String, cscKey: String, sessionId: String): ApiResult<ResponseBody?>{
        return safeCall {
            connectionModel.getCajaMultiPedido(cajaMPPath, cscKey, sessionId)
        }
    }

    /**
     * getCajaDetalleCompra uses this fixed path and sends it the same way, together with cscKey
     * and sessionId.
     */
    private var cajaPath = "caja/api/detalle-compra"
    suspend fun getCajaDetalleCompra(id: String, cscKey: String, sessionId: String): ApiResult<ResponseBody?>{
        return safeCall {
            connectionModel.getCajaDetalleCompra(cajaPath, cscKey, sessionId)
        }
    }

    suspend fun deleteCscKey(id: String, cscKey: String, sessionId: String): ApiResult<ResponseBody?>{
        return safeCall {
            connectionModel.deleteCscKey(id, cscKey, sessionId)
        }
    }

    /** A GET without the Authorization header (the gift tables read this way). */
    suspend fun get(url: String): ApiResult<ResponseBody> = safeCall { connectionModel.get(url) }

    /** A GET with the given Authorization header ("Bearer <access_token>"). */
    suspend fun getAuthorized(url: String, headers: String): ApiResult<ResponseBody> =
        safeCall { connectionModel.get(url, headers) }

    /** A POST of a JSON body with the given Authorization header. */
    suspend fun sendJson(url: String, body: RequestBody, headers: String): ApiResult<ResponseBody> =
        safeCall { connectionModel.post(url, body, headers) }

    /** The first page of the gift tables of one customer. */
    suspend fun getMesas(idUser: String): ApiResult<ResponseBody?> =
        simpleGet("gift-table/v1/gift-table?customer_sears_id=$idUser&page=1")

    /** One product of the catalogue search, as a ProductSearchResponse. */
    suspend fun getProductDetail(productId: String): ApiResult<ResponseBody?> =
        getProductsNewApi("products/v1/products?filter_by[id]=$productId")
}
