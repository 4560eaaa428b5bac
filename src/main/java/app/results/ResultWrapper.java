package app.results;

/** The outcome of a product fetch: the hits (data), or null and the error that stopped it. */
public final class ResultWrapper {
    public final Object data;
    public final Throwable error;

    public ResultWrapper(Object data, Throwable error) {
        this.data = data;
        this.error = error;
    }
}
