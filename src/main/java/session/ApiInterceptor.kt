package session

import api.ApiService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * The headers every request of the main client carries (app.di.SingletonBindings adds it last):
 * "Accept: application/json" and the app marker "isApp: true", which the backend reads to answer
 * as to the app. A request whose service method is marked ApiService.NO_IS_APP (getNoHeaderIsApp)
 * goes without the marker. The tokens are not added here: the callers send the Bearer token and
 * the csc-key that they read from the preferences as the service methods' header parameters.
 */
class ApiInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()
        if (request.header("Accept") == null) builder.header("Accept", "application/json")
        val noIsApp = ApiService.NO_IS_APP.substringBefore(':')
        if (request.header(noIsApp) != null) builder.removeHeader(noIsApp) else builder.header(IS_APP, "true")
        return chain.proceed(builder.build())
    }

    companion object {
        const val IS_APP = "isApp"
    }
}
