package session

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The search engine's client key on every request of the search client ("client=android", which
 * the search URLs of the code also carry) and "Accept: application/json" (the engine's document is
 * asked for as JSON through "proxystylesheet=xml2json").
 */
class AnteaterInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = if (request.url.queryParameter("client") == null) {
            request.url.newBuilder().addQueryParameter("client", "android").build()
        } else {
            request.url
        }
        val builder = request.newBuilder().url(url)
        if (request.header("Accept") == null) builder.header("Accept", "application/json")
        return chain.proceed(builder.build())
    }
}
