/*
 * Error listener that wraps each non-null Throwable in an ExceptionLogEntry and logs it at ERROR
 * level through the dependency container's recorder. Null errors are ignored.
 */
package session;

import sdk.callback.ErrorListener;
import sdk.di.DependencyHolder;
import sdk.di.DependencyInjection;
import sdk.log.ExceptionLogEntry;
import sdk.logging.LogLevel;
import sdk.logging.Logs;

public final class CrashReporterAlt implements ErrorListener {
    @Override
    public final void report(Throwable error) {
        if (error != null) {
            // The entry is built before the container check, so it is dropped when the container
            // is not set.
            ExceptionLogEntry entry = new ExceptionLogEntry(null, error);
            // Only log once the dependency container has been set up
            if (DependencyInjection.Holder.instance != null) {
                Logs.log(DependencyHolder.getInstance().getRecorder(), LogLevel.ERROR, entry);
            }
        }
    }
}
