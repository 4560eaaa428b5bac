package api.network

import app.config.Hosts
import kotlin.coroutines.Continuation

/**
 * Sends blueToken as the ID token to the OpenID Connect logout endpoint.
 */
suspend fun ApiRepository.logOutSSO(blueToken: String, key: String) =
    connectionModel.logout(
        url = Hosts.url("https://login.shop.example/auth/realms/shop/protocol/openid-connect/logout"),
        idToken = blueToken,
        clientId = "YOUR_CLIENT_ID",
        redirectUri = "shopapp://www.shop.example/authenticated",
        customKey = key
    )

/**
 * The logout as a call object, as the callers build it: the access token goes as the ID token and
 * the refresh token as the key of the session to end.
 */
class LogOutSsoContinuation(
    private val repository: ApiRepository,
    private val refreshToken: String,
    private val accessToken: String,
    c: Continuation<*>? = null
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.logOutSSO(accessToken, refreshToken)
}
