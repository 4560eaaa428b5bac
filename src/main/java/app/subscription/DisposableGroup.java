package app.subscription;

import android.widget.LinearLayout;

import composition.CompositionStack;
import composition.DisposedFilter;
import composition.EntryHandle;
import composition.Logger2;
import composition.StackEntry;

import kotlin.collections.CollectionsKt;

import java.util.concurrent.CopyOnWriteArrayList;

import request.EventRequest;

import stack.StackSource;

/**
 * Built two ways: from a logger and stack source, or from two layouts. disposeAll casts source to
 * CompositionStack, so on a layout-built group that cast throws ClassCastException.
 */
public final class DisposableGroup {
    public final Object source;
    public final Object binder;

    public DisposableGroup(Logger2 logger, StackSource stackSource) {
        this.source = new CompositionStack<>(stackSource);
        this.binder = new EventRequest(logger, (CompositionStack) this.source);
    }

    public DisposableGroup(LinearLayout linearLayout, LinearLayout linearLayout2) {
        this.source = linearLayout;
        this.binder = linearLayout2;
    }

    public void disposeAll() {
        // The copy-on-write list lets the loop run over a snapshot, so changes made while
        // disposing do not disturb iteration.
        CopyOnWriteArrayList entries = ((CompositionStack) this.source).entries;
        for (StackEntry entry : (CopyOnWriteArrayList<StackEntry>) entries) {
            EntryHandle handle = entry.handle;
            // Handles already disposed are skipped, so dispose runs at most once per handle in
            // this pass.
            if (!handle.disposed) {
                handle.dispose();
            }
        }
        CollectionsKt.removeAll(entries, DisposedFilter.INSTANCE);
    }
}
