/*
 * Declares suspend-style calls for the measurement API, plus an implementation over the platform
 * MeasurementManager. Each abstract method takes a Kotlin Continuation as its last parameter and
 * returns Object. PlatformMeasurementApi wraps the continuation in an Fd.k_2 and gives the
 * platform a DirectExecutor and an N.d_2 built around that object. It then returns what that
 * object's u() gives.
 */
package measurement;

import C0.a_2;
import C0.h_2;
import C0.l_2;
import C0.m_2;

import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;
import android.content.Context;
import android.net.Uri;
import android.view.InputEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Interface to the Privacy Sandbox Measurement API. */
public abstract class MeasurementApi {

    /** Returns the status of the Measurement API. */
    public abstract Object getApiStatus(Continuation<? super Integer> continuation);

    /** Registers an attribution source. */
    public abstract Object registerSource(Uri attributionSource, InputEvent inputEvent,
            Continuation<? super Unit> continuation);

    /** Registers an attribution trigger. */
    public abstract Object registerTrigger(Uri trigger, Continuation<? super Unit> continuation);

    /** Implementation backed by the platform {@link MeasurementManager}. */
    @SuppressLint({"NewApi", "ClassVerificationFailure"})
    public static final class PlatformMeasurementApi extends MeasurementApi {

        // Looked up once from the context and shared by every call below.
        public final MeasurementManager measurementManager;

        public PlatformMeasurementApi(Context context) {
            measurementManager = context.getSystemService(MeasurementManager.class);
        }

        @Override
        public Object getApiStatus(Continuation<? super Integer> continuation) {
            // A new Fd.k_2 is made for each call from the caller's continuation, and v() is called
            // on it before the platform request is issued.
            Fd.k_2 cancellable = new Fd.k_2<>(1, Cd.h_2.d(continuation));
            cancellable.v();
            // DirectExecutor runs the platform callback on whichever thread delivers it, with no
            // hand-off.
            measurementManager.getMeasurementApiStatus(new DirectExecutor(), new N.d_2(cancellable));
            // The value from u() is returned unchanged, whereas the two register methods turn any
            // non-suspended value into Unit.INSTANCE.
            return cancellable.u();
        }

        @Override
        public Object registerSource(Uri attributionSource, InputEvent inputEvent,
                Continuation<? super Unit> continuation) {
            Fd.k_2 cancellable = new Fd.k_2<>(1, Cd.h_2.d(continuation));
            cancellable.v();
            measurementManager.registerSource(attributionSource, inputEvent, new DirectExecutor(),
                    new N.d_2(cancellable));
            Object result = cancellable.u();
            // COROUTINE_SUSPENDED must pass through as it is so that the caller suspends; any
            // other value, such as a finished result, becomes Unit.INSTANCE.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        @Override
        public Object registerTrigger(Uri trigger, Continuation<? super Unit> continuation) {
            Fd.k_2 cancellable = new Fd.k_2<>(1, Cd.h_2.d(continuation));
            cancellable.v();
            // Follows the same steps as registerSource, but without an input event.
            measurementManager.registerTrigger(trigger, new DirectExecutor(), new N.d_2(cancellable));
            Object result = cancellable.u();
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
            return Unit.INSTANCE;
        }

        // Not implemented: always ends with a NullPointerException.
        public Object requestDataDeletion(a_2 deletionRequest, Continuation<? super Unit> continuation) {
            new Fd.k_2<>(1, Cd.h_2.d(continuation)).v();
            DeletionRequestHelper.createBuilder();
            throw null;
        }

        // Not implemented: always ends with a NullPointerException.
        public Object registerWebSource(l_2 request, Continuation<? super Unit> continuation) {
            new Fd.k_2<>(1, Cd.h_2.d(continuation)).v();
            h_2.a();
            throw null;
        }

        // Not implemented: always ends with a NullPointerException.
        public Object registerWebTrigger(m_2 request, Continuation<? super Unit> continuation) {
            new Fd.k_2<>(1, Cd.h_2.d(continuation)).v();
            UnusedHelper.noOp();
            throw null;
        }
    }

}
