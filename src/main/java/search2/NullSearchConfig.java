/*
 * Search configuration that supplies neither a query nor an index name; both getters return null,
 * so callers must handle null.
 */
package search2;

import com.algolia.search.model.IndexName;
import com.algolia.search.model.search.Query;

public final class NullSearchConfig implements SearchConfig {

    @Override
    public final Query getQuery() {
        return null;
    }

    @Override
    public final IndexName getIndexName() {
        return null;
    }
}
