package c5;

import java.util.Comparator;

import app.model.StoreLocation;

/**
 * Orders the store list of the pickup screen alphabetically by store name, ignoring case; stores
 * with the same name keep their state order next.
 */
public final class StoreComparator<T extends StoreLocation> implements Comparator<T> {

    @Override
    public int compare(T first, T second) {
        int byName = String.CASE_INSENSITIVE_ORDER.compare(nullToEmpty(first.getName()), nullToEmpty(second.getName()));
        if (byName != 0) {
            return byName;
        }
        return String.CASE_INSENSITIVE_ORDER.compare(nullToEmpty(first.getState()), nullToEmpty(second.getState()));
    }

    private static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }
}
