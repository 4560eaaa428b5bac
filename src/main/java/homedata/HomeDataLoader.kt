package homedata

import api.ApiResult
import com.google.gson.Gson
import com.melvirel.sanborns.models.HomeResponse
import com.melvirel.sanborns.ui.home.viewModels.HomeViewModel
import okhttp3.ResponseBody
import kotlin.coroutines.Continuation

/**
 * The home request (GET management/v2/home-app) as a call object: the home screen builds it with
 * a trailing null and hands it to JsonParser.liveData. A success comes back with the body read
 * into a HomeResponse, which HomeStateObserver takes apart into widgets; an error or a failed
 * read keeps its ApiResult as it is.
 */
class HomeDataLoader(
    private val viewModel: HomeViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend () -> Any? {

    override suspend fun invoke(): Any? = loadHome(viewModel)

    companion object {
        /** Runs the request through the view model's repository and reads a success into a HomeResponse. */
        suspend fun loadHome(viewModel: HomeViewModel): ApiResult<*> {
            val result = viewModel.repository.getHome()
            if (result.status != ApiResult.Status.SUCCESS) {
                return result
            }
            val text = (result.data as ResponseBody?)?.string()
            val home = if (text.isNullOrBlank()) HomeResponse() else Gson().fromJson(text, HomeResponse::class.java)
            return ApiResult(ApiResult.Status.SUCCESS, home, result.code, null, result.headers)
        }
    }
}
