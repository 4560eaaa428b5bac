/*
 * Holds a section header holder and two RecyclerViews, each list exposed under two field names.
 */
package app.binding2;

import androidx.recyclerview.widget.RecyclerView;

public final class DualRecyclerBinding {
    public final SectionHeaderBinding headerBinding;

    public final RecyclerView firstRecycler;

    public final RecyclerView secondRecycler;

    /** The home feed's names for the two lists: the header strip above, the feed below. */
    public final RecyclerView recyclerHeaders;

    /**
     * recyclerHome is set to secondRecycler and recyclerHeaders to firstRecycler, so each pair of
     * names refers to one view.
     */
    public final RecyclerView recyclerHome;

    public DualRecyclerBinding(final SectionHeaderBinding headerBinding,
                               final RecyclerView firstRecycler,
                               final RecyclerView secondRecycler
    ) {
        this.headerBinding = headerBinding;
        this.firstRecycler = firstRecycler;
        this.secondRecycler = secondRecycler;
        this.recyclerHeaders = firstRecycler;
        this.recyclerHome = secondRecycler;
    }
}
