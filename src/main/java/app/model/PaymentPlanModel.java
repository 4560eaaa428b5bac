/*
 * Holds one payment plan option read by Gson from JSON, with amounts, a plan number, sequence and
 * name, plus two flags, isChecked and isFirstTime, that travel under their own keys. All fields
 * start from their initializers through the implicit no-argument constructor, so keys the JSON
 * lacks keep 0, "", false, or true for firstTime. Only amount and checked can be changed after
 * loading, and both take part in equals and hashCode.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentPlanModel implements Serializable {

    @SerializedName("pay_plan")
    private int payPlan = 0;

    @SerializedName("sequence")
    private int sequence = 0;

    @SerializedName("plan_name")
    private String planName = "";

    @SerializedName("monthly_payment")
    private double monthlyPayment = 0.0;

    @SerializedName("minimum_payment")
    private double minimumPayment = 0.0;

    @SerializedName("balance_cutting")
    private double balanceCutting = 0.0;

    @SerializedName("new_balance_cutting")
    private double newBalanceCutting = 0.0;

    @SerializedName("payment_not_generate_interest")
    private double paymentNotGenerateInterest = 0.0;

    @SerializedName("payment_number")
    private int paymentNumber = 0;

    @SerializedName("amount")
    private double amount = 0.0;

    @SerializedName("isChecked")
    private boolean checked = false;

    /**
     * firstTime is the only field that starts true, so it alone makes a fresh plan's hash
     * non-zero.
     */
    @SerializedName("isFirstTime")
    private boolean firstTime = true;

    public double getAmount() {
        return amount;
    }

    public double getBalanceCutting() {
        return balanceCutting;
    }

    public double getMinimumPayment() {
        return minimumPayment;
    }

    public double getNewBalanceCutting() {
        return newBalanceCutting;
    }

    public int getPayPlan() {
        return payPlan;
    }

    public String getPlanName() {
        return planName;
    }

    public int getSequence() {
        return sequence;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * Setting amount or checked changes hashCode, so a plan held in a HashSet or as a HashMap key
     * must be removed before either setter is called and put back after.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    // ── equals ────────────────────────────────────────────────────────────────

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PaymentPlanModel)) return false;
        PaymentPlanModel other = (PaymentPlanModel) obj;
        // Doubles compare through Double.compare, so NaN matches NaN and 0.0 does not match -0.0,
        // in step with Double.hashCode.
        return this.payPlan == other.payPlan
                && this.sequence == other.sequence
                && Intrinsics.areEqual(this.planName, other.planName)
                && Double.compare(this.monthlyPayment, other.monthlyPayment) == 0
                && Double.compare(this.minimumPayment, other.minimumPayment) == 0
                && Double.compare(this.balanceCutting, other.balanceCutting) == 0
                && Double.compare(this.newBalanceCutting, other.newBalanceCutting) == 0
                && Double.compare(this.paymentNotGenerateInterest, other.paymentNotGenerateInterest) == 0
                && this.paymentNumber == other.paymentNumber
                && Double.compare(this.amount, other.amount) == 0
                && this.checked == other.checked
                && this.firstTime == other.firstTime;
    }

    // ── hashCode ──────────────────────────────────────────────────────────────

    @Override
    public int hashCode() {
        // Worked: on a fresh plan every field adds 0 up to checked, and firstTime true adds 1,
        // giving 1; with checked set true, checked makes result 1 and firstTime then gives 1*31+1
        // = 32.
        int result = Integer.hashCode(payPlan);
        result = (result * 31) + Integer.hashCode(sequence);
        result = (result * 31) + planName.hashCode();
        result = (result * 31) + Double.hashCode(monthlyPayment);
        result = (result * 31) + Double.hashCode(minimumPayment);
        result = (result * 31) + Double.hashCode(balanceCutting);
        result = (result * 31) + Double.hashCode(newBalanceCutting);
        result = (result * 31) + Double.hashCode(paymentNotGenerateInterest);
        result = (result * 31) + Integer.hashCode(paymentNumber);
        result = (result * 31) + Double.hashCode(amount);
        result = (result * 31) + (checked ? 1 : 0);
        result = (result * 31) + (firstTime ? 1 : 0);
        return result;
    }

    // ── toString ──────────────────────────────────────────────────────────────

    @Override
    public String toString() {
        // The label is ModelPlanPago and each field is shown under its JSON key rather than its
        // Java name.
        return "ModelPlanPago(pay_plan=" + payPlan
                + ", sequence=" + sequence
                + ", plan_name=" + planName
                + ", monthly_payment=" + monthlyPayment
                + ", minimum_payment=" + minimumPayment
                + ", balance_cutting=" + balanceCutting
                + ", new_balance_cutting=" + newBalanceCutting
                + ", payment_not_generate_interest=" + paymentNotGenerateInterest
                + ", payment_number=" + paymentNumber
                + ", amount=" + amount
                + ", isChecked=" + checked
                + ", isFirstTime=" + firstTime
                + ")";
    }
}
