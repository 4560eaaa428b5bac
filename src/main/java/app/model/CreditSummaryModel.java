/*
 * Holds a credit account summary read by Gson from JSON: holder names and email, balances and
 * payments, limits, status, the list of cards, payment plans and a few text messages. Either
 * constructor fills every mapped field with empty, zero or empty-list values, except terminal,
 * which starts at 35; keys the JSON lacks keep them. Setters let callers change the card number
 * and ending, the noInternet text, plans, terminal and total after loading. equals and hashCode
 * cover the same mapped fields, while savedNoInternetMessage and temporada stay outside them and
 * outside toString.
 */
package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CreditSummaryModel implements Serializable {

    @SerializedName("name")
    private final String name;

    @SerializedName("paternal")
    private final String paternal;

    @SerializedName("maternal")
    private final String maternal;

    @SerializedName("email")
    private final String email;

    @SerializedName("card_id")
    private final String cardId;

    @SerializedName("monthly_payment")
    private final double monthlyPayment;

    @SerializedName("minimum_to_pay")
    private final double minimumToPay;

    @SerializedName("new_balance_cutting")
    private final double newBalanceCutting;

    @SerializedName("payment_not_generate_interest")
    private final double paymentNotGenerateInterest;

    @SerializedName("payday_limit")
    private final int paydayLimit;

    /**
     * Gson matches the key exactly as written here; a payload field spelled any other way leaves
     * creditLimit at its default of 0.0.
     */
    @SerializedName("credit_imit")
    private final double creditLimit;

    @SerializedName("credit_available")
    private final double creditAvailable;

    @SerializedName("status")
    private final String status;

    @SerializedName("card_number")
    private String cardNumber;

    @SerializedName("status_app")
    private final String statusApp;

    /**
     * cards is final, but getCards hands out the list itself, so callers can add or remove cards
     * and those changes show in equals and hashCode.
     */
    @SerializedName("cards")
    private final ArrayList<CardModel> cards;

    @SerializedName("account_number")
    private final String accountNumber;

    @SerializedName("bill_date")
    private final int billDate;

    @SerializedName("codMen")
    private final String codMen;

    @SerializedName("cardEnding")
    private String cardEnding;

    /**
     * noInternet and noInternetMessage are separate fields fed by different keys, "noInternet" and
     * "no_internet"; setNoInternet changes only the first, and getNoInternetMessage reads only the
     * second.
     */
    @SerializedName("noInternet")
    private String noInternet;

    @SerializedName("no_internet")
    private String noInternetMessage;

    @SerializedName("paymentPlans")
    private ArrayList<CreditPaymentPlan> paymentPlans;

    @SerializedName("terminal")
    private int terminal;

    @SerializedName("total")
    private double total;

    /** Not sent by the backend: the express-payment summary keeps a copy of no_internet here. */
    private String savedNoInternetMessage = "";

    /** Not sent by the backend: the plans screen sets the season code. */
    private int temporada;

    public CreditSummaryModel() {
        // Delegates with null, which the other constructor ignores, so both paths give the same
        // defaults.
        this(null);
    }

    // The argument is not used; every field takes its default value.
    public CreditSummaryModel(Object ignored) {
        this.name = "";
        this.paternal = "";
        this.maternal = "";
        this.email = "";
        this.cardId = "";
        this.monthlyPayment = 0.0;
        this.minimumToPay = 0.0;
        this.newBalanceCutting = 0.0;
        this.paymentNotGenerateInterest = 0.0;
        this.paydayLimit = 0;
        this.creditLimit = 0.0;
        this.creditAvailable = 0.0;
        this.status = "";
        this.cardNumber = "";
        this.statusApp = "";
        // Both lists start empty rather than null, so getCards and getPaymentPlans can be iterated
        // at once when the JSON has no cards or plans; an empty ArrayList hashes to 1.
        this.cards = new ArrayList<>();
        this.accountNumber = "";
        this.billDate = 0;
        this.codMen = "";
        this.cardEnding = "";
        this.noInternet = "";
        this.noInternetMessage = "";
        this.paymentPlans = new ArrayList<>();
        // terminal is the only non-zero numeric default; it is part of equals and hashCode, so a
        // summary whose terminal was changed through setTerminal no longer equals a fresh one.
        this.terminal = 35;
        this.total = 0.0;
    }

    public String getAccountNumber() {
        return this.accountNumber;
    }

    public String getCardEnding() {
        return this.cardEnding;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<CardModel> getCards() {
        return this.cards;
    }

    public double getCreditAvailable() {
        return this.creditAvailable;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CreditSummaryModel)) {
            return false;
        } else {
            CreditSummaryModel model = (CreditSummaryModel)other;
            // Fields are checked in declaration order and the first difference returns false;
            // strings and lists go through the null-aware Intrinsics.areEqual, ints through !=.
            if (!Intrinsics.areEqual(this.name, model.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paternal, model.paternal)) {
                return false;
            } else if (!Intrinsics.areEqual(this.maternal, model.maternal)) {
                return false;
            } else if (!Intrinsics.areEqual(this.email, model.email)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardId, model.cardId)) {
                return false;
            } else if (Double.compare(this.monthlyPayment, model.monthlyPayment) != 0) {
                return false;
            } else if (Double.compare(this.minimumToPay, model.minimumToPay) != 0) {
                return false;
            } else if (Double.compare(this.newBalanceCutting, model.newBalanceCutting) != 0) {
                return false;
            } else if (Double.compare(this.paymentNotGenerateInterest, model.paymentNotGenerateInterest) != 0) {
                return false;
            } else if (this.paydayLimit != model.paydayLimit) {
                return false;
            } else if (Double.compare(this.creditLimit, model.creditLimit) != 0) {
                return false;
            } else if (Double.compare(this.creditAvailable, model.creditAvailable) != 0) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, model.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardNumber, model.cardNumber)) {
                return false;
            } else if (!Intrinsics.areEqual(this.statusApp, model.statusApp)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cards, model.cards)) {
                return false;
            } else if (!Intrinsics.areEqual(this.accountNumber, model.accountNumber)) {
                return false;
            } else if (this.billDate != model.billDate) {
                return false;
            } else if (!Intrinsics.areEqual(this.codMen, model.codMen)) {
                return false;
            } else if (!Intrinsics.areEqual(this.cardEnding, model.cardEnding)) {
                return false;
            } else if (!Intrinsics.areEqual(this.noInternet, model.noInternet)) {
                return false;
            } else if (!Intrinsics.areEqual(this.noInternetMessage, model.noInternetMessage)) {
                return false;
            } else if (!Intrinsics.areEqual(this.paymentPlans, model.paymentPlans)) {
                // ArrayList.equals compares element by element in order, so the same plans in a
                // different order make two summaries unequal.
                return false;
            } else if (this.terminal != model.terminal) {
                return false;
            } else {
                return Double.compare(this.total, model.total) == 0;
            }
        }
    }

    public double getCreditLimit() {
        return this.creditLimit;
    }

    public String getMaternal() {
        return this.maternal;
    }

    /** The holder's first name (name), as the credit home screen reads it. */
    public String getFirstName() {
        return this.name;
    }

    /** The holder's first surname (paternal), as the credit home screen reads it. */
    public String getMiddleName() {
        return this.paternal;
    }

    /** The holder's second surname (maternal), as the credit home screen reads it. */
    public String getLastName() {
        return this.maternal;
    }

    public double getMinimumToPay() {
        return this.minimumToPay;
    }

    public int hashCode() {
        // Same fields and order as equals, each step result*31 plus the field hash, with int
        // overflow wrapping around as Java int arithmetic does. Worked: on a fresh summary the
        // first fifteen steps, name through statusApp, all add 0, so result is still 0 until
        // cards, whose empty list makes it 1.
        int result = this.name.hashCode();
        result = result * 31 + this.paternal.hashCode();
        result = result * 31 + this.maternal.hashCode();
        result = result * 31 + this.email.hashCode();
        result = result * 31 + this.cardId.hashCode();
        result = result * 31 + Double.hashCode(this.monthlyPayment);
        result = result * 31 + Double.hashCode(this.minimumToPay);
        result = result * 31 + Double.hashCode(this.newBalanceCutting);
        result = result * 31 + Double.hashCode(this.paymentNotGenerateInterest);
        result = result * 31 + Integer.hashCode(this.paydayLimit);
        result = result * 31 + Double.hashCode(this.creditLimit);
        result = result * 31 + Double.hashCode(this.creditAvailable);
        result = result * 31 + this.status.hashCode();
        result = result * 31 + this.cardNumber.hashCode();
        result = result * 31 + this.statusApp.hashCode();
        result = result * 31 + this.cards.hashCode();
        result = result * 31 + this.accountNumber.hashCode();
        result = result * 31 + Integer.hashCode(this.billDate);
        result = result * 31 + this.codMen.hashCode();
        result = result * 31 + this.cardEnding.hashCode();
        result = result * 31 + this.noInternet.hashCode();
        result = result * 31 + this.noInternetMessage.hashCode();
        result = result * 31 + this.paymentPlans.hashCode();
        result = result * 31 + Integer.hashCode(this.terminal);
        result = result * 31 + Double.hashCode(this.total);
        return result;
    }

    public double getMonthlyPayment() {
        return this.monthlyPayment;
    }

    public double getNewBalanceCutting() {
        return this.newBalanceCutting;
    }

    public String getName() {
        return this.name;
    }

    public int getPaydayLimit() {
        return this.paydayLimit;
    }

    public String getNoInternet() {
        return this.noInternet;
    }

    public String getNoInternetMessage() {
        return this.noInternetMessage;
    }

    public String getPaternal() {
        return this.paternal;
    }

    public ArrayList<CreditPaymentPlan> getPaymentPlans() {
        return this.paymentPlans;
    }

    public double getPaymentNotGenerateInterest() {
        return this.paymentNotGenerateInterest;
    }

    public String getStatusApp() {
        return this.statusApp;
    }

    public int getTerminal() {
        return this.terminal;
    }

    public double getTotal() {
        return this.total;
    }

    public String toString() {
        // The label printed is ModelResumenCredito and each field appears under its JSON key, so
        // log searches must use those names; savedNoInternetMessage and temporada never appear.
        return "ModelResumenCredito(name=" + this.name + ", paternal=" + this.paternal + ", maternal=" + this.maternal + ", email=" + this.email + ", card_id=" + this.cardId + ", monthly_payment=" + this.monthlyPayment + ", minimum_to_pay=" + this.minimumToPay + ", new_balance_cutting=" + this.newBalanceCutting + ", payment_not_generate_interest=" + this.paymentNotGenerateInterest + ", payday_limit=" + this.paydayLimit + ", credit_imit=" + this.creditLimit + ", credit_available=" + this.creditAvailable + ", status=" + this.status + ", card_number=" + this.cardNumber + ", status_app=" + this.statusApp + ", cards=" + this.cards + ", account_number=" + this.accountNumber + ", bill_date=" + this.billDate + ", codMen=" + this.codMen + ", cardEnding=" + this.cardEnding + ", noInternet=" + this.noInternet + ", no_internet=" + this.noInternetMessage + ", paymentPlans=" + this.paymentPlans + ", terminal=" + this.terminal + ", total=" + this.total + ")";
    }

    public void setCardEnding(String item) {
        // Kotlin's checkNotNullParameter throws when item is null, so cardEnding never becomes
        // null through this setter; the same guard sits in setCardNumber, setNoInternet and
        // setSavedNoInternetMessage.
        Intrinsics.checkNotNullParameter(item, "<set-?>");
        this.cardEnding = item;
    }

    public void setCardNumber( String cardNumber) {
        Intrinsics.checkNotNullParameter(cardNumber, "<set-?>");
        this.cardNumber = cardNumber;
    }

    public void setNoInternet(String item) {
        Intrinsics.checkNotNullParameter(item, "<set-?>");
        this.noInternet = item;
    }

    public void setPaymentPlans(ArrayList<CreditPaymentPlan> payplans) {
        // Stores the given list itself, so later changes the caller makes to payplans show through
        // getPaymentPlans, equals and hashCode.
        this.paymentPlans = payplans;
    }

    public void setTerminal(int item) {
        // Changing terminal or total changes equals and hashCode, so a summary held as a key in a
        // hash-based collection must be taken out before either setter runs.
        this.terminal = item;
    }

    public void setTotal(double item) {
        this.total = item;
    }

    public String getSavedNoInternetMessage() {
        return this.savedNoInternetMessage;
    }

    /**
     * Kept apart from noInternetMessage; setting it leaves the mapped no_internet value as it was.
     */
    public void setSavedNoInternetMessage(String item) {
        Intrinsics.checkNotNullParameter(item, "<set-?>");
        this.savedNoInternetMessage = item;
    }

    public int getTemporada() {
        return this.temporada;
    }

    /**
     * temporada has no SerializedName annotation, so under Gson's default naming the field name
     * itself is its JSON key; it starts at 0.
     */
    public void setTemporada(int item) {
        this.temporada = item;
    }
}
