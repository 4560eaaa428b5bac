/*
 * Holds one label of an event as an id and a name. Both start as "", are read through getters, and
 * take part in equality and hashing.
 */
package app.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import text.ToStringHelper;

public final class EventLabel implements Serializable {
    @SerializedName("id")
    private String id = "";
    @SerializedName("name")
    private String name = "";

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventLabel)) {
            return false;
        }
        EventLabel eventLabel = (EventLabel) obj;
        return Intrinsics.areEqual(this.id, eventLabel.id) && Intrinsics.areEqual(this.name, eventLabel.name);
    }

    @Override
    public final int hashCode() {
        // For example, id "1" (hash 49) and name "x" (hash 120) give 49 * 31 + 120 = 1639.
        return this.name.hashCode() + (this.id.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(new StringBuilder("WidgetEventoLabel(id=").append(this.id).append(", name="), this.name, ')');
    }
}
