/*
 * Shared slot table read by SequencerCancelAction; size is fixed at 5, the same number given to
 * Ed.a_2.
 */
package app.sequencer;

public final class SequencerState {
    public final int size;
    public final Ed.a_2 slots;

    public SequencerState() {
        this.size = 5;
        this.slots = new Ed.a_2(5);
    }
}
