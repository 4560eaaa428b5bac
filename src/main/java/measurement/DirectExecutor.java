package measurement;

import java.util.concurrent.Executor;

/** An [Executor] that does not dispatch work and executes the command immediately. */
public final class DirectExecutor implements Executor {
    @Override
    public final void execute(Runnable paramRunnable) {
        // Any exception the command throws propagates to whoever called execute.
        paramRunnable.run();
    }
}
