/*
 * Sends a search query as a POST read call to the index's query path and returns the first decoded
 * ResponseSearch any read host gives. The request is built once; each attempt only swaps in the
 * host and applies that host's timeout. A success resets the host while holding the client's
 * mutex, and each failure goes to onHostError and is kept as a transport error. If every host
 * fails, or the host list is empty, AllHostsFailedException carries the collected errors.
 */
package app.search

import app.error.toTransportError
import app.exception.AllHostsFailedException
import app.network.CallType
import app.network.RequestOptions
import search3.SearchQueryHelper
import app.transport.RequestExecutor
import app.transport.reset
import com.algolia.search.model.IndexName
import com.algolia.search.model.response.ResponseSearch
import com.algolia.search.model.search.Query
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.http.HttpMethod
import java.net.URLEncoder
import kotlinx.coroutines.sync.withLock

public class SearchEndpoint(
    public val client: RequestExecutor,
    public val indexName: IndexName,
) {

    public suspend fun search(query: Query, requestOptions: RequestOptions?): ResponseSearch {
        val body = SearchQueryHelper.jsonNoDefaults.encodeToString(Query.serializer(), query)
        val method = HttpMethod.Post
        val callType = CallType.Read
        // Index names are percent-encoded (UTF-8, a space becomes "%20"), so a "/" in the name cannot
        // split the path.
        val path = "1/indexes/" + URLEncoder.encode(indexName.raw, "UTF-8").replace("+", "%20") + "/query"

        val hosts = client.hostsFor(callType)

        // The list is only allocated when the first failure is added, or when the final throw
        // reads it after no hosts were tried.
        val exceptions by lazy(LazyThreadSafetyMode.NONE) { mutableListOf<Throwable>() }
        val requestBuilder = client.buildRequest(method, path, requestOptions, body)
        // Each host is tried in turn; failures are collected and thrown together once all hosts failed.
        for (host in hosts) {
            requestBuilder.url.host = host.url
            try {
                client.applyTimeout(requestBuilder, requestOptions, callType, host)
                val response = client.configuration.httpClient.request(requestBuilder)
                val result = response.body<ResponseSearch>()
                client.mutex.withLock { host.reset() }
                return result
            } catch (e: Throwable) {
                client.onHostError(host, e)
                exceptions.add(e.toTransportError())
            }
        }
        throw AllHostsFailedException(exceptions)
    }
}
