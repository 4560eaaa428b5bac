/*
 * Executes tasks from a shared queue on a dedicated thread owned by a TaskExecutor. A run first
 * takes a permit from the owner's semaphore, then drains the queue, waits up to 30 seconds when it
 * is empty, and exits if the queue is still empty after that. quit gives the permit back, wakes
 * threads waiting on the owner's monitor and clears whichever owner field, worker or network,
 * refers to this thread.
 */
package app.analytics.internal;

import java.util.concurrent.BlockingQueue;

import common.Preconditions;
import text.TextFormat;

public final class WorkerThread extends Thread {

    /**
     * Becomes true after the first quit, so later calls, such as the one in finally after a
     * return, do nothing and the permit is released only once.
     */
    public boolean running = false;

    public final Object lock;

    public final TaskExecutor owner;

    public final BlockingQueue<PriorityTask<?>> queue;

    public WorkerThread(TaskExecutor owner, String name, BlockingQueue queue) {
        super();
        this.owner = owner;
        Preconditions.checkNotNull(queue);
        this.lock = new Object();
        this.queue = queue;
        setName(name);
    }

    public final void logInterrupted(InterruptedException ex) {
        TaskExecutor scheduler = this.owner;
        LogWriter logger = scheduler.getLogger();
        String messagePart1 = getName();
        String messagePart2 = " was interrupted";
        String message = TextFormat.concat(messagePart1, messagePart2);
        logger.info.logArg(ex, message);
    }

    @Override
    public final void run() {
        boolean entered = false;

        // Retries after each interruption until a permit is held, so tasks never run without one.
        while (!entered) {
            try {
                owner.semaphore.acquire();
                entered = true;
            } catch (InterruptedException ex) {
                logInterrupted(ex);
            }
        }

            // execute
            try {
                // The starting priority is kept for priority tasks, while other tasks run at 10; a
                // priority set for one task stays in effect until the next task sets its own.
                int priority = android.os.Process.getThreadPriority(android.os.Process.myTid());

                PriorityTask<?> task;
                do {
                    // remove from head
                    task = queue.poll();
                    if (task != null) {
                        // run tasks until empty
                        boolean priorityTask = task.priority;
                        int threadPriority = priorityTask ? priority : 10;
                        android.os.Process.setThreadPriority(threadPriority);
                        task.run();
                    } else {
                        synchronized (lock) {
                            // check again, in case of a new usage
                            if (queue.peek() == null) {
                                try {
                                    // wait notify
                                    this.lock.wait(30000L);
                                } catch (InterruptedException exception) {
                                    logInterrupted(exception);
                                }
                            }
                        }

                        // The final emptiness check and quit run under the owner's monitor, the
                        // lock quit also takes, so the check and the clearing of the owner's
                        // reference happen as one step for other code holding that monitor.
                        synchronized (owner.monitor) {
                            // 'this' exits, if no new usage
                            if (queue.peek() == null) {
                                quit();
                                return;
                            }
                        }
                    }
                } while (true);

            } finally {
                // make sure clean up done
                quit();
            }

    }

    public final void quit() {
        synchronized (owner.monitor) {
            if (!running) {
                // release the local permit
                owner.semaphore.release();

                owner.monitor.notifyAll();

                TaskExecutor scheduler = owner;
                // Only the field that points at this thread is cleared; a thread that is neither
                // is logged as an error but still returns its permit.
                if (this == scheduler.worker) {
                    scheduler.worker = null;
                } else if (this == scheduler.network) {
                    scheduler.network = null;
                } else {
                    TaskExecutor actions = scheduler;
                    LogWriter thisLogger = actions.getLogger();
                    String message = "Current scheduler thread is neither worker nor network";
                    thisLogger.error.log(message);
                }

                running = true;
            }
        }
    }

}
