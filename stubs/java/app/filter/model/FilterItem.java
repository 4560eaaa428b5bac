// Stand-in for InstantSearch 3.x FilterGroupID (com.algolia:instantsearch-core, not served here),
// under the name the app calls it.
package app.filter.model;

import com.algolia.search.model.Attribute;

import java.util.Objects;

/** Names a group of filters and the operator that joins them. Equal name and operator = same group. */
public final class FilterItem {
    public final String name;
    public final FilterOperator operator;

    public FilterItem(String name, FilterOperator operator) {
        this.name = name;
        this.operator = operator;
    }

    /** A group named after an attribute. */
    public FilterItem(Attribute attribute, FilterOperator operator) {
        this(attribute.getRaw(), operator);
    }

    public String getName() {
        return name;
    }

    public FilterOperator getOperator() {
        return operator;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FilterItem)) return false;
        FilterItem other = (FilterItem) o;
        return Objects.equals(name, other.name) && operator == other.operator;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name) * 31 + Objects.hashCode(operator);
    }

    @Override
    public String toString() {
        return "FilterGroupID(name=" + name + ", operator=" + operator + ")";
    }
}
