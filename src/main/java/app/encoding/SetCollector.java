/*
 * Collects filter groups in insertion order and skips empty ones; a group equal to one already
 * held is not added again, and the Object constructor argument is ignored.
 */
package app.encoding;

import com.algolia.search.model.filter.FilterGroup;

import java.util.LinkedHashSet;
import java.util.Set;

public final class SetCollector {
    public final Set<FilterGroup<?>> items;

    public SetCollector() {
        this(null);
    }

    public SetCollector(Object object) {
        this.items = new LinkedHashSet<>();
    }

    public final void addIfNotEmpty(FilterGroup<?> group) {
        if (!group.isEmpty()) {
            this.items.add(group);
        }
    }
}
