/*
 * Holds a session and a concurrent handler holder. Each of its two callback methods only posts a
 * task to the holder's handler, so the work runs on that handler's thread in posting order and not
 * on the caller's thread. Method e posts a CartRunnable built with this observer. Method f posts a
 * SessionStopRunnable, which installs a CrashReporter as the session's error listener.
 */
package session;

import app.clicklisteners.CartRunnable;

import android.os.Handler;

import androidx.lifecycle.k_2;
import androidx.lifecycle.z_2;

import kotlin.jvm.internal.Intrinsics;

import sdk.concurrency.ConcurrentHandlerHolder;
import sdk.concurrency.HandlerHolder;
import sdk.session.Session;
import sdk.session.internal.SessionStore;

public final class SessionLifecycleObserver implements k_2 {
    public final Session session;
    public final ConcurrentHandlerHolder concurrentHandlerHolder;

    public SessionLifecycleObserver(SessionStore session, ConcurrentHandlerHolder concurrentHandlerHolder) {
        Intrinsics.checkNotNullParameter(session, "session");
        Intrinsics.checkNotNullParameter(concurrentHandlerHolder, "concurrentHandlerHolder");
        this.session = session;
        this.concurrentHandlerHolder = concurrentHandlerHolder;
    }

    @Override
    public final void e(z_2 owner) {
        ConcurrentHandlerHolder concurrentHandlerHolder = this.concurrentHandlerHolder;
        Runnable task = new CartRunnable(1, this);
        // The task is queued on this handler and does not run immediately inside the callback.
        HandlerHolder handlerHolder = concurrentHandlerHolder.handlerHolder;
        ((Handler) handlerHolder.handler).post(task);
    }

    @Override
    public final void f(z_2 owner) {
        ConcurrentHandlerHolder concurrentHandlerHolder = this.concurrentHandlerHolder;
        Runnable task = new SessionStopRunnable(this);
        HandlerHolder handlerHolder = concurrentHandlerHolder.handlerHolder;
        ((Handler) handlerHolder.handler).post(task);
    }
}
