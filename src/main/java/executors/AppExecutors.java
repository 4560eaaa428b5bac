/*
 * Bundles three ways to run work: a main-thread executor that posts to a Handler on the main
 * looper, an r_2 built from the supplied Executor, and a k0_2 that l0_2.a builds from that r_2.
 */
package executors;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import Fd.k0_2;
import Fd.l0_2;
import l1.r_2;

public final class AppExecutors implements ExecutorProvider {

    public final r_2 workerExecutor;
    public final MainThreadExecutor mainExecutor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public final k0_2 dispatcher;

   public AppExecutors(Executor executor) {

       // mainHandler is a field initializer, so it is already set when this MainThreadExecutor is
       // built and later reads it.
       this.mainExecutor = new MainThreadExecutor(this);
       this.workerExecutor = new r_2(executor);
       this.dispatcher =  l0_2.a(this.workerExecutor);
   }

    @Override
    public final MainThreadExecutor getMainThreadExecutor() {
        return mainExecutor;
    }

    @Override
    public final r_2 getWorkerExecutor() {
        return workerExecutor;
    }

    @Override
    public final k0_2 getDispatcher() {
        return dispatcher;
    }
}
