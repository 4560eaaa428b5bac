/*
 * Represents one movement on a credit account as Gson reads it, plus an isTitle flag that marks an
 * instance as a heading. The no-arg constructor gives empty strings, zeros and false, kept for any
 * key the JSON lacks. Period and store have no getters and are read only by equals, hashCode and
 * toString here. markAsTitle is the only mutator; it sets isTitle and nothing here clears it.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class CreditMovement implements Serializable {

    @SerializedName("date_activity")
    private final int dateActivity;

    @SerializedName("descripcion")
    private final String description;

    @SerializedName("importe")
    private double amount;

    @SerializedName("estatus")
    private final String status;

    @SerializedName("period")
    private final int period;

    @SerializedName("store")
    private final int store;

    @SerializedName("transaction_description")
    private final String transactionDescription;

    /**
     * Mapped to the JSON key "isTitle" like the other fields, so a reply carrying that key also
     * sets it.
     */
    @SerializedName("isTitle")
    private boolean isTitle;

    public CreditMovement() {
        this.description = "";
        this.period = 0;
        this.store = 0;
        this.dateActivity = 0;
        this.transactionDescription = "";
        this.amount = 0.0D;
        this.status = "";
        this.isTitle = false;
    }

    public final int getDateActivity() {
        return this.dateActivity;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getStatus() {
        return this.status;
    }

    public final double getAmount() {
        return this.amount;
    }

    public final String getTransactionDescription() {
        return this.transactionDescription;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditMovement)) {
            return false;
        }
        CreditMovement modelCreditoMovimiento = (CreditMovement) obj;
        if (!Intrinsics.areEqual(this.description, modelCreditoMovimiento.description)) {
            return false;
        }
        if (this.period != modelCreditoMovimiento.period) {
            return false;
        }
        if (this.store != modelCreditoMovimiento.store) {
            return false;
        }
        if (this.dateActivity != modelCreditoMovimiento.dateActivity) {
            return false;
        }
        if (!Intrinsics.areEqual(this.transactionDescription, modelCreditoMovimiento.transactionDescription)) {
            return false;
        }
        // Double.compare rather than == makes NaN equal to NaN and 0.0 unequal to -0.0, matching
        // Double.hashCode used in hashCode.
        if (Double.compare(this.amount, modelCreditoMovimiento.amount) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.status, modelCreditoMovimiento.status)) {
            return false;
        }
        return this.isTitle == modelCreditoMovimiento.isTitle;
    }

    public final boolean isTitle() {
        return this.isTitle;
    }

    /**
     * isTitle takes part in equals and hashCode, so marking changes the hash; a movement held in a
     * HashSet or used as a HashMap key must be marked before it is stored there, or it can no
     * longer be found.
     */
    public final void markAsTitle() {
        this.isTitle = true;
    }

    /**
     * Folds the fields in equals order with a multiplier of 31; the title flag is added last as 1
     * or 0, so a marked copy of an otherwise equal movement hashes exactly 1 higher.
     */
    public int hashCode() {
        int result = this.description.hashCode();
        result = result * 31 + this.period;
        result = result * 31 + this.store;
        result = result * 31 + this.dateActivity;
        result = result * 31 + this.transactionDescription.hashCode();
        result = result * 31 + Double.hashCode(this.amount);
        result = result * 31 + this.status.hashCode();
        return result * 31 + (this.isTitle ? 1 : 0);
    }

    public String toString() {
        return "ModelCreditoMovimiento(" +
                "descripcion=" + this.description + ", " +
                "period=" + this.period + ", " +
                "store=" + this.store + ", " +
                "date_activity=" + this.dateActivity + ", " +
                "transaction_description=" + this.transactionDescription + ", " +
                "importe=" + this.amount + ", " +
                "estatus=" + this.status + ", " +
                "isTitle=" + this.isTitle + ')';
    }
}
