/*
 * Carries a card request body for Gson: card number, date, option, authorization, e-mail and a
 * fixed applicative code. The masked constructor sets the card number and e-mail once and starts
 * date, option and authorization as "". Setters fill those three later, and equals, hashCode and
 * toString cover all six fields.
 */
package app.model;

import java.io.Serializable;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import hashing.ObjectHashCombiner;
import text.ToStringHelper;

public final class EdcCardModel implements Serializable {
    @SerializedName("cardnumber")
    private final String cardNumber;
    @SerializedName("date")
    private String date;
    @SerializedName("option")
    private String option;
    /**
     * The JSON key is spelled "autorization" as it stands, and that spelling, not the field name,
     * is what goes over the wire.
     */
    @SerializedName("autorization")
    private String authorization;
    @SerializedName("email")
    private final String email;
    @SerializedName("applicative")
    private final String applicative;

    public EdcCardModel() {
        // Mask 63 has both bits set (63 & 1 = 1, 63 & 16 = 16), so both nulls are replaced by ""
        // and the null checks below pass.
        this(63, null, null);
    }

    public final String getOption() {
        return this.option;
    }

    public final void setAuthorization(String authorization) {
        this.authorization = authorization;
    }

    public final void setDate(String date) {
        // Unlike setOption and setAuthorization, this setter rejects a null date with an
        // exception.
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.date = date;
    }

    public final void setOption(String option) {
        this.option = option;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EdcCardModel)) {
            return false;
        }
        EdcCardModel edcCardModel = (EdcCardModel) obj;
        return Intrinsics.areEqual(this.cardNumber, edcCardModel.cardNumber) && Intrinsics.areEqual(this.date, edcCardModel.date) && Intrinsics.areEqual(this.option, edcCardModel.option) && Intrinsics.areEqual(this.authorization, edcCardModel.authorization) && Intrinsics.areEqual(this.email, edcCardModel.email) && Intrinsics.areEqual(this.applicative, edcCardModel.applicative);
    }

    @Override
    public final int hashCode() {
        return this.applicative.hashCode() + ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(ObjectHashCombiner.combine(this.cardNumber.hashCode() * 31, this.date, 31), this.option, 31), this.authorization, 31), this.email, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ModelCreditoEDC(cardnumber=");
        sb.append(this.cardNumber);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", option=");
        sb.append(this.option);
        sb.append(", autorization=");
        sb.append(this.authorization);
        sb.append(", email=");
        sb.append(this.email);
        sb.append(", applicative=");
        return ToStringHelper.finish(sb, this.applicative, ')');
    }

    // Bit 1 of the mask defaults the card number to "", bit 16 defaults the e-mail to "".
    public EdcCardModel(int mask, String cardNumber, String email) {
        if ((mask & 1) != 0) {
            cardNumber = "";
        }
        if ((mask & 16) != 0) {
            email = "";
        }
        // These checks run after the mask defaults, so a caller that clears a bit must pass a
        // non-null value for that field or construction fails.
        Intrinsics.checkNotNullParameter(cardNumber, "cardnumber");
        Intrinsics.checkNotNullParameter(email, "email");
        this.cardNumber = cardNumber;
        this.date = "";
        this.option = "";
        this.authorization = "";
        this.email = email;
        // Every instance gets applicative "02" here, and the field is final with no setter, so it
        // cannot change after construction.
        this.applicative = "02";
    }
}
