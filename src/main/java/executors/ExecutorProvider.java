/*
 * Supplies main and worker executors; by default execute2 runs on the worker and getDispatcher
 * builds a new k0_2 from it per call.
 */
package executors;

import Fd.k0_2;
import Fd.l0_2;

import l1.r_2;

public interface ExecutorProvider {

    MainThreadExecutor getMainThreadExecutor();

    r_2 getWorkerExecutor();

    default void execute2(Runnable runnable) {
        getWorkerExecutor().execute(runnable);
    }
    default k0_2 getDispatcher() {
        return l0_2.a(getWorkerExecutor());
    }

}
