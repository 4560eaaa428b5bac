/*
 * Carries a credit account for Gson to write under the keys in each SerializedName. Its getters
 * and setters read and replace fields directly, with no checks between them.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;

/**
 * The credit account a store-credit payment goes to ("account_data" of {@link CreditPayment}),
 * copied from the credit summary before paying.
 */
public final class AccountData implements Serializable {

    @SerializedName("account_number")
    private String accountNumber = "";

    @SerializedName("card_number")
    private String cardNumber = "";

    /**
     * Stays at zero until setTerminal is called.
     */
    @SerializedName("terminal")
    private int terminal;

    /**
     * Starts as an empty list, so a fresh instance has no plans rather than null. The setter
     * stores the caller's list itself, not a copy, so later changes to that list show here.
     */
    @SerializedName("paymentPlans")
    private ArrayList<CreditPaymentPlan> paymentPlans = new ArrayList<>();

    public String getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public int getTerminal() {
        return terminal;
    }

    public void setTerminal(int terminal) {
        this.terminal = terminal;
    }

    public ArrayList<CreditPaymentPlan> getPaymentPlans() {
        return paymentPlans;
    }

    public void setPaymentPlans(ArrayList<CreditPaymentPlan> paymentPlans) {
        this.paymentPlans = paymentPlans;
    }
}
