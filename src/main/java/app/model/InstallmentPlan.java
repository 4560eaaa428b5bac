/*
 * Immutable holder of one installment plan, filled either by Gson through the serialized names or
 * by the constructor, with equality, hash code and text all built from the same four fields.
 */
package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One plan of an installment promotion ("msi" of InstallmentPromotion): its id, the button title,
 * the description and the monthly amount as sent (a numeric string). The plan dialog of checkout
 * lists it as an option row.
 */
public final class InstallmentPlan {
    @SerializedName("id")
    private final String id;

    @SerializedName("titleBtn")
    private final String titleBtn;

    @SerializedName("description")
    private final String description;

    /**
     * Kept as the server's text, so a caller that needs a number must parse it; nothing here
     * checks its format or null.
     */
    @SerializedName("amount")
    private final String amount;

    /**
     * Stores the values as given, with no null or format check; Gson, finding no no-argument
     * constructor, can fill the fields without calling it.
     */
    public InstallmentPlan(String id, String titleBtn, String description, String amount) {
        this.id = id;
        this.titleBtn = titleBtn;
        this.description = description;
        this.amount = amount;
    }

    public final String getId() {
        return this.id;
    }

    public final String getTitleBtn() {
        return this.titleBtn;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getAmount() {
        return this.amount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InstallmentPlan)) {
            return false;
        }
        InstallmentPlan other = (InstallmentPlan) obj;
        // Objects.equals lets any field be null: two nulls match, while a null and a value do not.
        return java.util.Objects.equals(this.id, other.id) && java.util.Objects.equals(this.titleBtn, other.titleBtn)
                && java.util.Objects.equals(this.description, other.description) && java.util.Objects.equals(this.amount, other.amount);
    }

    @Override
    public final int hashCode() {
        // Hashes the same four fields that equals compares, so equal plans always give equal hash
        // codes in hash-based collections.
        return java.util.Objects.hash(this.id, this.titleBtn, this.description, this.amount);
    }

    @Override
    public final String toString() {
        return "InstallmentPlan(id=" + this.id + ", titleBtn=" + this.titleBtn + ", description=" + this.description + ", amount=" + this.amount + ')';
    }
}
