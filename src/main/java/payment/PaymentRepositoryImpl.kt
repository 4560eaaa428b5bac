package payment

import api.ApiResult
import connectivity.BaseRepository
import okhttp3.ResponseBody
import store.StoreService

/** PaymentRepository over the StoreService of the main host, each call read into an ApiResult. */
class PaymentRepositoryImpl(private val storeService: StoreService) : BaseRepository(), PaymentRepository {

    override suspend fun getDepartments(): ApiResult<ResponseBody> = safeCall { storeService.getDepartments() }
}
