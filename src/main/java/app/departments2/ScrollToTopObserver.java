/*
 * Scrolls the results list back to its first row whenever items are inserted into the adapter it
 * observes.
 */
package app.departments2;

import androidx.recyclerview.widget.RecyclerView;

import com.melvirel.sanborns.ui.departments.DepartmentsResultsFragment;

public final class ScrollToTopObserver extends RecyclerView.AdapterDataObserver {
    public final DepartmentsResultsFragment fragment;

    public ScrollToTopObserver(DepartmentsResultsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemRangeInserted(int i, int i2) {
        RecyclerView.LayoutManager layoutManager = this.fragment.binding.recyclerView.getLayoutManager();
        // Before a layout manager is set there is nothing to scroll, so the insertion is ignored.
        if (layoutManager != null) {
            layoutManager.scrollToPosition(0);
        }
    }
}
