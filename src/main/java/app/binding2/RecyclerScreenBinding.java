package app.binding2;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import appbar.AppBarBinding;

public final class RecyclerScreenBinding {

    public final ConstraintLayout root;

    public final AppBarBinding appBar;

    public final ConstraintLayout contentLayout;

    public final RecyclerView recyclerView;

    public final HeaderBinding header;

    /**
     * The first layout argument is not stored; the second one becomes root, so the two may be
     * different views.
     */
    public RecyclerScreenBinding(ConstraintLayout constraintLayout, ConstraintLayout root,
                                 AppBarBinding appBar, ConstraintLayout contentLayout,
                                 RecyclerView recyclerView, HeaderBinding header) {
        super();
        this.root = root;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.header = header;
    }
}
