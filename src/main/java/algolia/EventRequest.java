/*
 * Carries the facet checklist's two navigation arguments and converts them to and from a Bundle.
 * fromBundle rejects a bundle that lacks either key or whose title is null, and toBundle writes
 * those same two keys.
 */
package algolia;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.Objects;

/**
 * The arguments of the facet checklist screen (FiltrosCheckBoxAlgoliaFragment), as the filter panel
 * sends them (CategoryFilterDirections): the title, and the filter type (1 categories, 2 brands,
 * 3 discounts).
 */
public final class EventRequest implements NavArgs {
    public final String title;
    public final int filterType;

    public EventRequest(String title, int filterType) {
        this.title = title;
        this.filterType = filterType;
    }

    /** Read by NavArgsLazy (navArgs()); both arguments are required. */
    public static EventRequest fromBundle(Bundle bundle) {
        // Sets the class loader before any value is read, so parcelled contents of the bundle are
        // unmarshalled with this app's classes.
        bundle.setClassLoader(EventRequest.class.getClassLoader());
        if (!bundle.containsKey("title")) {
            throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
        }
        String title = bundle.getString("title");
        // A key that is present but holds null, or holds something other than a String, reads as
        // null and is rejected here.
        if (title == null) {
            throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("filterType")) {
            throw new IllegalArgumentException("Required argument \"filterType\" is missing and does not have an android:defaultValue");
        }
        return new EventRequest(title, bundle.getInt("filterType"));
    }

    /**
     * Writes the same keys that fromBundle reads, so a round trip yields an object equal to this
     * one.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("filterType", filterType);
        return bundle;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EventRequest)) return false;
        EventRequest other = (EventRequest) o;
        return filterType == other.filterType && Objects.equals(title, other.title);
    }

    @Override
    public int hashCode() {
        // A null title hashes to 0, so that case gives just filterType; otherwise the title's hash
        // times 31 plus filterType.
        return Objects.hashCode(title) * 31 + filterType;
    }

    @Override
    public String toString() {
        return "EventRequest(title=" + title + ", filterType=" + filterType + ")";
    }
}
