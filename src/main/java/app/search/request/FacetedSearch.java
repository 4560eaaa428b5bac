/*
 * Search service contract that takes a FacetedSearch.Request and yields an Algolia ResponseSearch.
 * Its set of facet filter groups is read through getFacets and replaced through setFacets. Request
 * is an immutable value that pairs an IndexQuery with a disjunctive faceting flag, and it defines
 * equals, hashCode and toString over both fields.
 */
package app.search.request;

import com.algolia.search.model.multipleindex.IndexQuery;
import com.algolia.search.model.response.ResponseSearch;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import text.ToStringHelper;

public interface FacetedSearch extends com.algolia.instantsearch.searcher.internal.SearchService<FacetedSearch.Request, ResponseSearch> {

    void setFacets(Set<? extends com.algolia.search.model.filter.FilterGroup<?>> facets);

    Set<com.algolia.search.model.filter.FilterGroup<?>> getFacets();

    final class Request {

        public final IndexQuery indexQuery;

        public final boolean disjunctiveFacetingEnabled;

        public Request(IndexQuery indexQuery, boolean isDisjunctiveFacetingEnabled) {
            this.indexQuery = indexQuery;
            this.disjunctiveFacetingEnabled = isDisjunctiveFacetingEnabled;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof FacetedSearch.Request)) {
                return false;
            } else {
                FacetedSearch.Request other = (FacetedSearch.Request) object;
                // areEqual tolerates a null indexQuery, unlike hashCode below, which calls
                // indexQuery.hashCode() directly.
                if (!Intrinsics.areEqual(this.indexQuery, other.indexQuery)) {
                    return false;
                } else {
                    return this.disjunctiveFacetingEnabled == other.disjunctiveFacetingEnabled;
                }
            }
        }


        @Override
        public final int hashCode() {
            int result = this.indexQuery.hashCode() * 31;
            boolean enabled = this.disjunctiveFacetingEnabled;
            // Example: a query hash h with the flag true gives h * 31 + 1, and with the flag false
            // gives h * 31, so equal Requests hash equally.
            byte enabledHash = (byte) (enabled ? 1 : 0);
            return result + enabledHash;
        }

        @Override
        public final String toString() {
            StringBuilder builder = (new StringBuilder()).append("Request(indexQuery=").append(this
                    .indexQuery).append(", isDisjunctiveFacetingEnabled=");
            boolean enabled = this.disjunctiveFacetingEnabled;
            // The flag and the closing parenthesis are passed to ToStringHelper.finish, which
            // completes the text.
            return ToStringHelper.finish(builder, enabled, ')');
        }

    }


}
