/*
 * A payment plan entry read from JSON: a plan number, a sequence number and an amount, all
 * non-final with no setters. Equality and hashing are by value over all three fields.
 */
package app.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import app.address.ui.WindowUtils;

public final class CreditPaymentPlan implements Serializable {
    public CreditPaymentPlan() {
        this(0);
    }

    public CreditPaymentPlan(int mask) {
        // The parameter order of the three-argument constructor is amount, plan, sequence, which
        // differs from the field declaration order. The default path passes 0.0, 0, 0.
        this(0.0D, 0, 0);
    }

    @SerializedName("plan")
    private int plan;
    @SerializedName("sequence")
    private int sequence;
    @SerializedName("amount")
    private double amount;

    public CreditPaymentPlan(double amount, int plan, int sequence) {
        this.plan = plan;
        this.sequence = sequence;
        this.amount = amount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof CreditPaymentPlan)) {
            return false;
        } else {
            CreditPaymentPlan other = (CreditPaymentPlan) o;
            if (this.plan != other.plan) {
                return false;
            } else if (!(this.sequence == other.sequence)) {
                return false;
            } else {
                return !(Double.compare(this.amount, other.amount) != 0);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so plan 2 starts the hash at 62. sequence is
        // then folded in through WindowUtils.combineHash with 31, and Double.hashCode(amount) is
        // added.
        int hash = Integer.hashCode(this.plan) * 31;
        int combined = WindowUtils.combineHash(this.sequence, hash, 31);
        return Double.hashCode(this.amount) + combined;
    }

    @Override
    public final String toString() {
        return "ModelCreditoPaymentPlan(plan=" + this.plan + ", sequence=" + this.sequence + ", amount=" + this.amount + ")";
    }
}
