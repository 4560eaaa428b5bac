package app.binding2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a section header binding and two lists; the first list argument becomes firstRecycler, the
 * second secondRecycler.
 */
public final class DualRecyclerBinding {
    public final SectionHeaderBinding headerBinding;

    public final RecyclerView firstRecycler;

    public final RecyclerView secondRecycler;

    public DualRecyclerBinding(final SectionHeaderBinding headerBinding,
                               final RecyclerView firstRecycler,
                               final RecyclerView secondRecycler
    ) {
        this.headerBinding = headerBinding;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
    }
}
