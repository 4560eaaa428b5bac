package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One plan of the store-credit section ({@link CreditPromotion}): its id, the description and the
 * monthly amount as text.
 */
public final class CreditOption {

    @SerializedName("id")
    private String id = "";

    @SerializedName("description")
    private String description = "";

    @SerializedName("amount")
    private String amount = "";

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }
}
