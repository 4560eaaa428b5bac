package store

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET

/**
 * The store's catalogue tree on the main host: the departments with their children, read by the
 * departments screen (payment.PaymentRepository, checkout.CheckoutRepository).
 */
interface StoreService {

    /** {"data":[{"id","external_id","name","icon","visible","status","children":[...]}]} */
    @GET("categories/v1/departments")
    suspend fun getDepartments(): Response<ResponseBody>
}
