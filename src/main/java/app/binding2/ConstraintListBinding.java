/*
 * Pairs a ConstraintLayout root with the RecyclerView it contains, both set once at construction.
 */
package app.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ConstraintListBinding {
    public final ConstraintLayout root;

    public final RecyclerView recyclerView;

    public ConstraintListBinding(final ConstraintLayout root, final RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}
