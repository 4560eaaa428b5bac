/*
 * Logs a thread's uncaught exception at error level under a fixed tag; the handler is
 * synchronized, so concurrent reports are logged one at a time.
 */
package app.analytics.internal;

public final class ThreadExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final TaskExecutor owner;
    public final String tag;

    public ThreadExceptionLogger(TaskExecutor owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable ex) {
        owner.getLogger().error.logArg(ex, tag);
    }
}
