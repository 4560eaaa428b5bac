package app.config

import io.ktor.client.engine.HttpClientEngine
import io.ktor.client.engine.okhttp.OkHttp
import okhttp3.Interceptor

/**
 * The one setting for the hosts the app talks to: the system property "app.hosts". Unset (the
 * default), every URL is the one the code names. Set to a server's origin, e.g.
 * "http://127.0.0.1:8080", every host of the code goes to that server with its path and query
 * kept: the base URLs of the Retrofit services (app.di.SingletonBindings), the sign-in pages
 * (app.deeplink.Navigator, api.network), the full URLs the request classes send, and the Algolia
 * hosts (algoliaEngine). Pages that must know the store's own site (the PayPal return) also accept
 * the server's URLs (isOnServer). Runs and tests set it before the first request, e.g.
 * System.setProperty(Hosts.PROPERTY, "http://127.0.0.1:" + port) or mvn -Dapp.hosts=....
 */
object Hosts {

    const val PROPERTY = "app.hosts"

    /** The origin ("scheme://host[:port]") of the server set, or null when the setting is unset. */
    @JvmStatic
    fun server(): String? {
        val value = System.getProperty(PROPERTY)?.trim()
        return if (value.isNullOrEmpty()) null else origin(value).first
    }

    /**
     * The URL to use for one the code names: the same URL, or, with the setting, the server's origin
     * followed by its path and query. Relative paths and other schemes (app links) stay as they are.
     */
    @JvmStatic
    fun url(codeUrl: String): String {
        val server = server() ?: return codeUrl
        if (!codeUrl.startsWith("http://") && !codeUrl.startsWith("https://")) return codeUrl
        return server + origin(codeUrl).second
    }

    /** Whether the URL is on the set server (same origin); always false when the setting is unset. */
    @JvmStatic
    fun isOnServer(url: String): Boolean {
        val server = server() ?: return false
        return origin(url).first.equals(server, ignoreCase = true)
    }

    /**
     * The engine the Algolia client must use: null (its own) when the setting is unset, else an
     * OkHttp engine that sends each of its requests (always https, to "<app id>-dsn.algolia.net"
     * and the other Algolia hosts) to the server.
     */
    @JvmStatic
    fun algoliaEngine(): HttpClientEngine? {
        server() ?: return null
        return OkHttp.create {
            addInterceptor(Interceptor { chain ->
                val request = chain.request()
                chain.proceed(request.newBuilder().url(url(request.url.toString())).build())
            })
        }
    }

    /** Splits "scheme://authority/rest" into "scheme://authority" and "/rest" ("" when none). */
    private fun origin(url: String): Pair<String, String> {
        val start = url.indexOf("://").let { if (it < 0) 0 else it + 3 }
        val end = url.indexOf('/', start).let { if (it < 0) url.length else it }
        return url.substring(0, end) to url.substring(end)
    }
}
