package app.results;

/** Receives the outcome of a ProductRepository fetch, on the main thread. */
public interface ResultListener {
    void onResult(ResultWrapper result);
}
