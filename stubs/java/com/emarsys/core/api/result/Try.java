// Stand-in for the Emarsys SDK's result holder (not served here): a result or the error that
// prevented it.
package com.emarsys.core.api.result;

public final class Try<T> {
    private final T result;
    private final Throwable errorCause;

    public Try(T result, Throwable errorCause) {
        this.result = result;
        this.errorCause = errorCause;
    }

    public T getResult() {
        return result;
    }

    public Throwable getErrorCause() {
        return errorCause;
    }
}
