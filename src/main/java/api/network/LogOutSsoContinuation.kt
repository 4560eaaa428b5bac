package api.network

/**
 * Sends blueToken as the ID token to the OpenID Connect logout endpoint.
 */
suspend fun ApiRepository.logOutSSO(blueToken: String, key: String) =
    connectionModel.logout(
        url = "https://login.shop.example/auth/realms/shop/protocol/openid-connect/logout",
        idToken = blueToken,
        clientId = "YOUR_CLIENT_ID",
        redirectUri = "shopapp://www.shop.example/authenticated",
        customKey = key
    )
