package app.binding2;

import coroutine.Event;

import http.ApiResponse;
import http.RequestCall;
import http.ResponseCallback;
import http.ResponseException;

import result.Results;

import runtime.Intrinsics;

/**
 * Resumes the waiting continuation with the response body on success,
 * or with a failure carrying the unsuccessful response or the error.
 */
public final class ContinuationCallback implements ResponseCallback {

    /**
     * Stored as Object and cast to Event on every callback; a continuation of any other type
     * throws ClassCastException.
     */
    public final Object continuation;

    public ContinuationCallback(Object continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void onResponse(RequestCall call, ApiResponse response) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Success is read from the raw response; on success the body is passed on unchecked.
        if (response.raw.isSuccessful()) {
            ((Event) continuation).resumeWith(response.body);
        } else {
            ((Event) continuation).resumeWith(Results.createFailure(new ResponseException(response)));
        }
    }

    @Override
    public void onFailure(RequestCall call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        ((Event) continuation).resumeWith(Results.createFailure(throwable));
    }
}
