/*
 * Supplies the Algolia query and index name for a search.
 */
package search2;

import com.algolia.search.model.IndexName;
import com.algolia.search.model.search.Query;

public interface SearchConfig {

    Query getQuery();
    IndexName getIndexName();
}
