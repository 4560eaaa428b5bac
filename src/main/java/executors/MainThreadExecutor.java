/*
 * Runs each task on the main thread by posting it to the owning AppExecutors' main-looper Handler,
 * so execute returns before the task runs.
 */
package executors;

import java.util.concurrent.Executor;

public final class MainThreadExecutor implements Executor {

    public final AppExecutors appExecutors;

    public MainThreadExecutor(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
    }

    @Override
    public final void execute(Runnable runnable) {
        appExecutors.mainHandler.post(runnable);
    }
}
