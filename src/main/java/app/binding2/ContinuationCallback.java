package app.binding2;

import kotlin.coroutines.Continuation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Resumes the waiting continuation with the response body on success,
 * or with a failure carrying the unsuccessful response or the error.
 */
public final class ContinuationCallback implements Callback {

    /**
     * Stored as Object and cast to Continuation on every callback; a continuation of any other type
     * throws ClassCastException.
     */
    public final Object continuation;

    public ContinuationCallback(Object continuation) {
        super();
        this.continuation = continuation;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        // Success is read from the raw response; on success the body is passed on unchecked.
        if (response.raw().isSuccessful()) {
            ((Continuation) continuation).resumeWith(response.body());
        } else {
            ((Continuation) continuation).resumeWith(ResultKt.createFailure(new HttpException(response)));
        }
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        ((Continuation) continuation).resumeWith(ResultKt.createFailure(throwable));
    }
}
