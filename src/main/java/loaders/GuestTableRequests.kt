package loaders

import api.ApiResult
import api.network.ApiRepository
import api.network.DeleteCall
import app.model.ProductSearchResponse
import com.google.gson.Gson
import com.melvirel.sanborns.ui.mellaVio.carrito.viewModels.MellaVioInvitadoViewModels
import kotlin.coroutines.Continuation
import okhttp3.ResponseBody

/*
 * The requests of a guest's view of a gift table, as call objects that the screens build with a
 * null last argument and hand to the LiveData builders (the continuation argument is unused).
 * Each goes through the view model's ApiRepository.
 */

/**
 * The products whose ids productIds lists (comma separated), from products/v1/products: a success
 * carries the body read as a ProductSearchResponse; an error is handed on as it came.
 */
suspend fun productsByIds(repository: ApiRepository, productIds: String): ApiResult<Any?> {
    val result = ApiResult.of(repository.getProductsNewApi("products/v1/products?filter_by[id]=$productIds"))
    if (result.status != ApiResult.Status.SUCCESS) {
        return result
    }
    // The service declares the body as a ProductSearchResponse, which its converter has already read.
    val data = result.data
    val text = (data as? ResponseBody)?.string()
    val products = if (data is ProductSearchResponse) data
        else if (text.isNullOrBlank()) ProductSearchResponse() else Gson().fromJson(text, ProductSearchResponse::class.java)
    return ApiResult(ApiResult.Status.SUCCESS, products, result.code, null, result.headers)
}

/** The table idMesa as a guest sees it: gift-table/v1/gift-table/{id} ({"data":{name, date, gifts...}}). */
class LoadMesaCoroutine(
    private val viewModel: MellaVioInvitadoViewModels,
    private val idMesa: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.repository.simpleGet("gift-table/v1/gift-table/$idMesa?is_guest=true")
}

/** The products of the gifts (ids comma separated), read as a ProductSearchResponse. */
class LoadGiftsCoroutine(
    private val viewModel: MellaVioInvitadoViewModels,
    private val productIds: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = productsByIds(viewModel.repository, productIds)
}

/**
 * Takes the product productId (of the variant size, when it has one) out of the guest's cart for
 * this table: DELETE gift-table/v1/gift-table-cart/{cartId}/products?product_id=...
 */
class RemoveProductCoroutine(
    private val viewModel: MellaVioInvitadoViewModels,
    private val productId: String,
    private val size: String,
    continuation: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val variant = if (size.isEmpty()) "" else "&variant_id=$size"
        val url = "gift-table/v1/gift-table-cart/${viewModel.cartId}/products?product_id=$productId$variant"
        val token = "Bearer ${viewModel.preferencesManager.getString("access_token")}"
        return viewModel.repository.execute(DeleteCall(viewModel.repository, url, token, null))
    }
}
