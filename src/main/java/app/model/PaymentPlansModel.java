/*
 * Wraps the list of payment plans read from the "payplans" key together with a codMen string; both
 * constructors start with an empty list and an empty string.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentPlansModel implements Serializable {

    @SerializedName("payplans")
    private ArrayList<PaymentPlanModel> paymentPlans;

    @SerializedName("codMen")
    private final String codMen;

    public PaymentPlansModel() {
        this(null);
    }

    // The argument is not used; every field takes its default value.
    public PaymentPlansModel(Object ignored) {
        this.paymentPlans = new ArrayList<>();
        this.codMen = "";
    }

    /**
     * Returns the stored list itself, so adding, removing or changing plans through it changes
     * this model's equals and hashCode.
     */
    public ArrayList<PaymentPlanModel> getPaymentPlans() {
        return paymentPlans;
    }

    // ── equals ────────────────────────────────────────────────────────────────

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PaymentPlansModel)) return false;
        PaymentPlansModel other = (PaymentPlansModel) obj;
        // ArrayList.equals compares plans pairwise in order, so the same plans in another order
        // are unequal.
        return Intrinsics.areEqual(this.paymentPlans, other.paymentPlans)
                && Intrinsics.areEqual(this.codMen, other.codMen);
    }

    // ── hashCode ──────────────────────────────────────────────────────────────

    @Override
    public int hashCode() {
        // A fresh model hashes to 31: the empty list gives 1, times 31, plus 0 for the empty
        // codMen.
        int result = this.paymentPlans.hashCode();
        result = (result * 31) + this.codMen.hashCode();
        return result;
    }

    // ── toString ──────────────────────────────────────────────────────────────

    @Override
    public String toString() {
        return "ModelPlanesPago(payplans=" + this.paymentPlans
                + ", codMen=" + this.codMen
                + ")";
    }
}
