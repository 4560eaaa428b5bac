/*
 * Turns one accepted log entry into a LogEvent stamped with the current time and a generated id.
 * It adds the event to the logger's repository and then signals the optional callback.
 */
package sdk.logging;

import gd.m_2;

import hd.C_2;

import identity.IdGenerator;

import java.util.HashMap;
import java.util.Map;

import ud.l_2;

import event.LogEvent;

import entry.LogEntry;

import td.a_2;

import validation.Assert;

public final class LogRecordTask implements Runnable {
    public final a_2 callback;
    public final LogEntry logEntry;
    public final LogLevel logLevel;
    public final Logs logger;
    public final String threadName;

    public LogRecordTask(Logs logs, LogEntry logEntry, LogLevel logLevel, String threadName, a_2 callback) {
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
        m_2[] pairs = new m_2[2];
        LogLevel logLevel = this.logLevel;
        l_2.f(logLevel, "$logLevel");
        String threadName = this.threadName;
        l_2.f(threadName, "$currentThreadName");
        Assert.notNull(logs.timestampProvider, "TimestampProvider must not be null!");
        Assert.notNull(logs.uuidProvider, "UuidProvider must not be null!");
        long currentTimeMillis = System.currentTimeMillis();
        String id = IdGenerator.generate();
        HashMap data = new HashMap<>();
        String topic = logEntry.getTopic();
        String levelName = logLevel.name();
        // The level and thread names go in first, so if the entry's data has a key named level or
        // thread, putAll replaces them.
        pairs[0] = new m_2<>("level", levelName);
        pairs[1] = new m_2<>("thread", threadName);
        Map baseData = C_2.g(pairs);
        baseData.putAll(logEntry.getData());
        // The merged pairs are copied into a fresh HashMap, and that map is what the event holds.
        data.putAll(baseData);
        logs.logRepository.add(new LogEvent(currentTimeMillis, Long.MAX_VALUE, id, topic, data));
        a_2 callback = this.callback;
        // The callback fires only after repository add returns.
        if (callback != null) {
            callback.b();
        }
    }
}
