/*
 * Holds a card number and an RFC as a mutable pair that Gson maps to the JSON keys "cardnumber"
 * and "rfc". Both start as empty strings, so a Gson read that lacks a key keeps "" rather than
 * null. equals and hashCode compare the same two fields in the same order.
 */
package app.model;

import java.util.Objects;

public final class CardInfoModel {
    @com.google.gson.annotations.SerializedName("cardnumber")
    private String cardnumber;

    @com.google.gson.annotations.SerializedName("rfc")
    private String rfc;

    public CardInfoModel() {
        this.cardnumber = "";
        this.rfc = "";
    }

    /** The empty form as the credit screens build it, with a defaults mask that is unused. */
    public CardInfoModel(int ignored) {
        this();
    }

    public final String getCardnumber() {
        return this.cardnumber;
    }

    public final String getRfc() {
        return this.rfc;
    }

    public final void setCardnumber(String cardnumber) {
        this.cardnumber = cardnumber;
    }

    public final void setRfc(String rfc) {
        this.rfc = rfc;
    }

    /**
     * Both fields must be non-null, because their hashCode is called directly. A null passed to a
     * setter makes this throw NullPointerException, while equals still copes through
     * Objects.equals. With the defaults the result is 0.
     */
    public final int hashCode() {
        return (this.cardnumber.hashCode() * 31) + this.rfc.hashCode();
    }

    public final String toString() {
        return "ModelInfoAsociarTarjeta(cardnumber=" + this.cardnumber + ", rfc=" + this.rfc + ')';
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof CardInfoModel) {
            if (obj == this) {
                return true;
            }
            CardInfoModel cardInfoModel = (CardInfoModel) obj;
            return Objects.equals(this.cardnumber, cardInfoModel.cardnumber) && Objects.equals(this.rfc, cardInfoModel.rfc);
        } else {
            return false;
        }
    }
}
