package api;

import java.io.IOException;

import okhttp3.Headers;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The result of one backend request: its status, the HTTP code, the payload, the error body read
 * as JSON and the response headers. The screens read the same values under other names too:
 * state is status, statusCode is code, body and response are data.
 */
public final class ApiResult<T> {

    /** The handlers branch on the ordinal: 0 success, 1 error, 2 loading. */
    public enum Status { SUCCESS, ERROR, LOADING }

    public final Status status;

    public final Status state;

    public final T data;

    public final T body;

    public final T response;

    public final int code;

    public final int statusCode;

    public final JSONObject error;

    public final Headers headers;

    public ApiResult(Status status, T data, int code, JSONObject error, Headers headers) {
        this.status = status;
        this.state = status;
        this.data = data;
        this.body = data;
        this.response = data;
        this.code = code;
        this.statusCode = code;
        this.error = error;
        this.headers = headers;
    }

    /** What a request's LiveData holds while the request runs. */
    public static <T> ApiResult<T> loading() {
        return new ApiResult<>(Status.LOADING, null, 0, null, null);
    }

    /**
     * Reads what a call gave back: an ApiResult stays as it is; a retrofit Response is a success
     * when its code is 2xx, otherwise an error with its code, error body and headers; any other
     * value is the payload of a 200.
     */
    @SuppressWarnings("unchecked")
    public static ApiResult<Object> of(Object value) {
        if (value instanceof ApiResult) {
            return (ApiResult<Object>) value;
        }
        if (value instanceof Response) {
            Response<Object> response = (Response<Object>) value;
            if (response.isSuccessful()) {
                return new ApiResult<>(Status.SUCCESS, response.body(), response.code(), null, response.headers());
            }
            return new ApiResult<>(Status.ERROR, null, response.code(), errorJson(response.errorBody()), response.headers());
        }
        return new ApiResult<>(Status.SUCCESS, value, 200, null, null);
    }

    /** A call that threw: an HTTP exception keeps its code, error body and headers; anything else has code 0. */
    public static ApiResult<Object> failure(Throwable throwable) {
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            Response<?> response = exception.response();
            if (response != null) {
                return of(response);
            }
            return new ApiResult<>(Status.ERROR, null, exception.code(), null, null);
        }
        return new ApiResult<>(Status.ERROR, null, 0, null, null);
    }

    /** An error body that is empty or not a JSON object gives null. */
    private static JSONObject errorJson(ResponseBody body) {
        if (body == null) {
            return null;
        }
        try {
            String text = body.string();
            return text.trim().isEmpty() ? null : new JSONObject(text);
        } catch (JSONException | IOException e) {
            return null;
        }
    }
}
