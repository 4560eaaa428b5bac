package network

/**
 * A response body as the saved-cards screen reads a request's data: the OkHttp body, whose text
 * is `text()`.
 */
typealias ApiResponse = okhttp3.ResponseBody

/** The body's text, read once (as ResponseBody.string()). */
fun okhttp3.ResponseBody.text(): String = string()
