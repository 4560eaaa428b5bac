/*
 * Wraps a list of ColoniaItem under the JSON key "items". Equality, hashing and the text form all
 * go straight to that list, and the no-argument constructor supplies a new empty list so the field
 * is not null after either constructor.
 */
package app.model;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class HomeEventsWidget {
    @SerializedName("items")
    private final ArrayList<ColoniaItem> items;

    public HomeEventsWidget(ArrayList<ColoniaItem> items) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
    }

    public final ArrayList<ColoniaItem> getItems() {
        return this.items;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HomeEventsWidget)) {
            return false;
        }
        // List equality is order-sensitive, so two widgets holding the same items in different
        // orders are unequal.
        return Intrinsics.areEqual(this.items, ((HomeEventsWidget) obj).items);
    }

    @Override
    public final int hashCode() {
        return this.items.hashCode();
    }

    @Override
    public final String toString() {
        return "WidgetMRHomeEventos(items=" + this.items + ")";
    }

    public HomeEventsWidget() {
        this(new ArrayList<ColoniaItem>());
    }
}
