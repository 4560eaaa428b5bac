package app.network

import androidx.lifecycle.LiveData
import api.ApiResult
import connectivity.BaseRepository
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import androidx.lifecycle.liveData as coroutineLiveData

/**
 * Runs one request for a screen and gives its result as LiveData, which holds LOADING while the
 * request runs and then the ApiResult, read as BaseRepository.safeCall reads a service call. A
 * request is a suspend call; from Java it is a Function1 over a Continuation, built with a null
 * last argument. Also reads response text into a JSONObject and writes a JSONObject as a JSON
 * request body. The screens call the same operation under several names.
 */
object JsonParser {

    private val JSON = "application/json; charset=utf-8".toMediaType()

    @JvmStatic
    fun <T> toLiveData(request: suspend () -> T): LiveData<ApiResult<Any?>> =
        coroutineLiveData(Dispatchers.IO) {
            emit(ApiResult.loading())
            emit(BaseRepository.safeCall(request))
        }

    @JvmStatic
    fun <T> liveData(request: suspend () -> T) = toLiveData(request)

    @JvmStatic
    fun <T> liveDataOf(request: suspend () -> T) = toLiveData(request)

    @JvmStatic
    fun <T> asLiveData(request: suspend () -> T) = toLiveData(request)

    @JvmStatic
    fun <T> createLiveData(request: suspend () -> T) = toLiveData(request)

    @JvmStatic
    fun <T> fromCoroutine(request: suspend () -> T) = toLiveData(request)

    @JvmStatic
    fun <T> performOperation(request: suspend () -> T) = toLiveData(request)

    @JvmStatic
    fun <T> request(request: suspend () -> T) = toLiveData(request)

    @JvmStatic
    fun <T> runSuspend(request: suspend () -> T) = toLiveData(request)

    @JvmStatic
    fun <T> launch(request: suspend () -> T) = toLiveData(request)

    @JvmStatic
    fun <T> execute(request: suspend () -> T) = toLiveData(request)

    @JvmStatic
    fun <T> build(request: suspend () -> T) = toLiveData(request)

    @JvmStatic
    fun <T> create(request: suspend () -> T) = toLiveData(request)

    /** Null or blank text gives an empty object; text that is not a JSON object throws JSONException. */
    @JvmStatic
    fun parse(text: String?): JSONObject = if (text.isNullOrBlank()) JSONObject() else JSONObject(text)

    /**
     * A response body's text, read as parse(String) reads it. Java callers hand the body itself,
     * since ResponseBody.string() throws the checked IOException; a failed read is rethrown as
     * UncheckedIOException.
     */
    @JvmStatic
    fun parse(body: okhttp3.ResponseBody?): JSONObject =
        try {
            parse(body?.string())
        } catch (e: java.io.IOException) {
            throw java.io.UncheckedIOException(e)
        }

    @JvmStatic
    fun parseObject(text: String?) = parse(text)

    @JvmStatic
    fun parseJsonObject(text: String?) = parse(text)

    @JvmStatic
    fun toJson(text: String?) = parse(text)

    @JvmStatic
    fun toJsonObject(text: String?) = parse(text)

    @JvmStatic
    fun toRequestBody(json: JSONObject): RequestBody = json.toString().toRequestBody(JSON)
}

/** The same LiveData of a request, for the Kotlin screens that call it as a function. */
fun <T> buildLiveData(request: suspend () -> T) = JsonParser.toLiveData(request)

fun <T> (suspend () -> T).toLiveData() = JsonParser.toLiveData(this)

/** This object as a JSON request body. */
fun JSONObject.toBody(): RequestBody = JsonParser.toRequestBody(this)
