package requests

import com.melvirel.sanborns.viewModels.LocalizadorTiendasViewModel
import kotlin.coroutines.Continuation

/**
 * The stores that have a product for pickup (GET app/v1/stores-by-sku/{sku}) as a call object:
 * the pickup-store screen builds it with a trailing null and hands it to JsonParser.launch. The
 * answer is {data:[store...]}, or 404 when no store has the product; StoreResponseHandler reads
 * both.
 */
class StoresBySkuRequest(
    private val viewModel: LocalizadorTiendasViewModel,
    private val sku: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = viewModel.repository.simpleGet("app/v1/stores-by-sku/$sku")
}
