/*
 * Requests tokens from the OpenID Connect token endpoint using the refresh_token grant. invoke
 * passes the model string, the grant type and the fixed client id and redirect URI to
 * connectionModel.tokenRefreshSso.
 */
package api.network

import app.config.Hosts
import kotlin.coroutines.Continuation

class TokenRefreshSsoPostCall(
    private val repository : ApiRepository,
    private val model: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    private val url = Hosts.url("https://login.store.example/auth/realms/store/protocol/openid-connect/token")
    private val grantType = "refresh_token"
    private val clientId = "YOUR_CLIENT_ID"
    private val redirectUri = "storeapp://www.store.example/authenticated"

    override suspend fun invoke(): Any?{
        return repository.connectionModel.tokenRefreshSso(url, model, grantType, clientId, redirectUri)
    }
}
