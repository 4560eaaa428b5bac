/*
 * Task that sets a new CrashReporter as the error listener of the observer's session, so later
 * session errors are logged at ERROR level. Each run creates a fresh reporter.
 */
package session;

import kotlin.jvm.internal.Intrinsics;

public final class SessionStopRunnable implements Runnable {
    public final SessionLifecycleObserver owner;

    public SessionStopRunnable(SessionLifecycleObserver owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        SessionLifecycleObserver owner = this.owner;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        CrashReporter crashReporter = new CrashReporter();
        owner.session.setErrorListener(crashReporter);
    }
}
