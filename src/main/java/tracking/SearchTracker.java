package tracking;

import com.emarsys.Emarsys;

/** Tells the recommendation service what the customer searched, so that it can recommend by it. */
public final class SearchTracker {
    private static final SearchTracker INSTANCE = new SearchTracker();

    private SearchTracker() {
    }

    public static SearchTracker getInstance() {
        return INSTANCE;
    }

    public void trackSearchTerm(String term) {
        if (term != null && !term.trim().isEmpty()) {
            Emarsys.getPredict().trackSearchTerm(term.trim());
        }
    }
}
