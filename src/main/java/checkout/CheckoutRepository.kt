package checkout

import api.ApiResult
import okhttp3.ResponseBody
import payment.PaymentRepository

/**
 * The use case that gives the departments screen (ui.departments.DepartmentsViewModel) its data:
 * invoke() or getDepartments() reads the departments tree.
 */
class CheckoutRepository(private val repository: PaymentRepository) {

    suspend fun getDepartments(): ApiResult<ResponseBody> = repository.getDepartments()

    suspend operator fun invoke(): ApiResult<ResponseBody> = getDepartments()
}
