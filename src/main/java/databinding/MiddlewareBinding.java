/*
 * Wraps a single root ConstraintLayout, given to the constructor and returned unchanged by
 * getRoot.
 */
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The gift-table loading screen. */
public final class MiddlewareBinding {
    public final ConstraintLayout root;

    public MiddlewareBinding(ConstraintLayout root) {
        this.root = root;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
