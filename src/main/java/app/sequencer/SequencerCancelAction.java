/*
 * A one-argument function whose Throwable argument is never read; it keeps SequencerState's slots
 * packed around the job given to the constructor.
 */
package app.sequencer;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SequencerCancelAction extends Lambda implements Function1 {
    public final SequencerState state;
    public final Fd.t0_2 job;

    public SequencerCancelAction(SequencerState sequencerState, Fd.t0_2 task) {
        super(1);
        this.state = sequencerState;
        this.job = task;
    }

    // Finds the slot of this job, cancels the jobs queued before it and shifts the later ones forward.
    @Override
    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        SequencerState sequencerState = this.state;
        Fd.t0_2 context = this.job;
        int size = sequencerState.size;
        int i2 = 0;
        // Scans the indices from zd.l_2.e(0, size) until a slot's b equals the job; if none
        // matches, found stays null and no slot is changed.
        zd.g_2 it = zd.l_2.e(0, size).iterator();
        Object found;
        int next;
        do {
            if (!it.n) {
                found = null;
                break;
            }
            found = it.next();
            next = ((Number) found).intValue();
        } while (!Intrinsics.areEqual(((Ed.c_2[]) sequencerState.slots.a)[next].b, context));
        Integer index = (Integer) found;
        if (index != null) {
            int count = sequencerState.size;
            for (; i2 < count; i2++) {
                // Slot i2 takes the job from index + i2 + 1, or null once that index reaches size.
                // For size 5 with the job at index 2, slots 0 and 1 are cancelled and then take
                // the jobs from slots 3 and 4, and slots 2 to 4 become null.
                int intValue = index.intValue() + i2 + 1;
                if (i2 < index.intValue()) {
                    Object task = ((Ed.c_2[]) sequencerState.slots.a)[i2].b;
                    // An empty slot ahead of the job throws here, before the slots after it are
                    // shifted.
                    Intrinsics.checkNotNull(task);
                    ((Fd.t0_2) task).i(new CancellationException("Sequencer".concat(" operation abort")));
                }
                Ed.c_2[] slots = (Ed.c_2[]) sequencerState.slots.a;
                slots[i2].a(intValue < sequencerState.size ? (Fd.t0_2) slots[intValue].b : null);
            }
        }
        return Unit.INSTANCE;
    }
}
