// Stand-in for the paging configuration of InstantSearch 3.x Paginator
// (com.algolia:instantsearch-android-paging3, not served here), under the name the app calls it.
package app.paging;

import androidx.paging.PagingConfig;

/**
 * The page setup of the search hits list: pages of 10 hits (the InstantSearch paginator's
 * default), the first load one page too, so every page n asks for hits n*10 to n*10+9.
 */
public final class Logger2 {
    public final PagingConfig pagingConfig;

    public Logger2() {
        this(new PagingConfig(10, 10, false, 10));
    }

    public Logger2(PagingConfig pagingConfig) {
        this.pagingConfig = pagingConfig;
    }
}
