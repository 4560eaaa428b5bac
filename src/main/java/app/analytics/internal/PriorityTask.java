/*
 * Wraps a Runnable or Callable as a FutureTask carrying a priority flag and a creation index, so
 * tasks can be ordered with compareTo and a failure is logged with the task's label. Each
 * constructor takes its index from TaskExecutor.counter with getAndIncrement and logs an error
 * when that index reaches Long.MAX_VALUE.
 */
package app.analytics.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PriorityTask<V> extends FutureTask<V> implements Comparable {

    /**
     * Message logged when the task fails; the Callable constructor always uses a fixed text.
     */
    public final String label;

    public final long index;

    public final boolean priority;

    public final TaskExecutor owner;

    public PriorityTask(TaskExecutor owner, Runnable runnable, boolean priority, String label) {
        // A Runnable task completes with a null result.
        super(runnable, null);
        this.owner = owner;

        index = TaskExecutor.counter.getAndIncrement();
        this.label = label;
        this.priority = priority;
        // overflow
        if (this.index == Long.MAX_VALUE) {
            TaskExecutor actions = owner;
            LogWriter logger = actions.getLogger();
            String message = "Tasks index overflow";
            logger.error.log(message);
        }
    }

    public PriorityTask(TaskExecutor owner, Callable args, boolean priority) {
        super(args);
        this.owner = owner;
        index = TaskExecutor.counter.getAndIncrement();
        label = "Task exception on worker thread";
        this.priority = priority;
        // overflow
        if (this.index == Long.MAX_VALUE) {
            TaskExecutor actions = owner;
            LogWriter logger = actions.getLogger();
            String message = "Tasks index overflow";
            logger.error.log(message);
        }
    }

    // Priority tasks first, then by creation index.
    @Override
    public final int compareTo(Object priorityTask) {
        PriorityTask<?> otherTask = (PriorityTask<?>) priorityTask;
        boolean priority = otherTask.priority;
        if (this.priority != priority) {
            // Example: a priority task compared with a non-priority one returns -1 and sorts
            // first; between two tasks of the same kind with indexes 7 and 9, the one with 7 sorts
            // first.
            return this.priority ? -1 : 1;
        }
        else {
            long otherIndex = otherTask.index;
            long localIndex = index;
            if (localIndex < otherIndex) {
                return -1;
            } else if (localIndex > otherIndex) {
                return 1;
            } else {
                // Equal indexes are only logged as a warning and then treated as equal.
                LogWriter logger = this.owner.getLogger();
                String message = "Two tasks share the same index. index";


                logger.warning.logArg(localIndex, message);
                return 0;
            }
        }
    }

    @Override
    public final void setException(Throwable cause) {
        TaskExecutor actions = owner;
        LogWriter logger = actions.getLogger();
        String messageString = label;
        logger.error.logArg(cause, messageString);
        super.setException(cause);
    }
}
