package api.network

import okhttp3.ResponseBody

/**
 * The raw body of a backend answer, as the handlers name it (ApiResult<ApiResponse>): the OkHttp
 * ResponseBody the service methods return.
 */
typealias ApiResponse = ResponseBody
