package app.binding2;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import appbar.AppBarBinding;

/**
 * Ties a coordinator root to its app bar and content bindings; all three are set once and never
 * reassigned.
 */
public final class CoordinatorBinding2 {
    public final CoordinatorLayout coordinatorLayout;

    public final AppBarBinding appBarBinding;

    public final ContentBinding contentBinding;

    public CoordinatorBinding2(final CoordinatorLayout coordinatorLayout,
                               final AppBarBinding appBarBinding,
                               final ContentBinding contentBinding
    ) {
        this.coordinatorLayout = coordinatorLayout;
        this.appBarBinding = appBarBinding;
        this.contentBinding = contentBinding;
    }
}
