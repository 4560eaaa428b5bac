package app.model;

import java.util.Objects;

/**
 * Nothing here assigns data. hashCode accepts it being null, and equals treats two null
 * values as equal.
 */
public final class DetailModel {
    @com.google.gson.annotations.SerializedName("data")
    private ItemDetail data;

    public final ItemDetail getData() {
        return this.data;
    }

    public final int hashCode() {
        return Objects.hashCode(this.data);
    }

    public final String toString() {
        return "ModelDetalle(data=" + this.data + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof DetailModel) {
            if (obj == this) {
                return true;
            }
            return Objects.equals(this.data, ((DetailModel) obj).data);
        }
        return false;
    }
}
