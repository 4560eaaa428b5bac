/*
 * A store entry read from JSON: an int id, a name and a logo string. All fields are final and
 * default to 0, "" and "". Only id and name have getters. Equality and hashing cover all three
 * fields.
 */
package app.model;

import hashing.ObjectHashCombiner;
import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import text.ToStringHelper;
import kotlin.jvm.internal.Intrinsics;

public final class Store implements Serializable {
    public Store() {
        this(0);
    }

    /**
     * Gson builds through the no-arg path, which lands here, so keys missing from the JSON keep
     * these defaults.
     */
    public Store(int mask) {
        this.id = 0;
        this.name = "";
        this.logo = "";
    }

    @SerializedName("id")
    private final int id;
    @SerializedName("name")
    private final String name;
    @SerializedName("logo")
    private final String logo;

    public final int getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof Store)) {
            return false;
        } else {
            Store other = (Store) o;
            if (!(this.id == other.id)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.logo, other.logo);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(id) is id itself, so id 7 starts at 217. name is then folded in through
        // ObjectHashCombiner.combine with 31, and logo.hashCode() is added, which requires a
        // non-null logo.
        return this.logo.hashCode() + ObjectHashCombiner.combine(Integer.hashCode(this.id) * 31, this.name, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The three fields are printed in declaration order. ToStringHelper.finish appends logo
        // and the closing ')'.
        builder.append("store(id=");
        builder.append(this.id);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", logo=");
        return ToStringHelper.finish(builder, this.logo, (char) 41);
    }
}
