/*
 * Runs one delayed retry of the remote config request, lowering the retry count by one so that the
 * chain ends when scheduleRetry sees zero.
 */
package sdk.batch;

/**
 * Scheduled retry of the remote config request.
 */
public final class RetryTask implements Runnable {
    public final RemoteConfigSource source;
    public final ConfigSource.ConfigCallback callback;
    public final int retries;

    public RetryTask(RemoteConfigSource source, ConfigSource.ConfigCallback callback, int retries) {
        this.source   = source;
        this.callback = callback;
        this.retries  = retries;
    }

    @Override
    public void run() {
        final int nextRetries = this.retries - 1;
        source.requestConfig(callback, nextRetries);
    }
}
