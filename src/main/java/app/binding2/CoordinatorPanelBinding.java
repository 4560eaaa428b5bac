/*
 * Holds a CoordinatorLayout root and the holder of its included app bar, both set once at
 * construction; getRoot returns the coordinator.
 */
package app.binding2;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import appbar.AppBarBinding;

public final class CoordinatorPanelBinding {
    public final CoordinatorLayout coordinatorLayout;

    public final AppBarBinding appBarBinding;

    public CoordinatorPanelBinding(final CoordinatorLayout coordinatorLayout,
                                   final AppBarBinding appBarBinding
    ) {
        this.coordinatorLayout = coordinatorLayout;
        this.appBarBinding = appBarBinding;
    }

    public CoordinatorLayout getRoot() {
        return coordinatorLayout;
    }
}
