package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * One plan of the card-instalment section ({@link CardInstallmentPromotion}): its id, the button
 * title, the description and the monthly amount as text.
 */
public final class CardInstallmentOption {

    @SerializedName("id")
    private String id = "";

    @SerializedName("titleBtn")
    private String titleBtn = "";

    @SerializedName("description")
    private String description = "";

    @SerializedName("amount")
    private String amount = "";

    public String getId() {
        return id;
    }

    public String getTitleBtn() {
        return titleBtn;
    }

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }
}
