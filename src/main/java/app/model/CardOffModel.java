package app.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the store-credit card state change: "1" switches the card on, "0" off and "2" removes
 * it.
 */
public final class CardOffModel {

    @SerializedName("value")
    private String value;

    public CardOffModel(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
