package payment

import api.ApiResult
import okhttp3.ResponseBody

/** The store's catalogue data behind the departments screen (checkout.CheckoutRepository). */
interface PaymentRepository {

    /** The departments tree: {"data":[{"id","external_id","name","icon","visible","status","children"}]}. */
    suspend fun getDepartments(): ApiResult<ResponseBody>
}
