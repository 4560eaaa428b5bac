package app.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;

/**
 * The "shipping" object of a product ({"free": true}): whether the product ships free. Product
 * cards show their shipping row when isAvailable() holds.
 */
public final class Delivery implements Serializable {
    @SerializedName("free")
    private final boolean free;

    public Delivery() {
        this(false);
    }

    public Delivery(boolean free) {
        this.free = free;
    }

    public final boolean getFree() {
        return this.free;
    }

    /** True when the product ships free. */
    public final boolean isAvailable() {
        return this.free;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof Delivery && this.free == ((Delivery) obj).free);
    }

    @Override
    public final int hashCode() {
        return this.free ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "Delivery(free=" + this.free + ')';
    }
}
