// Stand-in for InstantSearch 3.x FilterGroupID (com.algolia:instantsearch-core, not served here),
// under the name the app calls it: it names a com.algolia.instantsearch.filter.state.FilterGroupID.
package app.filter.model;

import com.algolia.instantsearch.filter.state.FilterGroupID;
import com.algolia.search.model.Attribute;

/** Names a group of filters and the operator that joins them. Equal name and operator = same group. */
public final class FilterItem {
    /** The group in the filter state. */
    public final FilterGroupID groupID;

    public FilterItem(String name, FilterOperator operator) {
        this.groupID = new FilterGroupID(name, operator.operator);
    }

    /** A group named after an attribute. */
    public FilterItem(Attribute attribute, FilterOperator operator) {
        this.groupID = new FilterGroupID(attribute, operator.operator);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof FilterItem && groupID.equals(((FilterItem) o).groupID);
    }

    @Override
    public int hashCode() {
        return groupID.hashCode();
    }

    @Override
    public String toString() {
        return groupID.toString();
    }
}
