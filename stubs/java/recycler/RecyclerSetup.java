// Stand-in for InstantSearch 3.x RecyclerView.autoScrollToStart (com.algolia:instantsearch-android,
// not served here), under the name the app calls it.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerSetup {
    private RecyclerSetup() {
    }

    /** Scrolls the list back to its first item whenever the adapter inserts items at the start. */
    public static void attach(final RecyclerView recyclerView, RecyclerView.Adapter<?> adapter) {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                if (positionStart == 0) recyclerView.scrollToPosition(0);
            }
        });
    }
}
