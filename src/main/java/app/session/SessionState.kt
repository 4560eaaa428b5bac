package app.session

/**
 * The state of the signed-in session that outlives a screen: tokenAge counts how old the stored
 * access token is, and a token refresh sets it back to 0.
 */
object SessionState {
    @JvmField
    var tokenAge: Long = 0
}
