/*
 * A described group of credit movements read from JSON: a description string plus a mutable list
 * of movement objects. Equality and hashing cover both fields.
 */
package app.model;

import java.io.Serializable;
import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class CreditSegment implements Serializable {
    public CreditSegment() {
        // The list starts empty and description starts as "", so a segment missing either key
        // still hashes.
        var list = new ArrayList();
        this.description = "";
        this.movements = list;
    }

    @SerializedName("descripcion")
    private final String description;
    @SerializedName("movimientos")
    private final ArrayList<CreditMovement> movements;

    /**
     * The stored list itself is returned. A caller that adds to it changes this segment's equals
     * and hashCode results.
     */
    public final ArrayList<CreditMovement> getMovements() {
        return this.movements;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CreditSegment)) {
            return false;
        } else {
            CreditSegment other = (CreditSegment) o;
            if (!Intrinsics.areEqual(this.description, other.description)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.movements, other.movements);
            }
        }
    }

    @Override
    public final int hashCode() {
        // For the defaults, an empty ArrayList hashes to 1 and "" hashes to 0, giving 1 + 0 * 31 =
        // 1.
        return this.movements.hashCode() + this.description.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("ModelCreditoSegmento(descripcion=");
        builder.append(this.description);
        builder.append(", movimientos=");
        builder.append(this.movements);
        builder.append(")");
        return builder.toString();
    }
}
