package api.network

import android.content.Context
import api.ApiResult
import app.config.Hosts
import app.di.SingletonBindings
import com.sun.net.httpserver.HttpServer
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.AppRunner
import org.robolectric.RuntimeEnvironment
import java.net.InetSocketAddress

/** An ApiRepository as the app's component builds it sends its requests to the server the host setting names. */
@RunWith(AppRunner::class)
class ApiRepositoryHostTest {

    @Test
    fun requestsGoThroughTheServiceToTheServerOfTheSetting() {
        val seen = mutableListOf<String>()
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val headers = exchange.requestHeaders
            seen += "${exchange.requestMethod} ${exchange.requestURI} ${headers.getFirst("isApp")} ${headers.getFirst("Authorization")}"
            val body = """{"data":{"widgets":[]}}""".toByteArray()
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        System.setProperty(Hosts.PROPERTY, "http://127.0.0.1:${server.address.port}")
        try {
            val context = RuntimeEnvironment.getApplication() as Context
            val repository = SingletonBindings(ApplicationContextModule(context)).profileRepository

            val home = runBlocking { repository.getHome() }
            val user = runBlocking { repository.call(GetNoHeaderIsAppContinuation(repository, "Bearer t", null)) }

            assertEquals(ApiResult.Status.SUCCESS, home.status)
            assertEquals("""{"data":{"widgets":[]}}""", home.data!!.string())
            assertEquals(200, user.code)
            assertEquals(listOf("GET /management/v2/home-app true null", "GET /app/v1/user null Bearer t"), seen)
        } finally {
            System.clearProperty(Hosts.PROPERTY)
            server.stop(0)
        }
    }
}
