/*
 * Handle to a running sequenced operation: observables for its running flag, result and error, its
 * scope and job, a suspending awaitResult, and cancel with a reason.
 */
package app.sequencer;

import Fd.L_2;
import Fd.t0_2;

import app.encoding2.ObservableValue;

import kotlin.coroutines.Continuation;

public interface SequencerHandle<R> {
    ObservableValue<Boolean> runningFlow();

    L_2 scope();

    Object awaitResult(Continuation<? super R> continuation);

    void cancel(String reason);

    t0_2 job();

    ObservableValue<R> resultFlow();

    ObservableValue<Throwable> errorFlow();
}
