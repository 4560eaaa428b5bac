package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * An instalment promotion of a payment method ("promotion" of {@link PaymentMethods}): its monthly
 * payment plans, in the order given, the lowest monthly amount last. Also passed to the payment
 * methods screen as the "promocionesBancarias" extra.
 */
public final class BankPromotion implements Serializable {

    @SerializedName("monthly_payments")
    private final List<MonthlyPayments> monthlyPayments;

    public BankPromotion() {
        this(new ArrayList<>());
    }

    public BankPromotion(List<MonthlyPayments> monthlyPayments) {
        this.monthlyPayments = monthlyPayments;
    }

    public List<MonthlyPayments> getMonthlyPayments() {
        return monthlyPayments;
    }

    /** The same plans, as the product card holders call them. */
    public List<MonthlyPayments> getPayments() {
        return monthlyPayments;
    }
}
