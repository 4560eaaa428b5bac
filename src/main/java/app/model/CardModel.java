package app.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One card of the credit account, an element of "cards" in the credit summary
 * ({@link CreditSummaryModel}).
 */
public final class CardModel implements Serializable {

    @SerializedName("number")
    private String number = "";

    public String getNumber() {
        return number;
    }
}
