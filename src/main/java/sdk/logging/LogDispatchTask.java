/*
 * Decides what happens to one log entry. It may first print the entry to the Android log. It then
 * either drops the entry or posts a LogRecordTask to the core handler to store it. Console output
 * needs the verbose flag or an AlwaysLoggedEntry, plus a debuggable app. Storage depends on the
 * topic, the URL and a stored minimum level. The optional callback runs here when the entry is
 * dropped; otherwise LogRecordTask runs it after storing.
 */
package sdk.logging;

import entry.AlwaysLoggedEntry;
import entry.ExceptionLogEntry;
import entry.LogEntry;
import entry.LogFormatter;

import android.os.Handler;
import android.util.Log;

import handler.HandlerHolder;

import td.a_2;

import ud.l_2;

public final class LogDispatchTask implements Runnable {
    public final a_2 callback;
    public final LogEntry logEntry;
    public final LogLevel logLevel;
    public final Logs logger;
    public final String threadName;

    public LogDispatchTask(Logs logs, LogEntry logEntry, LogLevel logLevel, String threadName, a_2 callback) {
        this.logger = logs;
        this.logEntry = logEntry;
        this.logLevel = logLevel;
        this.threadName = threadName;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Logs logs = this.logger;
        l_2.f(logs, "this$0");
        LogEntry logEntry = this.logEntry;
        l_2.f(logEntry, "$logEntry");
        LogLevel logLevel = this.logLevel;
        l_2.f(logLevel, "$logLevel");
        // console output only in debuggable builds
        boolean debuggable = true;
        // Bit 2 is ApplicationInfo.FLAG_DEBUGGABLE.
        if ((2 & logs.context.getApplicationInfo().flags) == 0) {
            debuggable = false;
        }
        if ((logs.verboseLoggingEnabled || (logEntry instanceof AlwaysLoggedEntry)) && debuggable) {
            // Ordinals follow LogLevel's declaration order from TRACE to ERROR. METRIC, ordinal 5,
            // matches no branch and is never printed.
            int ordinal = logLevel.ordinal();
            if (ordinal == 0) {
                Log.v("Emarsys SDK", LogFormatter.format(logEntry));
            } else if (ordinal == 1) {
                Log.d("Emarsys SDK", LogFormatter.format(logEntry));
            } else if (ordinal == 2) {
                Log.i("Emarsys SDK", LogFormatter.format(logEntry));
            } else if (ordinal == 3) {
                Log.w("Emarsys SDK", LogFormatter.format(logEntry));
            } else if (ordinal == 4) {
                // Only exception entries pass their throwable, so only they add a stack trace to
                // the error output.
                if (logEntry instanceof ExceptionLogEntry) {
                    Log.e("Emarsys SDK", LogFormatter.format(logEntry), ((ExceptionLogEntry) logEntry).throwable);
                } else {
                    Log.e("Emarsys SDK", LogFormatter.format(logEntry));
                }
            }
        }
        String threadName = this.threadName;
        l_2.c(threadName);
        // Entries on the app:start topic skip the filter and are always stored.
        if (!logEntry.getTopic().equals("app:start")) {
            // entries about requests to the log endpoint itself are never recorded
            boolean recordable = false;
            if (!l_2.a(logEntry.getData().get("url"), "https://log-dealer.eservice.emarsys.net/v1/log")) {
                LogLevel minimumLevel;
                // With no stored level the threshold is ERROR. A stored value must be the exact
                // name of a LogLevel constant for valueOf to accept it.
                if (logs.logLevelStorage.get() == null) {
                    minimumLevel = LogLevel.ERROR;
                } else {
                    Object storedLevel = logs.logLevelStorage.get();
                    l_2.c(storedLevel);
                    minimumLevel = LogLevel.valueOf((String) storedLevel);
                }
                // This compares severity values, not ordinals. With WARN (4) stored, INFO (3) is
                // dropped, while ERROR (5) and METRIC (6) pass.
                recordable = logLevel.value >= minimumLevel.value;
            }
            if (!recordable) {
                a_2 callback = this.callback;
                if (callback != null) {
                    callback.b();
                }
                return;
            }
        }
        // Storage happens later on the core handler's thread, not on the thread running this task.
        HandlerHolder handlerHolder = logs.handlerProvider.coreHandler;
        ((Handler) handlerHolder.handler).post(new LogRecordTask(logs, logEntry, logLevel, threadName, this.callback));
    }
}
