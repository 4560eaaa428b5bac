package app.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

/**
 * The seller ("store") of a listed product: its id, name and logo, with the keys of Store.
 * Listings built from search hits know only the seller's name.
 */
public final class SellerStore implements Serializable {

    @SerializedName("id")
    private final int id;

    @SerializedName("name")
    private final String name;

    @SerializedName("logo")
    private final String logo;

    /**
     * Bit 2 of the mask replaces name with "". id (bit 1) and logo (bit 4) have no parameter and
     * are always 0 and "".
     */
    public SellerStore(String name, int mask) {
        this.id = 0;
        this.name = (mask & 2) != 0 ? "" : name;
        this.logo = "";
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SellerStore)) {
            return false;
        }
        SellerStore other = (SellerStore) obj;
        return id == other.id && Objects.equals(name, other.name) && Objects.equals(logo, other.logo);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, logo);
    }

    @Override
    public String toString() {
        return "SellerStore(id=" + id + ", name=" + name + ", logo=" + logo + ')';
    }
}
