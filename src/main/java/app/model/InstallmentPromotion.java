/*
 * Holds a named list of installment plans. The constructor always sets the name to one fixed
 * string. The list comes from the caller unless bit 2 of the mask swaps in an immutable empty
 * list. equals compares the name, then the list, and hashCode combines the two the same way.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

public final class InstallmentPromotion {
    public InstallmentPromotion() {
        // Mask 3 has bit 2 set, so the no-argument form always ends with an empty list.
        this(3, null);
    }

    // Bit 2 of mask replaces the list with an empty one.
    public InstallmentPromotion(int mask, ArrayList<InstallmentPlan> msi) {
        List<InstallmentPlan> installments = msi;
        if ((mask & 2) != 0) {
            // Collections.emptyList is immutable, so adding to the list returned by
            // getInstallments throws UnsupportedOperationException.
            installments = Collections.emptyList();
        }
        this.name = "Meses sin Intereses Tienda Ejemplo";
        this.installments = installments;
    }

    public final List<InstallmentPlan> getInstallments() {
        return this.installments;
    }

    public final String getName() {
        return this.name;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallmentPromotion)) {
            return false;
        }
        InstallmentPromotion promocionMSIModel = (InstallmentPromotion) obj;
        if (!Objects.equals(this.name, promocionMSIModel.name)) {
            return false;
        }
        return Objects.equals(this.installments, promocionMSIModel.installments);
    }


    /**
     * name is never null, but installments is dereferenced, so a null list passed with bit 2 clear
     * makes this throw. With the empty list, the list part is 1, giving 1 + 31 * name.hashCode().
     */
    public final int hashCode() {
        return this.installments.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PromocionMSIModel(nombre=");
        sb.append(this.name);
        sb.append(", msi=");
        sb.append(this.installments);
        sb.append(')');
        return sb.toString();
    }

    @SerializedName("msi")
    private final List<InstallmentPlan> installments;

    @SerializedName("nombre")
    private final String name;
}
